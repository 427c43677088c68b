package com.zalmetor.app.bean;

import java.util.List;

/** Answer of Shopcart&a=getShopcartList. */
public class MallCartBean {
    public List<Item> list;

    /** One cart line; checked is the screen's choice, not sent by the server. */
    public static class Item {
        public String id;
        public String goods_id;
        public String goods_name;
        public String img;
        public String price;
        public String old_price;
        public String num;
        public String sku_desc;
        public String merchant_id;
        public String postage;
        public String deduction_point;
        public List<Selectbean> goods_sku;
        public boolean checked;
    }
}
