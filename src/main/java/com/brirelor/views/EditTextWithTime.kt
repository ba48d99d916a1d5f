package com.brirelor.views

import android.app.TimePickerDialog
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import com.brirelor.bindings.setTime
import com.brirelor.widgets.EditTextWithFocus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class EditTextWithTime @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.editTextStyle
) : EditTextWithFocus(context, attrs, defStyle) {

    var mTime: Long = Date().time

    init {
        setOnClickListener {
            // Empty text starts the picker at the current time. Otherwise the text must be in
            // HH:mm form, or parse throws, and "08:30" gives 08:30 on the epoch day.
            val time = if (text.toString().isEmpty()) {
                Date().time
            } else {
                val format = SimpleDateFormat("HH:mm")
                format.parse(text?.toString()).time
            }
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            TimePickerDialog(context, { _, hourOfDay, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calendar.set(Calendar.MINUTE, minute)
                // The calendar keeps its date, so picking 09:15 after "08:30" yields 09:15:00 on
                // the epoch day.
                calendar.set(Calendar.SECOND, 0)
                setTime(calendar.timeInMillis)
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        super.afterTextChanged(editable)
        mInputEventListener?.onInputCompleted(this, text)
    }
}
