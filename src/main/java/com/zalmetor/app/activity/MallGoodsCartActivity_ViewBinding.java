/*
 * Connects MallGoodsCartActivity to the views in its layout. The constructor looks up each
 * required view under a root view and stores it in the activity's field. Clicks on the back text,
 * the select-all image and the cart button all go to the activity's single onClick(View), which
 * receives the clicked view to tell them apart. The three clickable views are also kept here so
 * unbind() can detach their listeners. Binding runs on the UI thread after the layout is set, and
 * unbind() may be called only once.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class MallGoodsCartActivity_ViewBinding implements Unbinder {
  private MallGoodsCartActivity target;

  private View view2131297631;

  private View view2131296853;

  private View view2131296855;

  @UiThread
  public MallGoodsCartActivity_ViewBinding(MallGoodsCartActivity target) {
    // The window's decor view is the search root, so the whole activity is searched. The content
    // view must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallGoodsCartActivity_ViewBinding(final MallGoodsCartActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent under source or if the view is not the
    // requested type. The quoted text names the field in that error message.
    target.tv_alljifen = Utils.findRequiredViewAsType(source, R.id.jifengoodcart_alljifen, "field 'tv_alljifen'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onClick'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    view2131297631 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the UI loop has moved
    // past the previous debounced click, on any view. So a quick double tap calls onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jifengoodcart_allischeck, "field 'iv_allcheck' and method 'onClick'");
    target.iv_allcheck = Utils.castView(view, R.id.jifengoodcart_allischeck, "field 'iv_allcheck'", ImageView.class);
    view2131296853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jifengoodcart_button, "field 'jifengoodcart_button' and method 'onClick'");
    target.jifengoodcart_button = Utils.castView(view, R.id.jifengoodcart_button, "field 'jifengoodcart_button'", TextView.class);
    view2131296855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.jifengoodcart_listview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallGoodsCartActivity target = this.target;
    // The first call nulls target, so a second unbind() fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_alljifen = null;
    target.tv_title = null;
    target.tv_left = null;
    target.iv_allcheck = null;
    target.jifengoodcart_button = null;
    target.listView = null;

    // Removing each listener drops the anonymous class's reference to the old activity held by the
    // view.
    view2131297631.setOnClickListener(null);
    view2131297631 = null;
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
    view2131296855.setOnClickListener(null);
    view2131296855 = null;
  }
}
