/*
 * An image button measured with its width spec for both sides, so its height follows its width.
 */
package com.brirelor.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;

/** An image button as high as it is wide. */
public class SquareImageButton extends AppCompatImageButton {

    public SquareImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height spec too, so the height spec given by the layout
        // is never used.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
