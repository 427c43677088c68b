// Stand-in for Android-PickerView's OptionsPickerView: a dialog listing the options; tapping one
// reports its index to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title, cancelText;
    private final int cancelColor;
    private int selected;
    private List<T> options;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, String cancelText,
                             int cancelColor, int selected) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.cancelText = cancelText;
        this.cancelColor = cancelColor;
        this.selected = selected;
    }

    public void setPicker(List<T> options) {
        this.options = options;
    }

    public void show() {
        CharSequence[] items = new CharSequence[options.size()];
        for (int i = 0; i < items.length; i++) items[i] = String.valueOf(options.get(i));
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title)
                .setSingleChoiceItems(items, selected, (d, which) -> {
                    selected = which;
                    d.dismiss();
                    // Reports on tap, with 0 for the other levels and the ListView as view; the
                    // real picker reports on its confirm button and passes that button.
                    listener.onOptionsSelect(which, 0, 0, ((AlertDialog) d).getListView());
                })
                .setNegativeButton(cancelText, null).show();
        if (cancelColor != 0) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
    }
}
