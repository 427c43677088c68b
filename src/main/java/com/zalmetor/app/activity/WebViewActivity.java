/*
 * Sets the content from layout(), writes the intent's "title" extra into tv_title, makes tv_left
 * finish the screen, and loads the "url" extra in web_view with JavaScript enabled.
 */
package com.zalmetor.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zalmetor.app.R;

/** Shows the page of the "url" extra in a web view under the "title" extra. */
public class WebViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layout() is called rather than a fixed id, so a subclass can supply another layout as
        // long as it still has tv_title, tv_left and web_view.
        setContentView(layout());
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.tv_left).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, links the page follows load inside this web view instead
        // of being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Subclasses such as WebViewActivity3 inherit this layout unless they override it.
     */
    protected int layout() {
        return R.layout.activity_web;
    }
}
