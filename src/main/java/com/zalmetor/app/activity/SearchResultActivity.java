/*
 * Shows paged search results for a keyword. The keyword comes from the intent extra "content" and
 * can be replaced by editing the title field and tapping search. A search, a sort change or a
 * pull-to-refresh calls autoRefresh, whose onRefresh resets the cursor to "1" and asks for the
 * first page. Load-more sends the min_id that the last response returned. Results collect in
 * beans, which the adapter shares, and the first page clears them before filling. initListener
 * uses the adapter made in initData, so initData must run first.
 */
package com.zalmetor.app.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.ShopRecyclerAdapterHd;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.HaoDanBean;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.MyRecyclerView;
import com.zalmetor.app.utils.StringUtils;
import com.zalmetor.app.utils.UIUtils;
import com.zalmetor.app.widget.AutoClearEditText;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultActivity extends BaseActivity {
    @BindView(R.id.bg_head)
    LinearLayout bg_head;
    @BindView(R.id.tv_title)
    AutoClearEditText tvTitle;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_zero)
    TextView tv_zero;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.tv_tb)
    TextView tv_tb;
    @BindView(R.id.tv_jd)
    TextView tv_jd;
    @BindView(R.id.tv_pdd)
    TextView tv_pdd;
    @BindView(R.id.tv_vip)
    TextView tv_vip;
    @BindView(R.id.diy_empty)
    View diy_empty;
    @BindView(R.id.loading_view)
    View loading_img;
    @BindView(R.id.recyclerView)
    MyRecyclerView recyclerView;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Passed to the adapter by reference, so rows added here show after notifyDataSetChanged.
     */
    private List<HaoDanBean> beans = new ArrayList<>();
    private ShopRecyclerAdapterHd adapter;
    private String content;
    /**
     * Sort code sent with every request; each tab toggles it between two codes in sortBy.
     */
    private String sort = "0";
    /**
     * Paging cursor: "1" asks for the first page, and each successful response replaces it with
     * the server's min_id.
     */
    private String min_id = "1";
    /**
     * Turns false once a page comes back empty; load-more then stops sending requests.
     */
    private boolean hasdata = true;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        content = getIntent().getStringExtra("content");
        tvTitle.setText(content);
        adapter = new ShopRecyclerAdapterHd(this, R.layout.today_highlights_child_item, beans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The first tab starts highlighted, matching the initial sort "0".
        selectTab(tv_zero);
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> finish());
        tv_search.setOnClickListener(v -> {
            // Reads the edited keyword; autoRefresh then resets paging through onRefresh, so the
            // old results are cleared.
            content = StringUtils.doViewToString(tvTitle);
            refreshLayout.autoRefresh();
        });
        tv_zero.setOnClickListener(v -> sortBy(tv_zero, "0", "0"));
        // Tapping tv_one while sort is "3" switches to "2", and a second tap switches back to "3";
        // tv_zero passes "0" twice, so it always stays "0".
        tv_one.setOnClickListener(v -> sortBy(tv_one, "3", "2"));
        tv_two.setOnClickListener(v -> sortBy(tv_two, "5", "4"));
        tv_three.setOnClickListener(v -> sortBy(tv_three, "6", "7"));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (hasdata) {
                    getSearchRequst();
                } else {
                    // The footer closes after a 2000 ms delay, with no request sent.
                    showToast("没有更多数据了");
                    refreshlayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting the cursor here is what makes the response handler clear the old list.
                hasdata = true;
                min_id = "1";
                getSearchRequst();
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // The item's itemid travels to the detail screen under the key "num_iid".
                bundle.putString("num_iid", beans.get(position).itemid);
                openActivity(PromotionDetailsActivity.class, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The back-to-top icon shows once the list has scrolled at least half the screen
                // height, for example 960 px on a 1920 px screen.
                boolean far = recyclerView.computeVerticalScrollOffset() >= UIUtils.getScreenMeasuredHeight(SearchResultActivity.this) / 2;
                rightIcon.setVisibility(far ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void sortBy(TextView tab, String first, String second) {
        // If the tab's first code is already the current sort, the second one is used; otherwise
        // the first, so moving from another tab always starts at that tab's first code.
        sort = first.equals(sort) ? second : first;
        selectTab(tab);
        refreshLayout.autoRefresh();
    }

    private void selectTab(TextView tab) {
        for (TextView v : new TextView[]{tv_zero, tv_one, tv_two, tv_three}) {
            v.setTextColor(getResources().getColor(v == tab ? R.color.col_app : R.color.col_333));
        }
    }

    private void getSearchRequst() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("keyword", content);
        requestParams.put("back", "10");
        requestParams.put("min_id", min_id);
        requestParams.put("sort", sort);
        HttpUtils.post("https://api.shopapp.example/app.php?c=Haodanku&a=supersearch", requestParams, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    if ("1".equals(jsonObject.getString("code"))) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // This is read before min_id is overwritten below, so only a response to a
                        // first-page request clears the list.
                        if (min_id.equals("1")) {
                            beans.clear();
                        }
                        min_id = jsonObject.getString("min_id");
                        // An empty page ends paging, but its min_id is still stored.
                        hasdata = jsonArray.length() > 0;
                        for (int i1 = 0; i1 < jsonArray.length(); i1++) {
                            beans.add(new Gson().fromJson(jsonArray.getJSONObject(i1).toString(), HaoDanBean.class));
                        }
                        adapter.notifyDataSetChanged();
                        // The empty view appears only when a successful response leaves no rows at
                        // all.
                        diy_empty.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
                    } else {
                        // Any code other than "1" shows the server's msg and leaves the list and
                        // cursor unchanged.
                        showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // On malformed JSON the lines below still run, so the refresh and load-more
                    // indicators still stop.
                    e.printStackTrace();
                }
                // Both indicators are finished because this one request serves both refresh and
                // load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(int i, Header[] headers, String responseString, Throwable throwable) {
                // A failed request changes neither the list, the cursor nor hasdata, so the next
                // load-more retries the same page.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @OnClick(R.id.right_icon)
    public void onViewClicked(View view) {
        // The back-to-top icon scrolls the list to its first row.
        recyclerView.smoothScrollToPosition(0);
    }
}
