package com.zalmetor.app.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalmetor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MallShowActivityTest {
    @Test
    public void okClosesTheScreen() {
        ActivityController<MallShowActivity> controller = Robolectric.buildActivity(MallShowActivity.class).setup();
        MallShowActivity activity = controller.get();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.arg_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
