/*
 * Holds a month timeline: mCurrentTime is the selected date at local midnight, which upMonth and
 * downMonth shift by one month. generatingDays copies that date, builds one DayWithBar per day of
 * its month on Dispatchers.Default from projectsWithActions and filterPriorty, and publishes the
 * list to dayWithBars. Fill both inputs before calling it, or the days come out with no items.
 */
package com.brirelor.viewmodels.crm.projectv2.child

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.util.SparseBooleanArray
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.database.ProjectV2Database
import com.brirelor.controls.db.crm.projectv2.entities.DayWithBar
import com.brirelor.controls.db.crm.projectv2.entities.ProjectWithActions
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TimeLineViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Keys are action priorities; a key that is absent reads as false, so those actions are
     * hidden.
     */
    var filterPriorty: SparseBooleanArray = SparseBooleanArray()

    val mDatabase: ProjectV2Database by lazy {
        ProjectV2Database.getInstance(app)
    }

    val mCurrentTime by lazy {
        val mutableLiveData: MutableLiveData<Calendar> = MutableLiveData()
        val cal = Calendar.getInstance(TimeZone.getDefault())
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        mutableLiveData.setValue(cal)
        mutableLiveData
    }

    fun upMonth() {
        // The same Calendar is mutated and then set again so observers are notified; December plus
        // one month rolls over to January of the next year.
        mCurrentTime.value = mCurrentTime.value.apply { this?.add(Calendar.MONTH, 1) }
    }

    fun downMonth() {
        mCurrentTime.value = mCurrentTime.value.apply { this?.add(Calendar.MONTH, -1) }
    }

    val projectsWithActions: MutableLiveData<List<ProjectWithActions>> by lazy {
        val mutableLiveData: MutableLiveData<List<ProjectWithActions>> = MutableLiveData()
        mutableLiveData.value = mutableListOf()
        mutableLiveData
    }

    val dayWithBars: MutableLiveData<List<DayWithBar>> by lazy {
        val mutableLiveData: MutableLiveData<List<DayWithBar>> = MutableLiveData()
        mutableLiveData.value = mutableListOf()
        mutableLiveData
    }

    // Builds one DayWithBar per day of the current month, keeping only actions whose priority is enabled in the filter
    fun generatingDays() {
        launch {
            // Cloning keeps later month changes from altering the calendar that the background
            // work reads.
            val current = mCurrentTime.value?.clone() as Calendar?
            dayWithBars.value = withContext(Dispatchers.Default) {

                val dWB = mutableListOf<DayWithBar>()

                val tStart = current?.clone() as Calendar?
                tStart?.set(Calendar.DAY_OF_MONTH, 1)

                // The loop stops once tStart moves into the next month, so a non-leap February
                // yields 28 entries.
                while (current != null && current.get(Calendar.MONTH) == tStart?.get(Calendar.MONTH)) {

                    val month = DayWithBar().apply {
                        // Each day needs its own clone because tStart keeps advancing.
                        this.calendar = tStart?.clone() as Calendar
                        this.timeLineItems = this.timeLineItems ?: mutableListOf()
                        projectsWithActions.value?.forEach { actions ->
                            this.timeLineItems?.addAll(
                                    actions.getActionsWithCurrentDay(this.calendar)
                                            .filter { action -> filterPriorty.get(action.actionPriority) }
                            )
                        }
                    }

                    dWB.add(month)

                    tStart?.add(Calendar.DAY_OF_MONTH, 1)
                }

                return@withContext dWB
            }
        }
    }
}
