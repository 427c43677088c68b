/*
 * Robolectric tests of the time-slot sale screen. The first checks that the slot for the current
 * hour is marked and loaded, that its countdown matches the seconds left until the slot ends, and
 * that tapping the sixth tab reloads the list and lets a row be opened. The second checks that a
 * tab change made after serverAnswers(false) leaves no old rows once the refresh indicator is
 * gone.
 */
package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.ShopTest;
import com.zalmetor.app.adapter.TaobaoQgAdapter;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TqgNewActivityTest extends ShopTest {
    @Test
    public void currentSlotCountdownAndSlotChange() {
        // The hour maps to a slot by the boundaries 10, 12, 15 and 20, so 13:xx gives slot 2, the
        // third tab.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY), slot = hour < 10 ? 0 : hour < 12 ? 1 : hour < 15 ? 2 : hour < 20 ? 3 : 4;
        TqgNewActivity a = Robolectric.buildActivity(TqgNewActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        TaobaoQgAdapter adapter = (TaobaoQgAdapter) list.getAdapter();
        waitUntil(() -> adapter.getItemCount() == 2);
        int[] states = {R.id.tv_state_1, R.id.tv_state_2, R.id.tv_state_3, R.id.tv_state_4, R.id.tv_state_5};
        assertEquals("抢购中", text(a, states[slot]));
        // For slot 2 the first row's id must be "600000000003".
        assertEquals("60000000000" + (slot + 1), adapter.getData().get(0).itemid);

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Calendar now = Calendar.getInstance();
        // The slot end in seconds after midnight (10:00, 12:00, 15:00, 20:00 or 23:59:59) minus
        // the time now; at 13:30:00 this gives 54000 − 48600 = 5400, which the hour, minute and
        // second fields must add up to.
        int left = new int[]{36000, 43200, 54000, 72000, 86399}[slot] - now.get(Calendar.HOUR_OF_DAY) * 3600 - now.get(Calendar.MINUTE) * 60 - now.get(Calendar.SECOND);
        int shown = Integer.parseInt(text(a, R.id.txt_hour)) * 3600 + Integer.parseInt(text(a, R.id.txt_minutes)) * 60 + Integer.parseInt(text(a, R.id.txt_sec));
        // Two seconds of slack cover the clock moving between the screen's tick and this reading.
        assertTrue(shown + " vs " + left, Math.abs(shown - left) <= 2);

        a.findViewById(R.id.tv_box_6).performClick();
        waitUntil(() -> adapter.getItemCount() == 2 && adapter.getData().get(0).itemid.equals("600000000006"));
        assertEquals(Color.WHITE, ((TextView) a.findViewById(R.id.tv_state_6)).getCurrentTextColor());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("600000000012", Shadows.shadowOf(a).getNextStartedActivity().getStringExtra("num_iid"));
    }

    @Test
    public void failedSlotChangeLeavesNoOldRows() {
        TqgNewActivity a = Robolectric.buildActivity(TqgNewActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = a.findViewById(R.id.refresh_layout);
        // Waiting for two laid-out children as well makes the later zero count mean the rows were
        // removed, not that none had been drawn yet.
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        serverAnswers(false);
        a.findViewById(R.id.tv_box_6).performClick();
        // The old rows must be gone once the refresh indicator has stopped.
        waitUntil(() -> indicatorGone(refresh) && list.getChildCount() == 0);
    }

    private static String text(TqgNewActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
