/*
 * Builds the request that creates a store red-packet (coupon) activity. Seven scalar fields each
 * carry a required-parameter check with its own error code. The customer and product lists carry
 * none, matching their field comments, which say they may be left out when isAssign is 0. The
 * class names DireCouponAddResponse as its reply and returns its API method and business names.
 */
package com.mivaro.api.entity.promotesale;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

/**
 * 自定义-创建店铺红包接口
 */
public final class DireCouponAddRequest extends SuningRequest<DireCouponAddResponse> {
    /**
     * activityName
     */
    @APIParamsCheck(errorCode ="biz.custom.adddirecoupon.missing-parameter:activityName", params ="", vilidatorType ="required")
    @ApiField(alias ="activityName")
    private String activityName;

    /**
     * 红包面额
     */
    @APIParamsCheck(errorCode ="biz.custom.adddirecoupon.missing-parameter:rewardAmount", params ="", vilidatorType ="required")
    @ApiField(alias ="rewardAmount")
    private String rewardAmount;

    /**
     * 订单金额
     */
    @APIParamsCheck(errorCode ="biz.custom.adddirecoupon.missing-parameter:baseAmount", params ="", vilidatorType ="required")
    @ApiField(alias ="baseAmount")
    private String baseAmount;


    /**
     * startTime
     */
    @APIParamsCheck(errorCode ="biz.custom.adddirecoupon.missing-parameter:startTime", params ="", vilidatorType ="required")
    @ApiField(alias ="startTime")
    private String startTime;

    /**
     * 结束时间
     */
    @APIParamsCheck(errorCode ="biz.custom.adddirecoupon.missing-parameter:endTime", params ="", vilidatorType ="required")
    @ApiField(alias ="endTime")
    private String endTime;

    /**
     * 渠道信息(app={0或1}&astore={0或1}&m={0或1} 0为不可用，1为可用)
     */
    @APIParamsCheck(errorCode ="biz.custom.adddirecoupon.missing-parameter:channelInfo", params ="", vilidatorType ="required")
    @ApiField(alias ="channelInfo")
    private String channelInfo;

    /**
     * 是否定向红包（1表示定向红包，0表示不是定向红包）
     */
    @APIParamsCheck(errorCode ="biz.custom.adddirecoupon.missing-parameter:isAssign", params ="", vilidatorType ="required")
    @ApiField(alias ="isAssign")
    private String isAssign;



    /**
     * 客户编码列表(如果isAssign字段为0，则此字段非必填)
     */
    @ApiField(alias ="custnumList")
    private List<CustnumList> custnumList;

    /**
     * 商品编码list(如果isAssign字段为0，则此字段非必填)
     */
    @ApiField(alias ="productList")
    private List<ProductList> productList;



    public String getActivityName() {
        return this.activityName;
    }
    public void setActivityName(String activityName) {
        this.activityName=activityName;
    }

    /**
     * rewardAmount and baseAmount are Strings with no numeric check here, and nothing compares
     * them, so a face value above the order amount is not rejected by this class.
     */
    public String getRewardAmount() {
        return this.rewardAmount;
    }
    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount=rewardAmount;
    }

    public String getBaseAmount() {
        return this.baseAmount;
    }
    public void setBaseAmount(String baseAmount) {
        this.baseAmount=baseAmount;
    }

    /**
     * startTime and endTime are plain Strings with no format or ordering check, so an end before
     * the start is not caught in this class.
     */
    public String getStartTime() {
        return this.startTime;
    }
    public void setStartTime(String startTime) {
        this.startTime=startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }
    public void setEndTime(String endTime) {
        this.endTime=endTime;
    }

    /**
     * channelInfo joins three flags in query-string form. For example, app=1&astore=0&m=1 enables
     * the app and m channels and disables astore.
     */
    public String getChannelInfo() {
        return this.channelInfo;
    }
    public void setChannelInfo(String channelInfo) {
        this.channelInfo=channelInfo;
    }

    /**
     * Nothing in the code links isAssign to the lists. The rule that they may be omitted when it
     * is "0" appears only in the field comments.
     */
    public String getIsAssign() {
        return this.isAssign;
    }
    public void setIsAssign(String isAssign) {
        this.isAssign=isAssign;
    }

    /**
     * Both list accessors store and return the caller's list as is, with no copy, so later changes
     * to that list also change this request.
     */
    public List<ProductList> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductList> productList) {
        this.productList = productList;
    }

    public List<CustnumList> getCustnumList() {
        return custnumList;
    }

    public void setCustnumList(List<CustnumList> custnumList) {
        this.custnumList = custnumList;
    }

    public Class<DireCouponAddResponse> getResponseClass() {
        return DireCouponAddResponse.class;
    }

    public String getApiMethdeName() {
        return "suning.custom.direcoupon.add";
    }

    /**
     * The method name and business name pair this request with DireCouponAddResponse, whose body
     * declares the key addDireCoupon, the same string returned here.
     */
    public String getBizName() {
        return "addDireCoupon";
    }

    /**
     * 商品编码list
     */
    public static class ProductList{

        private String productCode;

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }
    }

    /**
     * 客户编码列表
     */
    public static class CustnumList{
        /**
         * 客户编码
         */
        private String custnum;

        public String getCustnum() {
            return custnum;
        }

        public void setCustnum(String custnum) {
            this.custnum = custnum;
        }
    }
}
