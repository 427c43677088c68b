/*
 * Shows one goods item loaded from the shop server and lets the user pick SKU attributes, set a
 * quantity, add the item to the cart or go straight to the order page. initData reads goods_id
 * from the intent and starts the refresh. The refresh listener sends the user to login when no
 * token is stored, and otherwise calls getGoodsMsgRequest, whose success callback stores
 * goodsDetailBean and fills the banner, prices, stock, SKU list and HTML description. The
 * attribute adapter reports choices through selectedAttribute and uncheckAttribute, which rebuild
 * the shared sku list and look up the matching sku_list entry for nowPrice and nowPoint.
 * onViewClicked reads goodsDetailBean, sku, goodnum and those values to call addToCar or to hand a
 * one-item BuyCarBean list to BuyGoodsActivity, while onScroll fades the header in as the page
 * scrolls.
 */
package com.zalmetor.app.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.GoodsAttrsAdapter;
import com.zalmetor.app.adapter.SKUInterface;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.BuyCarBean;
import com.zalmetor.app.bean.GoodsDetailBean;
import com.zalmetor.app.bean.Selectbean;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.okhttp3.IOkHttpClient;
import com.zalmetor.app.okhttp3.IRequestParams;
import com.zalmetor.app.okhttp3.OkHttpException;
import com.zalmetor.app.okhttp3.onOKJsonHttpResponseHandler;
import com.zalmetor.app.utils.BannerImageLoader;
import com.zalmetor.app.utils.MyScrollView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.youth.banner.Banner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the scroll listener for the header fade, as an IUiListener whose callbacks do nothing,
 * and as the SKUInterface that receives attribute choices from GoodsAttrsAdapter.
 */
public class DouJiaGoodsDetailsActivity extends BaseActivity implements MyScrollView.OnScrollListener, IUiListener,SKUInterface{

