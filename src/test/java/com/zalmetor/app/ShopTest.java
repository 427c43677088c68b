package com.zalmetor.app;

import android.os.Looper;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Base of the screen tests: one shop server stand-in, re-seeded before each test. */
public abstract class ShopTest {
    private static ShopServer server;

    protected static synchronized ShopServer server() {
        if (server == null) server = ShopServer.start(0);
        return server;
    }

    @Before
    public void startShop() {
        System.setProperty("zalmetor.server", server().url());
        server().reset();
    }

    /** false: each request goes to a path the server lacks and fails (404, "not found"); true: answered again. */
    protected static void serverAnswers(boolean answers) {
        System.setProperty("zalmetor.server", server().url() + (answers ? "" : "/down"));
    }

    /** Whether the layout shows no refresh or load-more indicator. */
    protected static boolean indicatorGone(SmartRefreshLayout refresh) {
        return refresh.getChildCount() < 2 || refresh.getChildAt(1).getVisibility() == View.GONE;
    }

    /** A load-more that fails (its toast shows, its indicator goes), then one more once the server answers again. */
    protected static void loadMoreFailsThenAgain(SmartRefreshLayout refresh) {
        serverAnswers(false);
        refresh.autoLoadMore();
        waitUntil(() -> "not found".equals(ShadowToast.getTextOfLatestToast()) && indicatorGone(refresh));
        serverAnswers(true);
        refresh.autoLoadMore();
    }

    /** ButterKnife enables clicks again in a posted message: run it, or the next test's clicks are dropped. */
    @After
    public void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until cond holds; fails after 10 s. */
    protected static void waitUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within 10 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
