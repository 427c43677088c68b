/*
 * Holds the parsed reply to the PPTV paid-level query as three parts keyed sn_body, sn_head and
 * sn_error. The body nests one GetPaidlevel record under the getPaidlevel key. Head and error
 * reuse the nested types of SuningResponse, while the body type is local. Every value inside
 * GetPaidlevel is kept as a String, so callers convert dates, counts and flags themselves.
 */
package com.mivaro.api.entity.pptv;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

/**
 * PPTV用户会员等级查询接口响应实体类
 */
public final class PaidlevelGetResponse extends SuningResponse {

    /**
     * sn_body
     */
    @ApiField(alias = "sn_body")
    private SnBody snbody;

    /**
     * sn_head
     */
    @ApiField(alias = "sn_head")
    private SuningResponse.SnHead snhead;

    /**
     * sn_error
     */
    @ApiField(alias = "sn_error")
    private SuningResponse.SnError snerror;

    public SnBody getSnbody() {
        return this.snbody;
    }

    public void setSnbody(SnBody snbody) {
        this.snbody = snbody;
    }

    /**
     * The field is declared as SuningResponse.SnHead, and the bare SnHead in this signature
     * resolves to that same inherited nested type because this class declares no SnHead of its
     * own.
     */
    public SnHead getSnhead() {
        return snhead;
    }

    public void setSnhead(SnHead snhead) {
        this.snhead = snhead;
    }

    public SnError getSnerror() {
        return snerror;
    }

    public void setSnerror(SnError snerror) {
        this.snerror = snerror;
    }

    /**
     * Wrapper matching the sn_body object. Its one field is keyed getPaidlevel, the same string
     * the request returns from getBizName.
     */
    public static class SnBody {

        /**
         * getPaidlevel
         * 对应方法返回的参数集合
         */
        @ApiField(alias = "getPaidlevel")
        private GetPaidlevel getPaidlevel;


        public GetPaidlevel getGetPaidlevel() {
            return this.getPaidlevel;
        }

        public void setGetPaidlevel(GetPaidlevel getPaidlevel) {
            this.getPaidlevel = getPaidlevel;
        }

    }

    /**
     * Flat result record with twelve String fields and no ApiField annotations. They cover the
     * level itself, its validity window, a response code and paging values.
     */
    public static class GetPaidlevel {

        /**
         * 付费类型
         */
        private String paidFlag;

        /**
         * 付费类型
         */
        private String paidType;

        /**
         * 付费等级
         */
        private String paidLevel;

        /**
         * 生效时间
         */
        private String effDate;

        /**
         * 失效时间
         */
        private String endDate;

        /**
         * VIP的状态
         */
        private String status;

        /**
         * 响应码
         */
        private String respCode;

        /**
         * 描述
         */
        private String desc;

        /**
         * 获取的记录数
         */
        private String getRecNum;

        /**
         * 获取的起始记录数
         */
        private String beginRecNum;

        /**
         * 获取的结束标志
         */
        private String isEnd;

        /**
         * 总记录数
         */
        private String totalNum;

        /**
         * paidFlag and paidType share the same description in their field comments, but they are
         * separate values and each has its own accessor pair.
         */
        public String getPaidFlag() {
            return paidFlag;
        }

        public void setPaidFlag(String paidFlag) {
            this.paidFlag = paidFlag;
        }

        public String getPaidType() {
            return paidType;
        }

        public void setPaidType(String paidType) {
            this.paidType = paidType;
        }

        public String getPaidLevel() {
            return paidLevel;
        }

        public void setPaidLevel(String paidLevel) {
            this.paidLevel = paidLevel;
        }

        /**
         * effDate and endDate are raw strings with no parsing here, so any date format check or
         * comparison of the validity window is left to the caller.
         */
        public String getEffDate() {
            return effDate;
        }

        public void setEffDate(String effDate) {
            this.effDate = effDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * respCode and desc sit inside the body record, apart from the sn_error part that the
         * outer class keeps.
         */
        public String getRespCode() {
            return respCode;
        }

        public void setRespCode(String respCode) {
            this.respCode = respCode;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * The four paging values are Strings, so numeric use needs parsing first, and
         * Integer.parseInt throws on a null or non-numeric value.
         */
        public String getGetRecNum() {
            return getRecNum;
        }

        public void setGetRecNum(String getRecNum) {
            this.getRecNum = getRecNum;
        }

        public String getBeginRecNum() {
            return beginRecNum;
        }

        public void setBeginRecNum(String beginRecNum) {
            this.beginRecNum = beginRecNum;
        }

        public String getIsEnd() {
            return isEnd;
        }

        public void setIsEnd(String isEnd) {
            this.isEnd = isEnd;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }
    }
}
