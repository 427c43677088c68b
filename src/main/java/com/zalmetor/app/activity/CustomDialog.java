/*
 * Builds an AlertDialog subclass through a Builder that creates one dialog in its constructor.
 * Each setter writes straight into that dialog and returns the builder so calls can be chained.
 * create hands back that same instance, so calling it twice yields one dialog, not two. The
 * private constructor leaves the Builder as the only way to get a CustomDialog.
 */
package com.zalmetor.app.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A dialog with title, message and two buttons, made by its Builder. */
public class CustomDialog extends AlertDialog {
    private CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final CustomDialog dialog;

        public Builder(Context context) {
            dialog = new CustomDialog(context);
        }

        public Builder setTitle(String title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            dialog.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            // Setting the positive or negative button a second time replaces the earlier text and
            // listener for that slot.
            dialog.setButton(BUTTON_POSITIVE, text, listener);
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_NEGATIVE, text, listener);
            return this;
        }

        public CustomDialog create() {
            return dialog;
        }
    }
}
