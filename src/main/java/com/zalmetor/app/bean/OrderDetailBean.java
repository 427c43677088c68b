package com.zalmetor.app.bean;

import java.io.Serializable;

/** An order as handed to the order detail screen. */
public class OrderDetailBean implements Serializable {
    public String id;

    /** One goods line of an order. */
    public static class OrderDetail2 {
        public String goods_id;
        public String goods_name;
        public String img;
        public String sku_desc;
        public String price;
        public String num;
        public String allprice;
        public String all_give_point;
        public String is_gift_goods;
    }
}
