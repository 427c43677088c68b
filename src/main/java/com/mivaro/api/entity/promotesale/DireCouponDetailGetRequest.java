/*
 * Builds the request for one store red-packet's details. The caller sets the required
 * activityCode, and the class returns DireCouponDetailGetResponse as its reply type along with its
 * method and business names.
 */
package com.mivaro.api.entity.promotesale;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;

/**
 * 自定义-店铺红包详情查询接口
 */
public final class DireCouponDetailGetRequest extends SuningRequest<DireCouponDetailGetResponse> {
    /** 
     * 活动编码
     */
    @APIParamsCheck(errorCode ="biz.custom.getdirecoupondetail.missing-parameter:activityCode", params ="", vilidatorType ="required")
    @ApiField(alias ="activityCode")
    private String activityCode;

    public String getActivityCode() {
        return this.activityCode;
    }
    public void setActivityCode(String activityCode) {
        this.activityCode=activityCode;
    }

    public Class<DireCouponDetailGetResponse> getResponseClass() {
        return DireCouponDetailGetResponse.class;
    }

    public String getApiMethdeName() {
        return "suning.custom.direcoupondetail.get";
    }

    /**
     * getDireCouponDetail is also the key that DireCouponDetailGetResponse's body declares for its
     * result record.
     */
    public String getBizName() {
        return "getDireCouponDetail";
    }


}
