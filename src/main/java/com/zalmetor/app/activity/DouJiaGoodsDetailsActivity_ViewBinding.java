/*
 * Binds the goods details activity's views in ButterKnife's pattern. The constructor looks up each
 * required view in the source tree, casts it and writes it into the target's fields. It wires
 * fourteen clickable views to one debouncing listener that forwards every click to
 * target.onViewClicked. It keeps its own references to those clickable views so unbind can detach
 * their listeners. unbind clears the target's fields and listeners, and it may run only once.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.utils.MyScrollView;
import com.youth.banner.Banner;

/** Binds the goods details screen; every clickable view reports to onViewClicked. */
public class DouJiaGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what lets a second unbind call detect that the
   * bindings are already gone.
   */
  private DouJiaGoodsDetailsActivity target;

  /**
   * Held only so unbind can remove their click listeners; views bound just for clicks have no
   * field in the target at all.
   */
  private View viewTxtBuy;
  private View viewImgShopCar;
  private View viewImgShopTell;
  private View viewShopcartJia;
  private View viewShopcartJian;
  private View viewTvOk;
  private View viewTvOk2;
  private View viewTvLeft;
  private View viewTvCar;
  private View viewTvAdd;
  private View viewTvAdd2;
  private View viewLevelInfo;
  private View viewSelSku;
  private View viewIvClose;

  @UiThread
  public DouJiaGoodsDetailsActivity_ViewBinding(DouJiaGoodsDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set; a
    // required id missing from that tree makes the lookup throw instead of returning null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DouJiaGoodsDetailsActivity_ViewBinding(final DouJiaGoodsDetailsActivity target, View source) {
    this.target = target;

    // Scratch variable for each view that is both stored and given the listener.
    View view;
    // One debouncing listener serves every clickable view.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so onViewClicked has to tell the buttons apart by the
        // view or its id.
        target.onViewClicked(v);
      }
    };
    // The quoted description names the field only for the error message thrown when the id is
    // absent or the view has the wrong type.
    target.headView = Utils.findRequiredViewAsType(source, R.id.bg_head2, "field 'headView'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
    target.txtMerchantName = Utils.findRequiredViewAsType(source, R.id.txt_merchant_name, "field 'txtMerchantName'", TextView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'homeBanner'", Banner.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txt_old_price, "field 'txtOldPrice'", TextView.class);
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txt_detail, "field 'txtDetail'", WebView.class);
    target.tvKucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'tvKucun'", TextView.class);
    target.gg_sku = Utils.findRequiredViewAsType(source, R.id.gg_sku, "field 'gg_sku'", TextView.class);
    // tv_left is both a field and a click target, so it is found untyped, cast separately, kept
    // for unbind and then given the shared listener.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    viewTvLeft = view;
    view.setOnClickListener(click);
    target.dk_jf = Utils.findRequiredViewAsType(source, R.id.dk_jf, "field 'dk_jf'", TextView.class);
    target.fx_jf = Utils.findRequiredViewAsType(source, R.id.fx_jf, "field 'fx_jf'", TextView.class);
    target.sku_img = Utils.findRequiredViewAsType(source, R.id.sku_img, "field 'sku_img'", ImageView.class);
    target.sku_price = Utils.findRequiredViewAsType(source, R.id.sku_price, "field 'sku_price'", TextView.class);
    // sku_box and tv_ok_box are stored as plain View with no cast, so any view type under those
    // ids is accepted.
    target.sku_box = Utils.findRequiredView(source, R.id.sku_box, "field 'sku_box'");
    target.up_name = Utils.findRequiredViewAsType(source, R.id.up_name, "field 'up_name'", TextView.class);
    target.tv_ok_box = Utils.findRequiredView(source, R.id.tv_ok_box, "field 'tv_ok_box'");
    target.tv_gg2 = Utils.findRequiredViewAsType(source, R.id.tv_gg2, "field 'tv_gg2'", TextView.class);
    target.tv_gg = Utils.findRequiredViewAsType(source, R.id.tv_gg, "field 'tv_gg'", TextView.class);
    target.is_gift_goods = Utils.findRequiredViewAsType(source, R.id.is_gift_goods, "field 'is_gift_goods'", LinearLayout.class);
    target.rbDetail = Utils.findRequiredViewAsType(source, R.id.rb_detail, "field 'rbDetail'", TextView.class);
    target.ll_mm = Utils.findRequiredViewAsType(source, R.id.ll_mm, "field 'll_mm'", LinearLayout.class);
    target.vip_time = Utils.findRequiredViewAsType(source, R.id.vip_time, "field 'vip_time'", TextView.class);
    target.rv_sku = Utils.findRequiredViewAsType(source, R.id.rv_sku, "field 'rv_sku'", RecyclerView.class);
    target.shopcartNum = Utils.findRequiredViewAsType(source, R.id.shopcart_num, "field 'shopcartNum'", TextView.class);
    // sel_sku is stored as a plain View and also receives clicks, so unbind clears it in two
    // places.
    view = Utils.findRequiredView(source, R.id.sel_sku, "field 'sel_sku' and method 'onViewClicked'");
    target.sel_sku = view;
    viewSelSku = view;
    view.setOnClickListener(click);
    // From here on the views are click targets only; the binder's own fields are the sole
    // references to them.
    view = Utils.findRequiredView(source, R.id.txt_buy, "method 'onViewClicked'");
    viewTxtBuy = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.img_shop_car, "method 'onViewClicked'");
    viewImgShopCar = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.img_shop_tell, "method 'onViewClicked'");
    viewImgShopTell = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.shopcart_jia, "method 'onViewClicked'");
    viewShopcartJia = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.shopcart_jian, "method 'onViewClicked'");
    viewShopcartJian = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    viewTvOk = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_ok2, "method 'onViewClicked'");
    viewTvOk2 = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_car, "method 'onViewClicked'");
    viewTvCar = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    viewTvAdd = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_add2, "method 'onViewClicked'");
    viewTvAdd2 = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.level_info, "method 'onViewClicked'");
    viewLevelInfo = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(click);
  }

  /**
   * Subclasses that override unbind must call this one, or the target's fields and listeners stay
   * in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before any other work, so a second
    // call throws at once instead of touching views that were already cleared.
    DouJiaGoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the activity from holding on to views once the binding is
    // cleared.
    target.headView = null;
    target.titleTv = null;
    target.tvTitle = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.txtMerchantName = null;
    target.homeBanner = null;
    target.txtPrice = null;
    target.txtOldPrice = null;
    target.txtDetail = null;
    target.tvKucun = null;
    target.gg_sku = null;
    target.tvLeft = null;
    target.dk_jf = null;
    target.fx_jf = null;
    target.sku_img = null;
    target.sku_price = null;
    target.sku_box = null;
    target.up_name = null;
    target.tv_ok_box = null;
    target.tv_gg2 = null;
    target.tv_gg = null;
    target.is_gift_goods = null;
    target.rbDetail = null;
    target.ll_mm = null;
    target.vip_time = null;
    target.rv_sku = null;
    target.shopcartNum = null;
    target.sel_sku = null;

    // Removing each listener drops the click closure that refers to the target; the binder's
    // reference is then cleared as well.
    viewTxtBuy.setOnClickListener(null);
    viewTxtBuy = null;
    viewImgShopCar.setOnClickListener(null);
    viewImgShopCar = null;
    viewImgShopTell.setOnClickListener(null);
    viewImgShopTell = null;
    viewShopcartJia.setOnClickListener(null);
    viewShopcartJia = null;
    viewShopcartJian.setOnClickListener(null);
    viewShopcartJian = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewTvOk2.setOnClickListener(null);
    viewTvOk2 = null;
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewTvCar.setOnClickListener(null);
    viewTvCar = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewTvAdd2.setOnClickListener(null);
    viewTvAdd2 = null;
    viewLevelInfo.setOnClickListener(null);
    viewLevelInfo = null;
    viewSelSku.setOnClickListener(null);
    viewSelSku = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
