/*
 * Holds the parsed reply to the PPTV push-order add call as sn_body, sn_head and sn_error parts,
 * with the body nesting one AddPushOrder under the addPushOrder key. AddPushOrder pairs the seller
 * order ID with a list of Order entries. Each entry gives a success flag, a message and the item
 * ID.
 */
package com.mivaro.api.entity.pptv;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

/**
 * pptv添加推单接口响应实体类
 */
public final class PushOrderAddResponse extends SuningResponse {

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

    /**
     * Wrapper for the sn_body object, holding only the addPushOrder result.
     */
    public static class SnBody {

        /**
         * addPushOrder
         * 对应方法返回的参数集合
         */
        @ApiField(alias = "addPushOrder")
        private AddPushOrder addPushOrder;


        public AddPushOrder getAddPushOrder() {
            return this.addPushOrder;
        }

        public void setAddPushOrder(AddPushOrder addPushOrder) {
            this.addPushOrder = addPushOrder;
        }

    }

    /**
     * 订单
     */
    public static class Order {

        /**
         * 是否调整成功 0例表示调整成功
         */
        private String isSuccess;

        /**
         * 备注
         */
        private String msg;

        /**
         * 卖家订单项ID
         */
        private String orderitemId;

        /**
         * isSuccess is kept as the raw String from the reply, so compare it as text rather than
         * converting it to a boolean.
         */
        public String getIsSuccess() {
            return isSuccess;
        }

        public void setIsSuccess(String isSuccess) {
            this.isSuccess = isSuccess;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getOrderitemId() {
            return orderitemId;
        }

        public void setOrderitemId(String orderitemId) {
            this.orderitemId = orderitemId;
        }
    }

    /**
     * Order-level result. Per-item outcomes sit in the order list and are matched to items by
     * orderitemId.
     */
    public static class AddPushOrder {

        /**
         * 订单
         */
        private List<Order> order;

        /**
         * 卖家订单ID
         */
        private String orderId;

        /**
         * Returns the stored list itself with no copy, so changes a caller makes to it show in
         * this object. It stays null until setOrder is called.
         */
        public List<Order> getOrder() {
            return order;
        }

        public void setOrder(List<Order> order) {
            this.order = order;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
