/*
 * Carries one goods line and its chosen sku values as plain string fields with getters and
 * setters. It implements Serializable, and its one non-string field is a list of Selectbean, which
 * is also Serializable. So Java serialization, for example through ACache.put, can write a whole
 * instance, as long as the list given to setSelectbeans is itself serializable, such as an
 * ArrayList.
 */
package com.zalmetor.app.bean;

import java.io.Serializable;
import java.util.List;

/** A goods line handed to the order screen. */
public class BuyCarBean implements Serializable {
    private String goods_id;
    private String goods_name;
    private String img;
    private String merchant_id;
    /**
     * Amounts and counts stay as the text received, not numbers, so callers parse them before any
     * arithmetic.
     */
    private String num;
    private String old_price;
    private String price;
    private String deduction_point;
    private String postage;
    /**
     * Each entry pairs an attribute_id with its chosen value; null until set.
     */
    private List<Selectbean> selectbeans;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOld_price() {
        return old_price;
    }

    public void setOld_price(String old_price) {
        this.old_price = old_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDeduction_point() {
        return deduction_point;
    }

    public void setDeduction_point(String deduction_point) {
        this.deduction_point = deduction_point;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public List<Selectbean> getSelectbeans() {
        return selectbeans;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through this bean.
     */
    public void setSelectbeans(List<Selectbean> selectbeans) {
        this.selectbeans = selectbeans;
    }
}
