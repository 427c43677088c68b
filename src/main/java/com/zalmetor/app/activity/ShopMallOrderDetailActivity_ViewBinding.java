/*
 * Finds the order detail screen's views under a root view, stores each one in a field of
 * ShopMallOrderDetailActivity and sends clicks on six of them to the activity's one onViewClicked
 * handler. The six are txt_time, txt_status, txt_order_num, txt_pay_time, tv_left and txt_danhao.
 * The one-argument constructor passes the window's decor view to the two-argument constructor,
 * which does all the binding. Each clickable view is also kept in a private field so that unbind()
 * can remove its listener. unbind() works once: it clears the activity's view fields and the
 * listeners, and a second call throws.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class ShopMallOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind() sets it to null and uses that null to
   * recognise a second unbind() call.
   */
  private ShopMallOrderDetailActivity target;

  /**
   * The six views below are kept only because they got click listeners, so unbind() can detach
   * them. Views bound only as fields have no entry here.
   */
  private View tvLeftView;
  private View txtStatusView;
  private View txtTimeView;
  private View txtOrderNumView;
  private View txtPayTimeView;
  private View txtDanhaoView;

  @UiThread
  public ShopMallOrderDetailActivity_ViewBinding(ShopMallOrderDetailActivity target) {
    // Because the root is the whole decor view, each id below may be anywhere in the activity's
    // window content, not just inside one sub-layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMallOrderDetailActivity_ViewBinding(final ShopMallOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers fail with an exception naming the quoted field if the id is missing
    // from the layout. The AsType form also checks that the view has the given class, so a layout
    // change that drops or retypes a view fails here rather than later.
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    // Each clickable view is handled in four steps: look it up once, cast it into the activity's
    // field, keep it privately, then attach a listener.
    view = Utils.findRequiredView(source, R.id.txt_time, "field 'txtTime' and method 'onViewClicked'");
    target.txtTime = Utils.castView(view, R.id.txt_time, "field 'txtTime'", TextView.class);
    txtTimeView = view;
    // The listener passes the clicked view itself to onViewClicked, so one handler serves all six
    // views. The debouncing base class filters rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_status, "field 'txtStatus' and method 'onViewClicked'");
    target.txtStatus = Utils.castView(view, R.id.txt_status, "field 'txtStatus'", TextView.class);
    txtStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_order_num, "field 'txtOrderNum' and method 'onViewClicked'");
    target.txtOrderNum = Utils.castView(view, R.id.txt_order_num, "field 'txtOrderNum'", TextView.class);
    txtOrderNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pay_time, "field 'txtPayTime' and method 'onViewClicked'");
    target.txtPayTime = Utils.castView(view, R.id.txt_pay_time, "field 'txtPayTime'", TextView.class);
    txtPayTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get only a field and no listener, so unbind() just nulls their fields.
    target.txtBackPoint = Utils.findRequiredViewAsType(source, R.id.txt_back_point, "field 'txtBackPoint'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtDeliveryType = Utils.findRequiredViewAsType(source, R.id.txt_delivery_type, "field 'txtDeliveryType'", TextView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'txtTotalPrice'", TextView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TextView.class);
    target.txtUsePoint = Utils.findRequiredViewAsType(source, R.id.txt_use_point, "field 'txtUsePoint'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtCancle = Utils.findRequiredViewAsType(source, R.id.txt_cancle, "field 'txtCancle'", TextView.class);
    target.txtPay = Utils.findRequiredViewAsType(source, R.id.txt_pay, "field 'txtPay'", TextView.class);
    // tv_left is bound after the non-clickable fields but is handled the same way as the four
    // clickable views above.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // txt_danhao is the sixth and last view whose clicks reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.txt_danhao, "field 'txtDanhao' and method 'onViewClicked'");
    target.txtDanhao = Utils.castView(view, R.id.txt_danhao, "field 'txtDanhao'", TextView.class);
    txtDanhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", TextView.class);
    target.txtApplyCancle = Utils.findRequiredViewAsType(source, R.id.txt_apply_cancle, "field 'txtApplyCancle'", TextView.class);
    target.txtWuLiu = Utils.findRequiredViewAsType(source, R.id.txt_wuliu, "field 'txtWuLiu'", TextView.class);
    target.txtOkShouhuo = Utils.findRequiredViewAsType(source, R.id.txt_ok_shouhuo, "field 'txtOkShouhuo'", TextView.class);
    target.txtReason = Utils.findRequiredViewAsType(source, R.id.txt_reason, "field 'txtReason'", TextView.class);
    target.txtMjOk = Utils.findRequiredViewAsType(source, R.id.txt_mj_ok, "field 'txtMjOk'", TextView.class);
    target.is_libao = Utils.findRequiredViewAsType(source, R.id.is_libao, "field 'is_libao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMallOrderDetailActivity target = this.target;
    // The first unbind() nulls target, so any second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are touched, so a call made during the clearing below
    // also counts as a second call.
    this.target = null;

    // After this the activity's view fields are null, so any code that reads them after unbind()
    // has to check for null.
    target.orderRecy = null;
    target.txtTime = null;
    target.txtStatus = null;
    target.txtOrderNum = null;
    target.txtPayTime = null;
    target.txtBackPoint = null;
    target.txtPrice = null;
    target.txtDeliveryType = null;
    target.txtTotalPrice = null;
    target.txtComment = null;
    target.txtUsePoint = null;
    target.txtAddress = null;
    target.txtCancle = null;
    target.txtPay = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.txtDanhao = null;
    target.txtRemark = null;
    target.txtApplyCancle = null;
    target.txtWuLiu = null;
    target.txtOkShouhuo = null;
    target.txtReason = null;
    target.txtMjOk = null;
    target.is_libao = null;

    // Each listener is an inner class that holds the activity, so removing it from the view breaks
    // that link. The view reference is then dropped as well.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    txtStatusView.setOnClickListener(null);
    txtStatusView = null;
    txtTimeView.setOnClickListener(null);
    txtTimeView = null;
    txtOrderNumView.setOnClickListener(null);
    txtOrderNumView = null;
    txtPayTimeView.setOnClickListener(null);
    txtPayTimeView = null;
    txtDanhaoView.setOnClickListener(null);
    txtDanhaoView = null;
  }
}
