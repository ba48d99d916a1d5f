package com.brirelor.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** A text view of the atelier report rows; it adds nothing to TextView. */
public class TextViewCustom extends AppCompatTextView {

    public TextViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
