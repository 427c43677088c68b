/*
 * Robolectric tests drive the order-detail screen against the test server from ShopTest and check
 * both what the screen shows and what the server holds afterwards. Every test goes through open,
 * which builds the activity with an order_id extra and blocks until the order number is filled in,
 * so assertions run only after the server's reply has been rendered. Confirmation dialogs are
 * answered with answerDialog right after the click that opens them. Started screens are read from
 * the Robolectric shadow's queue of started intents.
 */
package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.ShopTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopMallOrderDetailActivityTest extends ShopTest {
    /**
     * These are the action views whose visibility the status test reads, and their order here
     * fixes the order of names in the expected strings: a case listing "txt_pay txt_cancle" relies
     * on txt_pay coming first.
     */
    private static final int[] BUTTONS = {R.id.txt_pay, R.id.txt_cancle, R.id.txt_apply_cancle, R.id.txt_wuliu,
            R.id.txt_ok_shouhuo, R.id.txt_danhao, R.id.txt_mj_ok, R.id.is_libao, R.id.txt_reason};

    private static ShopMallOrderDetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopMallOrderDetailActivity.class).putExtra("order_id", id);
        ShopMallOrderDetailActivity a = Robolectric.buildActivity(ShopMallOrderDetailActivity.class, intent).setup().get();
        // setup() returns before the order has loaded, so without this wait the texts the tests
        // read could still be empty.
        waitUntil(() -> text(a, R.id.txt_order_num).length() > 0);
        return a;
    }

    private static String text(ShopMallOrderDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * This acts on whichever dialog was shown last, so it must come straight after the click that
     * opened the confirmation.
     */
    private static void answerDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void loadsTheOrderAndConfirmsReceipt() {
        ShopMallOrderDetailActivity a = open("3");
        assertEquals("202405280003", text(a, R.id.txt_order_num));
        assertTrue(text(a, R.id.txt_address).contains("138****0001"));
        assertEquals("¥189.00", text(a, R.id.txt_total_price));
        assertEquals("100积分抵扣10元", text(a, R.id.txt_use_point));
        ((RecyclerView) a.findViewById(R.id.order_recy)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // peek leaves the intent queued, so the next line's getNextStartedActivity reads and
        // removes this same intent.
        assertEquals(MallGoodsDetailsActivity.class.getName(), Shadows.shadowOf(a).peekNextStartedActivity().getComponent().getClassName());
        assertEquals("13", Shadows.shadowOf(a).getNextStartedActivity().getStringExtra("goods_id"));
        a.findViewById(R.id.txt_wuliu).performClick();
        // getNextStartedActivity removes the intent it returns, and the line above already
        // consumed the goods intent, so this reads the intent started by the logistics button.
        assertEquals("SF1000000003", Shadows.shadowOf(a).getNextStartedActivity().getStringExtra("number"));
        a.findViewById(R.id.txt_ok_shouhuo).performClick();
        answerDialog();
        // The toast is the sign that the server's answer came back, and only then are the server's
        // status and the refreshed screen compared.
        waitUntil(() -> "收货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("4", server().orderStatus("3"));
        assertEquals("已收货", text(a, R.id.txt_status));
        assertEquals(View.GONE, a.findViewById(R.id.txt_ok_shouhuo).getVisibility());
    }

    @Test
    public void pricesAndPointsCountTheItemsAfterTheGift() {
        ShopMallOrderDetailActivity a = open("2");
        // Both values go into one string so a failure shows them together: the price must read
        // "¥439.0" and the back points "4".
        assertEquals("¥439.0 4", text(a, R.id.txt_price) + " " + text(a, R.id.txt_back_point));
    }

    @Test
    public void eachStatusShowsItsButtonsAndOpensItsScreens() {
        // Each row holds the order id, the expected status text, the visible buttons by entry name
        // in BUTTONS order, the button to click or null, then the started class, extra key and
        // extra value; rows with null stop after four entries because the loop continues before
        // reading the rest.
        String[][] cases = {
                {"1", "待付款", "txt_pay txt_cancle", "txt_pay", PayOrderMoneyActivity.class.getName(), "order_num1", "202405280001"},
                {"2", "待发货", "is_libao", null},
                {"6", "申请退款中...", "txt_danhao txt_reason", "txt_danhao", OrderNumberActivity.class.getName(), "order_id", "6"},
                {"7", "退货中，待退款...", "", null},
                {"8", "拒绝退款", "txt_apply_cancle txt_reason", "txt_apply_cancle", ApplyDrawBackActivity.class.getName(), "order_detail_id", "8"},
                {"9", "已退款", "", null}};
        for (String[] c : cases) {
            ShopMallOrderDetailActivity a = open(c[0]);
            assertEquals(c[1], text(a, R.id.txt_status));
            StringBuilder shown = new StringBuilder();
            for (int id : BUTTONS) {
                if (a.findViewById(id).getVisibility() == View.VISIBLE) shown.append(' ').append(a.getResources().getResourceEntryName(id));
            }
            // The order id is the failure message, so it names the case that broke.
            assertEquals(c[0], c[2], shown.toString().trim());
            if (c[3] == null) continue;
            // The button is found from its entry name with getIdentifier, so "txt_pay" becomes
            // R.id.txt_pay.
            a.findViewById(a.getResources().getIdentifier(c[3], "id", a.getPackageName())).performClick();
            Intent next = Shadows.shadowOf(a).getNextStartedActivity();
            assertEquals(c[4], next.getComponent().getClassName());
            assertEquals(c[6], next.getStringExtra(c[5]));
        }
    }

    @Test
    public void cancelClosesTheScreenAndARefusedCancelShowsTheServersMessage() {
        // Both screens are opened while order 1 still exists, so the second still shows its cancel
        // button after the first has cancelled the order, and its cancel then reaches a server
        // that no longer has the order.
        ShopMallOrderDetailActivity first = open("1"), second = open("1");
        first.findViewById(R.id.txt_cancle).performClick();
        answerDialog();
        waitUntil(first::isFinishing);
        // A null status means the server no longer holds order 1 after the cancel.
        assertNull(server().orderStatus("1"));
        second.findViewById(R.id.txt_cancle).performClick();
        answerDialog();
        waitUntil(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        // When the server refuses, the screen shows the server's message and stays open.
        assertFalse(second.isFinishing());
    }
}
