// Stand-in for gcssloop's PagerGridLayoutManager: items laid out rows x columns per page, pages side by
// side (horizontal, the orientation the app asks for), scrolled page by page with PagerGridSnapHelper;
// reports the page count and the page shown.
package com.gcssloop.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 1;
    private final int rows, columns;
    private int offset, pageCount = -1, page = -1;
    private PageListener pageListener;

    /**
     * The orientation argument is ignored and pages always run horizontally; the real manager also
     * supports vertical paging.
     */
    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = rows;
        this.columns = columns;
    }

    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int maxOffset() {
        return Math.max(0, (pageCount - 1) * pageWidth());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int perPage = rows * columns, count = state.getItemCount();
        int pages = (count + perPage - 1) / perPage;
        if (pages != pageCount) {
            pageCount = pages;
            if (pageListener != null) pageListener.onPageSizeChanged(pages);
        }
        offset = Math.min(offset, maxOffset());
        int cellW = pageWidth() / columns, cellH = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        // Every item is attached and laid out on each pass, off-screen pages included, whereas the
        // real manager recycles views outside the visible area.
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            child.measure(View.MeasureSpec.makeMeasureSpec(cellW, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(cellH, View.MeasureSpec.EXACTLY));
            int inPage = i % perPage;
            int left = getPaddingLeft() + i / perPage * pageWidth() + inPage % columns * cellW - offset;
            int top = getPaddingTop() + inPage / columns * cellH;
            layoutDecorated(child, left, top, left + cellW, top + cellH);
        }
        reportPage();
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = Math.max(0, Math.min(maxOffset(), offset + dx)) - offset;
        offset += scrolled;
        offsetChildrenHorizontal(-scrolled);
        reportPage();
        return scrolled;
    }

    /** Distance to scroll to the page the snap goes to: the nearest, or the next one in a fling's direction. */
    int snapDistance(int velocity) {
        int width = pageWidth();
        if (width <= 0) return 0;
        int target = velocity > 0 ? offset / width + 1 : velocity < 0 ? offset / width : (offset + width / 2) / width;
        return Math.max(0, Math.min(maxOffset(), target * width)) - offset;
    }

    private void reportPage() {
        int width = pageWidth();
        int current = width <= 0 ? 0 : (offset + width / 2) / width;
        if (current != page) {
            page = current;
            if (pageListener != null) pageListener.onPageSelect(current);
        }
    }

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }
}
