/*
 * Builds the request for the PPTV member paid-level query. The caller sets custNum, and the class
 * names its response type, API method string and business name, which pair it with
 * PaidlevelGetResponse.
 */
package com.mivaro.api.entity.pptv;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;

/**
 * PPTV用户会员等级查询接口
 */
public final class PaidlevelGetRequest extends SuningRequest<PaidlevelGetResponse> {
    /** 
     * pptv对应会员id
     */
    @APIParamsCheck(errorCode ="biz.pptv.getpaidlevel.missing-parameter:custNum", params ="", vilidatorType ="required")
    @ApiField(alias ="custNum")
    private String custNum;




    public String getCustNum() {
        return this.custNum;
    }
    public void setCustNum(String custNum) {
        this.custNum=custNum;
    }

    public Class<PaidlevelGetResponse> getResponseClass() {
        return PaidlevelGetResponse.class;
    }

    public String getApiMethdeName() {
        return "suning.pptv.paidlevel.get";
    }

    /**
     * The business name getPaidlevel is also the key that PaidlevelGetResponse's body declares for
     * its result.
     */
    public String getBizName() {
        return "getPaidlevel";
    }


}
