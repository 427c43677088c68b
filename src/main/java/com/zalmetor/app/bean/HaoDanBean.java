package com.zalmetor.app.bean;

import java.io.Serializable;

/** A coupon goods item of the goods lists. */
public class HaoDanBean implements Serializable {
    public String itemid;
    public String itemtitle;
    public String itempic;
    public String itemprice;
    public String itemendprice;
    public String couponmoney;
    public String itemsale;
}
