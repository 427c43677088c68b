/*
 * Links MallShowActivity's arg_ok view to its onViewClicked method, and removes that link on
 * unbind. The one-argument constructor searches the activity's decor view. The two-argument one
 * keeps the target and installs a debouncing listener that forwards each tap, with the clicked
 * view, to the activity.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class MallShowActivity_ViewBinding implements Unbinder {
  private MallShowActivity target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View view2131296358;

  @UiThread
  public MallShowActivity_ViewBinding(MallShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallShowActivity_ViewBinding(final MallShowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.arg_ok, "method 'onViewClicked'");
    view2131296358 = view;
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
    // Because target is cleared on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296358.setOnClickListener(null);
    view2131296358 = null;
  }
}
