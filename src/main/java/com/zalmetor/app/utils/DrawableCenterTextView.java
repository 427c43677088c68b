/*
 * Centres a side drawable and the text together as one block by shifting the canvas before each
 * draw.
 */
package com.zalmetor.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** A TextView drawing its left or right drawable and its text together in the middle. */
public class DrawableCenterTextView extends TextView {
    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable side = drawables[0] != null ? drawables[0] : drawables[2];
        if (side != null) {
            // Block width is text width plus drawable padding plus drawable width; for example, 60
            // + 8 + 24 = 92 px.
            float body = getPaint().measureText(getText().toString()) + getCompoundDrawablePadding() + side.getBounds().width();
            // Half the spare inner width: in a 300 px view with 20 px padding each side, (260 -
            // 92) / 2 = 84. Gravity pins the block to one edge and the translate moves it that far
            // inward.
            float dx = (getWidth() - getPaddingLeft() - getPaddingRight() - body) / 2;
            boolean left = drawables[0] != null;
            setGravity(Gravity.CENTER_VERTICAL | (left ? Gravity.LEFT : Gravity.RIGHT));
            canvas.translate(left ? dx : -dx, 0);
        }
        super.onDraw(canvas);
    }
}
