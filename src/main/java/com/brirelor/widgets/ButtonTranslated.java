package com.brirelor.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.brirelor.utils.TranslationsDataHelper;

/**
 * A button whose text in the layout is a translation key: it shows that key's translation, or
 * the key itself when there is none.
 */
public class ButtonTranslated extends AppCompatButton {

    public ButtonTranslated(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() > 0) {
            String key = getText().toString();
            setText(TranslationsDataHelper.getInstance(context).getTranslation(key, key).getValue());
        }
    }
}
