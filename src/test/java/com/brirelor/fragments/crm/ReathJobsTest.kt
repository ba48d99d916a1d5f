/*
 * Walks the Reath screens of CRMMainActivity for the manager, validator, intervenant and user
 * modules against a StubServer. Tests click rows, buttons and calendar days, then wait with
 * SplashRun.runUntil for the screen or row count each step leads to. Before opening a module,
 * tests change the server's tables to set up a case. Results are read back from screens, dialogs
 * and Room databases. Helpers find the top fragment, collect visible texts, read the calendar's
 * marked days and run a step offline. The last tests check the section, colour, hiding and
 * duration rules.
 */
package com.brirelor.fragments.crm

import android.app.Activity
import android.graphics.Color
import android.graphics.RectF
import android.net.ConnectivityManager
import android.os.Looper
import android.support.design.widget.FloatingActionButton
import android.support.design.widget.TabLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.NumberPicker
import android.widget.Switch
import android.widget.Spinner
import android.widget.TextView
import com.brirelor.fragments.crm.digitalgroup.ReathNewFormFragment
import com.brirelor.fragments.crm.digitalgroup.ReathResponseCardFragment
import com.brirelor.fragments.crm.digitalgroup.ReathlesationFragment
import com.brirelor.adapters.crm.ReathlesationFormListAdapter
import com.brirelor.adapters.crm.ReathlesationValidateFormListAdapter
import com.brirelor.adapters.crm.reathintervenant.MeetingForDaysAdapter
import com.brirelor.adapters.crm.reathintervenant.ReathlesationMyMeetingListAdapter
import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetMeetingListIntervenantEntity
import com.brirelor.controls.db.crm.reathintevenant.ReathletisationIntervenantDatabase
import com.brirelor.fragments.crm.rathlIntervenant.MeetingCardFragment
import com.brirelor.fragments.crm.rathlIntervenant.MeetingFormFragment
import com.brirelor.fragments.crm.rathlIntervenant.MeetingListFragment
import com.brirelor.fragments.crm.rathlIntervenant.RathlIntervenantFragment
import com.brirelor.objects.MyDate
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import com.brirelor.fragments.crm.rathlIntervenant.RequestCardFragment
import com.brirelor.fragments.crm.rathlValider.ResponseCardFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.brirelor.R
import com.brirelor.activities.SplashRun
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.controls.db.crm.profile.room.RatProfileDatabase
import com.brirelor.dialogs.crm.ReathlesationMeetingCardDialog
import com.brirelor.dialogs.crm.ReathlesationMeetingFormDialog
import com.brirelor.fragments.crm.profile.ReathlesationUserFragment
import com.brirelor.stub.server.StubServer
import com.brirelor.utils.Configs
import com.brirelor.views.ExpandableHeightGridView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Reath jobs, as a new user does them from the dashboard, against the server stand-in, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReathJobsTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        // Port 0 lets the server take any free port; its url() becomes the property the app's
        // requests use.
        server = StubServer.start(0)
        System.setProperty(Configs.SERVER_PROPERTY, server.url())
        // SplashRun takes the app to its lock gate; that activity is finished and any unlock
        // dialog is dismissed before a test opens a module.
        SplashRun.toLockGate().get().finish()
        SplashRun.unlockDialog()?.dismiss()
    }

    @After
    fun stopServer() {
        System.clearProperty(Configs.SERVER_PROPERTY)
        server.stop()
    }

    /** The CRM host of the module, once its load has shown the root screen. */
    private lateinit var controller: ActivityController<CRMMainActivity>

    /**
     * Builds and sets up the host with the module's intent, then waits until no SplashRun dialog
     * shows and frame_main holds a fragment; controller keeps the host so tests can recreate it.
     */
    private fun open(module: String): CRMMainActivity {
        controller = Robolectric.buildActivity(CRMMainActivity::class.java,
                CRMMainActivity.newIntent(RuntimeEnvironment.getApplication(), module)).setup()
        val host = controller.get()
        SplashRun.runUntil("the $module load") {
            SplashRun.shownDialog() == null && host.supportFragmentManager.findFragmentById(R.id.frame_main) != null
        }
        return host
    }

    /**
     * The fragment frame_main shows; tests poll it to know which screen is up.
     */
    private fun top(host: CRMMainActivity) = host.supportFragmentManager.findFragmentById(R.id.frame_main)

    /**
     * The adapter's item count, not the number of rows laid out.
     */
    private fun count(host: CRMMainActivity, list: Int) = host.findViewById<RecyclerView>(list).adapter!!.itemCount

    /** The texts that a view and its children show. */
    private fun texts(view: View): List<String> = when {
        // A hidden or gone view adds nothing, and neither do its children.
        view.visibility != View.VISIBLE -> listOf()
        view is TextView -> listOf(view.text.toString())
        // Depth first, so the texts come in the order of the children.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    /** Clicks the row of the list whose text holds the given words. */
    private fun clickRow(host: CRMMainActivity, list: Int, words: String) {
        // Each position must already have a view holder (the !! fails otherwise); the first row
        // with any text containing the words is clicked.
        val rv = host.findViewById<RecyclerView>(list)
        (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { row -> texts(row).any { it.contains(words) } }.performClick()
    }

    /** The width at which the CRM action button draws its icon, once its animations have run. */
    private fun actionIconWidth(host: CRMMainActivity): Float {
        // One second of looper time lets the button's show and hide animations finish before its
        // drawable is measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val button = host.findViewById<FloatingActionButton>(R.id.mBtnCRMAction)
        // The drawable's bounds mapped through the image matrix; a width of 0 means the icon is
        // drawn at no size.
        return RectF(button.drawable.bounds).also { button.imageMatrix.mapRect(it) }.width()
    }

    /** The screen's buttons show whole, none reaching below its row. */
    private fun assertButtonsWhole(screen: View) {
        // Returns only Button leaves; a ViewGroup is searched but never returned.
        fun buttons(view: View): List<View> = if (view is ViewGroup) (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) } else listOf(view).filterIsInstance<Button>()
        // Each visible button needs a height above 0 and must end within its parent's height.
        buttons(screen).filter { it.visibility == View.VISIBLE }.forEach { assertTrue(it.height > 0 && it.bottom <= (it.parent as View).height) }
    }

    private fun message() = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()

    /** Runs the step with the device offline. */
    private fun offline(step: () -> Unit) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        // The active network info is set to null, and the earlier info is restored even if the
        // step throws.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        try { step() } finally { shadowOf(connectivity).setActiveNetworkInfo(network) }
    }

    @Test
    fun managerSendsARequestThatTheListsShow() {
        val host = open(CRMMainActivity.MODULE_MANAGER)
        // Waiting, open and closed counts for the manager: 1, 2 and 2.
        assertEquals(listOf(1, 2, 2), listOf(R.id.mRvWaitValidation, R.id.mRvOpenRequest, R.id.mRvClosedRequest).map { count(host, it) })
        // A closed request opens its read-only card, closure included.
        clickRow(host, R.id.mRvClosedRequest, "Emma Petit")
        SplashRun.runUntil("the request card") { top(host) is ReathResponseCardFragment }
        val card = texts(top(host)!!.view!!)
        assertTrue(card.containsAll(listOf("Emma Petit", "Poignet", "Objectifs atteints")))
        // The closed card names who closed it, followed by a date.
        assertTrue(card.any { it.startsWith("Clôturée par Claire Martin le ") })
        // The nav back button must show on the card; clicking it returns to the lists.
        host.findViewById<View>(R.id.mBtnNavLeft).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        SplashRun.runUntil("the lists") { top(host) is ReathlesationFragment }
        // The action button must draw its icon before it opens the new request form.
        assertTrue(actionIconWidth(host) > 0)
        host.findViewById<View>(R.id.mBtnCRMAction).performClick()
        SplashRun.runUntil("the new request form") { top(host) is ReathNewFormFragment }
        val form = top(host) as ReathNewFormFragment
        // With no team chosen, the spinner's first item is a prompt.
        assertEquals("Choisissez une équipe", host.findViewById<Spinner>(R.id.spTeams).selectedItem.toString())
        // Offline, sending shows the connection message before the team check, which the next send
        // shows online.
        offline { form.send() }
        assertEquals("Pas de connexion au serveur. Réessayez plus tard.", message())
        ShadowDialog.getLatestDialog().dismiss()
        form.send()
        assertTrue(message().startsWith("Veuillez choisir"))
        ShadowDialog.getLatestDialog().dismiss()
        // Index 1, past the prompt at 0.
        host.findViewById<Spinner>(R.id.spTeams).setSelection(1)
        host.findViewById<EditText>(R.id.mEdtComment).setText("Cheville")
        // send waits until the view model's selectedTeam holds the chosen team.
        SplashRun.runUntil("the team") { form.mViewModel?.selectedTeam?.value != null }
        form.send()
        // The new request joins the waiting list, which goes from 1 to 2.
        SplashRun.runUntil("the lists") { top(host) !is ReathNewFormFragment && count(host, R.id.mRvWaitValidation) == 2 }
        // Shown again after the card, the button keeps its icon when its image is set anew.
        assertTrue(actionIconWidth(host) > 0)
        // Turned, the lists keep their action.
        val turned = controller.recreate().get()
        assertTrue(actionIconWidth(turned) > 0)
        turned.findViewById<View>(R.id.mBtnCRMAction).performClick()
        SplashRun.runUntil("the new request form") { top(turned) is ReathNewFormFragment }
    }

    @Test
    fun validatorValidatesOneRequestAndRefusesAnother() {
        val requests = server.table("crm_reath_requests")
        // A copy of the first request, with id 7 and another name, gives the validator a second
        // waiting request.
        requests.add(requests[0].asJsonObject.deepCopy().apply { addProperty("RequestId", 7); addProperty("foruser", "Inès Moreau") })
        val host = open(CRMMainActivity.MODULE_VALIDATOR)
        // Waiting, open and closed counts for the validator: 2, 2 and 2.
        assertEquals(listOf(2, 2, 2), listOf(R.id.mRvAthlValidator, R.id.mRvOpenRequest, R.id.mRvClosedRequest).map { count(host, it) })
        clickRow(host, R.id.mRvAthlValidator, "Lucas Bernard")
        SplashRun.runUntil("the request card") { top(host) is ResponseCardFragment }
        // The buttons of the validator's card must show whole.
        assertButtonsWhole(top(host)!!.view!!)
        // This request's card lists two history entries.
        assertEquals(2, top(host)!!.view!!.findViewById<RecyclerView>(R.id.rvHistories).adapter!!.itemCount)
        (top(host) as ResponseCardFragment).reathAction2()
        // Validating moves the request to the open list, which goes from 2 to 3.
        SplashRun.runUntil("the lists") { top(host) !is ResponseCardFragment && count(host, R.id.mRvOpenRequest) == 3 }
        // Refusing needs a comment.
        clickRow(host, R.id.mRvAthlValidator, "Inès Moreau")
        SplashRun.runUntil("the request card") { top(host) is ResponseCardFragment }
        val card = top(host) as ResponseCardFragment
        // With no comment typed, reathAction1 shows a message asking for one, and the card stays.
        card.reathAction1()
        assertTrue(message().startsWith("Veuillez saisir"))
        ShadowDialog.getLatestDialog().dismiss()
        card.view!!.findViewById<EditText>(R.id.mEdtComment).setText("Hors périmètre")
        card.reathAction1()
        // With the comment, the refusal moves the request to the closed list, which goes from 2 to
        // 3.
        SplashRun.runUntil("the lists") { top(host) !is ResponseCardFragment && count(host, R.id.mRvClosedRequest) == 3 }
        // Both waiting requests are gone: one validated, one refused.
        assertEquals(listOf(0, 3), listOf(R.id.mRvAthlValidator, R.id.mRvOpenRequest).map { count(host, it) })
        // Its card shows the refusal, not a closure.
        clickRow(host, R.id.mRvClosedRequest, "Inès Moreau")
        SplashRun.runUntil("the request card") { top(host) is ResponseCardFragment }
        val refused = texts(top(host)!!.view!!)
        // The texts are the failure message, so a failing check shows what the card held.
        assertTrue(refused.toString(), refused.contains("Hors périmètre") && refused.none { it.startsWith("Clôturée") })
    }

    /** The month label of the calendars, months from now. */
    private fun monthLabel(shift: Int) = SimpleDateFormat("MMMM yyyy", Locale.FRENCH)
        .format(Calendar.getInstance().apply { add(Calendar.MONTH, shift) }.time).toUpperCase(Locale.FRENCH)

    /** The grid positions of the days that show a mark, once the grid shows the given month. */
    private fun marks(host: CRMMainActivity, shift: Int = 0): List<Int> {
        val grid = host.findViewById<ExpandableHeightGridView>(R.id.gr_calendar)
        // Waits until the title shows the expected month and the grid has an adapter, so marks of
        // the previous month are not read.
        SplashRun.runUntil("the month grid") {
            host.findViewById<TextView>(R.id.tv_month).text == monthLabel(shift) && grid.adapter != null
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Each position's view is built fresh from the adapter and its backgroundView checked, so
        // positions off screen count too.
        return (0 until grid.count).filter { grid.adapter.getView(it, null, grid).findViewById<View>(R.id.backgroundView).visibility == View.VISIBLE }
    }

    /** Does the step, then waits for the calendar that it redraws. */
    private fun redraw(host: CRMMainActivity, step: () -> Unit) {
        val grid = host.findViewById<ExpandableHeightGridView>(R.id.gr_calendar)
        val drawn = grid.adapter
        step()
        // A new adapter object shows the redraw happened, and no SplashRun dialog may still be
        // showing.
        SplashRun.runUntil("the redrawn calendar") { grid.adapter !== drawn && SplashRun.shownDialog() == null }
    }

    private fun clickDay(host: CRMMainActivity, position: Int) {
        val grid = host.findViewById<ExpandableHeightGridView>(R.id.gr_calendar)
        // getChildAt counts from the first visible position, hence the subtraction.
        grid.performItemClick(grid.getChildAt(position - grid.firstVisiblePosition), position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the marked day's slot list, then its first slot's card ("Voir") or form ("Modifier"). */
    private fun openSlot(host: CRMMainActivity, day: Int, button: String) {
        clickDay(host, day)
        SplashRun.runUntil("the day's slots") { top(host) is MeetingListFragment }
        val row = host.findViewById<RecyclerView>(R.id.rvMeetings).findViewHolderForAdapterPosition(0)!!.itemView
        // The first slot row must hold exactly one view with the button's text; single fails
        // otherwise.
        ArrayList<View>().also { row.findViewsWithText(it, button, View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks the value at the index in the number picker that shows. */
    private fun pick(index: Int): List<String> {
        val picker = ShadowDialog.getLatestDialog().findViewById<NumberPicker>(R.id.mNumberPicker)
        // Feeds the index straight to the picker's change listener, as a pick would; the dialog
        // closing shows the pick was taken, and every offered label is returned.
        shadowOf(picker).onValueChangeListener.onValueChange(picker, picker.value, index)
        SplashRun.runUntil("the picker") { !ShadowDialog.getLatestDialog().isShowing }
        return picker.displayedValues.toList()
    }

    /**
     * The meetings as the intervenant database holds them, read to check what was saved.
     */
    private fun meetings(host: CRMMainActivity) = ReathletisationIntervenantDatabase.getInstance(host).getDgReathlGetMeetingListIntervenantDao().getMeetings()

    @Test
    fun intervenantRecordsTheAttendanceOfAMarkedDay() {
        val host = open(CRMMainActivity.MODULE_INTERVENANT)
        val marked = marks(host)
        redraw(host) { host.findViewById<View>(R.id.btn_next).performClick() }
        // The next month shows no marks.
        assertEquals(listOf<Int>(), marks(host, 1))
        redraw(host) { host.findViewById<View>(R.id.btn_previous).performClick() }
        // Going back shows the same marks as at first.
        assertEquals(marked, marks(host))
        openSlot(host, marked[0], "Voir")
        SplashRun.runUntil("the attendance card") { top(host) is MeetingCardFragment }
        assertButtonsWhole(top(host)!!.view!!)
        // The card's first meeting row, cast to its holder to reach selectDuration and its view
        // model.
        val row = top(host)!!.view!!.findViewById<RecyclerView>(R.id.rvMeetings).findViewHolderForAdapterPosition(0)!! as MeetingForDaysAdapter.MeetingForDayHolder
        // Clicking the presence switch; the stored meeting below ends with presence false.
        row.itemView.findViewById<Switch>(R.id.switchPresent).performClick()
        row.selectDuration(row.mViewModel!!.meeting.value!!)
        // The slot lasts an hour: 15-minute steps down from it.
        assertEquals(listOf("60", "45", "30", "15", "0"), pick(2))
        // The comment is typed between taking and dropping focus, as a user would.
        row.itemView.findViewById<EditText>(R.id.mEdtComment).apply { requestFocus(); setText("Absent"); clearFocus() }
        (top(host) as MeetingCardFragment).sendAll()
        SplashRun.runUntil("the slot list") { top(host) is MeetingListFragment }
        val meeting = meetings(host).single { it.meetingId == row.mViewModel!!.meeting.value!!.meetingId }
        // Presence, duration and comment as stored for that meeting: false, 30, "Absent".
        assertEquals(listOf(false, 30, "Absent"), listOf(meeting.isMeetingIsPresent, meeting.meetingDuration, meeting.meetingComment))
    }

    @Test
    fun intervenantChangesASlotAndRemovesAnother() {
        val host = open(CRMMainActivity.MODULE_INTERVENANT)
        val marked = marks(host)
        val withMeeting = marked.first()
        // A slot with a meeting opens read only: its pickers open nothing, save sends nothing.
        openSlot(host, withMeeting, "Modifier")
        SplashRun.runUntil("the slot form") { top(host) is MeetingFormFragment }
        assertButtonsWhole(top(host)!!.view!!)
        // Dialogs shown so far, to check below that selectNb and save added none.
        val shown = ShadowDialog.getShownDialogs().size
        (top(host) as MeetingFormFragment).apply { selectNb(); save() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        assertTrue(top(host) is MeetingFormFragment)
        // The nav back button closes the pushed form and slot list; back at the calendar, it hides.
        val back = host.findViewById<View>(R.id.mBtnNavLeft)
        // Two backs: the first closes the form and the second closes the slot list.
        repeat(2) { assertEquals(View.VISIBLE, back.visibility); back.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        // Back at the calendar, the back button is INVISIBLE rather than GONE.
        assertEquals(listOf(true, View.INVISIBLE), listOf(top(host) is RathlIntervenantFragment, back.visibility))
        // Marked days with no meeting on the same day of month; these slots can be changed and
        // removed.
        val free = marked.filter { day -> meetings(host).none { Calendar.getInstance().apply { timeInMillis = it.dispoDay }[Calendar.DATE] == dayOf(host, day) } }
        openSlot(host, free[0], "Modifier")
        SplashRun.runUntil("the slot form") { top(host) is MeetingFormFragment }
        // The slot's id, used to find it among the stored calendars.
        val slot = (top(host) as MeetingFormFragment).mViewModel!!.dispo.value!!.dispoId
        (top(host) as MeetingFormFragment).selectNb()
        // Index 2 is picked; the slot's dispoNb reads 3 once saved.
        pick(2)
        redraw(host) { (top(host) as MeetingFormFragment).save() }
        assertTrue(top(host) is RathlIntervenantFragment)
        // The changed day keeps its mark.
        assertEquals(marked, marks(host))
        val calendars = { ReathletisationIntervenantDatabase.getInstance(host).getDgReathlGetCalendarForIntervenantDao().getCalendars() }
        assertEquals(3, calendars().single { it.dispoId == slot }.dispoNb)
        openSlot(host, free[1], "Modifier")
        SplashRun.runUntil("the slot form") { top(host) is MeetingFormFragment }
        (top(host) as MeetingFormFragment).remove()
        shadowOf(Looper.getMainLooper()).idle()
        // Removing asks for confirmation; confirming deletes the slot and redraws the calendar.
        redraw(host) { ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick() }
        // Three slots remain in the stored calendars.
        assertEquals(3, calendars().size)
        // The removed slot's day loses its mark; the other days keep theirs.
        assertEquals(marked - free[1], marks(host))
    }

    /**
     * The grid item's MyDate date, compared with Calendar.DATE of the stored slots.
     */
    private fun dayOf(host: CRMMainActivity, position: Int) =
        (host.findViewById<ExpandableHeightGridView>(R.id.gr_calendar).adapter.getItem(position) as MyDate).date

    @Test
    fun intervenantTakesChangesAndClosesARequest() {
        val host = open(CRMMainActivity.MODULE_INTERVENANT)
        host.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        // On tab 1, the held list has one request and the list of all others has two.
        assertEquals(listOf(1, 2), listOf(R.id.rvMyMember, R.id.rvAllMember).map { count(host, it) })
        clickRow(host, R.id.rvAllMember, "Emma Petit")
        SplashRun.runUntil("the request card") { top(host) is RequestCardFragment }
        (top(host) as RequestCardFragment).takeHim()
        shadowOf(Looper.getMainLooper()).idle()
        // Taking a request asks for confirmation, confirmed here.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        // The taken request moves to the held list, which goes from 1 to 2.
        SplashRun.runUntil("the lists") { top(host) !is RequestCardFragment && count(host, R.id.rvMyMember) == 2 }
        clickRow(host, R.id.rvMyMember, "Emma Petit")
        SplashRun.runUntil("the request card") { top(host) is RequestCardFragment }
        val card = top(host) as RequestCardFragment
        // The day count is typed between taking and dropping focus, then save is called.
        host.findViewById<EditText>(R.id.edtNbDay).apply { requestFocus(); setText("3"); clearFocus() }
        card.save()
        val request = { ReathletisationIntervenantDatabase.getInstance(host).getDgReathlGetResponseListIntervenantDao().getResponseIntervenants().find { it.annuaireName == "Emma Petit" } }
        // Waits until the stored response shows 3 days.
        SplashRun.runUntil("the new number of days") { request()?.requestNbDay == 3 }
        host.findViewById<EditText>(R.id.mEdtComment).setText("Objectifs atteints")
        card.closeReath()
        shadowOf(Looper.getMainLooper()).idle()
        // Closing asks for confirmation, confirmed here.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        // The closed request leaves the held list, which goes from 2 to 1.
        SplashRun.runUntil("the lists") { top(host) !is RequestCardFragment && count(host, R.id.rvMyMember) == 1 }
        // It also leaves the response table.
        assertEquals(null, request())
    }

    @Test
    fun userBooksAFreeSlotOfTheirIntervenant() {
        // A var, since the host is replaced each time the controller recreates it.
        var host = open(CRMMainActivity.MODULE_USER)
        // The no-request text stays hidden while the user has a request.
        assertEquals(View.GONE, host.findViewById<TextView>(R.id.mTvNoForm).visibility)
        assertEquals("Claire Martin", host.findViewById<Spinner>(R.id.spIntervenant).selectedItem.toString())
        val days = marks(host)
        // Counts stored dispos with a reservation id above 0.
        val booked = { RatProfileDatabase.getInstance(host).dgReathlGetDispoListUserDao().getDispos().count { it.resaId > 0 } }
        val sent = { dialog: ReathlesationMeetingFormDialog -> dialog.findViewById<TextView>(R.id.mTvMeetingSent) }
        // Closing the booking dialog refreshes the user's tables and redraws the calendar.
        val close = { dialog: ReathlesationMeetingFormDialog -> redraw(host) { dialog.dismiss() } }
        // Offline, the booking dialog asks for the network and sends nothing.
        clickDay(host, days[0])
        val first = ShadowDialog.getLatestDialog() as ReathlesationMeetingFormDialog
        // The first free slot is clicked with no active network.
        offline { first.findViewById<RecyclerView>(R.id.mRvDispos).findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        assertEquals(listOf(View.VISIBLE, "Une connexion réseau est nécessaire pour réserver un rendez-vous"), sent(first).let { listOf(it.visibility, it.text) })
        close(first)
        // Still one booked dispo, so the offline click booked nothing.
        assertEquals(1, booked())
        clickDay(host, days[0])
        val dialog = ShadowDialog.getLatestDialog() as ReathlesationMeetingFormDialog
        // Online, clicking the same slot books it; the sent text then shows.
        dialog.findViewById<RecyclerView>(R.id.mRvDispos).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        SplashRun.runUntil("the booking") { sent(dialog).visibility == View.VISIBLE }
        assertTrue(sent(dialog).text.startsWith("Rendez-vous demandé avec Claire Martin"))
        // Turned while the closed form's refresh waits for the server, the refresh still ends and the
        // left screen lets its threads go; turned back, the screen shows the refreshed tables.
        val left = top(host) as ReathlesationUserFragment
        // Inside this block the refresh waits at the server, so the recreate below lands while the
        // refresh is still running; leaving the block lets it end.
        synchronized(server) {
            dialog.dismiss()
            // The left fragment's loader dialog shows that its refresh has started.
            SplashRun.runUntil("the refresh's loader") { left.mDialog!!.isShowing }
            host = controller.recreate().get()
        }
        // Booked dispos go from 1 to 2 once the refresh stores the new reservation.
        SplashRun.runUntil("the refresh") { booked() == 2 }
        // The fragment left by the recreate has shut its executor down.
        assertTrue(left.mExecutor.isShutdown)
        host = controller.recreate().get()
        // The booked day now opens the meeting's read-only card.
        clickDay(host, marks(host)[0])
        val card = ShadowDialog.getLatestDialog()
        // A booked day opens the card dialog, not the booking form.
        assertTrue(card is ReathlesationMeetingCardDialog)
        assertEquals(listOf("Rendez-vous", "Claire Martin"), listOf(R.id.mTvTitle, R.id.mTvIntervenant).map { card.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun userWithoutARequestSeesTheNoMeetingText() {
        // Every request gets status 4, one of the closed section's statuses in the section test
        // below.
        server.table("crm_reath_requests").forEach { it.asJsonObject.addProperty("RequestStatut", 4) }
        val host = open(CRMMainActivity.MODULE_USER)
        assertEquals(View.VISIBLE, host.findViewById<TextView>(R.id.mTvNoForm).visibility)
        assertEquals("Aucune demande de réathlétisation en cours", host.findViewById<TextView>(R.id.mTvNoForm).text.toString())
        // Both the calendar's scroll view and the intervenant spinner are gone.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.scrollview, R.id.spIntervenant).map { host.findViewById<View>(it).visibility })
    }

    // ---- the rules the jobs rest on

    @Test
    fun aRequestSitsInTheSectionOfItsStatus() {
        // Reads requestStatut from whichever of the two adapter types the list has, sorted so
        // order within a list does not matter.
        fun statuses(host: CRMMainActivity, vararg lists: Int) = lists.map { list ->
            when (val adapter = host.findViewById<RecyclerView>(list).adapter) {
                is ReathlesationFormListAdapter -> adapter.formList.map { it.requestStatut }
                else -> (adapter as ReathlesationValidateFormListAdapter).formList.map { it.requestStatut }
            }.sorted()
        }
        // Waiting, open, and closed (refused or ended), for the manager and the validator alike.
        val sections = listOf(listOf(1), listOf(2, 2), listOf(3, 4))
        // The manager's waiting, open and closed lists.
        assertEquals(sections, statuses(open(CRMMainActivity.MODULE_MANAGER), R.id.mRvWaitValidation, R.id.mRvOpenRequest, R.id.mRvClosedRequest))
        // The validator's lists, split the same way.
        assertEquals(sections, statuses(open(CRMMainActivity.MODULE_VALIDATOR), R.id.mRvAthlValidator, R.id.mRvOpenRequest, R.id.mRvClosedRequest))
    }

    @Test
    fun myRequestsAreTheOnesIHoldTheOthersGoToAllWithTheUnheldInRed() {
        val host = open(CRMMainActivity.MODULE_INTERVENANT)
        host.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        // Pairs each row's intervenant id with its name's text colour, sorted by id.
        fun rows(list: Int) = host.findViewById<RecyclerView>(list).let { rv ->
            (0 until rv.adapter!!.itemCount).map { position ->
                val name = rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.mTvName)
                (rv.adapter as ReathlesationMyMeetingListAdapter).getFormList()[position].intervenantid to name.currentTextColor
            }.sortedBy { it.first }
        }
        // The held list: intervenant 1, in black.
        assertEquals(listOf(1 to Color.BLACK), rows(R.id.rvMyMember))
        // The list of all others: id 0 in red, id 10 in black.
        assertEquals(listOf(0 to Color.RED, 10 to Color.BLACK), rows(R.id.rvAllMember))
    }

    @Test
    fun aWeeksFreeSlotsHideOnceItHoldsTheRequestsDays() {
        // Hugo Robert's slots: the one booked by the user on a week's first day, a free one two days later, another a week later.
        val week = Calendar.getInstance().apply {
            set(Calendar.DATE, 8); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            // From the 8th of this month, moves forward at midnight to the locale's first day of a
            // week.
            while (get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) add(Calendar.DATE, 1)
        }
        // A copy shifted by the given days; week itself is left unchanged.
        fun day(days: Int) = (week.clone() as Calendar).apply { add(Calendar.DATE, days) }
        val dispos = server.table("crm_reath_dispos").map { it.asJsonObject }
        // Dispo 5 moves to the week's first day, and dispo 6 moves two days later.
        dispos.single { it["DispoId"].asInt == 5 }.addProperty("DispoDay", day(0).timeInMillis)
        dispos.single { it["DispoId"].asInt == 6 }.addProperty("DispoDay", day(2).timeInMillis)
        // Dispo 7 is a copy of 6 placed a week after the first day.
        server.table("crm_reath_dispos").add(dispos.single { it["DispoId"].asInt == 6 }.deepCopy().apply {
            addProperty("DispoId", 7); addProperty("DispoDay", day(7).timeInMillis) })
        // Request 6 needs one day, which the booked dispo 5 already gives that week.
        server.table("crm_reath_requests").map { it.asJsonObject }.single { it["RequestId"].asInt == 6 }.addProperty("RequestNbDay", 1)
        val host = open(CRMMainActivity.MODULE_USER)
        marks(host)
        // Selecting the second intervenant redraws the calendar with that intervenant's slots.
        redraw(host) { host.findViewById<Spinner>(R.id.spIntervenant).setSelection(1) }
        // Days 0 and 7 stay marked; day 2 hides because its week already holds the request's one
        // day.
        assertEquals(listOf(day(0), day(7)).map { it[Calendar.DATE] }, marks(host).map { dayOf(host, it) })
    }

    @Test
    fun aMeetingLastsUpToItsSlotIn15MinuteSteps() {
        // A bare activity is enough, since the holder is built straight from the adapter.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = MeetingForDaysAdapter {}.onCreateViewHolder(FrameLayout(activity), 0)
        /** The durations offered for a slot from begin to end (minutes of the day), and the one shown first. */
        fun durations(begin: Int, end: Int, duration: Int): Pair<List<String>, Int> {
            row.selectDuration(DGReathlGetMeetingListIntervenantEntity().apply {
                // Begin and end are minutes of the day, split into hour and minute.
                dispoBeginHour = begin / 60; dispoBeginMinute = begin % 60; dispoEndHour = end / 60; dispoEndMinute = end % 60
                meetingDuration = duration
            })
            val picker = ShadowDialog.getLatestDialog().findViewById<NumberPicker>(R.id.mNumberPicker)
            // The picker's labels and its selected index.
            return picker.displayedValues.toList() to picker.value
        }
        // 9:15 to 10:45 is 90 minutes: seven labels from 90 down to 0, with 30 at index 4.
        assertEquals(listOf("90", "75", "60", "45", "30", "15", "0") to 4, durations(9 * 60 + 15, 10 * 60 + 45, 30))
        // 17:45 to 18:00 is 15 minutes: labels 15 and 0, with 0 at index 1.
        assertEquals(listOf("15", "0") to 1, durations(17 * 60 + 45, 18 * 60, 0))
    }
}
