package com.zalmetor.app.adapter;

import android.content.Context;

import com.zalmetor.app.bean.ShopMallGoodsBean;

import java.util.List;

/** Mall goods rows of a category: the same row as the pod mall's goods. */
public class ShopMallGoodsRecyclerAdapter2 extends DouJiaRecyclerAdapter {
    public ShopMallGoodsRecyclerAdapter2(Context context, int layoutId, List<ShopMallGoodsBean> datas) {
        super(context, layoutId, datas);
    }
}
