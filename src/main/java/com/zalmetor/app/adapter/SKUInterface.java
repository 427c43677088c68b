package com.zalmetor.app.adapter;

/** Told by {@link GoodsAttrsAdapter} which value of each attribute is chosen ("" where none is). */
public interface SKUInterface {
    void selectedAttribute(String[] items);

    void uncheckAttribute(String[] items);
}
