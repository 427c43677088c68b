/*
 * Fills a grid with MallCatbean entries held by ArrayAdapter: getView reuses or inflates a cell
 * from layoutId, sets cat_name in tv_name, and has Glide load the image. The image path is
 * appended to a fixed host and passed through HttpUtils.url before loading.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.MallCatbean;
import com.zalmetor.app.https.HttpUtils;

import java.util.List;

/** Grid of mall categories: each one's picture and name. */
public class ShopMallGridAdapter extends ArrayAdapter<MallCatbean> {
    /**
     * Kept so getView can inflate the same layout that was given to ArrayAdapter.
     */
    private final int layoutId;

    public ShopMallGridAdapter(Context context, int layoutId, List<MallCatbean> list) {
        super(context, layoutId, list);
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // When convertView is given it is reused, and its name and picture are overwritten for the
        // new position.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        MallCatbean bean = getItem(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.cat_name);
        // The image is requested again on every getView call, including for recycled cells.
        Glide.with(getContext()).load(HttpUtils.url("https://shop.example" + bean.img)).into((ImageView) view.findViewById(R.id.iv_img));
        return view;
    }
}
