/*
 * Displays a screen whose window spans the full width but is only as tall as its content, and
 * closes that screen when the arg_ok view is tapped.
 */
package com.zalmetor.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalmetor.app.R;

public class MallShowActivity extends Activity {
    private String article_id = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mallshow);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        // Binding comes after setContentView because the arg_ok view must be found among the
        // inflated views.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.arg_ok)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.arg_ok:
                finish();
                break;
        }
    }
}
