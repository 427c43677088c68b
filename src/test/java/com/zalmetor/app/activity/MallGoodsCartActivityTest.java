/*
 * Fills the server cart with two goods over plain HTTP, opens the cart screen and checks that the
 * total follows the check boxes and that settling passes only the checked goods on.
 */
package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.ShopTest;
import com.zalmetor.app.bean.BuyCarBean;

import java.net.URL;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MallGoodsCartActivityTest extends ShopTest {
    @Test
    public void totalFollowsChoicesAndSettleOrdersTheChosen() throws Exception {
        // Goods 1 twice at 39.90 and goods 2 once; select-all then totals 2 × 39.90 + 25.00 =
        // 104.80.
        for (String q : new String[] {"goods_id=1&goods_num=2", "goods_id=2&goods_num=1"}) {
            new URL(server().url() + "/app.php?c=Shopcart&a=add&" + q).openStream().close();
        }
        MallGoodsCartActivity a = Robolectric.buildActivity(MallGoodsCartActivity.class).setup().get();
        ListView list = a.findViewById(R.id.jifengoodcart_listview);
        TextView total = a.findViewById(R.id.jifengoodcart_alljifen);
        waitUntil(() -> list.getChildCount() == 2);
        a.findViewById(R.id.jifengoodcart_allischeck).performClick();
        assertEquals("合计：¥104.80", total.getText().toString());
        // Runs the posted message that lets clicks through again, or the next check-box click
        // would be dropped.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(1).findViewById(R.id.cb_choose).performClick();
        // Unchecking row 1 removes its 25.00, leaving goods 1 alone at 79.80, the only goods
        // passed to the buy screen.
        assertEquals("合计：¥79.80", total.getText().toString());
        a.findViewById(R.id.jifengoodcart_button).performClick();
        Intent buy = Shadows.shadowOf(a).getNextStartedActivity();
        BuyCarBean bean = ((List<BuyCarBean>) buy.getSerializableExtra("buyCarBean")).get(0);
        assertEquals("BuyGoodsActivity 1 2 39.90", buy.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + bean.getGoods_id() + " " + bean.getNum() + " " + bean.getPrice());
    }
}
