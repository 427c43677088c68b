/*
 * Forwards every scroll position change to a single listener, which can be replaced or cleared
 * with null.
 */
package com.zalmetor.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A ScrollView that reports its scroll Y to its listener. */
public class MyScrollView extends ScrollView {
    private OnScrollListener listener;

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrolListener(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The super call runs first so ScrollView finishes its own handling before the listener
        // sees the new Y.
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scroll changes are ignored.
        if (listener != null) {
            listener.onScroll(t);
        }
    }
}
