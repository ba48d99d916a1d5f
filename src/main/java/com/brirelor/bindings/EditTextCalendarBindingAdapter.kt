/*
 * Binding adapters that turn numbers into text for three custom edit-text views. The date and time
 * setters store a non-null value in mTime, format it, and call setText only when the shown text
 * differs.
 */
package com.brirelor.bindings

import android.databinding.BindingAdapter
import com.brirelor.utils.Configs
import com.brirelor.views.EditTextWithCalendar
import com.brirelor.views.EditTextWithOnlyOneField
import com.brirelor.views.EditTextWithTime
import java.text.SimpleDateFormat
import java.util.Date

@BindingAdapter("date")
fun EditTextWithCalendar.setDate(time: Long? = Date().time) {
    // A null time keeps the previously stored mTime.
    time?.let {
        mTime = it
    }
    val date = Configs.DATE_FORMATTER8.format(Date(mTime))
    if (!this.text?.toString()?.equals(date)!!) {
        setText(date)
    }
}

@BindingAdapter("time")
fun EditTextWithTime.setTime(time: Long? = Date().time) {
    time?.let {
        mTime = it
    }
    val date = SimpleDateFormat("HH:mm").format(Date(mTime))
    if (!this.text?.toString()?.equals(date)!!) {
        setText(date)
    }
}

@BindingAdapter("time")
fun EditTextWithOnlyOneField.setTime(newValue: Int) {
    // Pads single-digit values with a leading zero, so 5 becomes "05" while 12 stays "12".
    val text = if (newValue.toString().length == 1) "0$newValue" else newValue.toString()
    setText(text)
}
