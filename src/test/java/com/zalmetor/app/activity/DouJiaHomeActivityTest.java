/*
 * Tests the doujia home screen: the first load fills the goods list, the share and estimate fields
 * and five categories; tapping a goods row or a category opens the matching screen; and choosing a
 * price range replaces the loaded pages. open() saves a token and waits for the whole first load,
 * so every test starts from the same filled screen.
 */
package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.ShopTest;
import com.zalmetor.app.common.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DouJiaHomeActivityTest extends ShopTest {
    /**
     * Set by open() and read by text(), so open() must run first in each test.
     */
    private DouJiaHomeActivity home;
    private RecyclerView list;

    private void open() {
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "token", "token0001");
        home = Robolectric.buildActivity(DouJiaHomeActivity.class).setup().get();
        list = home.findViewById(R.id.recyclerView);
        // Waits until the list holds 11 rows and the share count, estimate and five-tile category
        // grid are all filled, since these can fill at different times.
        waitUntil(() -> list.getAdapter().getItemCount() == 11 && "3".equals(text(R.id.tv_fenxiang))
                && "12.34".equals(text(R.id.tv_yugu)) && ((GridView) home.findViewById(R.id.graw_view)).getCount() == 5);
    }

    private String text(int id) {
        TextView tv = home.findViewById(id);
        // Yields null when the view is missing, so a wait on it keeps polling instead of throwing.
        return tv == null ? null : tv.getText().toString();
    }

    @Test
    public void homeFillsAndGoodsTapOpensDetails() {
        open();
        assertEquals("美食", ((GridView) home.findViewById(R.id.graw_view)).getAdapter().getView(0, null, null)
                .<TextView>findViewById(R.id.tv_name).getText().toString());
        assertEquals("3.25", text(R.id.tv_meiricl));
        // This field gets its own wait because it can still be empty when open() returns.
        waitUntil(() -> "128.5".equals(text(R.id.tv_tongzheng)));
        assertEquals("56.78", text(R.id.tv_rydzongshu));
        list.scrollToPosition(2);
        waitUntil(() -> list.findViewHolderForAdapterPosition(2) != null);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(DouJiaGoodsDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The row at adapter position 2 carries goods id "2".
        assertEquals("2", next.getStringExtra("goods_id"));

        GridView categories = home.findViewById(R.id.graw_view);
        Shadows.shadowOf(categories).performItemClick(0);
        next = Shadows.shadowOf(home).getNextStartedActivity();
        // Starts the category screen from the captured intent by hand, since Robolectric records
        // started activities without launching them.
        DouJiaActivity category = Robolectric.buildActivity(DouJiaActivity.class, next).setup().get();
        RecyclerView goods = category.findViewById(R.id.recyclerView);
        waitUntil(() -> goods.getAdapter().getItemCount() == 10);
        // The first category's name carries through as the new screen's title.
        assertEquals("美食", category.<TextView>findViewById(R.id.tv_title).getText().toString());
    }

    @Test
    public void pricePickerReloadsFromTheFirstPage() {
        open();
        ((SmartRefreshLayout) home.findViewById(R.id.refresh_layout)).autoLoadMore();
        // One load-more adds 10 rows, taking 11 to 21.
        waitUntil(() -> list.getAdapter().getItemCount() == 21);
        home.onViewClicked(home.findViewById(R.id.tv_3));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        Shadows.shadowOf(picker.getListView()).performItemClick(0);
        // The first price option shrinks the list to 4 rows and puts its range on the button, so
        // the pick replaced the 21 loaded rows rather than appending to them.
        waitUntil(() -> list.getAdapter().getItemCount() == 4 && "200-500".equals(text(R.id.tv_3)));
    }
}
