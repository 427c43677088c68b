/*
 * Binds MiningContributionActivity's contribution_value TextView, rv_list RecyclerView and refresh
 * layout to its fields, and routes taps on back to onViewClicked through a debouncing listener.
 * unbind clears the target, nulls the three fields and detaches the back listener; a second call
 * throws.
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

public class MiningContributionActivity_ViewBinding implements Unbinder {
  private MiningContributionActivity target;

  private View view2131296362;

  @UiThread
  public MiningContributionActivity_ViewBinding(MiningContributionActivity target) {
    // The decor view is the search root, so lookups cover the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiningContributionActivity_ViewBinding(final MiningContributionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another class, so the activity can
    // use these fields without null checks once they are bound.
    target.contribution_value = Utils.findRequiredViewAsType(source, R.id.contribution_value, "field 'contribution_value'", TextView.class);
    target.rl_record = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rl_record'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh_layout'", SmartRefreshLayout.class);
    // The back view is held here, not on the activity, so unbind can remove its listener.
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
    // Copying to a local lets this.target be cleared before the activity's fields are reset.
    MiningContributionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contribution_value = null;
    target.rl_record = null;
    target.refresh_layout = null;

    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
