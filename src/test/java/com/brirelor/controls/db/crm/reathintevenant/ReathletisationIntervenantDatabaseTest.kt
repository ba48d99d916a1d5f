/*
 * Fills the request, calendar and meeting tables of ReathletisationIntervenantDatabase, then
 * checks the queries behind the intervenant screens. The focus is the order of requests and that
 * calendar and meeting fields survive a round trip.
 */
package com.brirelor.controls.db.crm.reathintevenant

import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetCalendarForIntervenantEntity
import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetMeetingListIntervenantEntity
import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetResponseListIntervenantEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReathletisationIntervenantDatabaseTest {

    /**
     * Every request gets nbascence "1"; only requestId and intervenantid differ between the three
     * rows.
     */
    private fun response(id: Int, intervenant: Int) =
            DGReathlGetResponseListIntervenantEntity().apply { requestId = id; intervenantid = intervenant; nbascence = "1" }

    @Test
    fun intervenantTablesFeedTheIntervenantScreens() {
        val db = ReathletisationIntervenantDatabase.getInstance(RuntimeEnvironment.getApplication())
        // Refreshed as the Request/MeetingForm/MeetingCard view models do: clear, then insert.
        val requests = db.getDgReathlGetResponseListIntervenantDao()
        requests.clear()
        // Requests 1, 2 and 3 go to intervenants 30, 0 and 12.
        requests.insert(listOf(response(1, 30), response(2, 0), response(3, 12)))
        db.getDgReathlGetCalendarForIntervenantDao().clear()
        db.getDgReathlGetCalendarForIntervenantDao().insert(listOf(DGReathlGetCalendarForIntervenantEntity().apply {
            // dispoDay is one day in milliseconds after the epoch; the slot starts at hour 9 and
            // allows three places.
            dispoId = 5; dispoDay = 86_400_000; dispoBeginHour = 9; dispoEndMinute = 30; dispoNb = 3 }))
        db.getDgReathlGetMeetingListIntervenantDao().clear()
        db.getDgReathlGetMeetingListIntervenantDao().insert(listOf(DGReathlGetMeetingListIntervenantEntity().apply {
            // The meeting links dispo 5 to request 1 and is marked present.
            meetingId = 7; dispoId = 5; requestId = 1; isMeetingIsPresent = true; member = "Eve" }))

        // RathlIntervenantFragment: requests by intervenant, and the calendar.
        assertEquals(listOf(2, 3, 1), requests.getResponseIntervenants().map { it.requestId })
        val dispo = db.getDgReathlGetCalendarForIntervenantDao().getCalendars().single()
        assertEquals(listOf(9, 30, 3), listOf(dispo.dispoBeginHour, dispo.dispoEndMinute, dispo.dispoNb))
        // MeetingCardFragment: meetings of the intervenant.
        val meeting = db.getDgReathlGetMeetingListIntervenantDao().getMeetings().single()
        assertEquals(listOf<Any>(5, true, "Eve"), listOf(meeting.dispoId, meeting.isMeetingIsPresent, meeting.member))
    }
}
