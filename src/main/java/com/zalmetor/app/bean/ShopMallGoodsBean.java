package com.zalmetor.app.bean;

import java.util.List;

/** A mall goods item; the answer of getGoodsList holds them in list. */
public class ShopMallGoodsBean {
    public String goods_id;
    public String goods_name;
    public String img;
    public String price;
    public String old_price;
    public String sales_volume;
    public List<ShopMallGoodsBean> list;
}
