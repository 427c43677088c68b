/*
 * Uses CommonAdapter for coupon goods and leaves all row filling to TaobaoQgAdapter.fill, so these
 * rows look the same as the flash-sale rows as long as layoutId has the same view ids.
 */
package com.zalmetor.app.adapter;

import android.content.Context;

import com.zalmetor.app.bean.HaoDanBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/** Coupon goods rows of a category page. */
public class ShopRecyclerAdapterHd extends CommonAdapter<HaoDanBean> {
    public ShopRecyclerAdapterHd(Context context, int layoutId, List<HaoDanBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HaoDanBean item, int position) {
        // The holder's root view is passed, because fill looks each view up by id under the row.
        TaobaoQgAdapter.fill(holder.getConvertView(), item);
    }
}
