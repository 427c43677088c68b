/*
 * Shows one row per attribute in data, and each bind refills the row's value buttons from that
 * attribute's value_list. items holds the chosen value for each attribute index. A tap updates
 * that slot, rebinds the row, and hands a copy of items to the SKUInterface listener if one is
 * set. choosable is read with the same index as data, so callers must keep both lists in the same
 * order, with one entry per attribute.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.bean.GoodsDetailBean;

import java.util.Arrays;
import java.util.List;

/** One row per sku attribute with its values; a tap chooses a value, a second tap on it clears it. */
public class GoodsAttrsAdapter extends RecyclerView.Adapter<GoodsAttrsAdapter.Holder> {
    private final Context context;
    private final List<GoodsDetailBean.SkuArr> data;
    private final List<GoodsDetailBean.SkuArr> choosable;
    /**
     * The chosen value for each attribute, in data's order. It is sized from data when constructed
     * and filled with "" so the equals check in onBindViewHolder never meets a null.
     */
    private final String[] items;
    /**
     * Optional. While it is null, taps still change items and the row's look but notify no one.
     */
    private SKUInterface skuInterface;

    /** choosable: per attribute, the values that can be chosen; the others are shown disabled. */
    public GoodsAttrsAdapter(Context context, List<GoodsDetailBean.SkuArr> data, List<GoodsDetailBean.SkuArr> choosable) {
        this.context = context;
        this.data = data;
        this.choosable = choosable;
        items = new String[data.size()];
        Arrays.fill(items, "");
    }

    public void setSKUInterface(SKUInterface skuInterface) {
        this.skuInterface = skuInterface;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_goods_attrs, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GoodsDetailBean.SkuArr attr = data.get(position);
        holder.name.setText(attr.attribute_name);
        // Rows are reused, so the old buttons are removed before this attribute's buttons are
        // inflated and added.
        holder.values.removeAllViews();
        for (String value : attr.value_list) {
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_goods_attr_value, holder.values, false);
            // chosen is captured when the button is bound. The click handler uses this captured
            // value, so a tap on the highlighted value clears it and a tap on any other value
            // replaces the choice.
            boolean chosen = value.equals(items[position]);
            tv.setText(value);
            // A value missing from choosable's list for this index is disabled, and a disabled
            // view does not fire its click listener.
            tv.setEnabled(choosable.get(position).value_list.contains(value));
            tv.setTextColor(chosen ? Color.WHITE : context.getResources().getColor(R.color.col_333));
            tv.setBackgroundColor(context.getResources().getColor(chosen ? R.color.red1 : R.color.col_f4));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, with items ["Red", ""], a tap on Red in row 0 gives ["", ""]
                    // and calls uncheckAttribute. A tap on Blue gives ["Blue", ""] and calls
                    // selectedAttribute.
                    items[position] = chosen ? "" : value;
                    // Only this row is rebound, which redraws its colours from the new items
                    // entry.
                    notifyItemChanged(position);
                    if (skuInterface == null) return;
                    // A clone is passed so the listener cannot change the adapter's choices, and
                    // later taps do not change an array the listener has kept.
                    if (chosen) skuInterface.uncheckAttribute(items.clone());
                    else skuInterface.selectedAttribute(items.clone());
                }
            });
            holder.values.addView(tv);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the attribute name view and the container that onBindViewHolder fills with value
     * buttons.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final LinearLayout values;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_attr_name);
            values = itemView.findViewById(R.id.ll_values);
        }
    }
}
