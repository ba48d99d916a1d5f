/*
 * Computes where a Gantt bar sits in a date window and how long it is, as a millisecond offset and
 * as fractions of the window. Each method first copies the window bounds to midnight through
 * resetCalendar. The bar methods then push the end bound to the next midnight, so the window
 * covers its last day whole. initialEstimateBar gives the share of the window covered by the span
 * from begin to estimated end, and progressBar scales that same share by a 0–100 percent.
 */
package com.brirelor.helper

import java.util.Calendar

class GanntBarHelper {
    companion object {
        @JvmStatic
         private fun resetCalendar(calendar: Calendar) : Calendar {
            // Works on a clone, so the caller's calendar keeps its time of day.
            val calendar = calendar.clone() as Calendar
            calendar.apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            return calendar
        }

        @JvmStatic
        fun startPoint(headMonth : Calendar, beginDate : Calendar) : Long {
            // Offset of beginDate from the window's midnight; a beginDate before that point is
            // clamped to 0 rather than going negative.
            val headMonth = resetCalendar(headMonth)

            // The result is milliseconds, not days.
            val startPoint = if (beginDate.timeInMillis >= headMonth.timeInMillis) DateHelper.getDistanceBetweenMilliseconds(headMonth, beginDate) else 0L

            return startPoint
        }

        @JvmStatic
        fun initialEstimateBar(headMonth : Calendar, endMonth : Calendar, beginDate : Calendar, estEndDate : Calendar) : Float {

            var headMonth = resetCalendar(headMonth)
            var endMonth = resetCalendar(endMonth)
            // Moves the end bound to the following midnight; with headMonth on the 1st and
            // endMonth on the 10th, the window is ten days long.
            endMonth.add(Calendar.DAY_OF_MONTH, 1)

            var fBeginDate = false
            var fEndMonth = false
            var fbeginDateIsGt = beginDate.timeInMillis >= headMonth.timeInMillis
            var fEndDateIsGt = beginDate.timeInMillis > endMonth.timeInMillis

            // fBeginDate means the estimated end falls inside the window, fEndMonth means it lies
            // past the window, and fEndDateIsGt means the bar starts after the window.
            fBeginDate = estEndDate.timeInMillis > headMonth.timeInMillis && estEndDate.timeInMillis <= endMonth.timeInMillis
            fEndMonth = estEndDate.timeInMillis > endMonth.timeInMillis

            var percent = 0.0f
            // The first two branches end the bar at estEndDate and the next two at the window end,
            // each starting at the later of beginDate and headMonth. In the ten-day window, a
            // begin on the 3rd and an estimated end on the 8th give 5/10 = 0.5; any other case,
            // such as an estimated end at or before headMonth, leaves 0.
            if (fBeginDate && fbeginDateIsGt) {
                percent = DateHelper.getDistanceBetweenMilliseconds(beginDate, estEndDate).toFloat() / DateHelper.getDistanceBetweenMilliseconds(headMonth, endMonth);
            } else if (fBeginDate && !fbeginDateIsGt) {
                percent = DateHelper.getDistanceBetweenMilliseconds(headMonth, estEndDate).toFloat() / DateHelper.getDistanceBetweenMilliseconds(headMonth, endMonth);
            } else if (fEndMonth && fbeginDateIsGt && !fEndDateIsGt) {
                percent = DateHelper.getDistanceBetweenMilliseconds(beginDate, endMonth).toFloat() / DateHelper.getDistanceBetweenMilliseconds(headMonth, endMonth);
            } else if (fEndMonth && !fbeginDateIsGt && !fEndDateIsGt) {
                percent = 1f;
            }
            return percent;
        }

        @JvmStatic
        fun progressBar(headMonth : Calendar, endMonth : Calendar, beginDate : Calendar, estEndDate : Calendar, percent : Float) : Float {
            var headMonth = resetCalendar(headMonth)
            var endMonth = resetCalendar(endMonth)
            endMonth.add(Calendar.DAY_OF_MONTH, 1)

            var fBeginDate = false
            var fEndMonth = false
            var fEndDateIsGt = beginDate.timeInMillis > endMonth.timeInMillis
            var fbeginDateIsGt = beginDate.timeInMillis >= headMonth.timeInMillis

            fBeginDate = estEndDate.timeInMillis > headMonth.timeInMillis && estEndDate.timeInMillis <= endMonth.timeInMillis
            fEndMonth = estEndDate.timeInMillis > endMonth.timeInMillis

            var barPercent = 0.0f

            if (fBeginDate && fbeginDateIsGt) {
                barPercent = DateHelper.getDistanceBetweenMilliseconds(beginDate, estEndDate).toFloat() / DateHelper.getDistanceBetweenMilliseconds(headMonth, endMonth)
            } else if (fBeginDate && !fbeginDateIsGt) {
                barPercent = DateHelper.getDistanceBetweenMilliseconds(headMonth, estEndDate).toFloat() / DateHelper.getDistanceBetweenMilliseconds(headMonth, endMonth)
            } else if (fEndMonth && fbeginDateIsGt && !fEndDateIsGt) {
                barPercent = DateHelper.getDistanceBetweenMilliseconds(beginDate, endMonth).toFloat() / DateHelper.getDistanceBetweenMilliseconds(headMonth, endMonth)
            } else if (fEndMonth && !fbeginDateIsGt && !fEndDateIsGt) {
                barPercent = 1f
            }

            // Each branch gives the same value as initialEstimateBar; percent, on a 0–100 scale,
            // takes its share of it. A fraction of 0.5 with percent 40 gives 0.2.
            return barPercent * (percent / 100f)
        }
    }


}
