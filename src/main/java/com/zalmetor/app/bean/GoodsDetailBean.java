/*
 * Holds the parsed goods detail answer as public fields that Gson fills by name: the goods record,
 * its images and its sku combinations. sku_arr lists the attributes and values a buyer can pick
 * from. Each skulist entry gives the price, points and image for one combination, so a screen can
 * match a buyer's choice against skulist.
 */
package com.zalmetor.app.bean;

import java.util.List;

/** Answer of Goods&a=getGoodsMsg. */
public class GoodsDetailBean {
    public GoodsMsg goodsMsg;
    public List<Img> imglist;
    public List<SkuList> skulist;

    public static class GoodsMsg {
        public String goods_id;
        public String goods_name;
        public String img;
        public String price;
        public String old_price;
        public String sales_volume;
        public String inventory;
        public String is_sku;
        public String is_gift_goods;
        public String group_name;
        public String custom_time;
        public String deduction_money;
        public String deduction_point;
        public String content;
        public String merchant_id;
        public String postage;
        public String goods_kind;
        /**
         * Gson leaves this null when the answer has no sku_arr key.
         */
        public List<SkuArr> sku_arr;
    }

    public static class Img {
        public String img;
    }

    /** An sku attribute with its values. */
    public static class SkuArr {
        public String attribute_id;
        public String attribute_name;
        public List<String> value_list;
    }

    /** Price, points and image of one sku combination (sku: JSON array of attribute_id/value). */
    public static class SkuList {
        public String sku;
        public String price;
        public String deduction_point;
        public String img;
    }
}
