/*
 * BaseQuickAdapter calls convert for each shown ContributionDetailListBean. convert writes the
 * title, creation time and a "+"-prefixed value into the row from layoutResId. A null list is
 * allowed in the constructor.
 */
package com.zalmetor.app.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.ContributionDetailBean.ContributionDetailListBean;

import java.util.List;

/** Contribution records: title, time and the value gained. */
public class MiningContributionDetailAdapter extends BaseQuickAdapter<ContributionDetailListBean, BaseViewHolder> {
    public MiningContributionDetailAdapter(int layoutResId, @Nullable List<ContributionDetailListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContributionDetailListBean item) {
        // setText returns the holder, which allows the chain. For example, a value of 12 shows as
        // "+12".
        helper.setText(R.id.tv_title, item.title).setText(R.id.tv_time, item.create_time).setText(R.id.tv_value, "+" + item.value);
    }
}
