/*
 * Formats dates into locale-aware strings and walks date ranges day by day. The locale formatters
 * take their Locale from the language returned by a freshly built SessionManager.
 * calculateListWeekOfYear runs the days from getListCalendar through getWeekOfYear and
 * getYearOfWeek on an AsyncTask, then passes the de-duplicated keys to its callback. The range
 * walkers step clones, so the callers' calendars stay unchanged.
 */
package com.brirelor.helper

import android.content.Context
import android.os.AsyncTask
import com.brirelor.controls.SessionManager
import com.brirelor.utils.Configs
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale

class DateHelper {
    companion object {

        @JvmStatic
        fun getDateFormat8(date: Long): String {
            return Configs.DATE_FORMATTER8.format(Date(date))
        }

        @JvmStatic
        fun monthByLocale(context: Context, calendar: Calendar) : String {
            val sessionManager = SessionManager(context)
            // Language comes from SessionManager.getLanguage called with "fr"; the three
            // formatters below repeat this same lookup.
            val lang = sessionManager.getLanguage("fr")

            return SimpleDateFormat("MMMM, yyyy", Locale(lang)).format(Date(calendar.timeInMillis))
        }

        @JvmStatic
        fun dateMonthByLocale(context: Context, calendar: Calendar) : String {
            val sessionManager = SessionManager(context)
            val lang = sessionManager.getLanguage("fr")

            return SimpleDateFormat("dd/MM", Locale(lang)).format(Date(calendar.timeInMillis))
        }

        @JvmStatic
        fun getOnlyDayByLocale(context: Context, calendar: Calendar): String {
            val sessionManager = SessionManager(context)
            val lang = sessionManager.getLanguage("fr")

            return SimpleDateFormat("dd", Locale(lang)).format(Date(calendar.timeInMillis))
        }
        @JvmStatic
        fun getOnlyMonthByLocale(context: Context, calendar: Calendar): String {
            val sessionManager = SessionManager(context)
            val lang = sessionManager.getLanguage("fr")

            return SimpleDateFormat("MMM", Locale(lang)).format(Date(calendar.timeInMillis))
        }

        /**
         * onPostExecute runs on the main thread, so onFinish is called there; the LinkedHashSet
         * keeps first-seen order and drops repeats, so seven days of one week give a single
         * "week-year" key.
         */
        fun calculateListWeekOfYear(begin: Calendar, end: Calendar, onFinish: (listWeeks: Set<String>?) -> Unit) {
            object : AsyncTask<Void, Void, Set<String>>() {
                override fun onPostExecute(result: Set<String>?) {
                    super.onPostExecute(result)
                    onFinish(result)
                }

                override fun doInBackground(vararg params: Void?): Set<String>? {
                    val listDate = getListCalendar(begin, end)
                    val listWeeks: MutableSet<String> = LinkedHashSet()

                    listDate.forEach { calendar ->
                        listWeeks.add("${getWeekOfYear(calendar)}-${getYearOfWeek(calendar)}")
                    }
                    return listWeeks
                }
            }.execute()
        }

        fun getWeekOfYear(calendar: Calendar): Int {
            return calendar[Calendar.WEEK_OF_YEAR]
        }

        /**
         * A December day in week 1 of year Y gets Y+1, and a January day in week 52 or 53 gets
         * Y-1, so keys near the turn of the year name the week's own year.
         */
        private fun getYearOfWeek(calendar: Calendar): Int {
            val week = calendar[Calendar.WEEK_OF_YEAR]
            val month = calendar[Calendar.MONTH]
            return when {
                week == 1 && month == Calendar.DECEMBER -> calendar[Calendar.YEAR] + 1
                week >= 52 && month == Calendar.JANUARY -> calendar[Calendar.YEAR] - 1
                else -> calendar[Calendar.YEAR]
            }
        }

        /**
         * Both ends are included, and each entry is a clone that keeps begin's time of day; begin
         * after end gives an empty list. Begin at 10:00 and end two days later at 09:00 gives two
         * entries.
         */
        fun getListCalendar(begin: Calendar, end: Calendar): List<Calendar> {
            var tmpBegin = begin.clone() as Calendar
            val listCalendar : MutableList<Calendar> = ArrayList()
            while (!tmpBegin.after(end)) {
                listCalendar.add(tmpBegin.clone() as Calendar)
                tmpBegin.add(Calendar.DATE, 1)
            }
            return listCalendar
        }

        fun getDistanceBetween(begin: Calendar, end: Calendar): Int {
            var tmpBegin = begin.clone() as Calendar
            var count = 0
            // The same time of day two days apart gives 2; equal inputs, or end before begin, give
            // 0.
            while (tmpBegin.before(end)) {
                count++
                tmpBegin.add(Calendar.DATE, 1)
            }
            return count
        }

        fun getDistanceBetweenIncludeEqual(begin: Calendar, end: Calendar): Int {
            var tmpBegin = begin.clone() as Calendar
            var count = 0

            // == is Calendar.equals, which matches only the exact instant and settings: the same
            // time two days apart gives 3, while differing times of day give the
            // getDistanceBetween count.
            while ((tmpBegin.before(end) || tmpBegin == end)) {
                count++
                tmpBegin.add(Calendar.DATE, 1)
            }
            return count
        }

        fun getDistanceBetweenMilliseconds(begin: Calendar, end: Calendar): Long {
            return end.timeInMillis - begin.timeInMillis
        }

    }
}
