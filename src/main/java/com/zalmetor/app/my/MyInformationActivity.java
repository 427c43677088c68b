package com.zalmetor.app.my;

import android.app.Activity;

/** A screen that the app opens; its own content is not in this program. */
public class MyInformationActivity extends Activity {
}
