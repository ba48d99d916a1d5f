/*
 * Refreshes the local project database from the CRM web service in one blocking call that runs
 * many loaders in parallel. callApiMethod wipes the tables, then launches coroutines that each
 * fetch one list and replace one table. The project-list coroutine also starts AsyncTasks on the
 * given executor: one per project each for actions, client work orders and reports, and one per
 * distinct client for next steps. A count-up-and-down latch tracks outstanding loaders, and
 * callApiMethod waits for it before rethrowing any recorded error. Progress is a shared
 * synchronized counter over maxProgress, which grows as per-project work is found.
 */
package com.brirelor.controls.ws.crm.projectv2

import android.content.Context
import android.os.AsyncTask
import com.brirelor.controls.ApiListener
import com.brirelor.controls.ExtendedApiListener
import com.brirelor.controls.db.crm.projectv2.database.ProjectV2Database
import com.brirelor.controls.db.crm.projectv2.entities.AdminBack
import com.brirelor.controls.db.crm.projectv2.entities.Client
import com.brirelor.controls.db.crm.projectv2.entities.ClientWorkOrder
import com.brirelor.controls.db.crm.projectv2.entities.Document
import com.brirelor.controls.db.crm.projectv2.entities.Domaine
import com.brirelor.controls.db.crm.projectv2.entities.NextStep
import com.brirelor.controls.db.crm.projectv2.entities.ProjectAction
import com.brirelor.controls.db.crm.projectv2.entities.ProjectStepV2
import com.brirelor.controls.db.crm.projectv2.entities.ProjectType
import com.brirelor.controls.db.crm.projectv2.entities.Rapport
import com.brirelor.controls.db.crm.projectv2.entities.StructureItem
import com.brirelor.controls.db.crm.projectv2.entities.SubDomaine
import com.brirelor.controls.ws.crm.BaseCRMTask
import com.brirelor.utils.CountUpAndDownLatch
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * callApiMethod must run off the main thread, because the per-project count-downs arrive through
 * AsyncTask.onPostExecute on the main thread while callApiMethod blocks on the latch.
 */
