/*
 * Pins the date arithmetic of GanntBarHelper and the month building of TimeLineViewModel. Dates
 * come from day(), so every comparison is between whole UTC days. The helper tests cover bars that
 * start inside, before and after a December window. The view-model test checks the priority filter
 * and the roll from December into the next year.
 */
package com.brirelor.helper

import com.brirelor.controls.db.crm.projectv2.entities.ProjectAction
import com.brirelor.controls.db.crm.projectv2.entities.ProjectWithActions
import com.brirelor.viewmodels.crm.projectv2.child.TimeLineViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.TimeZone

/** The rules the Gantt and the timeline rest on: where a bar starts, how far it runs, and the month's days. */
@RunWith(RobolectricTestRunner::class)
class GanntBarHelperTest {
    /**
     * The calendar is cleared and set in UTC, so each date is midnight with no time-of-day or
     * offset drift; Calendar is lenient by default, so month JANUARY + 12 (12) rolls to January
     * 2027.
     */
    private fun day(month: Int, day: Int) = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { clear(); set(2026, month, day) }

    @Test
    fun aBarStartsAtItsBeginDateEvenLateInTheMonthAndAtTheMonthWhenItBeganBefore() {
        // 30 December is 29 days after the 1st: 29 × 86,400,000 = 2,505,600,000 ms; a begin date
        // before the head clamps to 0.
        assertEquals(29L * 86_400_000L, GanntBarHelper.startPoint(day(Calendar.DECEMBER, 1), day(Calendar.DECEMBER, 30)))
        assertEquals(0L, GanntBarHelper.startPoint(day(Calendar.DECEMBER, 1), day(Calendar.NOVEMBER, 20)))
    }

    @Test
    fun progressIsTheDoneShareOfTheBarInsideTheMonth() {
        val head = day(Calendar.DECEMBER, 1)
        val end = day(Calendar.DECEMBER, 30)
        // 10th to 25th of a 30-day window, 40 % done.
        assertEquals(0.2f, GanntBarHelper.progressBar(head, end, day(Calendar.DECEMBER, 10), day(Calendar.DECEMBER, 25), 40f), 0.0001f)
        // The bar runs 15 days of the 30-day window, so its share is 15 / 30 = 0.5, and 40 % of
        // that gives the 0.2 above.
        assertEquals(0.5f, GanntBarHelper.initialEstimateBar(head, end, day(Calendar.DECEMBER, 10), day(Calendar.DECEMBER, 25)), 0.0001f)
        // Begun before the month, the done share is taken of the part of the bar inside it.
        assertEquals(0.4f * 24 / 30, GanntBarHelper.progressBar(head, end, day(Calendar.NOVEMBER, 10), day(Calendar.DECEMBER, 25), 40f), 0.0001f)
        // Running from 10 November to 25 January 2027, the bar covers the whole window, so the
        // share is capped at 1.
        assertEquals(1f, GanntBarHelper.initialEstimateBar(head, end, day(Calendar.NOVEMBER, 10), day(Calendar.JANUARY + 12, 25)), 0.0001f)
        // A bar that begins after the month has nothing in it.
        assertEquals(0f, GanntBarHelper.initialEstimateBar(head, end, day(Calendar.JANUARY + 12, 5), day(Calendar.JANUARY + 12, 25)), 0f)
        // With nothing inside the window, the done percentage leaves progress at exactly 0.
        assertEquals(0f, GanntBarHelper.progressBar(head, end, day(Calendar.JANUARY + 12, 5), day(Calendar.JANUARY + 12, 25), 40f), 0f)
    }

    @Test
    fun theTimelineKeepsTheChosenPrioritiesAndRollsOverTheYear() {
        val model = TimeLineViewModel(RuntimeEnvironment.getApplication())
        // Each action's id is its priority, and both run from 10 to 12 December.
        val action = { priority: Int -> ProjectAction().apply { actionid = priority.toLong(); actionPriority = priority; begindate = day(Calendar.DECEMBER, 10).timeInMillis; enddate = day(Calendar.DECEMBER, 12).timeInMillis } }
        model.projectsWithActions.value = listOf(ProjectWithActions().apply { actions = listOf(action(1), action(3)) })
        // The 31 days waited for below match December, the month of this date.
        model.mCurrentTime.value = day(Calendar.DECEMBER, 17)
        model.filterPriorty.put(3, true)
        model.generatingDays()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // Waits until dayWithBars holds 31 entries, so the assertions read a finished month.
        com.brirelor.activities.SplashRun.runUntil("the days") { model.dayWithBars.value!!.size == 31 }
        // Index 9 is 10 December, the actions' begin day; only priority 3 was put in
        // filterPriorty, and only that action is left.
        assertEquals(listOf(3), model.dayWithBars.value!![9].timeLineItems!!.map { (it as ProjectAction).actionPriority })
        model.upMonth()
        // upMonth from December 2026 gives January 2027, so the year rolls over.
        assertEquals(listOf(2027, Calendar.JANUARY), model.mCurrentTime.value!!.let { listOf(it.get(Calendar.YEAR), it.get(Calendar.MONTH)) })
    }
}
