package com.zalmetor.app.activity;

import android.content.Context;
import android.content.Intent;

/** The agreement and privacy pages of the account screens. */
public class NewsActivity extends WebViewActivity {
    public static void actionStart(Context context, String url, String title) {
        context.startActivity(new Intent(context, NewsActivity.class).putExtra("url", url).putExtra("title", title));
    }
}
