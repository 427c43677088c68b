/*
 * Converts dp to pixels, adding 0.5 to round to nearest, so 10 dp at density 1.5 gives 15 px; also
 * returns the screen height in pixels.
 */
package com.zalmetor.app.utils;

import android.content.Context;
import android.content.res.Resources;

public class UIUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenMeasuredHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
