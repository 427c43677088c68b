/*
 * Holds the parsed reply to the store red-packet detail query as sn_body, sn_head and sn_error
 * parts. The body nests one GetDireCouponDetail record under the getDireCouponDetail key. That
 * record carries fields named like those DireCouponAddRequest sends, adds issue and use counts,
 * and lists product codes as ProductCodeList entries. All values are Strings, so counts and
 * amounts need parsing before arithmetic.
 */
package com.mivaro.api.entity.promotesale;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

/**
 * 自定义-店铺红包详情查询接口响应实体类
 */
public final class DireCouponDetailGetResponse extends SuningResponse {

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

    public static class SnBody {


        /**
         * The alias getDireCouponDetail matches the string DireCouponDetailGetRequest returns from
         * getBizName.
         */
        @ApiField(alias = "getDireCouponDetail")
        private GetDireCouponDetail getDireCouponDetail;


        public GetDireCouponDetail getGetDireCouponDetail() {
            return this.getDireCouponDetail;
        }

        public void setGetDireCouponDetail(GetDireCouponDetail getDireCouponDetail) {
            this.getDireCouponDetail = getDireCouponDetail;
        }

    }

    /**
     * Result record with ten fields and no ApiField annotations. Unlike the add request, it has no
     * startTime or endTime fields.
     */
    public static class GetDireCouponDetail {

        /**
         * 活动编码
         */
        private String activityCode;

        /**
         * 活动名称
         */
        private String activityName;

        /**
         * 面额
         */
        private String rewardAmount;

        /**
         * 订单金额
         */
        private String baseAmount;

        /**
         * 标志信息(app=0&astore=0&m=0)
         */
        private String channelInfo;

        /**
         * 优惠券数量
         */
        private String couponsCount;

        /**
         * 使用数量
         */
        private String useCount;

        /**
         * 用户使用数量
         */
        private String useQuantity;

        /**
         * 是否定向红包（1为定向，0为非定向）
         */
        private String isAssign;

        /**
         * 商品编码
         */
        private List<ProductCodeList> productCodeList;

        public String getActivityCode() {
            return activityCode;
        }

        public void setActivityCode(String activityCode) {
            this.activityCode = activityCode;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        /**
         * rewardAmount and baseAmount are Strings, so parse them with BigDecimal before comparing,
         * because text comparison orders "9" after "100".
         */
        public String getRewardAmount() {
            return rewardAmount;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public String getBaseAmount() {
            return baseAmount;
        }

        public void setBaseAmount(String baseAmount) {
            this.baseAmount = baseAmount;
        }

        /**
         * channelInfo uses the same app=…&astore=…&m=… form as the add request, with each flag 0
         * or 1.
         */
        public String getChannelInfo() {
            return channelInfo;
        }

        public void setChannelInfo(String channelInfo) {
            this.channelInfo = channelInfo;
        }

        /**
         * couponsCount, useCount and useQuantity are counts held as Strings. Integer.parseInt
         * throws on null or non-numeric text, so check them before converting.
         */
        public String getCouponsCount() {
            return couponsCount;
        }

        public void setCouponsCount(String couponsCount) {
            this.couponsCount = couponsCount;
        }

        public String getUseCount() {
            return useCount;
        }

        public void setUseCount(String useCount) {
            this.useCount = useCount;
        }

        public String getUseQuantity() {
            return useQuantity;
        }

        public void setUseQuantity(String useQuantity) {
            this.useQuantity = useQuantity;
        }

        public String getIsAssign() {
            return isAssign;
        }

        public void setIsAssign(String isAssign) {
            this.isAssign = isAssign;
        }

        /**
         * Returns the stored list itself, which is null until setProductCodeList runs, so loops
         * over it should check for null first.
         */
        public List<ProductCodeList> getProductCodeList() {
            return productCodeList;
        }

        public void setProductCodeList(List<ProductCodeList> productCodeList) {
            this.productCodeList = productCodeList;
        }
    }

    /**
     * Entry type for productCodeList, holding one product code each. It has the same shape as
     * ProductList in DireCouponAddRequest but is a separate class.
     */
    public static class ProductCodeList {

        private String productCode;

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }
    }
}
