package com.brirelor.views

import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import com.brirelor.utils.Configs
import com.brirelor.widgets.EditTextWithFocus
import java.util.Calendar
import java.util.Date

/**
 * A date field: a click opens a date picker at mTime; the picked day becomes mTime (time of day
 * kept) and the text, in Configs.DATE_FORMATTER8.
 */
class EditTextWithCalendar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.editTextStyle
) : EditTextWithFocus(context, attrs, defStyle) {

    var mTime: Long = Date().time

    init {
        setOnClickListener {
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = mTime
            DatePickerDialog(context, { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                mTime = calendar.timeInMillis
                setText(Configs.DATE_FORMATTER8.format(Date(mTime)))
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        super.afterTextChanged(editable)
        mInputEventListener?.onInputCompleted(this, text)
    }
}
