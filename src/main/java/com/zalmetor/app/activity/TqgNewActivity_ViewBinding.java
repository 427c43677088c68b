/*
 * Binds TqgNewActivity's title bar, list, refresh layout and six numbered pairs of tv_time and
 * tv_state labels into the activity's fields, all found under one root view. The six tv_box views
 * are not stored in activity fields at all. They are looked up only to get click listeners and are
 * kept in private fields here so unbind() can detach those listeners. The one-argument constructor
 * uses the window's decor view as the root. unbind() may be called only once.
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

/** Connects TqgNewActivity's views and sends clicks on tv_left and the six slot boxes to onViewClicked. */
public class TqgNewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind(), which also marks the binding as already
   * cleared.
   */
  private TqgNewActivity target;

  /**
   * tv_left is the only view that is both stored in an activity field and given a listener.
   */
  private View viewTvLeft;

  /**
   * viewTvBox1 to viewTvBox6 exist only so that unbind() can remove the box listeners, because the
   * activity holds no reference to the boxes.
   */
  private View viewTvBox1;

  private View viewTvBox2;

  private View viewTvBox3;

  private View viewTvBox4;

  private View viewTvBox5;

  private View viewTvBox6;

  @UiThread
  public TqgNewActivity_ViewBinding(TqgNewActivity target) {
    // Passing the decor view lets the ids be found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TqgNewActivity_ViewBinding(final TqgNewActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming the quoted field and method if tv_left is missing.
    // The cast then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    viewTvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The debounced listener gives onViewClicked the tapped view, so the handler can tell
        // tv_left from the boxes by the view it receives.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The type check makes a layout whose refresh_layout is not a SmartRefreshLayout fail at bind
    // time instead of at first use.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Times 1 to 6 and states 1 to 6 are bound as twelve separate fields with no listeners.
    // unbind() only nulls them.
    target.tv_time_1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'tv_time_1'", TextView.class);
    target.tv_time_2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'tv_time_2'", TextView.class);
    target.tv_time_3 = Utils.findRequiredViewAsType(source, R.id.tv_time_3, "field 'tv_time_3'", TextView.class);
    target.tv_time_4 = Utils.findRequiredViewAsType(source, R.id.tv_time_4, "field 'tv_time_4'", TextView.class);
    target.tv_time_5 = Utils.findRequiredViewAsType(source, R.id.tv_time_5, "field 'tv_time_5'", TextView.class);
    target.tv_time_6 = Utils.findRequiredViewAsType(source, R.id.tv_time_6, "field 'tv_time_6'", TextView.class);
    target.tv_state_1 = Utils.findRequiredViewAsType(source, R.id.tv_state_1, "field 'tv_state_1'", TextView.class);
    target.tv_state_2 = Utils.findRequiredViewAsType(source, R.id.tv_state_2, "field 'tv_state_2'", TextView.class);
    target.tv_state_3 = Utils.findRequiredViewAsType(source, R.id.tv_state_3, "field 'tv_state_3'", TextView.class);
    target.tv_state_4 = Utils.findRequiredViewAsType(source, R.id.tv_state_4, "field 'tv_state_4'", TextView.class);
    target.tv_state_5 = Utils.findRequiredViewAsType(source, R.id.tv_state_5, "field 'tv_state_5'", TextView.class);
    target.tv_state_6 = Utils.findRequiredViewAsType(source, R.id.tv_state_6, "field 'tv_state_6'", TextView.class);
    // The quoted description names only the method because the box has no activity field. A
    // missing tv_box_1 still fails here.
    view = Utils.findRequiredView(source, R.id.tv_box_1, "method 'onViewClicked'");
    viewTvBox1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_box_2, "method 'onViewClicked'");
    viewTvBox2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_box_3, "method 'onViewClicked'");
    viewTvBox3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_box_4, "method 'onViewClicked'");
    viewTvBox4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_box_5, "method 'onViewClicked'");
    viewTvBox5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The sixth box is the last binding step. All six boxes and tv_left share the same handler.
    view = Utils.findRequiredView(source, R.id.tv_box_6, "method 'onViewClicked'");
    viewTvBox6 = view;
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
    TqgNewActivity target = this.target;
    // A second unbind() throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's sixteen view fields become null here. Code that runs after unbind() must not
    // assume they are set.
    target.tvLeft = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tv_time_1 = null;
    target.tv_time_2 = null;
    target.tv_time_3 = null;
    target.tv_time_4 = null;
    target.tv_time_5 = null;
    target.tv_time_6 = null;
    target.tv_state_1 = null;
    target.tv_state_2 = null;
    target.tv_state_3 = null;
    target.tv_state_4 = null;
    target.tv_state_5 = null;
    target.tv_state_6 = null;

    // Listeners hold the activity through their inner class, so each is removed before its view
    // reference is dropped.
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewTvBox1.setOnClickListener(null);
    viewTvBox1 = null;
    viewTvBox2.setOnClickListener(null);
    viewTvBox2 = null;
    viewTvBox3.setOnClickListener(null);
    viewTvBox3 = null;
    viewTvBox4.setOnClickListener(null);
    viewTvBox4 = null;
    viewTvBox5.setOnClickListener(null);
    viewTvBox5 = null;
    viewTvBox6.setOnClickListener(null);
    viewTvBox6 = null;
  }
}
