/*
 * Runs single tasks around the CRM modules against a StubServer on a free port, as CRM user 1:
 * check points, checklist status, action plans, the workshop load, form submissions and messages.
 * It then checks the rows stored in the table adapters and the workshop Room database. run starts
 * a task with execute() and polls the main looper until onConnectionSuccess has handed over the
 * result. Any onConnectionError becomes an AssertionError. The server URL goes into
 * Configs.SERVER_PROPERTY before each test and is cleared after it.
 */
package com.brirelor.controls.ws.crm

import android.os.Looper
import com.brirelor.controls.ApiListener
import com.brirelor.controls.BaseTask
import com.brirelor.controls.db.crm.atelier.InstanceTableAdapter
import com.brirelor.controls.db.crm.atelier.form.FormQuestionItemTableAdapter
import com.brirelor.controls.db.crm.atelier.form.FormQuestionLinkedItemTableAdapter
import com.brirelor.controls.db.crm.atelier.roomdb.database.AtelierDatabase
import com.brirelor.controls.db.crm.ovourage.ActionPlanTableAdapter
import com.brirelor.controls.db.crm.ovourage.CheckListCheckTableAdapter
import com.brirelor.controls.db.crm.ovourage.CheckListTableAdapter
import com.brirelor.controls.db.crm.ovourage.CheckPointTableAdapter
import com.brirelor.controls.db.crm.ovourage.ChecklistStatusTableAdapter
import com.brirelor.controls.db.crmclient.MessageTableAdapter
import com.brirelor.controls.db.crmclient.ProjectTableAdapter
import com.brirelor.controls.db.crmclient.forms.FormQuestionTableAdapter
import com.brirelor.controls.db.crmclient.forms.FormSaveTableAdapter
import com.brirelor.controls.ws.crm.client.AddMessageTask
import com.brirelor.controls.ws.crmclient.forms.SubmitOvourageFormTask
import com.brirelor.controls.ws.crmclient.forms.SubmitOvourageFormTraitTask
import com.brirelor.objects.Form
import com.brirelor.objects.FormQuestion
import com.google.gson.Gson
import com.brirelor.controls.ws.crm.client.GetMessagesTask
import com.brirelor.objects.crm.ChecklistPlage
import com.brirelor.objects.crm.OvourageStructure
import com.brirelor.objects.crmclient.Message
import com.brirelor.stub.server.StubServer
import com.brirelor.utils.Configs
import com.brirelor.utils.SharedPreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The tasks of the parts around the modules, run against the server stand-in as its CRM user 1. */
@RunWith(RobolectricTestRunner::class)
class PeripheralTasksTest {
    private lateinit var server: StubServer
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Port 0 lets the server take any free port; its url() becomes the property the app's
        // requests use.
        server = StubServer.start(0)
        System.setProperty(Configs.SERVER_PROPERTY, server.url())
        SharedPreferenceHelper.getInstance(context).crmUserId = "1"
    }

    @After
    fun stopServer() {
        System.clearProperty(Configs.SERVER_PROPERTY)
        server.stop()
    }

    /** Runs the task and idles the main looper until its listener hears the end; its result. */
    private fun <T> run(start: (ApiListener<T>) -> BaseTask<T>): T? {
        // Set by the success callback; the loop below stops once it is true.
        var ended = false
        var result: T? = null
        start(object : ApiListener<T> {
            override fun onConnectionOpen(task: BaseTask<*>?) {}
            override fun onConnectionSuccess(task: BaseTask<*>?, data: T) {
                result = data
                ended = true
            }

            override fun onConnectionError(task: BaseTask<*>?, exception: Exception?) {
                // An error becomes an AssertionError with the task's exception as its cause; ended
                // is not set on this path.
                throw AssertionError(exception)
            }
        }).execute()
        // A 20-second cap: a task whose listener hears no end fails through check instead of
        // hanging the run.
        val deadline = System.currentTimeMillis() + 20_000
        while (!ended) {
            check(System.currentTimeMillis() < deadline) { "the task did not end" }
            // Idling runs the work posted to the main looper, where the task delivers its
            // callbacks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Whatever onConnectionSuccess passed, which is null for a Void task.
        return result
    }

    /**
     * The day as epoch milliseconds, parsed with DATE_FORMATTER8; the check point and checklist
     * status tasks take it as their day.
     */
    private val day = Configs.DATE_FORMATTER8.parse("15/12/2026")!!.time

    @Test
    fun checkPointsStoreTheDayTeamsPointsChecklistsAndTheirChecks() {
        // The task's result is not used; only the rows it stored are checked.
        run<Any> { GetCheckPointsTask(context, it, 501, ChecklistPlage("JOUR"), OvourageStructure(11), day) }
        assertEquals(listOf("Armoire électrique", "Bornes wifi"), CheckPointTableAdapter.getInstance(context).rows().map { it.name })
        assertEquals(listOf(21L, 22L), CheckListTableAdapter.getInstance(context).rows().map { it.id })
        assertEquals(listOf(41L, 42L, 43L), CheckListCheckTableAdapter.getInstance(context).rows().map { it.id })
    }

    @Test
    fun checklistStatusReplacesTheOuvragesStatuses() {
        // Run twice on purpose: the second run replaces the first run's rows for ouvrage 501, so
        // two statuses remain rather than four.
        run<Any> { GetChecklistStatusTask(context, it, 501, ChecklistPlage("JOUR"), OvourageStructure(11), day) }
        run<Any> { GetChecklistStatusTask(context, it, 501, ChecklistPlage("JOUR"), OvourageStructure(11), day) }
        assertEquals(listOf(2, 1), ChecklistStatusTableAdapter.getInstance(context).rows("501").map { it.status })
    }

    @Test
    fun actionPlansStoreTheOuvragesPlans() {
        run<Any> { GetChecklistActionPlanTask(context, it, 501, OvourageStructure(11)) }
        // Plans are read back for ouvrage "501".
        assertEquals(listOf("Remplacer la serrure du local"), ActionPlanTableAdapter.getInstance(context).rows("501").map { it.title })
    }

    @Test
    fun theWorkshopLoadStoresEachList() {
        // A Void task, so run returns null; only the stored lists are checked.
        run<Void> { LoadAtelierDataTask(context, it, "1") }
        val db = AtelierDatabase.getInstance(context)
        assertEquals(listOf("Pont", "Passerelle"), db.getTypeOuvragesDAO().rows().map { it.name })
        assertEquals(listOf("Pont du canal"), db.getOuvragesDAO().rows().map { it.name })
        assertEquals(listOf("Site Nord"), db.getStructureItemDAO().rows().map { it.name })
        assertEquals(listOf(1, 2), db.getStructureItemLevelDAO().rows().map { it.level })
        assertEquals(listOf("Contrôle non destructif", "Contrôle dimensionnel"), InstanceTableAdapter.getInstance(context).rows().map { it.name })
        // Question items and linked items are both read for the code "ND": two items, one linked
        // item.
        assertEquals(2, FormQuestionItemTableAdapter.getInstance(context).rows("ND").size)
        assertEquals(1, FormQuestionLinkedItemTableAdapter.getInstance(context).rows("ND").size)
    }

    @Test
    fun aSubmittedFormBecomesAResponseInTheSavedForms() {
        // Three questions stored under form 301 and saved id 5, the third with a null value.
        FormQuestionTableAdapter.getInstance(context).add(301, 5, listOf(FormQuestion(1, "TX", false, "RAS"),
            FormQuestion(2, "DT", true, "15/12/2026"), FormQuestion(3, "TX", false, null)))
        // Parsed from JSON, so only these four fields of the Form are set.
        val form = Gson().fromJson("{\"id\": 301, \"savedId\": 5, \"projectId\": \"1001\", \"responseDate\": \"2026-12-15\"}", Form::class.java)

        // Captured from inside the lambda, so the task's executor can still be checked after run
        // returns.
        lateinit var task: SubmitOvourageFormTask
        run<Int> { SubmitOvourageFormTask(context, it, "1", form).also { submit -> task = submit } }
        val saved = FormSaveTableAdapter.getInstance(context).rows()
        // The saved forms hold response ids "1" and "2", in that order.
        assertEquals(listOf("1", "2"), saved.map { it.responseId })
        // The second saved form keeps the responseDate given in the Form's JSON.
        assertEquals("2026-12-15", saved[1].responseDate)
        // The pool that sent the responses lets its threads go.
        assertTrue(task.executor.awaitTermination(5, TimeUnit.SECONDS))
    }

    @Test
    fun aSubmittedTreatmentFormBecomesAResponseToo() {
        FormQuestionTableAdapter.getInstance(context).add(302, 0, listOf(FormQuestion(4, "TX", false, "Serrure changée")))
        // fillFormId 302 points at the question stored just above, while the form's own id is 310.
        val form = Gson().fromJson("{\"id\": 310, \"fillFormId\": 302, \"projectId\": \"1001\"}", Form::class.java)

        lateinit var task: SubmitOvourageFormTraitTask
        run<Int> { SubmitOvourageFormTraitTask(context, it, "1", form).also { submit -> task = submit } }
        // Two responses, with ids "1" and "2", from a single stored question.
        assertEquals(listOf("1", "2"), FormSaveTableAdapter.getInstance(context).rows().map { it.responseId })
        // The treatment submission's pool also lets its threads go within five seconds.
        assertTrue(task.executor.awaitTermination(5, TimeUnit.SECONDS))
    }

    @Test
    fun aSentMessageIsStoredAndListedWithTheProjects() {
        // run returns Any?; the cast fails the test if the task's result is not a Message.
        val sent = run<Any?> { AddMessageTask(context, it, "1", "1001", "Pose terminée", "", "") } as Message
        // Stored locally under project 1001 as soon as the send succeeds.
        assertEquals(listOf("Pose terminée"), MessageTableAdapter.getInstance().rows("1001").map { it.text })

        // The task gets 7, which the project's old-message version holds afterwards.
        @Suppress("UNCHECKED_CAST")
        val messages = run<Any?> { GetMessagesTask(context, it, "1", "1001", 7) } as List<Message>
        // Ids 1 and 2, then the sent message's id, in the order the task returns them.
        assertEquals(listOf(1L, 2L, sent.id), messages.map { it.id })
        assertEquals(7L, ProjectTableAdapter.getInstance().getOldMessageVersion("1001"))
    }
}
