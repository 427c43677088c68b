/*
 * Immutable pair of an sku attribute id and its chosen value, both set once in the constructor; it
 * is Serializable so it can travel inside BuyCarBean.
 */
package com.zalmetor.app.bean;

import java.io.Serializable;

/** One chosen sku value of a goods item. */
public class Selectbean implements Serializable {
    private String attribute_id;
    private String value;

    public Selectbean(String attribute_id, String value) {
        this.attribute_id = attribute_id;
        this.value = value;
    }

    public String getAttribute_id() {
        return attribute_id;
    }

    public String getValue() {
        return value;
    }
}
