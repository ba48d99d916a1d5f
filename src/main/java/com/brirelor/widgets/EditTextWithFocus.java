/*
 * Tells one InputEventListener the text when the field loses focus. The field also watches its own
 * text through the TextWatcher methods, which are empty here, so a subclass can override
 * afterTextChanged to report on each change instead.
 */
package com.brirelor.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * An edit text that reports its input as completed when it loses the focus. Subclasses whose
 * text is set by a picker report it on each change instead, from afterTextChanged.
 */
public class EditTextWithFocus extends AppCompatEditText implements TextWatcher {
    /**
     * Subclasses read it directly; null means no one is told.
     */
    public InputEventListener mInputEventListener;

    public EditTextWithFocus(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering itself as watcher is what makes a subclass's afterTextChanged run on each
        // edit.
        addTextChangedListener(this);
    }

    public EditTextWithFocus(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addTextChangedListener(this);
    }

    public void setInputEventListener(InputEventListener inputEventListener) {
        mInputEventListener = inputEventListener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Only losing focus reports; gaining focus does nothing, and with no listener nothing is
        // sent.
        if (!focused && mInputEventListener != null) {
            mInputEventListener.onInputCompleted(this, getText());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    public interface InputEventListener {
        /**
         * view is the field that completed, so one listener can serve several fields.
         */
        void onInputCompleted(EditTextWithFocus view, Editable editable);
    }
}
