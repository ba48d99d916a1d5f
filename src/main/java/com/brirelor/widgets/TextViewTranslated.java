package com.brirelor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.brirelor.utils.TranslationsDataHelper;

/**
 * A text view whose text in the layout is a translation key: it shows that key's translation, or
 * the key itself when there is none.
 */
public class TextViewTranslated extends TextView {

    public TextViewTranslated(Context context, AttributeSet attrs) {
        super(context, attrs);
        translate();
    }

    /** Callers pass a style resource (R.style.*) as defStyle; it is applied as the default style. */
    public TextViewTranslated(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, 0, defStyle);
        translate();
    }

    private void translate() {
        if (getText().length() > 0) {
            String key = getText().toString();
            setText(TranslationsDataHelper.getInstance(getContext()).getTranslation(key, key).getValue());
        }
    }
}
