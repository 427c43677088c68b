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

/** Mall goods rows: picture, name, price, struck-through old price and sales. */
public class ShopMallGoodsRecyclerAdapter2 extends CommonAdapter<ShopMallGoodsBean> {
    public ShopMallGoodsRecyclerAdapter2(Context context, int layoutId, List<ShopMallGoodsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ShopMallGoodsBean item, int position) {
        Glide.with(mContext).load(HttpUtils.url("https://shop.example" + item.img)).dontAnimate().into((ImageView) holder.getView(R.id.iv_img));
        holder.setText(R.id.tv_name, item.goods_name);
        holder.setText(R.id.tv_price, "¥" + item.price);
        holder.setText(R.id.tv_old_price, "¥" + item.old_price);
        TextView oldPrice = holder.getView(R.id.tv_old_price);
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.setText(R.id.tv_sales, "已售" + item.sales_volume);
    }
}
