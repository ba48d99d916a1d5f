/*
 * Text field that opens a number picker dialog when clicked, keeps the picked number in mTime and
 * reports every text change to the inherited input listener.
 */
package com.brirelor.views

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import com.brirelor.bindings.setTime
import com.brirelor.helper.DialogHelper
import com.brirelor.widgets.EditTextWithFocus

class EditTextWithOnlyOneField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.editTextStyle
) : EditTextWithFocus(context, attrs, defStyle) {

    var mTime = 0

    init {
        setOnClickListener {
            // The content description is parsed as an integer and passed to the picker, and text
            // that is not a number gives 0.
            DialogHelper.numberPickerDialog(context, mTime, 0, contentDescription.toString().toIntOrNull() ?: 0) {
                mTime = it
                setTime(mTime)
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        super.afterTextChanged(editable)
        mInputEventListener?.onInputCompleted(this, text)
    }
}
