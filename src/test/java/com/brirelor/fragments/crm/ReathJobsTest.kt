package com.brirelor.fragments.crm

import android.os.Looper
import android.support.design.widget.TabLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.brirelor.fragments.crm.digitalgroup.ReathNewFormFragment
import com.brirelor.fragments.crm.rathlIntervenant.MeetingListFragment
import com.brirelor.fragments.crm.rathlIntervenant.RequestCardFragment
import com.brirelor.fragments.crm.rathlValider.ResponseCardFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.brirelor.R
import com.brirelor.activities.SplashRun
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.controls.db.crm.profile.room.RatProfileDatabase
import com.brirelor.dialogs.crm.ReathlesationMeetingFormDialog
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Reath jobs, as a new user does them from the dashboard, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReathJobsTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(Configs.SERVER_PROPERTY, server.url())
        SplashRun.toLockGate().get().finish()
        SplashRun.unlockDialog()?.dismiss()
    }

    @After
    fun stopServer() {
        System.clearProperty(Configs.SERVER_PROPERTY)
        server.stop()
    }

    /** The CRM host of the module, once its load has shown the root screen. */
    private fun open(module: String): CRMMainActivity {
        val host = Robolectric.buildActivity(CRMMainActivity::class.java,
                CRMMainActivity.newIntent(RuntimeEnvironment.getApplication(), module)).setup().get()
        SplashRun.runUntil("the $module load") {
            SplashRun.shownDialog() == null && host.supportFragmentManager.findFragmentById(R.id.frame_main) != null
        }
        return host
    }

    private fun top(host: CRMMainActivity) = host.supportFragmentManager.findFragmentById(R.id.frame_main)

    private fun count(host: CRMMainActivity, list: Int) = host.findViewById<RecyclerView>(list).adapter!!.itemCount

    @Test
    fun managerSendsARequestThatTheListsShow() {
        val host = open(CRMMainActivity.MODULE_MANAGER)
        assertEquals(listOf(1, 2, 2), listOf(R.id.mRvWaitValidation, R.id.mRvOpenRequest, R.id.mRvClosedRequest).map { count(host, it) })
        host.findViewById<View>(R.id.mBtnCRMAction).performClick()
        SplashRun.runUntil("the new request form") { top(host) is ReathNewFormFragment }
        val form = top(host) as ReathNewFormFragment
        form.send()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.startsWith("Veuillez choisir"))
        ShadowDialog.getLatestDialog().dismiss()
        host.findViewById<Spinner>(R.id.spTeams).setSelection(1)
        host.findViewById<EditText>(R.id.mEdtComment).setText("Cheville")
        SplashRun.runUntil("the team") { form.mViewModel?.selectedTeam?.value != null }
        form.send()
        SplashRun.runUntil("the lists") { top(host) !is ReathNewFormFragment && count(host, R.id.mRvWaitValidation) == 2 }
    }

    @Test
    fun validatorValidatesARequestThatMovesToTheOpenList() {
        val host = open(CRMMainActivity.MODULE_VALIDATOR)
        assertEquals(listOf(1, 2, 2), listOf(R.id.mRvAthlValidator, R.id.mRvOpenRequest, R.id.mRvClosedRequest).map { count(host, it) })
        host.findViewById<RecyclerView>(R.id.mRvAthlValidator).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        SplashRun.runUntil("the request card") { top(host) is ResponseCardFragment }
        val card = top(host) as ResponseCardFragment
        assertEquals(2, host.findViewById<RecyclerView>(R.id.rvHistories).adapter!!.itemCount)
        card.reathAction1()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.startsWith("Veuillez saisir"))
        ShadowDialog.getLatestDialog().dismiss()
        card.reathAction2()
        SplashRun.runUntil("the lists") { top(host) !is ResponseCardFragment && count(host, R.id.mRvOpenRequest) == 3 }
        assertEquals(0, count(host, R.id.mRvAthlValidator))
    }

    @Test
    fun intervenantOpensTheSlotsOfAMarkedDay() {
        val host = open(CRMMainActivity.MODULE_INTERVENANT)
        val (grid, marked) = markedDay(host)
        grid.performItemClick(grid.getChildAt(marked - grid.firstVisiblePosition), marked, marked.toLong())
        SplashRun.runUntil("the day's slots") { top(host) is MeetingListFragment }
        assertTrue(host.findViewById<RecyclerView>(R.id.rvMeetings).adapter!!.itemCount > 0)
    }

    @Test
    fun intervenantTakesARequest() {
        val host = open(CRMMainActivity.MODULE_INTERVENANT)
        host.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 2), listOf(R.id.rvMyMember, R.id.rvAllMember).map { count(host, it) })
        host.findViewById<RecyclerView>(R.id.rvAllMember).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        SplashRun.runUntil("the request card") { top(host) is RequestCardFragment }
        (top(host) as RequestCardFragment).takeHim()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        SplashRun.runUntil("the lists") { top(host) !is RequestCardFragment && count(host, R.id.rvMyMember) == 2 }
    }

    /** The first day of the month grid that shows a mark. */
    private fun markedDay(host: CRMMainActivity): Pair<ExpandableHeightGridView, Int> {
        val grid = host.findViewById<ExpandableHeightGridView>(R.id.gr_calendar)
        val marked = { (0 until grid.count).firstOrNull { grid.adapter.getView(it, null, grid).findViewById<View>(R.id.backgroundView).visibility == View.VISIBLE } }
        SplashRun.runUntil("a marked day") { grid.adapter != null && marked() != null }
        return grid to marked()!!
    }

    @Test
    fun userBooksAFreeSlotOfTheirIntervenant() {
        val host = open(CRMMainActivity.MODULE_USER)
        assertEquals(View.GONE, host.findViewById<TextView>(R.id.mTvNoForm).visibility)
        assertEquals("Claire Martin", host.findViewById<Spinner>(R.id.spIntervenant).selectedItem.toString())
        val (grid, day) = markedDay(host)
        grid.performItemClick(grid.getChildAt(day - grid.firstVisiblePosition), day, day.toLong())
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as ReathlesationMeetingFormDialog
        dialog.findViewById<RecyclerView>(R.id.mRvDispos).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        SplashRun.runUntil("the booking") { dialog.findViewById<TextView>(R.id.mTvMeetingSent).visibility == View.VISIBLE }
        assertTrue(dialog.findViewById<TextView>(R.id.mTvMeetingSent).text.startsWith("Rendez-vous demandé avec Claire Martin"))
        dialog.dismiss()
        SplashRun.runUntil("the booked slot") {
            RatProfileDatabase.getInstance(host).dgReathlGetDispoListUserDao().getDispos().count { it.resaId > 0 } == 2
        }
    }
}
