/*
 * Binds MiningCalculatingPowerActivity's value TextView, rv_list RecyclerView and refresh layout
 * to its fields, and sends taps on back to onViewClicked through a debouncing listener. unbind
 * nulls those three fields and detaches the back listener. It may run only once, because a second
 * call throws.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;

public class MiningCalculatingPowerActivity_ViewBinding implements Unbinder {
  private MiningCalculatingPowerActivity target;

  private View view2131296362;

  @UiThread
  public MiningCalculatingPowerActivity_ViewBinding(MiningCalculatingPowerActivity target) {
    // Searches from the decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiningCalculatingPowerActivity_ViewBinding(final MiningCalculatingPowerActivity target,
                                                    View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the three activity
    // fields are non-null once binding succeeds.
    target.calculating_power_value = Utils.findRequiredViewAsType(source, R.id.calculating_power_value, "field 'calculating_power_value'", TextView.class);
    target.rl_record = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rl_record'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh_layout'", SmartRefreshLayout.class);
    // back has no field on the activity; this class keeps the view so its listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first while the activity's fields are still reset
    // through it.
    MiningCalculatingPowerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calculating_power_value = null;
    target.rl_record = null;
    target.refresh_layout = null;

    // Removing the listener drops its reference to the activity held by the back view.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
