/*
 * Shows HaoDanBean rows through BaseQuickAdapter. The static fill method does the work and is
 * shared with ShopRecyclerAdapterHd, so any change to fill changes both lists. fill looks up each
 * child view by id under the row, so any layout passed to either adapter needs iv_img, tv_title,
 * tv_coupon, tv_sales, tv_price and tv_old_price.
 */
package com.zalmetor.app.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.HaoDanBean;

import java.util.List;

/** Flash-sale rows of coupon goods. */
public class TaobaoQgAdapter extends BaseQuickAdapter<HaoDanBean, BaseViewHolder> {
    public TaobaoQgAdapter(int layoutResId, List<HaoDanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HaoDanBean item) {
        fill(helper.itemView, item);
    }

    /** Fills a coupon goods row: picture, title, coupon, sales, price after coupon and the old price struck through. */
    static void fill(View row, HaoDanBean item) {
        // itempic is loaded as it is, with no host prefix, unlike the mall adapters.
        Glide.with(row.getContext()).load(item.itempic).into((ImageView) row.findViewById(R.id.iv_img));
        ((TextView) row.findViewById(R.id.tv_title)).setText(item.itemtitle);
        ((TextView) row.findViewById(R.id.tv_coupon)).setText(item.couponmoney + "元券");
        ((TextView) row.findViewById(R.id.tv_sales)).setText("已售" + item.itemsale);
        ((TextView) row.findViewById(R.id.tv_price)).setText("¥" + item.itemendprice);
        TextView old = row.findViewById(R.id.tv_old_price);
        old.setText("¥" + item.itemprice);
        // setFlags replaces all paint flags with strike-through alone, so unlike
        // DouJiaRecyclerAdapter this does not turn on anti-aliasing.
        old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
