/*
 * Checks the category result screen: it titles itself from the intent, loads 10 goods, retries a
 * failed load-more to reach 12, reports the end, opens goods details on a row tap and scrolls back
 * to the top from the floating icon.
 */
package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.ShopTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MallResultActivityTest extends ShopTest {
    @Test
    public void categoryGoodsPageByPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallResultActivity.class)
                .putExtra("title", "美食").putExtra("id", "1");
        MallResultActivity activity = Robolectric.buildActivity(MallResultActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("美食", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // A failed load-more must not end paging; the retry after it brings the count to 12.
        loadMoreFailsThenAgain(refresh);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        refresh.autoLoadMore();
        waitUntil(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MallGoodsDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The row at position 2 carries goods id "3".
        assertEquals("3", opened.getStringExtra("goods_id"));
        list.scrollBy(0, 2000);
        // Scrolling far enough down has to show the back-to-top icon.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.right_icon).getVisibility());
        activity.findViewById(R.id.right_icon).performClick();
        // Advances the paused looper by 3 s so the scroll back finishes before the top is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(list.canScrollVertically(-1));
    }
}
