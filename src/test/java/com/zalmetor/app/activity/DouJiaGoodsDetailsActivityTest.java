/*
 * Robolectric tests for the doujia goods details screen against the test shop server: a full load,
 * SKU choice, stock-limited quantity, add-to-cart and buy path, a load that fails while the server
 * is down, and the login redirect when no token is saved. Each test saves or omits the "token"
 * preference before building the screen, because without it the screen opens the welcome screen
 * instead of loading.
 */
package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.ShopTest;
import com.zalmetor.app.bean.BuyCarBean;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.login.v2.WelActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DouJiaGoodsDetailsActivityTest extends ShopTest {
    /**
     * Builds the launch intent; both details screens read the goods id from the "goods_id" extra.
     */
    private static Intent goods(Class<? extends Activity> screen, String id) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("goods_id", id);
    }

    /**
     * Clicks a view, then drains the main looper so posted work runs before the next step,
     * including the message that lets the next click through.
     */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void loadsChoosesSkuKeepsStockAddsAndBuys() {
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "token", "token0001");
        Activity a = Robolectric.buildActivity(DouJiaGoodsDetailsActivity.class, goods(DouJiaGoodsDetailsActivity.class, "14")).setup().get();
        waitUntil(() -> text(a, R.id.title_tv).equals("智能手表"));
        // Goods 14 loads at 1299.00 with stock 10, so the quantity cap checked below is 10.
        assertEquals("1299.00豆荚 原价:¥1599.00 库存：10", text(a, R.id.txt_price) + " " + text(a, R.id.txt_old_price) + " " + text(a, R.id.tv_kucun));
        tap(a, R.id.sel_sku);
        ViewGroup rv = a.findViewById(R.id.rv_sku);
        waitUntil(() -> rv.getChildCount() == 2);
        // Row 0 takes its second value and row 1 its first (index 1 - row); that combination is
        // priced at 1399.00, which is the price that later reaches the buy intent.
        for (int row = 0; row < 2; row++) ((ViewGroup) rv.getChildAt(row).findViewById(R.id.ll_values)).getChildAt(1 - row).performClick();
        assertEquals("¥1399.00 银色，42mm", text(a, R.id.sku_price) + " " + text(a, R.id.gg_sku));
        // The quantity starts at 1, so minus is refused with a toast rather than going to 0.
        tap(a, R.id.shopcart_jian);
        assertEquals("商品数量不能少于1", ShadowToast.getTextOfLatestToast());
        tap(a, R.id.tv_add);
        waitUntil(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the server-side cart to prove the add reached the server, not just that the toast
        // showed.
        assertEquals(1, server().cart("").size());
        // Nine taps raise 1 to 10; the tenth is refused, so the count stays at 10 and the last
        // toast names the stock limit.
        for (int i = 0; i < 10; i++) tap(a, R.id.shopcart_jia);
        assertEquals("商品数量不能超过库存 10", ShadowToast.getTextOfLatestToast() + " " + text(a, R.id.shopcart_num));
        tap(a, R.id.tv_ok);
        Intent buy = Shadows.shadowOf(a).getNextStartedActivity();
        BuyCarBean bean = ((List<BuyCarBean>) buy.getSerializableExtra("buyCarBean")).get(0);
        // Expects type doujia, goods 14, quantity 10, the SKU price 1399.00 and two selected
        // values, one per SKU row.
        assertEquals("BuyGoodsActivity doujia 14 10 1399.00 2", buy.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + buy.getStringExtra("type")
                + " " + bean.getGoods_id() + " " + bean.getNum() + " " + bean.getPrice() + " " + bean.getSelectbeans().size());
    }

    @Test
    public void failedLoadStopsTheRefresh() {
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "token", "token0001");
        serverAnswers(false);
        Activity a = Robolectric.buildActivity(DouJiaGoodsDetailsActivity.class, goods(DouJiaGoodsDetailsActivity.class, "14")).setup().get();
        SmartRefreshLayout refresh = a.findViewById(R.id.refresh_layout);
        // With the server down the load fails; the test passes only once the error toast shows and
        // the refresh indicator is gone.
        waitUntil(() -> "not found".equals(ShadowToast.getTextOfLatestToast()) && indicatorGone(refresh));
    }

    @Test
    public void withoutTokenBothNamesSendToLogin() {
        // No token is saved in this test, so each screen, whatever its goods id, should send the
        // user to login.
        for (Class<? extends Activity> screen : List.of(DouJiaGoodsDetailsActivity.class, MallGoodsDetailsActivity.class)) {
            Activity a = Robolectric.buildActivity(screen, goods(screen, "1")).setup().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(WelActivity.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
