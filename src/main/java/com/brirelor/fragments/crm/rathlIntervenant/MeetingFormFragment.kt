/*
 * Edits one calendar slot for an intervenant, held in the view model's dispo LiveData and loaded
 * from the fragment arguments in initComponents. Each select method opens a picker seeded with the
 * slot's current value, writes the chosen value into the same entity object and then reassigns it
 * to dispo so observers see the change. save and remove run the view model's update or cancel call
 * and then reload the calendar, both off the main thread, before returning to MeetingListFragment.
 * Only cancel works regardless of the read-only flag.
 */
package com.brirelor.fragments.crm.rathlIntervenant

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import com.brirelor.R
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetCalendarForIntervenantEntity
import com.brirelor.databinding.FragmentReathIntervenantMeetingFormBinding
import com.brirelor.helper.DialogHelper
import com.brirelor.utils.Configs
import com.brirelor.utils.TranslationsDataHelper
import com.brirelor.viewmodels.crm.reathintervenant.MeetingFormViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("SimpleDateFormat")
class MeetingFormFragment : BaseFragmentBinding<FragmentReathIntervenantMeetingFormBinding, MeetingFormViewModel>(
    MeetingFormViewModel::class.java
) {
    companion object {
        /**
         * Bundle key for the read-only flag that initComponents reads.
         */
        const val IS_READ_ONLY = "is_read_only"
    }

    /**
     * Start hours run from 7 to 21, while end hours below go up to 22, so a slot can end one hour
     * after the latest start.
     */
    private val arrBeginHours = listOf(
        7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21
    )
    private val arrEndHours = listOf(
        7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22
    )
    /**
     * Quarter-hour steps, shared by the begin and end minute pickers.
     */
    private val arrMinutes = listOf(
        0, 15, 30, 45
    )
    /**
     * Choices offered by selectNb for dispoNb.
     */
    private val arrNbs = listOf(
        1, 2, 3
    )

    override fun getLayoutId(): Int {
        return R.layout.fragment_reath_intervenant_meeting_form
    }

    override fun initComponents() {
        // A missing entity argument leaves dispo null, so every picker opens on no current value
        // and no write reaches an entity.
        mViewModel?.dispo?.value = arguments?.getParcelable<DGReathlGetCalendarForIntervenantEntity>("DGReathlGetCalendarForIntervenantEntity")
        // Bundle.getBoolean gives false for a missing key; with no arguments at all the value is
        // null, which isReadOnly also treats as not read only.
        mViewModel?.isReadOnly?.value = arguments?.getBoolean(IS_READ_ONLY)
    }

    /** A slot that holds a meeting is shown read only: its fields, save and remove do nothing. */
    private fun isReadOnly() = mViewModel?.isReadOnly?.value == true

    override fun addListener() {

    }

    /**
     * Pads to two characters, so 5 becomes "05" and 12 stays "12".
     */
    fun formatIntegerTime(number: Int): String {
        return (if (number.toString().length < 2) {
            "0$number"
        } else {
            "$number"
        })
    }

    @SuppressLint("SimpleDateFormat")
    fun selectDate() {
        if (isReadOnly()) return
        // The three parts of the split are read below as day, month and year; any other shape
        // skips the dialog. A null dispoDay formats epoch zero.
        val formatter = Configs.DATE_FORMATTER8
        val arrDate = formatter.format(
            Date(
                mViewModel?.dispo?.value?.dispoDay ?: 0L
            )
        ).split("/")

        if(arrDate.size == 3) {
            val context = getContext()
            val dialog = if (context != null) {
                val onDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
                    var selectedDate = "${year}-${formatIntegerTime(month + 1)}-${formatIntegerTime(day)} 00:00:00+02:00"
                    // Both the plus sign and "02:00" are literal text in this pattern, so the
                    // offset in the string is matched but not applied; the time parses as midnight
                    // in the device's default zone.
                    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss'+'02:00", Locale.getDefault())
                    formatter.timeZone = TimeZone.getDefault()
                    val time = formatter.parse(selectedDate)?.time ?: 0L
                    // Only a changed day is written; reassigning the same object makes LiveData
                    // emit again, because the entity was mutated in place.
                    if(mViewModel?.dispo?.value?.dispoDay != time) {
                        mViewModel?.dispo?.value?.dispoDay = time
                        mViewModel?.dispo?.value = mViewModel?.dispo?.value
                    }

                }
                DatePickerDialog(
                    context, onDateSetListener,
                    // the picker opens on the meeting's current date
                    arrDate[2].toInt(),
                    arrDate[1].toInt() - 1,
                    arrDate[0].toInt()
                )
            } else {
                null
            }
            dialog?.show()
        }

    }

    fun selectBeginHour() {
        if (isReadOnly()) return
        context?.let {
            val arr = arrBeginHours
            // indexOf gives -1 when the current hour is not in the list or dispo is null.
            DialogHelper.numberPickerDialog(
                it,
                arr.indexOf(mViewModel?.dispo?.value?.dispoBeginHour),
                arr
            ) {
                // The picker returns an index into arr, so index 2 maps back to hour 9.
                val time = arr[it]
                if(time != mViewModel?.dispo?.value?.dispoBeginHour) {
                    mViewModel?.dispo?.value?.dispoBeginHour = time
                    mViewModel?.dispo?.value = mViewModel?.dispo?.value
                }
            }
        }
    }

    fun selectBeginMinute() {
        if (isReadOnly()) return
        context?.let {
            val arr = arrMinutes
            DialogHelper.numberPickerDialog(
                it,
                arr.indexOf(mViewModel?.dispo?.value?.dispoBeginMinute),
                arr
            ) {
                val time = arr[it]
                if(time != mViewModel?.dispo?.value?.dispoBeginMinute) {
                    mViewModel?.dispo?.value?.dispoBeginMinute = time
                    mViewModel?.dispo?.value = mViewModel?.dispo?.value
                }
            }
        }
    }

    fun selectEndHour() {
        if (isReadOnly()) return
        context?.let {
            val arr = arrEndHours
            // Same flow as selectBeginHour, but over arrEndHours, which adds 22.
            DialogHelper.numberPickerDialog(
                it,
                arr.indexOf(mViewModel?.dispo?.value?.dispoEndHour),
                arr
            ) {
                val time = arr[it]
                if(time != mViewModel?.dispo?.value?.dispoEndHour) {
                    mViewModel?.dispo?.value?.dispoEndHour = time
                    mViewModel?.dispo?.value = mViewModel?.dispo?.value
                }
            }
        }
    }

    fun selectEndMinute() {
        if (isReadOnly()) return
        context?.let {
            val arr = arrMinutes
            DialogHelper.numberPickerDialog(
                it,
                arr.indexOf(mViewModel?.dispo?.value?.dispoEndMinute),
                arr
            ) {
                // The index maps back to a quarter-hour, for example 3 gives 45.
                val time = arr[it]
                if(time != mViewModel?.dispo?.value?.dispoEndMinute) {
                    mViewModel?.dispo?.value?.dispoEndMinute = time
                    mViewModel?.dispo?.value = mViewModel?.dispo?.value
                }
            }
        }
    }

    fun selectNb() {
        if (isReadOnly()) return
        context?.let {
            val arr = arrNbs
            DialogHelper.numberPickerDialog(
                it,
                arr.indexOf(mViewModel?.dispo?.value?.dispoNb),
                arr
            ) {
                // Index 0 maps to 1, the smallest choice.
                val time = arr[it]
                if(time != mViewModel?.dispo?.value?.dispoNb) {
                    mViewModel?.dispo?.value?.dispoNb = time
                    mViewModel?.dispo?.value = mViewModel?.dispo?.value
                }
            }
        }
    }

    fun save() {
        if (isReadOnly()) return
        mViewModel?.launch {
            // The loading flag is raised before the network work and lowered only after both calls
            // return.
            mViewModel?.loading?.value = true
            withContext(Dispatchers.Default) {
                // The update runs before the reload, so the reloaded calendar includes the saved
                // slot.
                mViewModel?.dgReathlUpdateDate()
                mViewModel?.dgReathlGetCalendarForIntervenant()
            }
            mViewModel?.loading?.value = false
            // Navigation happens only after loading is cleared and both calls have finished.
            backTwice()
        }
    }

    fun remove() {
        if (isReadOnly()) return
        context?.let {
            DialogHelper.confirmDialog(
                it,
                TranslationsDataHelper.getInstance(it).getTranslation("confirm_cancel_date", "confirm_cancel_date").value,
                TranslationsDataHelper.getInstance(it).getTranslation("ok", "ok").value,
            ) {
                // The dialog callback passes true only when the user confirms; any other answer
                // leaves the slot untouched.
                if(it) {
                    mViewModel?.launch {
                        mViewModel?.loading?.value = true
                        withContext(Dispatchers.Default) {
                            // Cancels the slot first, then reloads the calendar so the list no
                            // longer shows it.
                            mViewModel?.dgReathlCancelDate()
                            mViewModel?.dgReathlGetCalendarForIntervenant()
                        }
                        mViewModel?.loading?.value = false
                        backTwice()
                    }
                }
            }
        }
    }

    fun backTwice() {
        activity?.let {
            (it as CRMMainActivity).popToFragment(MeetingListFragment::class.java.name, 1)
        }
    }

    fun cancel() {
        // Unlike the other actions, this is not blocked in read-only mode, so the user can always
        // leave the form.
        activity?.let {
            (it as CRMMainActivity).onBackPressed()
        }
    }

}
