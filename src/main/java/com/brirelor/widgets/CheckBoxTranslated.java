package com.brirelor.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import com.brirelor.utils.TranslationsDataHelper;

/**
 * A check box whose text in the layout is a translation key: it shows that key's translation,
 * or the key itself when there is none.
 */
public class CheckBoxTranslated extends AppCompatCheckBox {

    public CheckBoxTranslated(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() > 0) {
            String key = getText().toString();
            setText(TranslationsDataHelper.getInstance(context).getTranslation(key, key).getValue());
        }
    }
}
