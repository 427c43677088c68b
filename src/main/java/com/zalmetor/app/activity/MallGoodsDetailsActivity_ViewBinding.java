/*
 * Connects MallGoodsDetailsActivity to its layout. The constructor fills the activity's view
 * fields: banner, refresh layout, scroll view, price and detail texts, web view, SKU list, and the
 * SKU panel with its confirm and add boxes. It also routes every clickable view to the activity's
 * single onViewClicked(View). Some views are stored only as fields, some only get a click
 * listener, and some get both. Each view that has a listener is also held in a field of this
 * object, because unbind() must detach those listeners. Binding happens once on the UI thread, and
 * unbind() clears everything, failing if called twice.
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

public class MallGoodsDetailsActivity_ViewBinding implements Unbinder {
  private MallGoodsDetailsActivity target;

  private View view2131297631;

  private View view2131296766;

  private View view2131296767;

  private View view2131297751;

  private View view2131297248;

  private View view2131297267;

  private View view2131297645;

  private View view2131297585;

  private View view2131297569;

  private View view2131297644;

  private View view2131297570;

  private View view2131296879;

  @UiThread
  public MallGoodsDetailsActivity_ViewBinding(MallGoodsDetailsActivity target) {
    // Searches the whole window content, so setContentView must have run before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallGoodsDetailsActivity_ViewBinding(final MallGoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.bg_head2, "field 'headView'", LinearLayout.class);
    // findRequiredView and castView are split here so the same looked-up view can be both stored
    // in the typed field and kept for its listener. castView throws if tv_left is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view2131297631 = view;
    // Every listener calls the same method with the clicked view, so onViewClicked must branch on
    // the view to tell the back button, buy, cart and SKU buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'homeBanner'", Banner.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.txtMerchantName = Utils.findRequiredViewAsType(source, R.id.txt_merchant_name, "field 'txtMerchantName'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txt_old_price, "field 'txtOldPrice'", TextView.class);
    target.rbDetail = Utils.findRequiredViewAsType(source, R.id.rb_detail, "field 'rbDetail'", TextView.class);
    // The detail field is a WebView despite its txt prefix; the lookup fails if the layout has
    // another type at that id.
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txt_detail, "field 'txtDetail'", WebView.class);
    target.ll_mm = Utils.findRequiredViewAsType(source, R.id.ll_mm, "field 'll_mm'", LinearLayout.class);
    target.is_gift_goods = Utils.findRequiredViewAsType(source, R.id.is_gift_goods, "field 'is_gift_goods'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sel_sku, "field 'sel_sku' and method 'onViewClicked'");
    // sel_sku is kept as a plain View with no cast, so its layout element can be any view type.
    target.sel_sku = view;
    view2131297248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv_sku = Utils.findRequiredViewAsType(source, R.id.rv_sku, "field 'rv_sku'", RecyclerView.class);
    target.tv_gg = Utils.findRequiredViewAsType(source, R.id.tv_gg, "field 'tv_gg'", TextView.class);
    target.tv_gg2 = Utils.findRequiredViewAsType(source, R.id.tv_gg2, "field 'tv_gg2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sku_box, "field 'sku_box' and method 'onViewClicked'");
    // sku_box is also stored untyped; clicking it calls onViewClicked just like the SKU selector
    // row.
    target.sku_box = view;
    view2131297267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vip_time = Utils.findRequiredViewAsType(source, R.id.vip_time, "field 'vip_time'", TextView.class);
    target.gg_sku = Utils.findRequiredViewAsType(source, R.id.gg_sku, "field 'gg_sku'", TextView.class);
    target.dk_jf = Utils.findRequiredViewAsType(source, R.id.dk_jf, "field 'dk_jf'", TextView.class);
    target.fx_jf = Utils.findRequiredViewAsType(source, R.id.fx_jf, "field 'fx_jf'", TextView.class);
    target.sku_price = Utils.findRequiredViewAsType(source, R.id.sku_price, "field 'sku_price'", TextView.class);
    target.sku_img = Utils.findRequiredViewAsType(source, R.id.sku_img, "field 'sku_img'", ImageView.class);
    target.up_name = Utils.findRequiredViewAsType(source, R.id.up_name, "field 'up_name'", TextView.class);
    // The four box views get fields but no listeners, so taps on them reach onViewClicked only
    // through the clickable ok and add views bound below.
    target.tv_ok_box = Utils.findRequiredView(source, R.id.tv_ok_box, "field 'tv_ok_box'");
    target.tv_ok_box2 = Utils.findRequiredView(source, R.id.tv_ok_box2, "field 'tv_ok_box2'");
    target.tv_add_box = Utils.findRequiredView(source, R.id.tv_add_box, "field 'tv_add_box'");
    target.tv_add_box2 = Utils.findRequiredView(source, R.id.tv_add_box2, "field 'tv_add_box2'");
    // txt_buy has no field in the activity. It is bound only for its click, and this object's
    // field is the only reference to it, kept for unbind.
    view = Utils.findRequiredView(source, R.id.txt_buy, "method 'onViewClicked'");
    view2131297751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shop_car, "method 'onViewClicked'");
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car, "method 'onViewClicked'");
    view2131297585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shop_tell, "method 'onViewClicked'");
    view2131296767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    view2131297644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view2131297569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add2, "method 'onViewClicked'");
    view2131297570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok2, "method 'onViewClicked'");
    view2131297645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // level_info is the last clickable view. Each listener view needs its own field here, because
    // unbind() detaches them one by one.
    view = Utils.findRequiredView(source, R.id.level_info, "method 'onViewClicked'");
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallGoodsDetailsActivity target = this.target;
    // target is read and cleared before anything else, so a repeated unbind() fails fast and the
    // binding no longer points at a destroyed activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the destroyed view tree be collected even while the
    // activity object is still reachable.
    target.headView = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.homeBanner = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.titleTv = null;
    target.txtMerchantName = null;
    target.txtPrice = null;
    target.txtOldPrice = null;
    target.rbDetail = null;
    target.txtDetail = null;
    target.ll_mm = null;
    target.is_gift_goods = null;
    target.sel_sku = null;
    target.rv_sku = null;
    target.tv_gg = null;
    target.tv_gg2 = null;
    target.sku_box = null;
    target.vip_time = null;
    target.gg_sku = null;
    target.dk_jf = null;
    target.fx_jf = null;
    target.sku_price = null;
    target.sku_img = null;
    target.up_name = null;
    target.tv_ok_box = null;
    target.tv_ok_box2 = null;
    target.tv_add_box = null;
    target.tv_add_box2 = null;

    // The listeners are detached in a different order from binding; order does not matter because
    // each view is handled on its own.
    view2131297631.setOnClickListener(null);
    view2131297631 = null;
    view2131297248.setOnClickListener(null);
    view2131297248 = null;
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131297751.setOnClickListener(null);
    view2131297751 = null;
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
    view2131297585.setOnClickListener(null);
    view2131297585 = null;
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131297569.setOnClickListener(null);
    view2131297569 = null;
    view2131297570.setOnClickListener(null);
    view2131297570 = null;
    view2131297645.setOnClickListener(null);
    view2131297645 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
  }
}
