package com.brirelor.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import com.brirelor.utils.TranslationsDataHelper;

/**
 * A radio button whose text in the layout is a translation key: it shows that key's translation,
 * or the key itself when there is none.
 */
public class RadioButtonTranslated extends AppCompatRadioButton {

    public RadioButtonTranslated(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() > 0) {
            String key = getText().toString();
            setText(TranslationsDataHelper.getInstance(context).getTranslation(key, key).getValue());
        }
    }
}
