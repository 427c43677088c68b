/*
 * Holds the parsed reply to the seller order-item price update as sn_body, sn_error and sn_head
 * parts, with the body nesting one UpdateResult under the updatePrice key. It extends
 * SelectSuningResponse. It takes its head type from SelectSuningResponse and its error type from
 * SuningResponse.
 */
package com.mivaro.api.entity.price;

import com.mivaro.api.SelectSuningResponse;
import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

/**
 * 商家调整订单商品价格接口响应实体类
 */
public final class PriceUpdateResponse extends SelectSuningResponse {

    /**
     * sn_body
     */
    @ApiField(alias = "sn_body")
    private SnBody snbody;

    /**
     * sn_error
     */
    @ApiField(alias = "sn_error")
    private SuningResponse.SnError snerror;

    /**
     * sn_head
     */
    @ApiField(alias = "sn_head")
    private SelectSuningResponse.SnHead snhead;

    public SnBody getSnbody() {
        return this.snbody;
    }

    public void setSnbody(SnBody snbody) {
        this.snbody = snbody;
    }

    /**
     * The error accessors name SuningResponse.SnError outright because the class extends
     * SelectSuningResponse, while the error type used here comes from SuningResponse.
     */
    public SuningResponse.SnError getSnerror() {
        return snerror;
    }

    public void setSnerror(SuningResponse.SnError snerror) {
        this.snerror = snerror;
    }

    public SelectSuningResponse.SnHead getSnhead() {
        return snhead;
    }

    public void setSnhead(SelectSuningResponse.SnHead snhead) {
        this.snhead = snhead;
    }

    public static class SnBody {

        /**
         * updatePrice
         */
        @ApiField(alias = "updatePrice")
        private UpdateResult updateResult;


        public UpdateResult getUpdateResult() {
            return this.updateResult;
        }

        public void setUpdateResult(UpdateResult updateResult) {
            this.updateResult = updateResult;
        }

    }

    /**
     * 结果
     */
    public static class UpdateResult {

        /**
         * 结果
         */
        @ApiField(alias = "result")
        private String result;

        /**
         * result is the raw String from the reply, with no parsing or check here.
         */
        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
