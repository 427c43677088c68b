/*
 * Builds the query for one store free-shipping rule. The caller sets the required freeFreightId,
 * and the class names GetFreeFreightResponse as its reply type along with its method and business
 * names.
 */
package com.mivaro.api.entity.promotesale;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;

/**
 * 自定义-查询店铺满免（一级）规则
 */
public final class GetFreeFreightRequest extends SuningRequest<GetFreeFreightResponse> {
    /** 
     * 满免配置ID
     */
    @APIParamsCheck(errorCode ="biz.getFreeFreight.missing-parameter:freeFreightId", params ="", vilidatorType ="required")
    @ApiField(alias ="freeFreightId")
    private String freeFreightId;

    public String getFreeFreightId() {
        return this.freeFreightId;
    }
    public void setFreeFreightId(String freeFreightId) {
        this.freeFreightId=freeFreightId;
    }

    public Class<GetFreeFreightResponse> getResponseClass() {
        return GetFreeFreightResponse.class;
    }

    /**
     * The method string says freefreightdetail, while the error code on freeFreightId uses the
     * getFreeFreight prefix, which matches getBizName rather than the method.
     */
    public String getApiMethdeName() {
        return "suning.custom.freefreightdetail.get";
    }

    public String getBizName() {
        return "getFreeFreight";
    }


}
