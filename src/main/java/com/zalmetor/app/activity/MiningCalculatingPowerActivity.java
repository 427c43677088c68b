/*
 * Shows a calculating power value and a paged list of its detail records, with pull-to-refresh and
 * load-more. initData reads the token from ACache, attaches an empty adapter and fetches page 1.
 * The refresh listener adjusts page, has_data and refresh_type, then calls getData again. The
 * response handler reads refresh_type to choose between replacing and appending the list, and to
 * decide which indicator to close.
 */
package com.zalmetor.app.activity;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.MiningCalculatingPowerDetailAdapter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.CalculatingPowerDetailBean;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.zalmetor.app.mining.Mining;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;
import java.util.List;

public class MiningCalculatingPowerActivity extends BaseActivity {


    @BindView(R.id.calculating_power_value)
    TextView calculating_power_value;


    @BindView(R.id.rv_list)
    RecyclerView rl_record;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh_layout;

    private MiningCalculatingPowerDetailAdapter adapter;
    private ACache mAcache;
    private String token;
    /**
     * One-based page sent with the next request. onLoadMore raises it before fetching, and a
     * failed or rejected load-more lowers it again.
     */
    private int page = 1;
    /**
     * Set false once the current page reaches total / page_size. After that onLoadMore shows a
     * toast instead of fetching, until onRefresh sets it true again.
     */
    private boolean has_data = true;
    private enum RefreshType {
        Refresh, LoadMore
    }
    /**
     * Tells the response handler whether to replace or append items and which indicator to finish.
     * A load-more reply handled in onSuccess resets it to Refresh.
     */
    private RefreshType refresh_type = RefreshType.Refresh;
    @Override
    protected void initUI() {
        setContentView(R.layout.activity_mining_calculating_power);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        token = mAcache.getAsString("token");

        // Starts with a null list; the first getData fills it through setNewData, because
        // refresh_type begins as Refresh.
        adapter = new MiningCalculatingPowerDetailAdapter(R.layout.item_mining_detail, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rl_record.setLayoutManager(linearLayoutManager);
        rl_record.setAdapter(adapter);
        getData();
    }

    @Override
    protected void initListener() {

        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with 25 records at 10 per page, page 3 clears has_data. The next pull
                // then shows the toast and closes the indicator without sending a request.
                refresh_type = RefreshType.LoadMore;
                if (has_data) {
                    page++;
                    getData();
                } else {
                    showToast("没有更多数据了");
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh_type = RefreshType.Refresh;
                // A refresh restarts at page 1 and re-enables load-more, because the list is
                // replaced rather than appended.
                page = 1;
                has_data = true;
                getData();
            }
        });
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * 算力记录 detail
     */
    private void getData() {
        // Sends the token and the current page. The anonymous handler reads page and refresh_type
        // from the activity fields when the reply arrives.
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("page", page);
        HttpUtils.post(Mining.getApiUrl(Mining.GET_CALCULATING_POWER_DETAIL), params, new onOKJsonHttpResponseHandler<CalculatingPowerDetailBean>(new TypeToken<Response<CalculatingPowerDetailBean>>() {
        }) {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Either indicator may be showing, so both are closed; a failed page is asked for again next time.
                showToast(responseString);
                if (refresh_type == RefreshType.LoadMore) page--;
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, Response<CalculatingPowerDetailBean> response) {
                if (response.isSuccess()) {
                    CalculatingPowerDetailBean detailBean = response.getData();

                    // #.#### keeps at most four decimals and drops trailing zeros, so 12.50000
                    // shows as 12.5 and 3.0 as 3.
                    DecimalFormat decimalFormat=new DecimalFormat("#.####");
                    calculating_power_value.setText(decimalFormat.format(detailBean.value));

                    List<CalculatingPowerDetailBean.CalculatingPowerDetailListBean> detailBeanList = response.getData().list;
                    // total 25 with page_size 10 gives 2.5, so page 3 is the last. With total 20
                    // the bound is 2.0, so page 2 is the last. A page_size of 0 makes the
                    // bound infinite or NaN, so has_data stays true.
                    if (page >= (double) detailBean.total / detailBean.page_size) {
                        has_data = false;
                    }

                    // Refresh replaces the list with this page; LoadMore appends the page below
                    // the items already shown.
                    switch (refresh_type) {
                        case Refresh:
                            adapter.setNewData(detailBeanList);
                            break;
                        case LoadMore:
                            adapter.addData(detailBeanList);
                            break;
                        default:
                            break;
                    }
                } else {
                    // A reply the server marks unsuccessful shows its message. For load-more it
                    // rolls page back just as a network failure does, while has_data and the shown
                    // list stay unchanged.
                    showToast(response.getMsg());
                    if (refresh_type == RefreshType.LoadMore) page--;
                }

                // Runs for both accepted and rejected replies and closes only the indicator
                // matching the request. After a load-more, refresh_type goes back to Refresh.
                switch (refresh_type) {
                    case Refresh:
                        refresh_layout.finishRefresh();
                        break;
                    case LoadMore:
                        refresh_type = RefreshType.Refresh;
                        refresh_layout.finishLoadMore();
                        break;
                    default:
                        break;
                }
            }
        });
    }

}
