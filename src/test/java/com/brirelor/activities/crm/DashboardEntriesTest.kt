/*
 * Runs the splash to the lock gate so the session and configs are in place, then opens the
 * dashboard and clicks each entry in turn. Each click's intent is replayed into a new
 * CRMMainActivity. The test then waits until that module's tables hold rows and its root screen
 * shows the expected text, or for modules with no text, until the screen's fragment is attached.
 * The keys of the tables map serve as the list of modules: its size must match the number of
 * entries, and getValue fails for any module missing from either map.
 */
package com.brirelor.activities.crm

import android.arch.persistence.room.RoomDatabase
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brirelor.R
import com.brirelor.activities.DashboardFragmentActivity
import com.brirelor.activities.SplashRun
import com.brirelor.controls.db.crm.companyIntervention.database.CompanyInterventionDatabase
import com.brirelor.controls.db.crm.digital.room.ReathletisationDGDatabase
import com.brirelor.controls.db.crm.profile.room.RatProfileDatabase
import com.brirelor.controls.db.crm.projectv2.database.ProjectV2Database
import com.brirelor.controls.db.crm.reathintevenant.ReathletisationIntervenantDatabase
import com.brirelor.controls.db.crm.reathvalidation.ReathletisationDatabase
import com.brirelor.stub.server.StubServer
import com.brirelor.utils.Configs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Behind the lock gate, each dashboard entry opens the CRM host, which fills its module's tables from the server and shows them. */
@RunWith(RobolectricTestRunner::class)
class DashboardEntriesTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(Configs.SERVER_PROPERTY, server.url())
    }

    @After
    fun stopServer() {
        System.clearProperty(Configs.SERVER_PROPERTY)
        server.stop()
    }

    /**
     * Counts rows with raw SQL on Room's open helper, without going through any DAO; use closes
     * the cursor. COUNT(*) always yields exactly one row, so moveToFirst needs no check. The table
     * name is spliced into the SQL, so only the fixed names in this file are passed.
     */
    private fun count(database: RoomDatabase, table: String): Int =
        database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    /** The texts shown under view. */
    private fun texts(view: View): List<String> = when {
        // A view that isn't shown, for example because an ancestor is hidden, contributes nothing
        // with its whole subtree. Text on a hidden page therefore can't satisfy the wait.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Walks children depth-first in child order and joins their texts into one flat list.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun eachEntryOpensItsModuleWithItsTablesFilledAndShown() {
        SplashRun.toLockGate()
        val context = RuntimeEnvironment.getApplication()
        // Each lambda queries again on every call, so runUntil sees the counts grow while the load
        // runs on other threads. A module is only loaded once every count in its list is above
        // zero.
        val tables: Map<String, () -> List<Int>> = mapOf(
            CRMMainActivity.MODULE_PROJECTS to { ProjectV2Database.getInstance(context).let { listOf(count(it, "projects"), count(it, "actions")) } },
            CRMMainActivity.MODULE_INTERVENTIONS to { CompanyInterventionDatabase.getInstance(context).let { listOf(count(it, "company_bt"), count(it, "company_actions")) } },
            CRMMainActivity.MODULE_MANAGER to { listOf(count(ReathletisationDGDatabase.getInstance(context), "DGReathlGetResponseListManager")) },
            CRMMainActivity.MODULE_VALIDATOR to { listOf(count(ReathletisationDatabase.getInstance(context), "DGReathlGetResponseListValidator")) },
            CRMMainActivity.MODULE_INTERVENANT to { ReathletisationIntervenantDatabase.getInstance(context).let { listOf(count(it, "DGReathlGetResponseListIntervenant"), count(it, "DGReathlGetCalendarForIntervenant")) } },
            CRMMainActivity.MODULE_USER to { RatProfileDatabase.getInstance(context).let { listOf(count(it, "DGReathlGetDispoListUser"), count(it, "DGReathlIntervenantList")) } })
        // One text of each root screen, from the stand-in's data where the screen shows it (bound values show after the main looper idles).
        val shownTexts = mapOf(
            CRMMainActivity.MODULE_PROJECTS to "Réseau du site Nord",
            CRMMainActivity.MODULE_INTERVENTIONS to "BT-501",
            CRMMainActivity.MODULE_MANAGER to null,
            CRMMainActivity.MODULE_VALIDATOR to "Lucas Bernard - " + Configs.DATE_FORMATTER8.format(Date(StubServer.shifted(1797379200000L))),
            CRMMainActivity.MODULE_INTERVENANT to SimpleDateFormat("MMMM yyyy", Locale.FRENCH).format(Date()).uppercase(Locale.FRENCH),
            CRMMainActivity.MODULE_USER to null)

        val dashboard = Robolectric.buildActivity(DashboardFragmentActivity::class.java).setup().get()
        val entries = dashboard.findViewById<ViewGroup>(R.id.mLlEntries)
        assertEquals(tables.size, entries.childCount)
        for (i in 0 until entries.childCount) {
            // The entry's click starts an activity, but Robolectric only records the intent. The
            // test therefore builds the CRM host itself from that recorded intent.
            entries.getChildAt(i).performClick()
            val intent = shadowOf(dashboard).nextStartedActivity
            // The module extra is the key into both maps, so an entry that sends an unknown module
            // fails at getValue.
            val module = intent.getStringExtra(CRMMainActivity.EXTRA_MODULE)
            val host = Robolectric.buildActivity(CRMMainActivity::class.java, intent).setup().get()
            // The module's download runs on real threads; runUntil keeps moving the main looper so
            // that callbacks posted back to it run.
            SplashRun.runUntil("the $module load") { tables.getValue(module)().all { it > 0 } }
            val text = shownTexts.getValue(module)
            // For the intervenant screen the expected text is the current month and year in
            // uppercase French, for example "MARS 2025". For the validator it is the requester's
            // name followed by a server date formatted with DATE_FORMATTER8.
            SplashRun.runUntil("$text on the $module screen") {
                // the manager's and the user's screens show no text of the stand-in's: there, the screen itself
                if (text == null) host.supportFragmentManager.findFragmentById(R.id.frame_main) != null
                else text in texts(host.findViewById(R.id.frame_main))
            }
        }
    }
}
