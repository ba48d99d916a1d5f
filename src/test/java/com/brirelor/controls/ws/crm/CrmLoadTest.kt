/*
 * Runs the CRM project and company-intervention loads, and the project and intervention API calls,
 * against a StubServer started on a free port for each test. It then checks what the Room
 * databases and the API replies hold. Before each test, the server URL goes into
 * Configs.SERVER_PROPERTY, and CRM user 1 and a CRM code go into shared preferences. After each
 * test, the property is cleared, the server and pool stop, both database singletons are closed and
 * nulled, and InstantArchExecutor is uninstalled. load starts a task on the shared pool and polls
 * the main looper until the listener has heard an end.
 */
package com.brirelor.controls.ws.crm

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import com.brirelor.controls.ApiListener
import com.brirelor.controls.BaseTask
import com.brirelor.controls.db.crm.InstantArchExecutor
import com.brirelor.controls.db.crm.companyIntervention.database.CompanyInterventionDatabase
import com.brirelor.controls.db.crm.observedValue
import com.brirelor.controls.db.crm.projectv2.database.ProjectV2Database
import com.brirelor.controls.ws.crm.companyIntervention.CompantInterventionApi
import com.brirelor.controls.ws.crm.companyIntervention.LoadCompanyInterventionDataTask
import com.brirelor.controls.ws.crm.projectv2.LoadProjectV2DataTask
import com.brirelor.controls.ws.crm.projectv2.ProjectApi
import com.brirelor.controls.ws.crm.projectv2.request_body.CreateProjectBody
import com.brirelor.stub.server.StubServer
import com.brirelor.utils.Configs
import com.brirelor.utils.SharedPreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** The CRM loads and writes, run against the server stand-in as the CRM user 1 of its data. */
@RunWith(RobolectricTestRunner::class)
class CrmLoadTest {
    /**
     * A new server per test; tests reach its tables through server.table to change what it
     * returns.
     */
    private lateinit var server: StubServer
    /**
     * A getter, so each use reads the application Robolectric sets up for the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    // The loads wait for loaders that they start on their executor: it must be a pool of its own.
    private val pool = Executors.newCachedThreadPool()

    @Before
    fun startServer() {
        // Port 0 lets the server take any free port; its url() then goes into the property named
        // by Configs.SERVER_PROPERTY.
        server = StubServer.start(0)
        System.setProperty(Configs.SERVER_PROPERTY, server.url())
        // The loads below all ask for user "1", the same id set here.
        SharedPreferenceHelper.getInstance(context).crmUserId = "1"
        SharedPreferenceHelper.getInstance(context).setCRMCode("BRIRELOR-CRM")
    }

    @After
    fun stopServer() {
        // Cleared first, so no later test reaches this stopped server through the property.
        System.clearProperty(Configs.SERVER_PROPERTY)
        server.stop()
        // shutdownNow interrupts any loader still running, so none outlives the test.
        pool.shutdownNow()
        // Closed and set to null, so the database this test filled is not handed to the next test.
        ProjectV2Database.mInstance?.close()
        ProjectV2Database.mInstance = null
        CompanyInterventionDatabase.mInstance?.close()
        CompanyInterventionDatabase.mInstance = null
        // Undoes the install that load makes once a load has ended.
        InstantArchExecutor.uninstall()
    }

    /** Runs the load and idles the main looper until its listener hears the end: null, or its error. */
    private fun load(start: (ApiListener<Void>) -> BaseTask<Void>): Exception? {
        // Set by the success or the error callback; the loop below stops once it is true.
        var ended = false
        var error: Exception? = null
        start(object : ApiListener<Void> {
            override fun onConnectionOpen(task: BaseTask<*>?) {}
            override fun onConnectionSuccess(task: BaseTask<*>?, data: Void?) {
                ended = true
            }

            override fun onConnectionError(task: BaseTask<*>?, exception: Exception?) {
                error = exception
                ended = true
            }
        }).executeOnExecutor(pool)
        // A 30-second cap: a load whose listener never hears an end fails through check instead of
        // hanging the run.
        val deadline = System.currentTimeMillis() + 30_000
        while (!ended) {
            check(System.currentTimeMillis() < deadline) { "the load did not end" }
            // Idling runs the work posted to the main looper, where the listener's callbacks
            // arrive; the 5 ms sleep gives the pool threads time between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Installed only after the load has ended, so the load runs without it and the reads that
        // follow run with it.
        InstantArchExecutor.install()
        return error
    }

    /**
     * The same cached pool runs the task and gets its loaders; a cached pool adds a thread
     * whenever none is idle, so a task waiting on its loaders does not starve them.
     */
    private fun loadProjects() = load { LoadProjectV2DataTask(context, it, "1", pool) }

    private fun loadInterventions() = load { LoadCompanyInterventionDataTask(context, it, "1", pool) }

    @Test
    fun projectLoadFillsEveryProjectTable() {
        // null means onConnectionSuccess was heard and no error was recorded.
        assertNull(loadProjects())

        val db = ProjectV2Database.getInstance(context)
        // Ids in the order getListProjects returns them.
        assertEquals(listOf(1001L, 1002L, 1003L), db.projectsDAO.getListProjects().map { it.id })
        assertEquals("Réseau du site Nord", db.projectsDAO.getProject(1001)!!.name)
        // per project: actions, work orders, rapports; per client: next steps
        assertEquals(listOf("Réunion de lancement", "Tirer les câbles"),
                db.actionsDAO.getActionsByProject(1001).observedValue()!!.map { it.action })
        // Each action also carries its project's name, checked here on the first action of project
        // 1001.
        assertEquals("Réseau du site Nord", db.actionsDAO.getActionsByProject(1001).observedValue()!![0].projetName)
        assertEquals(2, db.clientWorkOrdersDAO.getWorkOrdersByProject(1001).observedValue()!!.size)
        assertEquals(listOf(1L, 2L), db.rapportsDAO.getRapports().map { it.id })
        // Next steps are kept per client: client 1 has three, client 2 has one.
        assertEquals(listOf("Atelier", "Intervention", "Réunion"), db.nextStepDAO.getNextSteps(1).map { it.name })
        assertEquals(1, db.nextStepDAO.getNextSteps(2).size)
        // the fixed lists
        assertEquals(listOf("Claire Martin", "Lucas Bernard"), db.projectTeamDAO.getTeamsNoLive(1001).map { it.name })
        assertEquals("plan-reseau.pdf", db.documentsDAO.getDocumentsNoLive(1001).single().file)
        assertEquals(3, db.subDomainsDAO.getSubDomaines().observedValue()!!.size)
        assertEquals(listOf("Claire Martin", "Lucas Bernard"), db.adminsDAO.getAdmins(1).map { it.name })
        assertEquals(3, db.projectStepsDAO.getStepsNoLive().size)
    }

    @Test
    fun interventionLoadFillsTheBtsAndTheirActions() {
        assertNull(loadInterventions())

        val db = CompanyInterventionDatabase.getInstance(context)
        // only the user's own BTs and actions
        assertEquals(listOf("BT-501", "BT-502", "BT-503"), db.companyBTDAO.getListCompanies().map { it.ref }.sorted())
        // Action names of BT 501 in the order getActions returns them.
        assertEquals(listOf("Couper le courant", "Diagnostic", "Remplacer le tableau"), db.companyActionsDAO.getActions(501).map { it.name })
        // single fails unless exactly one action is named Diagnostic, and that action must have
        // status 2.
        assertEquals(2, db.companyActionsDAO.getActions(501).single { it.name == "Diagnostic" }.status)
    }

    @Test
    fun aCreatedProjectIsInTheNextListAndAClosedActionIsClosedInIt() {
        val projects = ProjectApi(context, "https://crm.example/services/DigitalizrServiceV1.asmx")
        // cloudProjectCreate returns the new project's id, which finds it in the next list; single
        // fails unless exactly one project has that id.
        val id = projects.cloudProjectCreate(CreateProjectBody().apply {
            title = "Salle de réunion"; clientId = 2; responsable = 9; typeId = 3; priority = 1
        })
        val created = projects.projectV2List()!!.single { it.id == id }
        assertEquals("Salle de réunion", created.name)
        assertEquals(2L, created.clientId)

        val interventions = CompantInterventionApi(context, "https://crm.example/services/DigitalizrServiceV1.asmx")
        // The action id is passed as a string; the call must report true before the list is read
        // again.
        assertTrue(interventions.interventionCompanyActionClose("601"))
        val closed = interventions.interventionCompanyActionList()!!.single { it.id == 601L }
        assertEquals(2, closed.status)
        // A close date above 0 shows that closing set one.
        assertTrue(closed.dateClose > 0)
    }

    @Test
    fun aLoadAgainstAStoppedServerEndsWithEmptyTables() {
        // Stopped before the load, so every request the load makes fails to connect.
        server.stop()

        // every list comes back null, and a null list stores nothing instead of failing
        assertNull(loadProjects())
        // The project table stays empty.
        assertTrue(ProjectV2Database.getInstance(context).projectsDAO.getListProjects().isEmpty())
    }

    @Test
    fun aLoaderThatThrowsEndsTheLoadWithItsError() {
        // a sub-domaine whose domaine is unknown breaks the foreign key Room enforces
        server.table("crm_subdomaines").add(com.google.gson.JsonParser.parseString(
                """{"SousDomaineId": 9, "SousDomaineName": "Orphelin", "SousDomaineIsDelete": false, "DomaineId": 99}"""))

        // load returns the exception that onConnectionError received, so the loader's constraint
        // failure reaches the test as its own type.
        assertTrue(loadProjects() is SQLiteConstraintException)
    }
}
