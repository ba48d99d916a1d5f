package com.brirelor.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;

/** The auto-complete field of the atelier piece form; it adds nothing to its base. */
public class CustomAutoComplete extends AppCompatAutoCompleteTextView {

    public CustomAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
