/*
 * Shows a contribution value and a paged list of contribution detail records, refreshed by pulling
 * down and extended by loading more. The token read from ACache in initData is posted with every
 * page request. The refresh listener sets page, has_data and refresh_type before calling getData.
 * The response handler reads them to replace or append records and to close the matching
 * indicator. A load-more that fails or is rejected moves page back by one.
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
import com.zalmetor.app.adapter.MiningContributionDetailAdapter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.ContributionDetailBean;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.zalmetor.app.mining.Mining;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;
import java.util.List;

public class MiningContributionActivity extends BaseActivity {

    @BindView(R.id.contribution_value)
    TextView contribution_value;
    @BindView(R.id.rv_list)
    RecyclerView rl_record;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh_layout;

    private MiningContributionDetailAdapter adapter;
    private String token;
    /**
     * One-based page posted with each request. It rises before a load-more fetch and falls back if
     * that fetch fails or is rejected.
     */
    private int page = 1;
    /**
     * Turns false when page is at least total / page_size; onRefresh is the only place that sets
     * it true again.
     */
    private boolean has_data = true;

    private enum RefreshType {
        Refresh, LoadMore
    }

    /**
     * In onSuccess this picks setNewData or addData and the indicator to finish. It starts as
     * Refresh, so the first fetch replaces the empty list.
     */
    private RefreshType refresh_type = RefreshType.Refresh;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_mining_contribution);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        // The token is read only once; every later page request reuses it, even if the cache
        // changes.
        ACache mAcache = ACache.get(this);
        token = mAcache.getAsString("token");

        // Created with a null list, using the same item layout as the calculating power screen.
        adapter = new MiningContributionDetailAdapter(R.layout.item_mining_detail, null);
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
                // Example: 30 records at 10 per page clear has_data after page 3. The next
                // load-more then only shows the toast and stops the indicator.
                refresh_type = RefreshType.LoadMore;
                if (has_data) {
                    page++;
                    getData();
                } else {
                    showToast("没有更多数据了");
                    refresh_layout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh_type = RefreshType.Refresh;
                // Restarting at page 1 with has_data true lets load-more continue once the list
                // has been replaced.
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
            default:
                break;
        }
    }

    /**
     * 获取贡献值详情
     */
    private void getData() {
        // Posts token and page; the handler reads refresh_type and page from the fields when the
        // reply comes back.
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("page", page);
        HttpUtils.post(Mining.getApiUrl(Mining.GET_CONTRIBUTION_DETAIL), params, new onOKJsonHttpResponseHandler<ContributionDetailBean>(new TypeToken<Response<ContributionDetailBean>>() {
        }) {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Whichever indicator is running gets stopped; a failed page is asked for again next time.
                showToast(responseString);
                if (refresh_type == RefreshType.LoadMore) page--;
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, Response<ContributionDetailBean> response) {
                if (response.isSuccess()) {
                    ContributionDetailBean detailBean = response.getData();

                    // #.## keeps at most two decimals and drops trailing zeros, so 7.456 shows as
                    // 7.46 and 5.0 as 5.
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    contribution_value.setText(decimalFormat.format(detailBean.value));

                    List<ContributionDetailBean.ContributionDetailListBean> detailBeanList = response.getData().list;
                    // total 25 with page_size 10 gives 2.5, so page 3 sets has_data false. With an
                    // exact multiple such as 20, page 2 is the last. If page_size is 0, the
                    // bound is infinite or NaN and has_data stays true.
                    if (page >= (double) detailBean.total / detailBean.page_size) {
                        has_data = false;
                    }

                    // A refresh swaps in this page; a load-more appends the page under the records
                    // already shown.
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
                    // A rejected reply shows the server message. For load-more, page moves back so
                    // the same page is tried again, and the list and has_data stay as they were.
                    showToast(response.getMsg());
                    if (refresh_type == RefreshType.LoadMore) page--;
                }

                // Runs for accepted and rejected replies alike. Only the matching indicator is
                // finished, and LoadMore is reset to Refresh.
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
