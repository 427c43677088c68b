// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): a FrameLayout around its content that
// refreshes on a pull down (or autoRefresh) and loads more on a pull up at the content's end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Unlike the library, which drags a header or footer with the finger and acts only once it is
 * pulled past that view's height, this stub draws neither: lifting the finger after any move
 * beyond the touch slop starts the action, and a plain TextView shows a fixed text until the
 * matching finish call.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int NONE = 0, REFRESHING = 1, LOADING = 2;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView indicator;
    private final int slop;
    private int state = NONE;
    private boolean enableLoadMore = true;
    private float downY;
    private OnRefreshListener refreshListener;
    private OnRefreshLoadMoreListener loadMoreListener;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        indicator = new TextView(context);
        indicator.setVisibility(GONE);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** Shows refreshing and calls the refresh listener once the current step is done. */
    public void autoRefresh() {
        if (begin(REFRESHING, "正在刷新...", Gravity.TOP)) handler.post(() -> {
            if (state == REFRESHING && refreshListener != null) refreshListener.onRefresh(this);
        });
    }

    public void autoLoadMore() {
        if (canLoadMore() && begin(LOADING, "正在加载...", Gravity.BOTTOM)) handler.post(() -> {
            if (state == LOADING) loadMoreListener.onLoadMore(this);
        });
    }

    @Override
    public void finishRefresh() {
        end(REFRESHING);
    }

    @Override
    public void finishRefresh(int delayed) {
        handler.postDelayed(() -> end(REFRESHING), delayed);
    }

    @Override
    public void finishLoadMore() {
        end(LOADING);
    }

    @Override
    public void finishLoadMore(int delayed) {
        handler.postDelayed(() -> end(LOADING), delayed);
    }

    private boolean canLoadMore() {
        return enableLoadMore && loadMoreListener != null;
    }

    private boolean begin(int newState, String text, int gravity) {
        if (state != NONE) return false;
        state = newState;
        indicator.setText(text);
        if (indicator.getParent() == null)
            addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ((LayoutParams) indicator.getLayoutParams()).gravity = gravity | Gravity.CENTER_HORIZONTAL;
        indicator.setVisibility(VISIBLE);
        indicator.requestLayout();
        return true;
    }

    private void end(int oldState) {
        if (state != oldState) return;
        state = NONE;
        indicator.setVisibility(GONE);
    }

    /** 1 for a pull down that refreshes, -1 for a pull up that loads more, else 0. */
    private int pull(float dy) {
        View content = getChildAt(0);
        if (state != NONE || content == null || Math.abs(dy) < slop) return 0;
        if (dy > 0) return content.canScrollVertically(-1) ? 0 : 1;
        return canLoadMore() && !content.canScrollVertically(1) ? -1 : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull(ev.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            int pull = pull(ev.getY() - downY);
            if (pull > 0) autoRefresh();
            else if (pull < 0) autoLoadMore();
        }
        return true;
    }
}
