/*
 * Backs a grid view with a list of sub-categories. The count and items come straight from the
 * list, and each item's id is its position. getView reuses convertView when one is given and
 * writes the entry's getName() into service_name. textView is never set by the adapter itself; it
 * holds whatever view callers pass to setTextView, and it is null until they do.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.bean.SubListByParentChildBean;

import java.util.List;

/** Sub-category cells of a grid view; keeps the name view of the chosen cell. */
public class ShopGridAdapter extends BaseAdapter {
    private final Context context;
    private final int layoutId;
    private final List<SubListByParentChildBean> list;
    /**
     * Set and read only through setTextView and getTextView. getView never touches it, so it stays
     * as callers left it when the grid redraws.
     */
    private TextView textView;

    public ShopGridAdapter(Context context, int layoutId, List<SubListByParentChildBean> list) {
        this.context = context;
        this.layoutId = layoutId;
        this.list = list;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id. For example, the third cell has id 2.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps its old view and only has its name text replaced, so the same
        // layout must be used for every position.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        ((TextView) view.findViewById(R.id.service_name)).setText(list.get(position).getName());
        return view;
    }
}
