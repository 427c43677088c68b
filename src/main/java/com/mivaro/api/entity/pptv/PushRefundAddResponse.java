/*
 * Holds the parsed reply to the PPTV refund push call as sn_body, sn_head and sn_error parts. The
 * body nests one AddPushRefund under the addPushRefund key, and its only value is a result String.
 */
package com.mivaro.api.entity.pptv;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

/**
 * PPTV退货接口响应实体类
 */
public final class PushRefundAddResponse extends SuningResponse {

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
     * The SnHead and SnError in these signatures are the nested types inherited from
     * SuningResponse, the same ones the fields declare.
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

    public static class SnBody {

        /**
         * addPushRefund
         */
        @ApiField(alias = "addPushRefund")
        private AddPushRefund addPushRefund;


        public AddPushRefund getAddPushRefund() {
            return this.addPushRefund;
        }

        public void setAddPushRefund(AddPushRefund addPushRefund) {
            this.addPushRefund = addPushRefund;
        }

    }

    public static class AddPushRefund {

        /**
         * 1：记录新产品用户 2：记录老用户
         */
        private String result;

        /**
         * result comes back as text, and its field comment lists 1 and 2 as its values, so compare
         * it with "1" or "2" rather than parsing.
         */
        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