    @BindView(R.id.bg_head2)
    LinearLayout headView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    @BindView(R.id.txt_merchant_name)
    TextView txtMerchantName;
    @BindView(R.id.homeBanner)
    Banner homeBanner;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_old_price)
    TextView txtOldPrice;
    @BindView( R.id.txt_detail )
    WebView txtDetail;
    @BindView( R.id.tv_kucun )
    TextView tvKucun;
    @BindView( R.id.gg_sku )
    TextView gg_sku;
    @BindView( R.id.tv_left )
    TextView tvLeft;

    @BindView( R.id.dk_jf )
    TextView dk_jf;
    @BindView( R.id.fx_jf )
    TextView fx_jf;
    private boolean isCollect = false;
    /**
     * Read from the launching intent's extras in initData and sent with both the detail request
     * and the add-to-cart request.
     */
    private String goods_id = "";
    /**
     * Base price from the detail response; both selection callbacks reset sku_price to it before
     * resolving a combination. It stays "" when the response carries no price.
     */
    private String price = "";
    /**
     * The back button's background, cast in initData; onScroll recolours it so the button's dark
     * circle fades as the header appears.
     */
    private GradientDrawable gradientDrawable;
    /**
     * Quantity to buy; starts at 1 and is kept between 1 and the parsed inventory by the plus and
     * minus buttons, then sent as a decimal string.
     */
    private int goodnum = 1;
    /**
     * The user's current choice: one entry per attribute, each holding exactly one chosen value in
     * value_list. It is rebuilt on every selection callback and emptied when the choice is
     * incomplete, so the buy buttons can compare its size to sku_arr.
     */
    private List<GoodsDetailBean.SkuArr> sku = new ArrayList<>();
    /**
     * Attribute definitions from goodsMsg, each with its candidate values; the adapter shows them
     * and the callbacks index items by the same order.
     */
    private List<GoodsDetailBean.SkuArr> sku_arr = new ArrayList<>();
    /**
     * Priced combinations from the response; each entry's sku string is compared verbatim with the
     * JSON built from the current choice.
     */
    private List<GoodsDetailBean.SkuList> sku_list = new ArrayList<>();
    private ImageView iv_img;
    private TextView tv_num;
    private GoodsAttrsAdapter adapter;
    /**
     * Last detail response, null until the first successful request; every buy, cart and quantity
     * action reads it.
     */
    private GoodsDetailBean goodsDetailBean;
    @BindView( R.id.sku_img )
    ImageView sku_img;
    @BindView( R.id.sku_price )
    TextView sku_price;
    /**
     * The SKU picker panel; several buttons show it, and iv_close or a successful cart add hides
     * it.
     */
    @BindView( R.id.sku_box )
    View sku_box;
    @BindView( R.id.up_name )
    TextView up_name;
    /**
     * Holds the confirm buttons; the plus button hides it, while the minus button and sel_sku show
     * it.
     */
    @BindView( R.id.tv_ok_box )
    View tv_ok_box;
    @BindView( R.id.tv_gg2 )
    TextView tv_gg2;
    @BindView( R.id.tv_gg )
    TextView tv_gg;
    @BindView( R.id.is_gift_goods )
    LinearLayout is_gift_goods;
    @BindView(R.id.rb_detail)
    TextView rbDetail;
    /**
     * Price and deduction point of the matched combination, set only by selectedAttribute. They
     * are reset to "" once every attribute is chosen and stay empty when no sku_list entry
     * matches; the order bundle uses them for SKU goods.
     */
    String nowPrice;
    String nowPoint;
    @BindView( R.id.ll_mm )
    LinearLayout ll_mm;
    @BindView( R.id.vip_time )
    TextView vip_time;
    @BindView(R.id.rv_sku)
    RecyclerView rv_sku;
    @BindView(R.id.shopcart_num)
    TextView shopcartNum;
    /**
     * Attribute-selection row, made visible only when is_sku is "Y".
     */
    @BindView(R.id.sel_sku)
    View sel_sku;

    @Override
    protected void initUI() {
        setContentView( R.layout.activity_doujia_goods_detail );
        // Binds the annotated views and the click handler; it has to follow setContentView because
        // the views are looked up in the inflated layout.
        new DouJiaGoodsDetailsActivity_ViewBinding( this );
        // From Lollipop on, the layout extends under a transparent status bar. The layout flags
        // let content draw behind the bar, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
        // setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上修改状态栏
            //两句设置全屏
            //和一句设置背景颜色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void initData() {
        Drawable drawable =  getResources().getDrawable( R.mipmap.icon_back_while );
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to the
        // intrinsic minimum size first; without them the icon would not show.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        tvLeft.setCompoundDrawables( drawable,null,null,null);
        tvLeft.setVisibility( View.VISIBLE );
        // The cast requires the back button's layout background to be a shape drawable, or it
        // throws ClassCastException.
        gradientDrawable = (GradientDrawable) tvLeft.getBackground();
        tvTitle.setText( "商品详情" );
        homeBanner.setImageLoader( new BannerImageLoader() );
        // The banner advances every 3000 ms.
        homeBanner.setDelayTime( 3000 );
        // The intent must carry extras holding goods_id; without extras getExtras returns null and
        // this line throws.
        goods_id = getIntent().getExtras().getString( "goods_id" );
        // The page is a single item, so only pull-to-refresh is enabled; autoRefresh starts the
        // first load through the refresh listener set in initListener.
        refreshLayout.setEnableLoadMore( false );
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initListener() {
        titleTv.setOnLongClickListener( new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press on the title copies the goods name to the clipboard; returning
                // false leaves the long click unconsumed.
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cm.setPrimaryClip( ClipData.newPlainText("Label", titleTv.getText().toString()) );
                T.showShort( DouJiaGoodsDetailsActivity.this, "复制成功" );
                return false;
            }
        } );
        refreshLayout.setOnRefreshListener( new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // With no stored token the user is sent to login and the spinner is stopped at
                // once; otherwise the detail request ends the spinner in its callbacks.
                if (TextUtils.isEmpty( SPUtils.getStringData( getComeActivity(), "token", "" ) )) {
                    gotoLogin();
                    refreshlayout.finishRefresh();
                } else getGoodsMsgRequest();
            }
        } );
        // The header starts fully transparent with an invisible title, matching the scrollY < 100
        // band of onScroll. mutate keeps the alpha change from reaching other users of the same
        // background drawable.
        headView.getBackground().mutate().setAlpha( 0 );
        tvTitle.setTextColor( Color.argb( 0, 255, 255, 255 ) );
        scrollView.setScrolListener( this );
    }

    @Override
    public void onScroll(int scrollY) {
        // Below 100 px the header stays clear and the back button keeps a translucent dark circle
        // with the white icon.
        if (scrollY < 100) {
            headView.getBackground().mutate().setAlpha( 0 );
            tvTitle.setTextColor( Color.argb( 0, 255, 255, 255 ) );
            gradientDrawable.setColor( Color.parseColor( "#88000000" ) );
            Drawable drawable =  getResources().getDrawable( R.mipmap.icon_back_while );
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tvLeft.setCompoundDrawables( drawable,null,null,null);
        } else if (scrollY >= 100 && scrollY < 355) {
            // In the middle band i runs from 0 to 254 and serves as the alpha for the header and
            // title. For example, scrollY 150 gives i = 50, so both are about a fifth opaque.
            int i = scrollY-100;
            // 88 - scrollY + 100 equals 88 - i, so the button circle fades from alpha 88 to 0 over
            // the first 88 px of this band. At scrollY 150 it is 38, and it stays at 0 from i = 88
            // on.
            if (i <= 88) {
                gradientDrawable.setColor( Color.argb( 88 - scrollY+100, 0, 0, 0 ) );
            }
            headView.getBackground().mutate().setAlpha( i );
            tvTitle.setTextColor( Color.argb( i, 255, 255, 255 ) );
            Drawable  drawable =  getResources().getDrawable( R.mipmap.icon_back );
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
             tvLeft.setCompoundDrawables( drawable, null, null,null );
        } else {
            // From 355 px on, the title turns opaque black, the button circle is fully transparent
            // and the dark icon is used.
            tvTitle.setTextColor( Color.argb( 255, 0, 0, 0 ) );
            gradientDrawable.setColor( Color.parseColor( "#00000000" ) );
            Drawable  drawable =  getResources().getDrawable( R.mipmap.icon_back );
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tvLeft.setCompoundDrawables( drawable, null, null, null );
        }
    }

    private void getGoodsMsgRequest() {
        IRequestParams params = new IRequestParams();
        params.put( "goods_id", goods_id );
        // Posts goods_id and parses the reply into GoodsDetailBean; the UI work runs inside
        // onSuccess.
        IOkHttpClient.post( "https://shop.example/app.php?c=Goods&a=getGoodsMsg", params, GoodsDetailBean.class, new onOKJsonHttpResponseHandler<GoodsDetailBean>() {
            @Override
            public void onSuccess(GoodsDetailBean goodsDetailBean1) {
                // Stored before switching threads so the click handlers can read it once it
                // arrives.
                goodsDetailBean = goodsDetailBean1;
                // Views may only be touched on the main thread, so all the screen updates are
                // posted there.
                runOnUiThread( new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                        List<String> bannerList = new ArrayList<>();
                        // The base price and the picker's price label change only when the
                        // response carries a price.
                        if (goodsDetailBean.goodsMsg.price != null) {
                            price = goodsDetailBean.goodsMsg.price;
                            sku_price.setText("¥" + goodsDetailBean.goodsMsg.price);
                        }
                        // Each gallery path gets the shop host prefix. Without a gallery the main
                        // image alone fills the banner and is also loaded into the picker
                        // thumbnail, skipping the memory cache.
                        if (goodsDetailBean.imglist != null) {
                            for (int i = 0; i < goodsDetailBean.imglist.size(); i++) {
                                bannerList.add( "https://shop.example" + goodsDetailBean.imglist.get( i ).img );
                                homeBanner.update( bannerList );
                            }
                        } else {
                            bannerList.add( "https://shop.example" + goodsDetailBean.goodsMsg.img );
                            Glide.with( DouJiaGoodsDetailsActivity.this ).load( "https://shop.example" + goodsDetailBean.goodsMsg.img ).diskCacheStrategy( DiskCacheStrategy.SOURCE ).skipMemoryCache( true ).dontAnimate().error( R.mipmap.app_icon ).into( sku_img );
                                                        homeBanner.update( bannerList );
                        }
                        // The banner starts only after its image list is set.
                        homeBanner.start();
                        titleTv.setText( goodsDetailBean.goodsMsg.goods_name );
                        txtMerchantName.setText( "已有" + goodsDetailBean.goodsMsg.sales_volume + "人购买了该商品" );
                        txtPrice.setText( goodsDetailBean.goodsMsg.price + "豆荚" );
                        // Strike-through marks the old price.
                        txtOldPrice.getPaint().setFlags( Paint.STRIKE_THRU_TEXT_FLAG );
                        txtOldPrice.setText( "原价:¥" + goodsDetailBean.goodsMsg.old_price );
                        tvKucun.setText( "库存：" + goodsDetailBean.goodsMsg.inventory );
                        // A null sku_arr or skulist throws here and the catch lets the rest of the
                        // screen fill. A null sku_arr also skips the skulist step, leaving
                        // sku_list empty.
                        try{
                            if (goodsDetailBean.goodsMsg.sku_arr.size()>0){
                                sku_arr = goodsDetailBean.goodsMsg.sku_arr;
                                // The adapter calls back into selectedAttribute and
                                // uncheckAttribute once setSKUInterface has registered this
                                // activity.
                                adapter = new GoodsAttrsAdapter(getApplicationContext(), sku_arr, sku_arr);
                                LinearLayoutManager manager = new LinearLayoutManager(DouJiaGoodsDetailsActivity.this);
                                manager.setOrientation(LinearLayoutManager.VERTICAL);
                                rv_sku.setLayoutManager(manager);
                                // Keeps the nested list from taking focus inside the scroll view.
                                rv_sku.setFocusable(false);
                                adapter.setSKUInterface(DouJiaGoodsDetailsActivity.this);
                                rv_sku.setAdapter(adapter);
                            }
                            if (goodsDetailBean.skulist.size()>0){
                                sku_list = goodsDetailBean.skulist;
                            }}catch (Exception e){

                        }
                        if ("Y".equals( goodsDetailBean.goodsMsg.is_sku )) {
                            sel_sku.setVisibility( View.VISIBLE );
                        }
                        // Gift goods show the upgrade group line and hide both point labels.
                        if ("Y".equals( goodsDetailBean.goodsMsg.is_gift_goods )){
                            is_gift_goods.setVisibility( View.VISIBLE );
                            up_name.setText( "购买该商品可升级为"+goodsDetailBean.goodsMsg.group_name );
                            dk_jf.setVisibility( View.GONE );
                            fx_jf.setVisibility( View.GONE );
                        }
                        // A custom_time of "0" is shown as unlimited; any other value is shown as
                        // a number of days.
                        if ("0".equals( goodsDetailBean.goodsMsg.custom_time)) {
                            vip_time.setText( "有效期：永久" );
                        } else {
                            vip_time.setText( "有效期：" + goodsDetailBean.goodsMsg.custom_time + "天" );
                        }
                        if (goodsDetailBean.goodsMsg.deduction_money!=null){
                            dk_jf.setText( "积分可抵扣"+goodsDetailBean.goodsMsg.deduction_money+"元" );
                        }
                        String content = goodsDetailBean.goodsMsg.content;
                        if (content != null) {
                            // The CSS prefix removes paragraph margins and scales images to the
                            // WebView width; the description is loaded only when present.
                            txtDetail.loadData( "<style>p{margin: 0;}img{width:100%;height:auto}</style>" + content, "text/html", "utf-8" );
                        }
                    }
                } );
            }

            @Override
            public void onFailure(OkHttpException e) {
                // On failure the server's message is shown and the spinner stops.
                showToast( e.getEmsg() );
                refreshLayout.finishRefresh();
            }
        } );
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.txt_buy,R.id.img_shop_car,R.id.img_shop_tell,R.id.shopcart_jia,R.id.shopcart_jian,R.id.tv_ok,R.id.tv_ok2,R.id.tv_left, R.id.tv_car, R.id.tv_add, R.id.tv_add2,R.id.level_info,R.id.sel_sku,R.id.iv_close})
    public void onViewClicked(View view) {
        // One handler serves every id listed in the annotation and dispatches on the clicked
        // view's id.
        switch (view.getId()) {
            case R.id.tv_car://加入购物车

                try {
                    // SKU goods open the picker so attributes can be chosen; goods without SKU go
                    // straight to the cart request.
                    if ("Y".equals( goodsDetailBean.goodsMsg.is_sku )){
                        sku_box.setVisibility( View.VISIBLE );
                    }else {
                        addToCar();
                    }
                } catch (Exception e) {

                }
                break;
            case R.id.tv_add:
            case R.id.tv_add2://加入购物车

                try {
                    if ("Y".equals( goodsDetailBean.goodsMsg.is_sku )){

                        // For SKU goods an empty selection only opens the picker. A partial one
                        // cannot normally reach here, because the selection callbacks empty sku
                        // when incomplete, but it would raise a toast.
                        if (sku.size()<=0){
                            sku_box.setVisibility( View.VISIBLE );
                            return;
                        }
                        if (sku.size()>0&&sku.size()!=sku_arr.size()){
                            ToastUtils.showShortToast( this, "请选择商品属性" );
                            return;
                        }
                        addToCar();
                    }else {
                        addToCar();
                    }
                } catch (Exception e) {

                }
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_ok:
            case R.id.tv_ok2://提交订单

                try {
                    if ("Y".equals( goodsDetailBean.goodsMsg.is_sku )){

                        // Same gating as adding to the cart: the order page opens only with one
                        // chosen value per attribute.
                        if (sku.size()==0){
                            sku_box.setVisibility( View.VISIBLE );
                            return;
                        }
                        if (sku.size()!=sku_arr.size()){
                            ToastUtils.showShortToast( this, "请选择商品属性" );
                            return;
                        }
                        Bundle bundle = new Bundle();
                        List<BuyCarBean> listBean = new ArrayList<>();
                        BuyCarBean buyCarBean = new BuyCarBean();
                        buyCarBean.setGoods_id( goodsDetailBean.goodsMsg.goods_id );
                        buyCarBean.setGoods_name( goodsDetailBean.goodsMsg.goods_name );
                        buyCarBean.setImg( goodsDetailBean.goodsMsg.img );
                        buyCarBean.setMerchant_id( goodsDetailBean.goodsMsg.merchant_id );
                        // The quantity travels as a string, so for example goodnum 2 becomes "2".
                        buyCarBean.setNum( ""+goodnum );
                        buyCarBean.setOld_price( goodsDetailBean.goodsMsg.old_price );
                        // Goods without SKU take price and deduction point from goodsMsg;
                        // otherwise the combination values resolved by selectedAttribute are used.
                        if ("N".equals( goodsDetailBean.goodsMsg.is_sku )){
                            buyCarBean.setPrice( goodsDetailBean.goodsMsg.price );
                            buyCarBean.setDeduction_point( goodsDetailBean.goodsMsg.deduction_point );
                        }else {
                            buyCarBean.setPrice( nowPrice );
                            buyCarBean.setDeduction_point( nowPoint );
                        }
                        buyCarBean.setPostage( goodsDetailBean.goodsMsg.postage );
                        List<Selectbean> selectbeans = new ArrayList<>();
                        // Each chosen attribute becomes a Selectbean pairing its id with its
                        // single value; for goods without SKU, sku is empty and the list stays
                        // empty.
                        for (int i = 0; i < sku.size(); i++) {
                            selectbeans.add( new Selectbean( sku.get( i ).attribute_id, sku.get( i ).value_list.get( 0 ) ) );
                        }
                        buyCarBean.setSelectbeans( selectbeans );
                        listBean.add( buyCarBean );
                        // ArrayList is Serializable, so the one-item list can go into the bundle
                        // under "buyCarBean".
                        bundle.putSerializable( "buyCarBean", (Serializable) listBean );
                        // goods_kind "1" adds a "doujia" type for the order page.
                        if (goodsDetailBean.goodsMsg.goods_kind.equals( "1" )){
                            bundle.putString( "type","doujia" );
                        }

                        // This screen closes after opening the order page, so going back does not
                        // return here.
                        openActivity( BuyGoodsActivity.class,bundle );//跳到提交订单页
                        finish();

                    }else {
                        // Reached for any is_sku value other than "Y" and builds the same bundle
                        // without selection checks.
                        Bundle bundle = new Bundle();
                        List<BuyCarBean> listBean = new ArrayList<>();
                        BuyCarBean buyCarBean = new BuyCarBean();
                        buyCarBean.setGoods_id( goodsDetailBean.goodsMsg.goods_id );
                        buyCarBean.setGoods_name( goodsDetailBean.goodsMsg.goods_name );
                        buyCarBean.setImg( goodsDetailBean.goodsMsg.img );
                        buyCarBean.setMerchant_id( goodsDetailBean.goodsMsg.merchant_id );
                        buyCarBean.setNum( ""+goodnum );
                        buyCarBean.setOld_price( goodsDetailBean.goodsMsg.old_price );
                        if ("N".equals( goodsDetailBean.goodsMsg.is_sku )){
                            buyCarBean.setPrice( goodsDetailBean.goodsMsg.price );
                            buyCarBean.setDeduction_point( goodsDetailBean.goodsMsg.deduction_point );
                        }else {
                            buyCarBean.setPrice( nowPrice );
                            buyCarBean.setDeduction_point( nowPoint );
                        }
                        buyCarBean.setPostage( goodsDetailBean.goodsMsg.postage );
                        List<Selectbean> selectbeans = new ArrayList<>();
                        for (int i = 0; i < sku.size(); i++) {
                            selectbeans.add( new Selectbean( sku.get( i ).attribute_id, sku.get( i ).value_list.get( 0 ) ) );
                        }
                        buyCarBean.setSelectbeans( selectbeans );
                        listBean.add( buyCarBean );
                        bundle.putSerializable( "buyCarBean", (Serializable) listBean );
                        if (goodsDetailBean.goodsMsg.goods_kind.equals( "1" )){
                            bundle.putString( "type","doujia" );
                        }
                        openActivity( BuyGoodsActivity.class,bundle );//跳到提交订单页
                        finish();
                    }
                } catch (Exception e) {

                }
                break;
            case R.id.shopcart_jia:
                sku_box.setVisibility( View.VISIBLE );
                tv_ok_box.setVisibility( View.INVISIBLE );
                // The inventory string is parsed on each press. With inventory "3", pressing at
                // goodnum 3 shows a toast and the count stays 3.
                if (goodnum>=Integer.parseInt( goodsDetailBean.goodsMsg.inventory )){
                    ToastUtils.showShortToast( this, "商品数量不能超过库存" );

                }else {
                    goodnum++;
                }
                shopcartNum.setText( ""+goodnum );
                break;
            case R.id.shopcart_jian:
                sku_box.setVisibility( View.VISIBLE );
                tv_ok_box.setVisibility( View.VISIBLE );
                // The count never drops below 1; pressing minus at 1 shows a toast instead.
                if (goodnum==1){
                    ToastUtils.showShortToast( this, "商品数量不能少于1" );
                }else {
                    goodnum--;
                }
                shopcartNum.setText( ""+goodnum );
                break;

            case R.id.txt_buy://立即购买
                try {
                    // For SKU goods, buy-now only opens the picker, and the order is placed from
                    // its confirm buttons; other goods go straight to the order page.
                    if ("Y".equals( goodsDetailBean.goodsMsg.is_sku )){
                        sku_box.setVisibility( View.VISIBLE );
                    }else {
                        Bundle bundle = new Bundle();
                        List<BuyCarBean> listBean = new ArrayList<>();
                        BuyCarBean buyCarBean = new BuyCarBean();
                        buyCarBean.setGoods_id( goodsDetailBean.goodsMsg.goods_id );
                        buyCarBean.setGoods_name( goodsDetailBean.goodsMsg.goods_name );
                        buyCarBean.setImg( goodsDetailBean.goodsMsg.img );
                        buyCarBean.setMerchant_id( goodsDetailBean.goodsMsg.merchant_id );
                        buyCarBean.setNum( ""+goodnum );
                        buyCarBean.setOld_price( goodsDetailBean.goodsMsg.old_price );
                        if ("N".equals( goodsDetailBean.goodsMsg.is_sku )){
                            buyCarBean.setPrice( goodsDetailBean.goodsMsg.price );
                            buyCarBean.setDeduction_point( goodsDetailBean.goodsMsg.deduction_point );
                        }else {
                            buyCarBean.setPrice( nowPrice );
                            buyCarBean.setDeduction_point( nowPoint );
                        }
                        buyCarBean.setPostage( goodsDetailBean.goodsMsg.postage );
                        List<Selectbean> selectbeans = new ArrayList<>();
                        for (int i = 0; i < sku.size(); i++) {
                            selectbeans.add( new Selectbean( sku.get( i ).attribute_id, sku.get( i ).value_list.get( 0 ) ) );
                        }
                        buyCarBean.setSelectbeans( selectbeans );
                        listBean.add( buyCarBean );
                        bundle.putSerializable( "buyCarBean", (Serializable) listBean );
                        if (goodsDetailBean.goodsMsg.goods_kind.equals( "1" )){
                            bundle.putString( "type","doujia" );
                        }
                        openActivity( BuyGoodsActivity.class,bundle );//跳到提交订单页
                        finish();
                    }
                }catch (Exception e){

                }
                break;
            case R.id.img_shop_tell://在线客服
                openActivity( KfActivity.class );
                break;
            case R.id.img_shop_car://购物车
                // The cart opens and this screen closes.
                openActivity( MallGoodsCartActivity.class );
                finish();
                break;

            case R.id.level_info://等级详情
                openActivity( MallShowActivity.class );
                break;
            case R.id.sel_sku://选择属性
                sku_box.setVisibility( View.VISIBLE );
                tv_ok_box.setVisibility( View.VISIBLE );
                break;
            case R.id.iv_close://关闭sku弹窗
                sku_box.setVisibility( View.GONE );
                break;
        }
    }

    private void addToCar() {
        // Sends goods_id and goods_num, and adds goods_sku only when attributes were chosen, as a
        // JSON array of {attribute_id as int, value}. One choice gives for example
        // [{"attribute_id":3,"value":"Red"}].
        IRequestParams params = new IRequestParams();
        JSONArray jsonArrays = new JSONArray();
        params.put( "goods_id",goods_id );
        params.put( "goods_num","" + goodnum );

        for (int i = 0; i < sku.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                // A non-numeric attribute_id throws NumberFormatException, which this catch does
                // not handle; it reaches the caller's try in onViewClicked.
                jsonObject.put( "attribute_id",Integer.parseInt(sku.get( i ).attribute_id) );
                jsonObject.put( "value", sku.get( i ).value_list.get( 0 ) );
                jsonArrays.put( jsonObject );
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (jsonArrays.length()>0){
            params.put( "goods_sku",jsonArrays.toString() );}
        Log.d( "DouJiaGoodsDetails", params.toString() );
        // The loading dialog shown here is closed in both callbacks.
        showLoadingDialog();
        IOkHttpClient.post( "https://shop.example/app.php?c=Shopcart&a=add", params, new onOKJsonHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    // The server's msg is shown and the picker is hidden only when the reply
                    // parses. The dialog is closed after the try either way.
                    JSONObject jsonObject = new JSONObject(s);
                    String msg = jsonObject.optString( "msg" );
                    showToast( msg );
                    sku_box.setVisibility( View.GONE );
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                closeLoadingDialog();
            }

            @Override
            public void onFailure(OkHttpException e) {
                showToast( e.getEmsg() );
                closeLoadingDialog();
            }
        } );
    }

    /**
     * These IUiListener callbacks do nothing.
     */
    @Override
    public void onComplete(Object o) {

    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void selectedAttribute(String[] items) {
        sku_price.setText( "¥" + price );
        // When nothing is chosen, the labels go back to the prompt and the earlier combination
        // values are left as they were.
        if ("".equals( StringUtils.join( items, "" ))){
            tv_gg.setText( "请选择规格" );
            tv_gg2.setText( "" );
            gg_sku.setText( "请选择规格" );
            return;
        }
        // Chosen values are joined with a full-width comma. For example ["Red", "", "L"] becomes
        // "Red，L".
        String str = "";
        for (int i = 0; i < items.length; i++) {
            if (i == 0) {
                str += TextUtils.isEmpty( items[i] ) ? "" : items[i];
            } else {
                str += TextUtils.isEmpty( items[i] ) ? "" : "，" + items[i];
            }
        }
        // sku is rebuilt from scratch: for each attribute, a candidate matching items[i] adds one
        // single-value entry copying the attribute's id and name.
        sku.clear();
        for (int i = 0; i < sku_arr.size(); i++) {
            for (int j = 0; j < sku_arr.get( i ).value_list.size(); j++) {
                if (sku_arr.get( i ).value_list.get( j ) == items[i]) {
                    GoodsDetailBean.SkuArr selected_sku = new GoodsDetailBean.SkuArr();
                    selected_sku.attribute_id = sku_arr.get( i ).attribute_id;
                    selected_sku.attribute_name = sku_arr.get( i ).attribute_name;
                    List<String> list = new ArrayList<>();
                    list.add( items[i] );
                    selected_sku.value_list = list;
                    sku.add( selected_sku );
                }
            }
        }
        tv_gg.setText( "已选择：" );
        tv_gg2.setText( str );
        gg_sku.setText( str );
        // The labels still show a partial choice, but sku is emptied so the buy and cart buttons
        // treat it as no selection.
        if (sku.size()!=items.length){
            sku.clear();
            return;
        }
        // Reset before the lookup, so they stay "" when no combination matches.
        nowPrice = "";
        nowPoint = "";
        // Builds the same JSON shape that addToCar sends; the lookup below needs it to equal an
        // entry's sku string character for character, including attribute order.
        JSONArray jsonArrays = new JSONArray();
        for (int i = 0; i < sku.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put( "attribute_id",Integer.parseInt(sku.get( i ).attribute_id) );
                jsonObject.put( "value", sku.get( i ).value_list.get( 0 ) );
                jsonArrays.put( jsonObject );
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String sku_new = jsonArrays.toString();
        for (int i = 0; i < sku_list.size(); i++) {
            // Each non-matching entry sets the label to the main price text. If none matches, that
            // text remains; the first match overwrites it and ends the loop.
            if (!sku_new.equals( sku_list.get( i ).sku )){
                sku_price.setText(txtPrice.getText().toString());
                continue;
            }
            // A match sets the picker price, the values used for the order, and the combination's
            // image.
            sku_price.setText("¥" +sku_list.get( i ).price);
            nowPrice = sku_list.get( i ).price;
            nowPoint = sku_list.get( i ).deduction_point;
            Glide.with( this ).load( "https://shop.example"+sku_list.get(i).img ).diskCacheStrategy( DiskCacheStrategy.SOURCE ).skipMemoryCache( true ).dontAnimate().error( R.drawable.search_loading ).into( sku_img );
            break;
        }
    }

    @Override
    public void uncheckAttribute(String[] items) {

        sku_price.setText( "¥" + price );
        if ("".equals( StringUtils.join( items, "" ))){
            tv_gg.setText( "请选择规格" );
            tv_gg2.setText( "" );
            gg_sku.setText( "请选择规格" );
            return;
        }
        String str = "";
        for (int i = 0; i < items.length; i++) {
            if (i == 0) {
                str += TextUtils.isEmpty( items[i] ) ? "" : items[i];
            } else {
                str += TextUtils.isEmpty( items[i] ) ? "" : "，" + items[i];
            }
        }
        sku.clear();
        for (int i = 0; i < sku_arr.size(); i++) {
            for (int j = 0; j < sku_arr.get( i ).value_list.size(); j++) {
                if (sku_arr.get( i ).value_list.get( j ) == items[i]) {
                    GoodsDetailBean.SkuArr selected_sku = new GoodsDetailBean.SkuArr();
                    selected_sku.attribute_id = sku_arr.get( i ).attribute_id;
                    selected_sku.attribute_name = sku_arr.get( i ).attribute_name;
                    List<String> list = new ArrayList<>();
                    list.add( items[i] );
                    selected_sku.value_list = list;
                    sku.add( selected_sku );
                }
            }
        }
        tv_gg.setText( "已选择：" );
        tv_gg2.setText( str );
        gg_sku.setText( str );
        if (sku.size()!=items.length){
            sku.clear();
            return;
        }
        JSONArray jsonArrays = new JSONArray();
        for (int i = 0; i < sku.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put( "attribute_id",Integer.parseInt(sku.get( i ).attribute_id) );
                jsonObject.put( "value", sku.get( i ).value_list.get( 0 ) );
                jsonArrays.put( jsonObject );
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String sku_new = jsonArrays.toString();
        for (int i = 0; i < sku_list.size(); i++) {
            if (!sku_new.equals( sku_list.get( i ).sku )){
                sku_price.setText(txtPrice.getText().toString());
                continue;
            }
            sku_price.setText(sku_list.get( i ).price );
            Glide.with( this ).load( "https://shop.example"+sku_list.get(i).img ).diskCacheStrategy( DiskCacheStrategy.SOURCE ).skipMemoryCache( true ).dontAnimate().error( R.mipmap.app_icon ).into( sku_img );
            break;
        }
    }

    /**
     * Draws the bitmap at the origin once one has been assigned and draws nothing before that.
     */
    public class URLDrawable extends BitmapDrawable {
        protected Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) {
                canvas.drawBitmap( bitmap, 0, 0, getPaint() );
            }
        }
    }

    /**
     * Html.ImageGetter that returns an empty URLDrawable at once and fills it when Glide finishes
     * loading the source.
     */
    public class URLImageParser implements Html.ImageGetter {

        TextView mTextView;

        public URLImageParser(TextView textView) {
            mTextView = textView;
        }

        @Override
        public Drawable getDrawable(String source) {
            URLDrawable urlDrawable = new URLDrawable();
            BitmapTypeRequest<String> bitmapRequestBuilder =
                    Glide.with( DouJiaGoodsDetailsActivity.this )
                            .load( source )
                            .asBitmap();

            bitmapRequestBuilder.into( new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    // The bitmap size becomes the drawable's bounds, and the text is set again so
                    // the span is laid out with the real image height instead of zero size.
                    urlDrawable.bitmap = bitmap;
                    urlDrawable.setBounds( 0, 0, bitmap.getWidth(), bitmap.getHeight() );
                    mTextView.invalidate();
                    mTextView.setText( mTextView.getText() );
                }
            } );
            return urlDrawable;
        }
    }

}
