package com.zalmetor.app.login.v2;

import android.app.Activity;

public class WelActivity extends Activity {
}
