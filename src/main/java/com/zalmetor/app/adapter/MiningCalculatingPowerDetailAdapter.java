/*
 * BaseQuickAdapter calls convert once for each shown CalculatingPowerDetailListBean. convert
 * chains setText calls that write the record's title, creation time and value into the row
 * inflated from layoutResId. The constructor accepts a null list, as its annotation allows.
 */
package com.zalmetor.app.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.CalculatingPowerDetailBean.CalculatingPowerDetailListBean;

import java.util.List;

/** Calculating-power records: title, time and the value gained. */
public class MiningCalculatingPowerDetailAdapter extends BaseQuickAdapter<CalculatingPowerDetailListBean, BaseViewHolder> {
    public MiningCalculatingPowerDetailAdapter(int layoutResId, @Nullable List<CalculatingPowerDetailListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CalculatingPowerDetailListBean item) {
        // The value is always shown with a "+" prefix, so a value of 5 reads "+5".
        helper.setText(R.id.tv_title, item.title).setText(R.id.tv_time, item.create_time).setText(R.id.tv_value, "+" + item.value);
    }
}
