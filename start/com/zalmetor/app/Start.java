/*
 * The server and any login are set up before the activity is built, so both are in place while the
 * screen's setup runs: the server's URL goes into the zalmetor.server system property and a token
 * goes into both SPUtils and ACache. screen resolves the class by trying a fixed list of package
 * prefixes. The wait loop then pumps the main looper in 20 ms steps while watching the server's
 * request count. Printing walks only the visible view tree, and the PNG is drawn from the decor
 * view at its laid-out size.
 */
package com.zalmetor.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.SPUtils;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import shopserver.ShopServer;

/**
 * The start command's host: starts the shop server stand-in, opens the screen named by -Dscreen
 * (with -Dextras=key=value,... and, with -Dtoken, a logged-in user) under Robolectric, runs it
 * with its clock going on as the wall clock does until the server has been quiet for a second,
 * prints the texts shown and saves -Dpng.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        ShopServer server = ShopServer.start(Integer.getInteger("port", 0));
        System.setProperty("zalmetor.server", server.url());
        String token = System.getProperty("token", "");
        if (!token.isEmpty()) {
            SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "token", token);
            ACache.get(RuntimeEnvironment.getApplication()).put("token", token);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen(System.getProperty("screen", "DouJiaHomeActivity")));
        // Pairs are split on commas, and each pair at its first '=', so a value may hold '=' but
        // not ','. "order_id=3,t=a=b" gives order_id "3" and t "a=b", and a piece without '=' is
        // skipped, such as the empty string from an unset -Dextras. Every value goes in as a
        // string.
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        Activity activity = Robolectric.buildActivity(activity(intent), intent).setup().get();
        long quietSince = System.currentTimeMillis();
        // -1 matches no real count, so the first pass records the server's count and restarts the
        // quiet timer from there.
        int requests = -1;
        // Each pass advances the looper 20 ms and sleeps 20 ms of real time. Any new request
        // restarts the one-second quiet window, and 20 seconds is the hard limit: requests at 0.3
        // s and 0.8 s end the loop just after 1.8 s.
        for (long end = quietSince + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (server.requests() != requests) {
                requests = server.requests();
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 1000) {
                break;
            }
        }
        System.out.println("== " + activity.getClass().getName() + " (" + server.requests() + " requests to " + server.url() + ")");
        View root = activity.getWindow().getDecorView();
        print(root);
        // The bitmap takes the decor view's laid-out size, which follows the screen set by the
        // Config qualifiers; native graphics mode is what lets draw render real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + png);
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activity(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static Class<?> screen(String name) throws ClassNotFoundException {
        // The empty prefix comes first, so a fully qualified name is used as given. Otherwise the
        // first package that has the short name wins: "RegisterActivity" resolves to
        // com.zalmetor.app.login.v2.RegisterActivity unless an earlier package has one.
        for (String pkg : new String[] {"", "com.zalmetor.app.activity.", "com.zalmetor.app.login.v2.", "com.zalmetor.app.my.", "com.zalmetor.app."}) {
            try {
                return Class.forName(pkg + name);
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        throw new ClassNotFoundException(name);
    }

    private static void print(View view) {
        // A view that is invisible or gone is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts print depth first in child order, and empty TextViews print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
