// Stand-in for gcssloop's PagerGridSnapHelper: a drag or fling of a PagerGridLayoutManager's list ends
// on a whole page.
package com.gcssloop.widget;

import android.support.v7.widget.RecyclerView;

public class PagerGridSnapHelper extends RecyclerView.OnFlingListener {
    private RecyclerView recyclerView;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Any fling listener already set is replaced, whereas the library's SnapHelper throws
        // IllegalStateException in that case.
        recyclerView.setOnFlingListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) snap(0);
            }
        });
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        return snap(velocityX);
    }

    private boolean snap(int velocity) {
        int dx = ((PagerGridLayoutManager) recyclerView.getLayoutManager()).snapDistance(velocity);
        if (dx != 0) recyclerView.smoothScrollBy(dx, 0);
        return dx != 0;
    }
}
