/*
 * Returns a TextView's text with leading and trailing whitespace removed.
 */
package com.zalmetor.app.utils;

import android.widget.TextView;

public class StringUtils {
    public static String doViewToString(TextView view) {
        return view.getText().toString().trim();
    }
}
