/*
 * Binds each OrderDetail2 of an order to a row of layoutId through CommonAdapter's convert. The
 * picture path is appended to a fixed host and passed through HttpUtils.url before Glide loads it.
 * The name and sku text are set as they are, the price gets a "¥" prefix and the quantity an "x"
 * prefix.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.OrderDetailBean;
import com.zalmetor.app.https.HttpUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/** The goods rows of an order: picture, name, sku, price and quantity. */
public class MyOrderDetailAdapter extends CommonAdapter<OrderDetailBean.OrderDetail2> {
    public MyOrderDetailAdapter(Context context, int layoutId, List<OrderDetailBean.OrderDetail2> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, OrderDetailBean.OrderDetail2 item, int position) {
        // The image request is tied to mContext, the context given to the constructor, and is made
        // each time a row is bound.
        Glide.with(mContext).load(HttpUtils.url("https://shop.example" + item.img)).into((ImageView) holder.getView(R.id.iv_img));
        holder.setText(R.id.tv_name, item.goods_name);
        holder.setText(R.id.tv_sku, item.sku_desc);
        holder.setText(R.id.tv_price, "¥" + item.price);
        // For example, a num of 3 shows as x3.
        holder.setText(R.id.tv_num, "x" + item.num);
    }
}
