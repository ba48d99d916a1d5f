package com.brirelor.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A search field: the keyboard's action key completes the input, as leaving the field does.
 */
public class EditTextSearch extends EditTextWithFocus {

    public EditTextSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnEditorActionListener((v, actionId, event) -> {
            if (mInputEventListener != null) {
                mInputEventListener.onInputCompleted(this, getText());
            }
            return false;
        });
    }
}
