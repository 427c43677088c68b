/*
 * Web screen built on WebViewActivity's page handling, with activity_js_web as its layout. After
 * the base onCreate it finds the title view and registers a NativeBridge for this activity on the
 * DWebView, with no namespace, so page script can call the bridge's methods.
 */
package com.zalmetor.app.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.jsbridge.NativeBridge;

import wendu.dsbridge.DWebView;

/** The web page screen whose page calls the app's NativeBridge methods. */
public class JsWebViewActivity extends WebViewActivity {
    public TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle = findViewById(R.id.tv_title);
        ((DWebView) findViewById(R.id.web_view)).addJavascriptObject(new NativeBridge(this), null);
    }

    @Override
    protected int layout() {
        return R.layout.activity_js_web;
    }
}
