/*
 * Connects MallResultActivity to its layout by filling tvLeft, tvTitle, recyclerView,
 * refreshLayout and rightIcon from the required views. It sends clicks on the back text and the
 * back-to-top icon to onViewClicked(View), which switches on the clicked view's id. Those two
 * clickable views are also kept here so unbind() can remove their listeners before dropping them.
 * Binding runs on the UI thread; unbind() clears every field and throws if called a second time.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;

public class MallResultActivity_ViewBinding implements Unbinder {
  private MallResultActivity target;

  private View view2131297631;

  private View view2131297173;

  @UiThread
  public MallResultActivity_ViewBinding(MallResultActivity target) {
    // Using the decor view means the content view must already be set when ButterKnife.bind runs
    // in initUI.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallResultActivity_ViewBinding(final MallResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    // castView fails if the back view is not a TextView. The quoted text names the field in that
    // error.
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view2131297631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
    target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    view2131297173 = view;
    // Debouncing stops a fast double tap on the icon from posting two scroll-to-top runs.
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
    MallResultActivity target = this.target;
    // A repeated unbind() fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rightIcon = null;

    view2131297631.setOnClickListener(null);
    view2131297631 = null;
    view2131297173.setOnClickListener(null);
    view2131297173 = null;
  }
}
