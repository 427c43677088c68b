/*
 * Drives the web screen's JavaScript bridge by calling its handlers straight through the DWebView,
 * then checks the side effects: title changes, the screen each jump type opens, the token
 * handler's login fallback, and pictures saved to shared storage. The first call() builds the
 * activity on the test server's agreement page; later calls in the same test reuse it, and next()
 * reads what it started.
 */
package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import com.kd.charge.entrance.KdCharge;
import com.zalmetor.app.R;
import com.zalmetor.app.ShopTest;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.login.v2.WelActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

@RunWith(RobolectricTestRunner.class)
public class JsWebViewActivityTest extends ShopTest {
    /**
     * Null until the first call() in a test; tokenOrLogIn relies on it being built by the time it
     * saves the token.
     */
    private JsWebViewActivity activity;

    private Object call(String method, String json) throws Exception {
        if (activity == null) {
            Intent intent = new Intent().putExtra("url", server().url() + "/agreement.html").putExtra("title", "T");
            activity = Robolectric.buildActivity(JsWebViewActivity.class, intent).setup().get();
        }
        // Returns the handler's synchronous result; the completion handler ignores any
        // asynchronous reply.
        return ((DWebView) activity.findViewById(R.id.web_view)).call(method, json, new CompletionHandler<Object>() {
            public void complete(Object v) {}
            public void complete() {}
            public void setProgressData(Object v) {}
        });
    }

    /**
     * Takes the next activity start recorded for this screen, or null when none was started.
     */
    private Intent next() {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void pageCallsJumpAndChangeTitle() throws Exception {
        // The charge entry below must send this saved phone number as its platform code.
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "phone", "13800000001");
        call("changeTitle", "{\"title\":\"Shop\"}");
        assertEquals("Shop", activity.tvTitle.getText().toString());
        call("jump", "{\"type\":\"mall_good\",\"goods_id\":\"7\"}");
        Intent i = next();
        assertEquals(MallGoodsDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("7", i.getStringExtra("goods_id"));
        call("jump", "{\"type\":\"link\",\"title\":\"L\",\"url\":\"http://u\"}");
        i = next();
        assertEquals(WebViewActivity3.class.getName(), i.getComponent().getClassName());
        assertEquals("L", i.getStringExtra("title"));
        call("jump", "{\"type\":\"menu\",\"id\":\"2\"}");
        i = next();
        assertEquals(BaoYouActivity.class.getName(), i.getComponent().getClassName());
        // Menu id 2 opens BaoYouActivity with its type extra set to "9".
        assertEquals("9", i.getStringExtra("type"));
        call("jump", "{\"type\":\"menu\",\"id\":\"32\"}");
        // Menu id 32 starts no activity; it hands off to KdCharge, whose last start parameters are
        // read back here.
        assertEquals("13800000001", KdCharge.getInstance().lastStart.get("platformCode"));
        assertEquals("kuaidian", KdCharge.getInstance().lastStart.get("platformType"));
        call("jump", "{\"type\":\"menu\",\"id\":\"27\"}");
        i = next();
        assertEquals(DouActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("0", i.getStringExtra("id"));
    }

    @Test
    public void tokenOrLogIn() throws Exception {
        // With no token saved the handler returns an empty string and opens the welcome screen.
        assertEquals("", call("token", null));
        assertEquals(WelActivity.class.getName(), next().getComponent().getClassName());
        SPUtils.saveStringData(activity, "token", "token0001");
        // Once a token is saved it comes back and no further screen starts.
        assertEquals("token0001", call("token", null));
        assertNull(next());
    }

    @Test
    public void saveImgWritesThePictures() throws Exception {
        // Creates the DCIM folder first; the two pictures are expected in its Camera subfolder.
        new File(Environment.getExternalStorageDirectory(), "DCIM").mkdir();
        call("saveImg", "{\"urls\":[\"" + server().url() + "/img/red.png\",\"" + server().url() + "/img/blue.png\"]}");
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // Waits until the media store lists both images, then checks that two non-empty files
        // exist on disk.
        waitUntil(() -> {
            try (Cursor c = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
                return c.getCount() == 2;
            }
        });
        assertEquals(2, dir.listFiles().length);
        for (File f : dir.listFiles()) assertTrue(f.length() > 0);
    }
}
