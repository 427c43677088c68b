/*
 * Fills one goods row per ShopMallGoodsBean: CommonAdapter inflates layoutId and calls convert for
 * each position it shows. Both prices get a "¥" prefix and the sales count gets a fixed text
 * prefix. The image path is appended to a fixed host and passed through HttpUtils.url before Glide
 * loads it into iv_img.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.ShopMallGoodsBean;
import com.zalmetor.app.https.HttpUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/** Pod mall goods: picture, name, price, old price struck through, sales. */
public class DouJiaRecyclerAdapter extends CommonAdapter<ShopMallGoodsBean> {
    public DouJiaRecyclerAdapter(Context context, int layoutId, List<ShopMallGoodsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ShopMallGoodsBean bean, int position) {
        holder.setText(R.id.tv_name, bean.goods_name);
        // For example, a price of 59.9 is shown as ¥59.9, with the value used exactly as the bean
        // holds it.
        holder.setText(R.id.tv_price, "¥" + bean.price);
        holder.setText(R.id.tv_old_price, "¥" + bean.old_price);
        holder.setText(R.id.tv_sales, "已售" + bean.sales_volume);
        TextView oldPrice = holder.getView(R.id.tv_old_price);
        // setFlags replaces every flag on this paint with these two, so the old price is struck
        // through and anti-aliased. The flag is set again on every bind, so a recycled row keeps
        // the same look.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        Glide.with(mContext).load(HttpUtils.url("https://shop.example" + bean.img)).into((ImageView) holder.getView(R.id.iv_img));
    }
}
