/*
 * Shows a store screen for pod goods: a header holding a category grid and mining figures sits
 * above a two-column goods list that loads in pages. initData builds the header, wires its clicks
 * and calls getData. getData loads the categories and figures and then the first goods page
 * through getDouJia. The page counter, the price1/price2 filter and the shared params object are
 * all read by getDouJia, so the refresh listener, the price buttons and the picker set them before
 * calling it. Mining.isOpening is written by the figure requests and decides whether a header tap
 * opens a mining screen or the intro screen.
 */
package com.zalmetor.app.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.DouJiaRecyclerAdapter;
import com.zalmetor.app.adapter.ShopMallGridAdapter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.MallCatbean;
import com.zalmetor.app.bean.ShopMallGoodsBean;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.mining.Mining;
import com.zalmetor.app.my.MyShareUrlActivity;
import com.zalmetor.app.okhttp3.IOkHttpClient;
import com.zalmetor.app.okhttp3.IRequestParams;
import com.zalmetor.app.okhttp3.OkHttpException;
import com.zalmetor.app.okhttp3.onOKJsonHttpResponseHandler;
import com.zalmetor.app.widget.NoScrollGridView;
import com.zalmetor.app.widget.indicator.buildins.UIUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public class DouJiaHomeActivity extends BaseActivity{
    @BindView(R.id.activity_rootview)
    RelativeLayout activityRootview;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private NoScrollGridView gridView;
    /**
     * Backs the header grid adapter. getData replaces its contents in place, and the grid click
     * handler reads from it by position, so it must stay the same list object the adapter was
     * given.
     */
    List<MallCatbean> subListByParentChildBeans = new ArrayList<>();
    private ShopMallGridAdapter shopGridAdapter;
    /**
     * Goods shown by the list adapter; a page-1 reply replaces them and later pages append to
     * them.
     */
    List<ShopMallGoodsBean> doujia = new ArrayList<>();
    private DouJiaRecyclerAdapter shopRecyclerAdapter;
    private LinearLayoutManager linearLayoutManager;
    private HeaderAndFooterWrapper headerAndFooterWrapper;
    private TextView tv_meiricl;
    private TextView tv_gxz;
    private TextView tv_zongshu;
    private TextView tv_yugu;
    private TextView tv_yiduihuan;
    private TextView tv_fenxiang;
    private ImageView iv_share;
    private TextView tv_rydzongshu;
    private TextView tv_tongzheng;
    private TextView tv_fxhd;
    @Override
    protected void initUI() {
        setContentView(R.layout.fragment_doujia);
        // ButterKnife.bind must follow setContentView so the ids it looks up already exist in the
        // view tree.
        ButterKnife.bind(this);
        tvTitle.setText("豆荚商城");
    }

    /**
     * Sent as p. onRefresh and every price filter change reset it to 1, and onLoadMore increments
     * it before fetching.
     */
    private int page=1;
    /**
     * Shared by every request in this class. getData and getDouJia clear it first and then fill it
     * for their own calls.
     */
    IRequestParams params = new IRequestParams();

    @Override
    protected void initListener() {
        // Pull-down and pull-up both go through getDouJia. The page value tells its callbacks
        // whether to replace the list and which finish call ends the indicator.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getDouJia();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getDouJia();
            }
        });
    }
    @Override
    protected void initData() {
        // The header is inflated with no parent and handed to the wrapper below, so its views are
        // found here instead of through the bound fields.
        View view = getLayoutInflater().inflate(R.layout.head_doujia, null);
        gridView = view.findViewById(R.id.graw_view);
        gridView.setNumColumns(5);
        gridView.setGravity(Gravity.CENTER);
        gridView.setPadding(0,UIUtil.dip2px(this,14),0,UIUtil.dip2px(this,14));
        gridView.setBackgroundResource(R.color.white);
        shopGridAdapter = new ShopMallGridAdapter(this, R.layout.mall_grid_item, subListByParentChildBeans);
        gridView.setAdapter(shopGridAdapter);
        tv_meiricl = view.findViewById(R.id.tv_meiricl);
        tv_gxz = view.findViewById(R.id.tv_ygsy);
        tv_zongshu = view.findViewById(R.id.tv_zongshu);
        tv_yugu = view.findViewById(R.id.tv_yugu);
        tv_yiduihuan = view.findViewById(R.id.tv_yiduihuan);
        iv_share = view.findViewById(R.id.iv_share);
        tv_rydzongshu = view.findViewById(R.id.tv_rydzongshu);
        tv_tongzheng = view.findViewById(R.id.tv_tongzheng);
        tv_fenxiang = view.findViewById(R.id.tv_fenxiang);
        tv_fxhd = view.findViewById(R.id.tv_fxhd);
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(MyShareUrlActivity.class);
            }
        });
        // Each figure label opens its mining screen only while Mining.isOpening is true, and the
        // intro screen otherwise. Before any figure reply arrives, the flag holds whatever value
        // it already had.
        tv_meiricl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Mining.isOpening) {
                    openActivity(MiningTongzhengActivity.class);
                } else {
                    openActivity(MiningIntroActivity.class);
                }

            }
        });
        tv_rydzongshu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Mining.isOpening) {
                    openActivity(MiningTongzhengActivity.class);
                } else {
                    openActivity(MiningIntroActivity.class);
                }
            }
        });
        tv_gxz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Mining.isOpening) {
                    openActivity(MiningContributionActivity.class);
                } else {
                    openActivity(MiningIntroActivity.class);
                }

            }
        });
        tv_zongshu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Mining.isOpening) {
                    openActivity(MiningCalculatingPowerActivity.class);
                } else {
                    openActivity(MiningIntroActivity.class);
                }

            }
        });
        // Passes the label's current text to the exchange screen; once loaded, that text is the
        // formatted used_pods value.
        tv_yiduihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Mining.isOpening) {
                    Bundle bundle = new Bundle();
                    bundle.putString("doujia",tv_yiduihuan.getText().toString());
                    openActivity(DouJiaDuiHActivity.class,bundle);
                } else {
                    openActivity(MiningIntroActivity.class);
                }
            }
        });
        shopRecyclerAdapter = new DouJiaRecyclerAdapter(this, R.layout.item_doujia, doujia);
        // Two columns. The variable is typed as LinearLayoutManager, which GridLayoutManager
        // extends, so setOrientation applies to the grid.
        linearLayoutManager = new GridLayoutManager(this,2);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The wrapper puts the header at adapter position 0 and shifts every goods row down by
        // one. getDouJia notifies the wrapper, not the inner adapter.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(shopRecyclerAdapter);
        headerAndFooterWrapper.addHeaderView(view);
        recyclerView.setAdapter(headerAndFooterWrapper);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the grid adapter was given, so it maps straight
                // to a category. Its name and id go to DouJiaActivity as title and id.
                MallCatbean mallCatbean = subListByParentChildBeans.get(position);
                Intent intent = new Intent(DouJiaHomeActivity.this, DouJiaActivity.class);
                intent.putExtra("title", mallCatbean.cat_name);
                intent.putExtra("id", mallCatbean.cat_id);
                startActivity(intent);
            }
        });

        shopRecyclerAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position counts the header view
                ShopMallGoodsBean bean = doujia.get(position - 1);
                if (bean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", bean.goods_id);
                    bundle.putString("type","0");
                    openActivity(DouJiaGoodsDetailsActivity.class, bundle);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        getData();
    }

    private void getData() {
        // Categories are requested with cat_tag only. The list in the reply replaces the grid
        // contents, and notifyDataSetChanged makes the grid show it.
        params.clear();
        params.put("cat_tag","pod");
        IOkHttpClient.post("https://client.shopmall.example/" + "app.php?c=GoodsCat&a=getParentCatList", params, MallCatbean.class, new onOKJsonHttpResponseHandler<MallCatbean>() {
            @Override
            public void onSuccess(MallCatbean mallCatbean) {
                List<MallCatbean> subMallCat = mallCatbean.list;
                subListByParentChildBeans.clear();
                subListByParentChildBeans.addAll(subMallCat);
                shopGridAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(OkHttpException e) {
                showToast(e.getEmsg());
            }
        });

        // params is not cleared here, so this post and the next two send both cat_tag and the
        // saved token, which is an empty string when none is stored.
        String stringData = SPUtils.getStringData(this, "token", "");
        params.put("token",stringData);
        IOkHttpClient.post(Mining.getApiUrl(Mining.GET_PROFIT),params,new onOKJsonHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject object=new JSONObject(s);
                    // Code 0 marks mining as open and fills the figures, and any other code marks
                    // it closed. A missing or non-numeric field throws JSONException, which is
                    // caught with no action, so that label and the ones after it keep their old
                    // text.
                    if (object.optInt("code") == 0) {
                        Mining.isOpening=true;
                        JSONObject data = object.optJSONObject("data");
                        // #.## keeps at most two decimals and drops trailing zeros, so 3.14159
                        // shows as 3.14 and 2.0 as 2. #.#### keeps four, so 1.23456 shows as
                        // 1.2346.
                        DecimalFormat df = new DecimalFormat("#.##");
                        DecimalFormat df1 = new DecimalFormat("#.####");
                        tv_meiricl.setText(df.format(data.getDouble("today_tongzheng")));
                        tv_gxz.setText(df.format(data.getDouble("contribution")));
                        tv_zongshu.setText(df1.format(data.getDouble("calculating_power")));
                        tv_tongzheng.setText(df.format(data.getDouble("tongzheng")));
                    } else {
                        Mining.isOpening = false;
                    }
                } catch (JSONException e) {

                }
            }

            @Override
            public void onFailure(OkHttpException e) {

            }
        });
        IOkHttpClient.post("https://client.shopmall.example/app.php?c=Mining&a=powershop_share_sum", params, new onOKJsonHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    // Unlike the other two figure requests, a non-zero code here leaves
                    // Mining.isOpening unchanged.
                    if (object.optInt("code") == 0) {
                        Mining.isOpening = true;
                        JSONObject data = object.optJSONObject("data");


                        // The image URL and the sum and number strings are shown exactly as
                        // received, with no number formatting.
                        Glide.with(DouJiaHomeActivity.this).load(data.getString("img")).into(iv_share);
                        tv_fxhd.setText(data.getString("sum"));
                        tv_fenxiang.setText(data.getString("number"));
                    }
                } catch (JSONException e) {

                }
            }

            @Override
            public void onFailure(OkHttpException e) {

            }
        });
        IOkHttpClient.post(Mining.getApiUrl(Mining.pod_statistical_info),params,new onOKJsonHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject object=new JSONObject(s);
                    // Handles the code the same way as the profit request. Whichever of the two
                    // replies arrives last decides the value of Mining.isOpening.
                    if (object.optInt("code") == 0) {
                        Mining.isOpening=true;
                        JSONObject data = object.optJSONObject("data");
                        DecimalFormat df = new DecimalFormat("#.##");
                        DecimalFormat df1 = new DecimalFormat("#.####");
                        tv_rydzongshu.setText(df.format(data.getDouble("current_pods")));
                        tv_yugu.setText(df.format(data.getDouble("expected_pod_profit")));
                        tv_yiduihuan.setText(df.format(data.getDouble("used_pods")));
                    } else {
                        Mining.isOpening = false;
                    }
                } catch (JSONException e) {

                }
            }

            @Override
            public void onFailure(OkHttpException e) {

            }
        });
        IOkHttpClient.post("https://client.shopmall.example/app.php?c=Mining&a=shop_fenxiang_img", new IRequestParams(), new onOKJsonHttpResponseHandler() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onFailure(OkHttpException e) {

            }
        });
        getDouJia();
    }

    private OptionsPickerView pickerView;
    /**
     * Builds the price picker only once. list is filled only on that first call, so later calls
     * reuse the same three ranges and just show the picker.
     */
    private void initHobbyOptionPicker() {
        if (pickerView == null) {
            list.add("200-500");
            list.add("500-2000");
            list.add("2000-4000");
            pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    switch (options1) {
                        case 0:
                            price1="200";
                            price2="500";
                            break;
                        case 1:
                            price1="500";
                            price2="2000";
                            break;
                        case 2:
                            price1="2000";
                            price2="4000";
                            break;
                    }
                    page=1;
                    getDouJia();
                    tv3.setText(list.get(options1));
                }
            }).setDecorView(activityRootview).setTitleText("").setTitleSize(20).setCancelText("取消")
                    .setCancelColor(getResources().getColor(R.color.col_app)).setSubmitText("确定").setSubmitColor(getResources().getColor(R.color.red1))
                    .setContentTextSize(20).setTextColorCenter(getResources().getColor(R.color.black)).setLineSpacingMultiplier(1.8f).setSelectOptions(0).build();
            pickerView.setPicker(list);
        }
        pickerView.show();
    }
    /**
     * Price bounds sent with the goods request. Both stay null until a filter is chosen. After
     * that they are kept across refreshes, because onRefresh resets only page.
     */
    private String price1;
    private String price2;
    private void getDouJia() {
        // Each page asks for 10 goods tagged pod. For example, pulling up while on page 2 sends
        // p=3 and appends its goods.
        params.clear();
        params.put("p", page + "");
        params.put("per", "10");
        params.put("goods_tag","pod");
        // price2 is sent only together with price1, and every path that sets price1 also sets
        // price2.
        if(price1!=null) {
            params.put("price1",price1);
            params.put("price2",price2);
        }

        showLoadingDialog();
        IOkHttpClient.post("https://client.shopmall.example/app.php?c=Goods&a=getGoodsList", params, ShopMallGoodsBean.class, new onOKJsonHttpResponseHandler<ShopMallGoodsBean>() {
            @Override
            public void onSuccess(ShopMallGoodsBean shopMallGoodsBean) {
                closeLoadingDialog();
                // page is read when the reply arrives, not when the request was sent. That value
                // decides both whether the list is cleared and which finish call stops the
                // indicator.
                if (page == 1) doujia.clear();
                doujia.addAll(shopMallGoodsBean.list);
                headerAndFooterWrapper.notifyDataSetChanged();
                if (refreshLayout != null) {
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }

            }

            @Override
            public void onFailure(OkHttpException e) {
                // On failure the dialog still closes and the indicator that page points to still
                // finishes, and the list is left as it was.
                closeLoadingDialog();
                if (refreshLayout != null) {
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }
    /**
     * Option labels for the picker, filled by initHobbyOptionPicker; each index matches a case in
     * its switch.
     */
    private List<String> list = new ArrayList<>();
    /**
     * tv_1 and tv_2 apply the fixed ranges 0-60 and 60-200 and reload from page 1. tv_3 opens the
     * picker for wider ranges, tv_left closes the screen and tv_right opens the order list.
     */
    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                openActivity(MyDouJiaOrderActivity.class);
                break;
            case R.id.tv_1:
                price1="0";
                price2="60";
                page=1;
                getDouJia();
                break;
            case R.id.tv_2:
                price1="60";
                price2="200";
                page=1;
                getDouJia();
                break;
            case R.id.tv_3:
                initHobbyOptionPicker();
                break;
        }
    }

}
