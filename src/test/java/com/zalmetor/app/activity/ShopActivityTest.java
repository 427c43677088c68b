/*
 * Tests the category shop screen. Its list puts the sub-category grid at position 0, a two-button
 * RadioGroup at 1 and goods from 2, so 12 rows mean 10 goods. The tests tap a row, each sort view
 * and two sub-categories, page to the end after a failed load-more, and check the toast for a
 * missing pid.
 */
package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.ShopTest;
import com.zalmetor.app.bean.HaoDanBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest extends ShopTest {
    /**
     * pid selects the category; noPid passes the empty string.
     */
    private ShopActivity open(String pid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class)
                .putExtra("pid", pid).putExtra("name", "连衣裙").putExtra("sort", "0");
        return Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
    }

    /**
     * Reads the first goods title at position 2, or "" while that row is not laid out, so waits
     * keep polling instead of failing.
     */
    private static String firstTitle(RecyclerView list) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
        return row == null ? "" : ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void gridGoodsSortsSubCategoryAndRowTap() {
        ShopActivity a = open("1");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        RecyclerView grid = (RecyclerView) list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(11, grid.getAdapter().getItemCount());
        assertEquals(2, ((RadioGroup) list.findViewHolderForAdapterPosition(1).itemView).getChildCount());
        assertEquals("夏季新款碎花连衣裙女", firstTitle(list));

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent opened = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals("600000000001", opened.getStringExtra("num_iid"));
        // The tapped row's goods bean is passed whole, with the same item id.
        assertEquals("600000000001", ((HaoDanBean) opened.getSerializableExtra("bean")).itemid);

        // Each pair is a sort view and the word expected in the first title after it reloads.
        for (Object[] s : new Object[][]{{R.id.jiage_st, "长款"}, {R.id.xiaoliang_st, "碎花"}, {R.id.yongjin_st, "蕾丝"}, {R.id.tuiguang_st, "针织"}, {R.id.zonghe, "碎花"}}) {
            // Drains the looper once so the previous click's posted work runs before the next
            // click.
            waitUntil(() -> true);
            a.findViewById((int) s[0]).performClick();
            waitUntil(() -> firstTitle(list).equals("夏季新款" + s[1] + "连衣裙女"));
        }

        View tee = grid.findViewHolderForAdapterPosition(1).itemView;
        tee.performClick();
        // Sub-category 1 leaves 2 goods plus the two header rows, and the tapped tile turns to the
        // highlight colour.
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("男女同款纯棉短袖T恤", firstTitle(list));
        assertEquals(Color.parseColor("#DA9976"), ((TextView) tee.findViewById(R.id.service_name)).getCurrentTextColor());

        grid.findViewHolderForAdapterPosition(6).itemView.performClick();
        // Sub-category 6 has no goods, leaving only the two header rows.
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("外套", ((TextView) grid.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.service_name)).getText().toString());
    }

    @Test
    public void loadMoreUntilTheEnd() {
        ShopActivity a = open("1");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        SmartRefreshLayout refresh = a.findViewById(R.id.refresh_layout);
        loadMoreFailsThenAgain(refresh);
        waitUntil(() -> list.getAdapter().getItemCount() == 14);
        // Keeps asking for more until the end toast shows; the count must stay at 14.
        waitUntil(() -> {
            refresh.autoLoadMore();
            return "没有更多数据了".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals(14, list.getAdapter().getItemCount());
    }

    @Test
    public void noPid() {
        open("");
        // With no pid the toast shows during setup, so no wait is needed.
        assertEquals("没有获取到父类pid", ShadowToast.getTextOfLatestToast());
    }
}
