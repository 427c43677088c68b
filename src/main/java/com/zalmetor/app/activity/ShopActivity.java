package com.zalmetor.app.activity;

import android.app.Activity;
import android.os.Bundle;

import com.zalmetor.app.fragments.ShopFragment;

/** Shows ShopFragment with the pid, name and sort of its own intent as the fragment's arguments. */
public class ShopActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ShopFragment fragment = new ShopFragment();
            fragment.setArguments(getIntent().getExtras());
            getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