class LoadProjectV2DataTask(context: Context, listener: ApiListener<Void>?, internal var userId: String, internal var executor: Executor?)
    : BaseCRMTask<Void>(context, listener), CoroutineScope {
    /**
     * Opened on first use, so constructing the task does not touch the database.
     */
    val mDatabase by lazy { ProjectV2Database.getInstance(mContext) }
    /**
     * A SupervisorJob keeps one failing loader from cancelling its siblings, which still owe their
     * count-downs.
     */
    val viewModelJob: Job = SupervisorJob()


    /**
     * Twelve matches the fixed count-downs in callApiMethod: one from the project-list coroutine,
     * two from the domaines coroutine and one from each of the other nine. Per-project work raises
     * it; with 3 projects on 2 distinct clients it ends at 12+3+3+2+3 = 23.
     */
    var maxProgress = 12
        @Synchronized get
        @Synchronized set
    /**
     * Written from coroutine and executor threads, hence the locked accessors.
     */
    var progress = 0
        @Synchronized get
        @Synchronized set

    // Every loader counts the latch down once; per-project loaders count it up first
    var countDownLatch: CountUpAndDownLatch = CountUpAndDownLatch(maxProgress)

    private val mService = ProjectApi(mContext, "https://crm.example/services/DigitalizrServiceV1.asmx")

    /**
     * Every launch in callApiMethod inherits the default dispatcher, the supervisor job and
     * loaderFailed.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + viewModelJob + loaderFailed

    /**
     * A loader coroutine that throws skips its count-down: this counts it down in its place and
     * keeps the error, which then ends the task (the listener's onConnectionError). The domaines
     * coroutine counts down twice; if its domaines request throws, it counts that share down itself
     * before rethrowing, so the handler only covers the sub-domaines half, which owes one.
     */
    private var loaderError: Exception? = null
    private val loaderFailed = CoroutineExceptionHandler { _, e ->
        loaderError = e as? Exception ?: Exception(e)
        countDownLatch.countDownOrWaitIfZero()
    }

    /**
     * The lock spans the whole increment; the locked accessors alone would let two threads read
     * the same value and lose a step.
     */
    @Synchronized
    private fun stepProgress() {
        progress++
    }

    /**
     * Clears every table, starts all loaders, then blocks until the latch drains. It returns null
     * on success or throws the recorded loader error.
     */
    override fun callApiMethod(): Void? {
        mDatabase.clearAllTables()
        launch {


            // If this request throws, loaderFailed counts down this coroutine's single share and
            // no per-project loaders start.
            val projects = mService.projectV2List()

            mDatabase.projectsDAO.clear()
            mDatabase.projectsDAO.insert(projects ?: arrayListOf())

            mDatabase.actionsDAO.clear()
            // Counted up before any task starts, so an early-finishing task cannot drive the latch
            // to zero while the others are not yet registered.
            countDownLatch.countUp(projects?.size ?: 0)
            maxProgress += projects?.size ?: 0
            projects?.forEach {
                object : AsyncTask<Long, Void, Void>() {
                    override fun doInBackground(vararg params: Long?): Void? {
                        // Per-project failures are caught here rather than reaching loaderFailed:
                        // the error is kept, an empty list is inserted, and onPostExecute still
                        // counts down.
                        val list: List<ProjectAction>? = try { mService.projectActionListforProjectv2(params[0].toString()) } catch (e: Exception) { loaderError = e; null }
                        mDatabase.actionsDAO.insert(list ?: arrayListOf())
                        stepProgress()
                        // Steps done over the total known at this moment, rounded. For example, 10
                        // of 23 gives 43. Because maxProgress grows as per-project work is added,
                        // the same step count reports a lower percentage later.
                        publishProgress((progress * 100.0f / maxProgress).roundToInt())
                        return null
                    }

                    override fun onPostExecute(v: Void?) {
                        super.onPostExecute(v)
                        // Runs on the main thread, so this count-down waits until that thread is
                        // free.
                        countDownLatch.countDownOrWaitIfZero()
                    }
                }.executeOnExecutor(executor, it.id)
            }

            // Work orders are fetched per project, reusing the same project list.
            val clientWorkOrderGetList = projects
            countDownLatch.countUp(clientWorkOrderGetList?.size ?: 0)
            maxProgress += clientWorkOrderGetList?.size ?: 0
            clientWorkOrderGetList?.forEach {
                object : AsyncTask<Long, Void, Void>() {
                    override fun doInBackground(vararg params: Long?): Void? {
                        val list: ArrayList<ClientWorkOrder>? = try { mService.clientWorkOrderGetList(params[0].toString()) } catch (e: Exception) { loaderError = e; null }
                        list?.forEach {
                            // Returned rows are stamped with the project id they were requested
                            // for; a null id becomes 0.
                            it.projetId = params[0] ?: 0L
                        }
                        mDatabase.clientWorkOrdersDAO.insert(list
                                ?: arrayListOf())
                        stepProgress()
                        publishProgress((progress * 100.0f / maxProgress).roundToInt())
                        return null
                    }

                    override fun onPostExecute(v: Void?) {
                        super.onPostExecute(v)
                        countDownLatch.countDownOrWaitIfZero()
                    }
                }.executeOnExecutor(executor, it.id)
            }

            // Next steps are keyed by client, so each client id is queried once. For example,
            // projects on clients 7, 7 and 9 give two tasks.
            val tasks = projects?.map {
                it.clientId
            }?.distinct() ?: arrayListOf()
            countDownLatch.countUp(tasks.size)
            maxProgress += tasks.size
            mDatabase.nextStepDAO.clear()
            tasks.forEach {
                object : AsyncTask<Long, Void, Void>() {
                    override fun doInBackground(vararg params: Long?): Void? {

                        val nexts: ArrayList<NextStep>? = try { mService.taskGetNextStep(params[0].toString()) } catch (e: Exception) { loaderError = e; null }
                        nexts?.forEach {
                            // Rows are tagged with the client they were fetched for.
                            it.clientId = params[0]!!
                        }
                        mDatabase.nextStepDAO.insert(nexts ?: arrayListOf())
                        stepProgress()
                        publishProgress((progress * 100.0f / maxProgress).roundToInt())
                        return null
                    }

                    override fun onPostExecute(v: Void?) {
                        super.onPostExecute(v)
                        countDownLatch.countDownOrWaitIfZero()
                    }
                }.executeOnExecutor(executor, it)
            }
            mDatabase.rapportsDAO.clear()
            countDownLatch.countUp(projects?.size ?: 0)
            maxProgress += projects?.size ?: 0
            projects?.forEach {
                object : AsyncTask<Long, Void, Void>() {
                    override fun doInBackground(vararg params: Long?): Void? {
                        val list: List<Rapport>? = try { mService.rapportGetList(params[0].toString()) } catch (e: Exception) { loaderError = e; null }
                        mDatabase.rapportsDAO.insert(list ?: arrayListOf())
                        stepProgress()
                        publishProgress((progress * 100.0f / maxProgress).roundToInt())
                        return null
                    }

                    override fun onPostExecute(v: Void?) {
                        super.onPostExecute(v)
                        countDownLatch.countDownOrWaitIfZero()
                    }
                }.executeOnExecutor(executor, it.id)
            }
            // This coroutine's own share comes last, after all per-project count-ups, so the latch
            // cannot reach zero before those loaders are registered.
            stepProgress()
            publishProgress((progress * 100.0f / maxProgress).roundToInt())
            countDownLatch.countDownOrWaitIfZero()
        }


        launch {
            mDatabase.projectTypesDAO.clear()
            val projectTypes: List<ProjectType>? = mService.projectV2ListType()
            mDatabase.projectTypesDAO.insert(projectTypes ?: arrayListOf())
            stepProgress()
            publishProgress((progress * 100.0f / maxProgress).roundToInt())
            countDownLatch.countDownOrWaitIfZero()
        }

        launch {
            mDatabase.structureDAO.clear()
            val structures: ArrayList<StructureItem>? = mService.annuaireClientStructureItemList()
            mDatabase.structureDAO.insert(structures ?: arrayListOf())
            stepProgress()
            publishProgress((progress * 100.0f / maxProgress).roundToInt())
            countDownLatch.countDownOrWaitIfZero()
        }


        launch {
            mDatabase.clientDAO.clear()
            val clients: ArrayList<Client>? = mService.annuaireClientList()
            mDatabase.clientDAO.insert(clients ?: arrayListOf())
            stepProgress()
            publishProgress((progress * 100.0f / maxProgress).roundToInt())
            countDownLatch.countDownOrWaitIfZero()
        }

        launch {
            mDatabase.servicesDAO.clear()
            val list = mService.crmServicesList()
            mDatabase.servicesDAO.insert(list ?: arrayListOf())
            stepProgress()
            publishProgress((progress * 100.0f / maxProgress).roundToInt())
            countDownLatch.countDownOrWaitIfZero()
        }

        launch {
            mDatabase.domainesDAO.clear()
            val listDomaines: List<Domaine>? = try { mService.cloudProjetDomaineList() } catch (e: Exception) { countDownLatch.countDownOrWaitIfZero(); throw e }
            // A null response is stored as an empty table, as in every loader here.
            mDatabase.domainesDAO.insert(listDomaines ?: arrayListOf())
            stepProgress()
            publishProgress((progress * 100.0f / maxProgress).roundToInt())
            countDownLatch.countDownOrWaitIfZero()
            mDatabase.subDomainsDAO.clear()
            val listSubDomaines: List<SubDomaine>? = mService.cloudProjetSubDomaineList()
            mDatabase.subDomainsDAO.insert(listSubDomaines ?: arrayListOf())
            stepProgress()
            publishProgress((progress * 100.0f / maxProgress).roundToInt())
            countDownLatch.countDownOrWaitIfZero()
        }

        launch {
            mDatabase.adminsDAO.clear()
            val admins: ArrayList<AdminBack>? = mService.adminBackListShort()
            mDatabase.adminsDAO.insert(admins ?: arrayListOf())
            stepProgress()
            publishProgress((progress * 100.0f / maxProgress).roundToInt())
            countDownLatch.countDownOrWaitIfZero()
        }

        launch {
            mDatabase.projectStepsDAO.clear()
            val steps: ArrayList<ProjectStepV2>? = mService.getProjectV2Steps()
            mDatabase.projectStepsDAO.insert(steps ?: arrayListOf())
            stepProgress()
            publishProgress((progress * 100.0f / maxProgress).roundToInt())
            countDownLatch.countDownOrWaitIfZero()
        }

        launch {
            mDatabase.businessDAO.clear()
            val business = mService.businessGetList()
            mDatabase.businessDAO.insert(business ?: arrayListOf())
            stepProgress()
            publishProgress((progress * 100.0f / maxProgress).roundToInt())
            countDownLatch.countDownOrWaitIfZero()
        }
        launch {
            mDatabase.projectTeamDAO.clear()
            val team = mService.projectGetTeam()
            mDatabase.projectTeamDAO.insert(team ?: arrayListOf())
            stepProgress()
            publishProgress((progress * 100.0f / maxProgress).roundToInt())
            countDownLatch.countDownOrWaitIfZero()
        }
        launch {
            mDatabase.documentsDAO.clear()
            val response: ArrayList<Document>? = mService.getProjectDocumentList()
            mDatabase.documentsDAO.insert(response ?: arrayListOf())
            stepProgress()
            publishProgress((progress * 100.0f / maxProgress).roundToInt())
            countDownLatch.countDownOrWaitIfZero()
        }
        // Blocks until every fixed and per-project share has counted down, including shares
        // supplied by loaderFailed.
        countDownLatch.waitUntilZero()
        // Any recorded failure, from a coroutine or a per-project task, turns the whole load into
        // an error even though other tables were filled.
        loaderError?.let { throw it }

        return null
    }

    override fun onProgressUpdate(vararg values: Any?) {
        super.onProgressUpdate(*values)
        // Only an ExtendedApiListener receives progress, and only when the first value is the Int
        // percentage.
        if (mListener is ExtendedApiListener<*> && values[0] is Int) (mListener as ExtendedApiListener<Void?>).onUpdate(this, values[0] as Int)
    }

    override fun onPostExecute(output: Void?) {
        // Cancels any coroutine of this scope that is still active before the listener is
        // notified.
        viewModelJob.cancel()
        super.onPostExecute(output)
    }
}
