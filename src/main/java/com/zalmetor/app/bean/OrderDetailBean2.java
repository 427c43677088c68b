/*
 * One class serves as both the answer wrapper and the order inside it. Gson fills orderMsg with a
 * nested instance holding the order fields, while the outer instance's own fields are filled only
 * from keys at the top of data.
 */
package com.zalmetor.app.bean;

import java.util.List;

/** Answer of Order&a=getOrderMsg: the order is in orderMsg. */
public class OrderDetailBean2 {
    /**
     * Null when the answer carries no orderMsg, so readers check it before reading the order
     * fields.
     */
    public OrderDetailBean2 orderMsg;
    public String id;
    public String order_num;
    public String status;
    public String create_time;
    public String pay_time;
    public String allprice;
    public String postage;
    public String deduction_point;
    public String deduction_point_value;
    public String remark;
    public String consignee;
    public String contact_number;
    public String address;
    public String is_gift_goods;
    public String express_number;
    public String logistics;
    public String refund_express_number;
    public String drawback_reason;
    public String drawback_refuse_reason;
    public List<OrderDetailBean.OrderDetail2> detail;
}
