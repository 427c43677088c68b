package com.zalmetor.app.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.zalmetor.app.R;

/** Past search terms, one tv1 row each. */
public class SearchHistoryNewAdapter extends ArrayAdapter<String> {
    public SearchHistoryNewAdapter(Context context) {
        super(context, R.layout.tv1);
    }
}
