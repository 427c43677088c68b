/*
 * Tests the two mining record screens against the test server: paging to the end, the summary
 * value, the back button, retrying a failed load-more, and a second token whose requests come back
 * with an error message. open() stores the token in ACache rather than in preferences before
 * building the screen, and pages() then drives one screen from its first load to closing.
 */
package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.ShopTest;
import com.zalmetor.app.common.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MiningActivityTest extends ShopTest {
    private Activity open(Class<? extends Activity> screen, String token) {
        ACache.get(RuntimeEnvironment.getApplication()).put("token", token);
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Pages through the records (counts after each page), then checks the end toast. */
    private void pages(Activity activity, int valueId, String value, int... counts) {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh);
        for (int count : counts) {
            // The first count is the initial load, so it needs no load-more; each later count
            // follows one, which assumes no later count equals the first.
            if (count != counts[0]) refresh.autoLoadMore();
            waitUntil(() -> list.getAdapter().getItemCount() == count);
        }
        assertEquals(value, ((TextView) activity.findViewById(valueId)).getText().toString());
        refresh.autoLoadMore();
        waitUntil(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.back).performClick();
        waitUntil(activity::isFinishing);
    }

    @Test
    public void powerRecords() {
        // Power records arrive as 10, 20 and then 23: two full pages and a short third.
        pages(open(MiningCalculatingPowerActivity.class, "token0001"), R.id.calculating_power_value, "11.125", 10, 20, 23);
    }

    @Test
    public void contributionRecords() {
        // Contribution records arrive as 10 then 12.
        pages(open(MiningContributionActivity.class, "token0001"), R.id.contribution_value, "18", 10, 12);
    }

    @Test
    public void failedLoadMoreAsksForThePageAgain() {
        Activity activity = open(MiningContributionActivity.class, "token0001");
        RecyclerView list = activity.findViewById(R.id.rv_list);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        loadMoreFailsThenAgain(refresh);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void serverErrorShownAndRefreshStopped() {
        Activity activity = open(MiningContributionActivity.class, "token0002");
        waitUntil(() -> "未开通挖矿".equals(ShadowToast.getTextOfLatestToast()));
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh);
        // Clears the first toast so the wait below passes only on one shown by the manual refresh.
        ShadowToast.reset();
        refresh.autoRefresh();
        waitUntil(() -> "未开通挖矿".equals(ShadowToast.getTextOfLatestToast()));
        // Child 1 of the layout is the refresh indicator; it must be hidden after the failed
        // refresh.
        assertEquals(View.GONE, refresh.getChildAt(1).getVisibility());
    }
}
