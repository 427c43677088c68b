/*
 * Holds the parsed reply to the price query as sn_body, sn_error and sn_head parts. The body nests
 * one GetResult under the getPrice key, and GetResult carries a single price String.
 */
package com.mivaro.api.entity.price;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

/**
 * 价格查询接口响应实体类
 */
public final class PriceGetResponse extends SuningResponse {

    /**
     * sn_body
     */
    @ApiField(alias = "sn_body")
    private SnBody snbody;

    /**
     * sn_error
     */
    @ApiField(alias = "sn_error")
    private SnError snerror;

    /**
     * sn_head
     */
    @ApiField(alias = "sn_head")
    private SnHead snhead;

    public SnBody getSnbody() {
        return this.snbody;
    }

    public void setSnbody(SnBody snbody) {
        this.snbody = snbody;
    }

    public SnError getSnerror() {
        return snerror;
    }

    public void setSnerror(SnError snerror) {
        this.snerror = snerror;
    }

    public SnHead getSnhead() {
        return snhead;
    }

    public void setSnhead(SnHead snhead) {
        this.snhead = snhead;
    }

    /**
     * The field is named getResult but its ApiField alias is getPrice, so its accessor is
     * getGetResult rather than a name built from the key.
     */
    public static class SnBody {

        /**
         * getPrice
         */
        @ApiField(alias = "getPrice")
        private GetResult getResult;


        public GetResult getGetResult() {
            return this.getResult;
        }

        public void setGetResult(GetResult getResult) {
            this.getResult = getResult;
        }

    }

    /**
     * 价格
     */
    public static class GetResult {

        /**
         * 价格
         */
        @ApiField(alias = "price")
        private String price;

        /**
         * price stays a String. If arithmetic is needed, convert it with new BigDecimal rather
         * than a floating type, since a value such as 0.1 has no exact double form.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
