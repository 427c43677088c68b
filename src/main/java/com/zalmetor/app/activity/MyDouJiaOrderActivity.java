package com.zalmetor.app.activity;

import android.app.Activity;

/** A screen that the app opens; its own content is not in this program. */
public class MyDouJiaOrderActivity extends Activity {
}
