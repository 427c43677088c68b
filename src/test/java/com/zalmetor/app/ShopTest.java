package com.zalmetor.app;

import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Shadows;

import shopserver.ShopServer;

/** Base of the screen tests: one shop server stand-in, re-seeded before each test. */
public abstract class ShopTest {
    private static ShopServer server;

    protected static synchronized ShopServer server() {
        if (server == null) server = ShopServer.start(0);
        return server;
    }

    @Before
    public void startShop() throws ReflectiveOperationException {
        System.setProperty("zalmetor.server", server().url());
        server().reset();
        // ButterKnife's clicks stay off until a post that an earlier test's end may have dropped.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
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
