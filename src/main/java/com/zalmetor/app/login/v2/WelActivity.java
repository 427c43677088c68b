package com.zalmetor.app.login.v2;

import android.app.Activity;

/** A screen that the app opens; its own content is not in this program. */
public class WelActivity extends Activity {
}
