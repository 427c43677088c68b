/*
 * Checks the search result screen for one term: 10 results, a second page bringing 12, the second
 * sort tab reloading 10 with a new first row, and a row tap opening promotion details with that
 * goods' num_iid.
 */
package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.ShopTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest extends ShopTest {
    @Test
    public void resultsForTermWithFurtherPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("content", "连衣裙").putExtra("type", 0);
        SearchResultActivity a = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        waitUntil(() -> a.recyclerView.getAdapter().getItemCount() == 10);
        a.refreshLayout.autoLoadMore();
        waitUntil(() -> a.recyclerView.getAdapter().getItemCount() == 12);
        a.tv_two.performClick();
        // Also waits for a laid-out first row, so the price check reads the reloaded data rather
        // than the old rows.
        waitUntil(() -> a.recyclerView.getAdapter().getItemCount() == 10 && a.recyclerView.getChildCount() > 0
                && ((TextView) a.recyclerView.getChildAt(0).findViewById(R.id.tv_price)).getText().toString().equals("¥192.00"));
        a.recyclerView.getChildAt(0).performClick();
        Intent details = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(PromotionDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("600000000005", details.getStringExtra("num_iid"));
    }
}
