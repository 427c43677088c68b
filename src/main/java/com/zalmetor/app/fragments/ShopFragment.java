/*
 * Shows one parent category's sub-categories as a horizontally paged grid of ten icons per page,
 * with one radio dot per page, above a vertically scrolling product list fetched by keyword.
 * Loading starts in lazyload, which posts the parent pid. That response fills the shared category
 * list, rebuilds the page dots and then requests products for the current name. Choosing a
 * category or a sort button changes name or sort and calls autoRefresh, whose onRefresh resets the
 * min_id cursor and reloads, while load-more reuses the cursor the server last returned. The
 * fields status, hasdata and min_id carry paging state between the refresh callbacks and the HTTP
 * handlers.
 */
package com.zalmetor.app.fragments;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.PromotionDetailsActivity;
import com.zalmetor.app.adapter.ShopGridAdapter;
import com.zalmetor.app.adapter.ShopRecyclerAdapterHd;
import com.zalmetor.app.base.BaseLazyFragment;
import com.zalmetor.app.bean.HaoDanBean;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.bean.SubListByParentBean;
import com.zalmetor.app.bean.SubListByParentChildBean;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.zalmetor.app.utils.DrawableCenterTextView;
import com.zalmetor.app.utils.UIUtils;
import com.zalmetor.app.widget.NoScrollGridView;
import com.zalmetor.app.widget.indicator.buildins.UIUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopFragment extends BaseLazyFragment {
    @BindView(R.id.zonghe)
    DrawableCenterTextView zonghe;
    @BindView(R.id.xiaoliang_st)
    DrawableCenterTextView xiaoliangSt;
    @BindView(R.id.jiage_st)
    DrawableCenterTextView jiageSt;
    @BindView(R.id.yongjin_st)
    DrawableCenterTextView yongjinSt;
    @BindView(R.id.tuiguang_st)
    DrawableCenterTextView tuiguangSt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    private RadioGroup rg_check;
    private GridCateAdapter gridCateAdapter;
    private ShopGridAdapter shopGridAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Category list shared by gridCateAdapter, shopGridAdapter and both category click handlers;
     * it is refilled in place so the adapters keep the same reference.
     */
    List<SubListByParentChildBean> subListByParentChildBeans = new ArrayList<>();
    /**
     * Product list backing shopRecyclerAdapter; it is cleared only when a response arrives for
     * min_id "1", and later pages are appended.
     */
    List<HaoDanBean> taobaoGuesChildtBeans = new ArrayList<>();
    private NoScrollGridView gridView;

    private TextView[] textViews;
    private RecyclerView rvGridView;
    private ShopRecyclerAdapterHd shopRecyclerAdapter;
    private String pid;
    private String name;
    private int indexNum = 1;
    /**
     * 1 marks a pull-to-refresh and 0 a load-more; getTbkListRequst reads it only on its early
     * return, to end the matching indicator.
     */
    private int status = 0;
    /**
     * Sort code sent to the search endpoint; init overwrites it from the arguments, so a missing
     * "sort" argument leaves it null and it is then not sent.
     */
    private String sort ="0";
    private HeaderAndFooterWrapper headerAndFooterWrapper;
    /**
     * Set false when a search page comes back empty; onLoadMore then stops requesting until a
     * refresh sets it true again.
     */
    private boolean hasdata = true;
    DecimalFormat df = new DecimalFormat("0.00");
    private Gson gson = new Gson();
    /**
     * Paging cursor for the search endpoint: "1" requests the first page and makes the success
     * handler clear the list, and each successful response replaces it with the server's min_id
     * for the next load-more.
     */
    private String min_id ="1";

    /**
     * Copied from each successful search response.
     */
    private String tb_p="1";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods, container, false);
        // Binding must come before init, because init calls methods on bound views such as
        // yongjinSt and recyclerView.
        unbinder = ButterKnife.bind(this, view);
        init();
        // addListener runs after init because it registers on adapters that init creates.
        addListener();
        return view;
    }
    private void init() {
        Bundle bundle=getArguments();
        if (bundle!=null){
            pid= bundle.getString("pid");
            name= bundle.getString("name");
            // getString returns null when the key is absent, so pid or name may be null; that is
            // caught later by the TextUtils.isEmpty checks.
            sort= bundle.getString("sort");
        }
        gridView=new NoScrollGridView(getActivity());
        gridView.setNumColumns(4);
        gridView.setGravity(Gravity.CENTER);
        gridView.setBackgroundColor(getResources().getColor(R.color.col_f4));
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(  RecyclerView.LayoutParams.MATCH_PARENT,  RecyclerView.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, UIUtil.dip2px(getActivity(),10), 0, UIUtil.dip2px(getActivity(),10));
        lp.width=RecyclerView.LayoutParams.MATCH_PARENT;
        // The category pager gets a fixed height of 220dp, overriding the WRAP_CONTENT given to
        // the constructor, plus 10dp top and bottom margins.
        lp.height=UIUtils.dp2px(220);
        shopGridAdapter=new ShopGridAdapter(getActivity(),R.layout.shop_cate_item,subListByParentChildBeans);
        rvGridView=new RecyclerView(getActivity());
        rvGridView.setBackgroundColor(getResources().getColor(R.color.col_f4));
        rg_check=new RadioGroup(getActivity());
        RadioGroup.LayoutParams layoutParams=new  RadioGroup.LayoutParams( RecyclerView.LayoutParams.MATCH_PARENT,  RecyclerView.LayoutParams.WRAP_CONTENT);
        layoutParams.width=RecyclerView.LayoutParams.MATCH_PARENT;
        layoutParams.height=RecyclerView.LayoutParams.WRAP_CONTENT;
        rg_check.setLayoutParams(layoutParams);
        rg_check.setOrientation(RadioGroup.HORIZONTAL);
        rg_check.setGravity(Gravity.CENTER_HORIZONTAL);
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(
                2, 5, PagerGridLayoutManager.HORIZONTAL);
        layoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {
                Log.e("ShopFragment", String.valueOf(pageSize));
            }

            @Override
            public void onPageSelect(int pageIndex) {
                // Each page dot's id is set to its page index when it is created, so checking
                // pageIndex selects the matching dot.
                rg_check.check(pageIndex);
            }
        });
        rvGridView.setLayoutManager(layoutManager);
        rvGridView.setLayoutParams(lp);
        gridCateAdapter=new GridCateAdapter(R.layout.shop_cate_item,subListByParentChildBeans);
        rvGridView.setAdapter(gridCateAdapter);
        rvGridView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        PagerGridSnapHelper pagerGridSnapHelper=new PagerGridSnapHelper();
        // Snaps the horizontal pager so a fling settles on a whole page.
        pagerGridSnapHelper.attachToRecyclerView(rvGridView);
        yongjinSt.setText("佣金比例");
        tuiguangSt.setVisibility(View.GONE);
        zonghe.setVisibility(View.VISIBLE);
        // Array order fixes the indices used by selectView: 0 zonghe, 1 price, 2 sales, 3
        // commission, 4 promotion.
        textViews = new TextView[]{zonghe, jiageSt, xiaoliangSt, yongjinSt, tuiguangSt};
        gridView.setAdapter(shopGridAdapter);
        shopRecyclerAdapter=new ShopRecyclerAdapterHd(getActivity(),R.layout.today_highlights_child_item, taobaoGuesChildtBeans);
        linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
         headerAndFooterWrapper=new HeaderAndFooterWrapper<>(shopRecyclerAdapter);
        // The category pager and then the page dots become wrapper positions 0 and 1, ahead of
        // every product row.
        headerAndFooterWrapper.addHeaderView(rvGridView);
        headerAndFooterWrapper.addHeaderView(rg_check);
        recyclerView.setAdapter(headerAndFooterWrapper);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int screenMeasuredHeight = UIUtils.getScreenMeasuredHeight(getActivity());
                // Shows the back-to-top icon once the estimated scroll distance reaches half the
                // screen height; for example, a 1920px screen gives a 960px threshold.
                if (getScollYDistance()>=screenMeasuredHeight/2){
                    rightIcon.setVisibility(View.VISIBLE);
                }else {
                    rightIcon.setVisibility(View.GONE);
                }
                Log.d("ShopFragment","高度为:"+getScollYDistance());
            }
        });
    }

    /**
     * Estimates vertical scroll as if every row had the height of the first visible one. With
     * first visible position 3, height 200 and top -50, it returns 3*200-(-50)=650. The headers
     * and product rows can differ in height, so the value is approximate.
     */
    public long  getScollYDistance() {
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = linearLayoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return position * itemHeight - firstVisiableChildView.getTop();
    }

    private void addListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // A load-more continues from the stored min_id, so it does not reset the cursor.
                status = 0;
                if (hasdata) {
                    indexNum++;
                    getTbkListRequst(name);
                } else {
                    showToast("没有更多数据了");
                    // The indicator is closed after a 2000ms delay, and no request is sent.
                    refreshlayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting min_id to "1" makes the coming response replace the list instead of
                // appending to it.
                status = 1;
                hasdata = true;
                min_id = "1";
                getTbkListRequst(name);
            }
        });

        // Selecting a category in the pager makes its name the search keyword and reloads the
        // product list.
        gridCateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SubListByParentChildBean subListByParentChildBean= subListByParentChildBeans.get(position);
                // Tapping the already selected category returns at once, so no reload happens.
                if (subListByParentChildBean.getName().equals( name)){
                    return;
                }else {
                    name=subListByParentChildBean.getName();
                }
                // Clears the highlight of the previous pager selection, whether convert or an
                // earlier click recorded it.
                if (gridCateAdapter.getTextView() != null) {
                    gridCateAdapter.getTextView().setTextColor(getResources().getColor(R.color.col_40));
                    gridCateAdapter.getTextView().setBackgroundResource(0);
                    gridCateAdapter.iconView.setBackgroundResource(R.drawable.shape_cate_item);
                }
                // currentSearchView may belong to the other grid, so it is reset here as well.
                if (currentSearchView != null) {
                    currentSearchView.setTextColor(getResources().getColor(R.color.col_40));
                    currentSearchView.setBackgroundResource(0);
                }
                ((TextView) view.findViewById(R.id.service_name)).setTextColor(Color.parseColor("#DA9976"));
                ((ImageView) view.findViewById(R.id.service_icon)).setBackgroundResource(R.drawable.shape_cate_item_active);
                currentSearchView  = view.findViewById(R.id.service_name);
                // The new label and icon are stored on the adapter, so the next click can clear
                // their highlight.
                gridCateAdapter.setTextView(view.findViewById(R.id.service_name));
                gridCateAdapter.iconView = view.findViewById(R.id.service_icon);
               // autoRefresh runs onRefresh, which resets the cursor and searches with the new
               // name.
               refreshLayout.autoRefresh();
            }
        });
        // Same selection flow as the pager handler, but for the plain grid backed by
        // shopGridAdapter; it also restores the label padding.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SubListByParentChildBean subListByParentChildBean= subListByParentChildBeans.get(position);
                if (subListByParentChildBean.getName().equals( name)){
                    return;
                }else {
                    name=subListByParentChildBean.getName();
                }
                if (shopGridAdapter.getTextView() != null) {
                    shopGridAdapter.getTextView().setTextColor(getResources().getColor(R.color.col_40));
                    shopGridAdapter.getTextView().setBackgroundResource(0);
                    shopGridAdapter.getTextView().setPadding(20,4,20,4);
                   // Clears the adapter's stored label after resetting it.
                   shopGridAdapter.setTextView(null);
                }
                if (currentSearchView != null) {
                    currentSearchView.setTextColor(getResources().getColor(R.color.col_40));
                    currentSearchView.setBackgroundResource(0);
                }
                ((TextView) view.findViewById(R.id.service_name)).setTextColor(Color.parseColor("#DA9976"));
                view.findViewById(R.id.service_name).setPadding(20,4,20,4);

                ((ImageView) view.findViewById(R.id.service_icon)).setBackgroundResource(R.drawable.shape_cate_item_active);
                currentSearchView  = view.findViewById(R.id.service_name);
                refreshLayout.autoRefresh();
            }
        });
        shopRecyclerAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Subtracts 2 for the two header views added in init, which come before every
                // product in the wrapper.
                HaoDanBean taobaoGuesChildtBean= taobaoGuesChildtBeans.get(position-2);
                if (taobaoGuesChildtBean!=null){
                    Bundle bundle=new Bundle();
                    bundle.putString("num_iid",taobaoGuesChildtBean.itemid);
                    bundle.putSerializable("bean",taobaoGuesChildtBean);
                    openActivity(PromotionDetailsActivity.class,bundle);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound views become null, which is why the HTTP callbacks check
        // refreshLayout for null before using it.
        unbinder.unbind();
    }

    @Override
    protected void lazyload() {
        // Entry point for data loading: the category request triggers the first product search
        // when it succeeds.
        getSubListByParentRequst();
    }

    private void getSubListByParentRequst() {
        // Without a parent pid no request is sent, and the lists stay empty.
        if (TextUtils.isEmpty(pid)){
            showToast("没有获取到父类pid");
        }else {
            gets();
        }
    }

    private void gets() {
        RequestParams requestParams=new RequestParams();
        requestParams.put("pid",pid);
        HttpUtils.post("https://api.shopapp.example/app.php?c=TaobaoCat&a=getSubListByParent", requestParams, new onOKJsonHttpResponseHandler<SubListByParentBean>(new TypeToken<Response<SubListByParentBean>>() {
        }) {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // On failure only a toast is shown, so no product search follows.
                showToast(responseString);
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Response<SubListByParentBean> response) {
                // A failed response keeps the current category list and shows the server message.
                // The code below still runs with that list.
                if (response.isSuccess()){
                    List<SubListByParentChildBean> childBeanList=response.getData().getList();
                    subListByParentChildBeans.clear();
                    subListByParentChildBeans.addAll(childBeanList);
                }else {
                    showToast(response.getMsg());
                }
                rg_check.removeAllViews();
                // One dot per started page of ten: 23 categories gives ceil(2.3)=3 dots, with ids
                // 0, 1 and 2.
                int pageTotal=(int) Math.ceil(subListByParentChildBeans.size()/10.0);
                for (int i = 0; i < pageTotal; i++) {
                    final RadioButton radioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.item_page_group, null);
                    radioButton.setId(i);
                    if (i == 0) {
                        // The first dot starts checked, because the pager opens on page 0.
                        radioButton.setChecked(true);
                    }
                    rg_check.addView(radioButton);
                }
                gridCateAdapter.notifyDataSetChanged();
                // Resets all paging state to a fresh refresh, so the first product response
                // replaces the list.
                status = 1;
                min_id="1";
                hasdata = true;
                indexNum = 1;
                getTbkListRequst(name);
            }
        });
    }
    private void getTbkListRequst(String name) {
        // Checks the field, not the parameter; every call here passes the field, so both hold the
        // same value.
        if (TextUtils.isEmpty(this.name)){
            if (refreshLayout!=null){
                if (status == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
            showToast("未传查询词");
            return;
        }
        RequestParams requestParams=new RequestParams();
        // Strips every "/" from the keyword before it is sent.
        name = name.replace("/", "");
        requestParams.put("keyword", name);//关键词
        requestParams.put("back", "10");
        requestParams.put("min_id", min_id);
        if (!TextUtils.isEmpty(sort)){
            requestParams.put("sort", sort);
        }
        HttpUtils.post("https://api.shopapp.example/app.php?c=Haodanku&a=supersearch", requestParams, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, String responseString) {
                Log.d("ShopFragment",responseString);
                try {
                    JSONObject jsonObject=new JSONObject(responseString);
                    // Only code "1" is handled as data; other codes show the server's msg and keep
                    // the list as it was.
                    if ("1".equals(jsonObject.getString("code"))){
                        JSONArray jsonArray=jsonObject.getJSONArray("data");
                        // Reads min_id before it is overwritten two lines below, so only a request
                        // made with cursor "1" clears the list.
                        if (min_id.equals("1")){
                            taobaoGuesChildtBeans.clear();
                        }
                        tb_p=jsonObject.getString("tb_p");
                        min_id=jsonObject.getString("min_id");
                        if (jsonArray.length()<=0){
                            // An empty page ends paging: hasdata stays false until the next
                            // onRefresh.
                            hasdata=false;
                        }else {
                            for (int i1 = 0; i1 < jsonArray.length(); i1++) {
                                taobaoGuesChildtBeans.add(gson.fromJson(jsonArray.getJSONObject(i1).toString()
                                        ,HaoDanBean.class));
                            }
                        }
                        // Both adapters are notified because the wrapper adds the header offset to
                        // the product rows.
                        headerAndFooterWrapper.notifyDataSetChanged();
                        shopRecyclerAdapter.notifyDataSetChanged();
                    }else {
                        showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Both indicators are finished, since this handler does not know which one started
                // the request.
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
            @Override
            public void onFailure(int i, Header[] headers, String responseString, Throwable throwable) {
                showToast(responseString);
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }


    /**
     * Label of the last category chosen in either grid; both click handlers reset it before they
     * highlight a new one.
     */
    private TextView currentSearchView;



    @OnClick({R.id.zonghe, R.id.xiaoliang_st, R.id.jiage_st, R.id.yongjin_st, R.id.tuiguang_st,R.id.right_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_icon:
                // Posting defers the smooth scroll to the top until pending layout work has run.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.smoothScrollToPosition(0);
                    }
                });
                break;
            case R.id.zonghe:
                // min_id is not reset here, but the onRefresh that autoRefresh triggers resets it.
                sort = "0";
                selectView(0, true);
                refreshLayout.autoRefresh();
                break;
            case R.id.xiaoliang_st://销量排序
                // Toggles between "3" and "2"; a first tap from any other sort gives "3" with the
                // selected arrow.
                if ("3".equals(sort)) {
                    sort= "2";
                    xiaoliangSt.setText("销量");
                    selectView(2, false);
                } else {
                    sort= "3";
                    xiaoliangSt.setText("销量");
                    selectView(2, true);
                }
                min_id="1";
                refreshLayout.autoRefresh();
                break;
            case R.id.jiage_st://价格排序
                // Toggles between "5" and "4"; a first tap from any other sort gives "5" with the
                // normal arrow, and the second gives "4" with the selected arrow.
                if ("5".equals(sort)) {
                    sort = "4";
                    jiageSt.setText("价格");
                    selectView(1, true);
                } else {
                    sort = "5";
                    jiageSt.setText("价格");
                    selectView(1, false);
                }
                min_id="1";
                refreshLayout.autoRefresh();
                break;
            case R.id.yongjin_st://佣金排序
                yongjinSt.setText("佣金比例");
                // Toggles between "6" and "7"; a first tap gives "6" with the normal arrow.
                if ("6".equals(sort)) {
                    sort = "7";
                    selectView(3, true);
                } else {
                    sort= "6";
                    selectView(3, false);
                }
                min_id="1";
                refreshLayout.autoRefresh();
                break;
            case R.id.tuiguang_st:
                // Always sends "13" with no toggle, so repeated taps just reload.
                sort= "13";
                tuiguangSt.setText("推广量(降)");
                selectView(4, false);
                min_id="1";
                refreshLayout.autoRefresh();
                break;
        }
    }
    /**
     * Resets every sort label to grey and gives indices 1 to 3 the neutral arrow, because 0 and 4
     * carry no arrow. It then colours the label at num dark and, for 1 to 3, sets the selected or
     * normal arrow according to up.
     */
    private void selectView(int num, boolean up) {
        int i = 0;
        for (TextView v : textViews) {
            v.setTextColor(getResources().getColor(R.color.col_999));
            if (i != 0 && i != 4) {
                Drawable nav_up = getResources().getDrawable(R.mipmap.sort_null);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(),
                        nav_up.getMinimumHeight());
                v.setCompoundDrawables(null, null, nav_up, null);
            }
            i++;
        }
        if (num != 0 && num != 4) {
            // 改变箭头图标
            Drawable nav_up = getResources().getDrawable(
                    up ? R.mipmap.sort_select : R.mipmap.sort_normal);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(),
                    nav_up.getMinimumHeight());
            textViews[num].setCompoundDrawables(null, null, nav_up, null);
        }
        textViews[num].setTextColor(getResources().getColor(R.color.col_333));
    }

    /**
     * Binds category icons and names for the pager, and keeps the highlighted label and icon so
     * the fragment's click handler can clear them.
     */
    public static class GridCateAdapter extends BaseQuickAdapter<SubListByParentChildBean, BaseViewHolder>{
    private TextView textView=null;
    public ImageView iconView=null;
        public GridCateAdapter(int layoutResId, @Nullable List<SubListByParentChildBean> data) {
            super(layoutResId, data);
        }

        public TextView getTextView() {
            return textView;
        }

        public void setTextView(TextView textView) {
            this.textView = textView;
        }

        @Override
        protected void convert(BaseViewHolder helper, SubListByParentChildBean item) {
            ImageView iconView=helper.getView(R.id.service_icon);
            // The icon path from the bean is appended to the fixed host to form the full image
            // URL.
            Glide.with(mContext).load("https://api.shopapp.example"+item.getIcon()).dontAnimate() .into(iconView);
            helper.setText(R.id.service_name,item.getName());
            // Highlights the category whose name matches the saved "search_name" preference and
            // records its views as the current selection.
            if (item.getName().equals(SPUtils.getStringData(mContext,"search_name",""))){
                textView  = helper.getView(R.id.service_name);
                this.iconView= helper.getView(R.id.service_icon);
                ((TextView) helper.getView(R.id.service_name)).setTextColor(mContext.getResources().getColor(R.color.gold578));
                ((ImageView) helper.getView(R.id.service_icon)).setBackgroundResource(R.drawable.shape_cate_item_active);
                // Clearing the preference after the first match means later binds, including
                // recycled ones, do not highlight again.
                SPUtils.saveStringData(mContext,"search_name","");
            }
        }

    }
}
