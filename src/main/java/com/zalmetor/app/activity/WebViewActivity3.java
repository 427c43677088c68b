package com.zalmetor.app.activity;

/** The web page screen that a page's "link" jump opens. */
public class WebViewActivity3 extends WebViewActivity {
}
