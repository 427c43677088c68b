/*
 * Shows one goods category as a two-column grid that loads pages of ten from the server.
 * Pull-to-refresh and load-more go through one request method that shares three pieces of state:
 * the page number, the hasdata flag and the list backing the adapter. A page-1 success replaces
 * the list, and a later page appends to it. A short page ends paging until the next refresh.
 * Tapping an item opens MallGoodsDetailsActivity with that item's goods_id. A back-to-top icon
 * appears once the estimated scroll offset passes half the screen height.
 */
package com.zalmetor.app.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.ShopMallGoodsRecyclerAdapter2;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.bean.ShopMallGoodsBean;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.zalmetor.app.utils.UIUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The category title and id come from the "title" and "id" intent extras. Only the id is sent with
 * the request.
 */
public class MallResultActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private ShopMallGoodsRecyclerAdapter2 shopRecyclerAdapter;
    private LinearLayoutManager linearLayoutManager;
    private String sort;
    Unbinder unbinder;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_mall_search);
        // unbinder is released in onDestroy; the @BindView fields stay null until this call.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tvLeft.setVisibility(View.VISIBLE);
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        tvTitle.setText(title);
        // The adapter receives the same list instance that the request callbacks clear and append
        // to. notifyDataSetChanged is enough to refresh the grid because no copy is made.
        shopRecyclerAdapter = new ShopMallGoodsRecyclerAdapter2(
                this,
                R.layout.shop_mall_goods_item2,
                taobaoGuesChildtBeans
        );
        // The grid is stored in a LinearLayoutManager field, and getScollYDistance casts it back
        // to GridLayoutManager to read the span count of 2.
        linearLayoutManager = new GridLayoutManager(getComeActivity(), 2);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(shopRecyclerAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, a 1920 pixel screen gives a 960 pixel threshold, so the 720 offset
                // traced in getScollYDistance still leaves the icon hidden.
                int height = UIUtils.getScreenMeasuredHeight(getComeActivity());
                // show the back-to-top icon once scrolled past half the screen
                if (getScollYDistance() >= (height / 2)) {
                    rightIcon.setVisibility(View.VISIBLE);
                } else {
                    rightIcon.setVisibility(View.GONE);
                }
            }
        });
        // The first page is loaded through the same refresh path as a manual pull, which sets page
        // 1 and hasdata.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        // shopRecyclerAdapter is created in initData, so this method needs initData to have run
        // first.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With hasdata false, no request is sent. The load-more indicator is closed after
                // a 1000 ms delay.
                if (hasdata) {
                    indexNum++;
                    getTbkListRequst();
                } else {
                    showToast("没有更多数据了");
                    refreshLayout.finishLoadMore(1000);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting hasdata lets paging resume after an earlier short page ended it.
                indexNum = 1;
                hasdata = true;
                getTbkListRequst();
            }
        });

        shopRecyclerAdapter.setOnItemClickListener(onItemClickListener);
    }
    private boolean hasdata = true;
    @OnClick({R.id.tv_left, R.id.right_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.right_icon:
                // The scroll is posted to the RecyclerView's message queue, so it runs on a later
                // UI loop pass instead of inside the click handler.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.smoothScrollToPosition(0);
                    }
                });
                break;
        }
    }

    private MultiItemTypeAdapter.OnItemClickListener onItemClickListener = new MultiItemTypeAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
            // position indexes the same list the adapter shows. A null entry opens nothing.
            ShopMallGoodsBean goodsBean = taobaoGuesChildtBeans.get(position);
            if (goodsBean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", goodsBean.goods_id);
                openActivity(MallGoodsDetailsActivity.class,bundle);
            }
        }

        @Override
        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
            return false;
        }
    };

    DecimalFormat df = new DecimalFormat("0.00");
    private String sort_gz = "0";
    List<ShopMallGoodsBean> taobaoGuesChildtBeans = new ArrayList<>();
    private int indexNum = 1;
    private String title = "";
    private String id = "";
    Gson gson = new Gson();

    private void getTbkListRequst() {
        RequestParams params = new RequestParams();
        // p is the page number, and per=10 matches the page size that onSuccess uses to decide
        // whether more pages exist.
        params.put("p", indexNum);
        params.put("cat_id", id);
        params.put("per", 10);
        HttpUtils.post("https://client.shop.example/app.php?c=Goods&a=getGoodsList", params, new onOKJsonHttpResponseHandler<ShopMallGoodsBean>(new TypeToken<Response<ShopMallGoodsBean>>() {
        }) {
            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable e) {
                showToast(response);
                // A failed page is asked for again on the next load-more.
                if (indexNum > 1) indexNum--;
                // Both indicators are finished because the same callback serves refresh and
                // load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog brackets every request; onFinish closes it on success and on
                // failure alike.
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Response<ShopMallGoodsBean> data) {
                if (data.isSuccess()) {
                    // Page 1 replaces the list, so a refresh does not duplicate items.
                    if (indexNum == 1) {
                        taobaoGuesChildtBeans.clear();
                    }
                    List<ShopMallGoodsBean> list = data.getData().list;
                    taobaoGuesChildtBeans.addAll(list);
                    // For example, a page of 10 leaves hasdata true and the next load-more asks
                    // for page indexNum+1. A page of 7 sets it false and stops paging.
                    hasdata = list.size() >= 10;

                    shopRecyclerAdapter.notifyDataSetChanged();
                } else {
                    showToast(data.getMsg());
                    // A server-reported failure rolls the page back the same way a network failure
                    // does.
                    if (indexNum > 1) indexNum--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Estimates the scroll offset by treating every row of the grid as the height of the first
     * visible item. For example, position 4 (row 2), height 300 and top -120 give 2*300+120 = 720.
     * An empty list has no visible item and gives 0.
     */
    public int getScollYDistance() {
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = linearLayoutManager.findViewByPosition(position);
        if (firstVisiableChildView == null) return 0;
        int itemHeight = firstVisiableChildView.getHeight();
        return (position / ((GridLayoutManager) linearLayoutManager).getSpanCount()) * itemHeight - firstVisiableChildView.getTop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy clears the view fields. A second unbind would throw, so
        // this must be the only call.
        unbinder.unbind();
    }

}
