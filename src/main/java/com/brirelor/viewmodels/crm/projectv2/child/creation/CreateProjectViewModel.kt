/*
 * Holds the state behind a project-creation form and sends the finished request to the CRM web
 * service. Option lists for clients, business entries, structures, services, projects, domains,
 * sub-domains, project types and admins come as LiveData from the local ProjectV2Database. Each
 * matching selection is a MutableLiveData that starts empty. The request being built is kept in a
 * single observable CreateProjectBody. createProject posts that body to ProjectApi off the main
 * thread, toggling the inherited loading flag around the call.
 */
package com.brirelor.viewmodels.crm.projectv2.child.creation

import android.app.Application
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.database.ProjectV2Database
import com.brirelor.controls.db.crm.projectv2.entities.AdminBack
import com.brirelor.controls.db.crm.projectv2.entities.Business
import com.brirelor.controls.db.crm.projectv2.entities.CRMService
import com.brirelor.controls.db.crm.projectv2.entities.Client
import com.brirelor.controls.db.crm.projectv2.entities.Domaine
import com.brirelor.controls.db.crm.projectv2.entities.LevelWithStructureItem
import com.brirelor.controls.db.crm.projectv2.entities.Project
import com.brirelor.controls.db.crm.projectv2.entities.ProjectType
import com.brirelor.controls.db.crm.projectv2.entities.SubDomaine
import com.brirelor.controls.ws.crm.projectv2.ProjectApi
import com.brirelor.controls.ws.crm.projectv2.request_body.CreateProjectBody

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateProjectViewModel(app : Application) : BaseViewModel(app) {
    /**
     * The service is built once per view model instance with the given endpoint, so every request
     * from this form goes to that address.
     */
    private val mProjectService : ProjectApi = ProjectApi(app, "https://crm.service.example/services/DigitalizrServiceV1.asmx")
    /**
     * The database is obtained lazily through getInstance, so it is opened only when a list or the
     * database itself is first read.
     */
    val mDatabase : ProjectV2Database by lazy { ProjectV2Database.getInstance(app) }

    /**
     * Starts with an empty CreateProjectBody, so its value is non-null until something sets it
     * otherwise.
     */
    val mCreateProjectBody : MutableLiveData<CreateProjectBody> by lazy<MutableLiveData<CreateProjectBody>> {
        MutableLiveData<CreateProjectBody>().apply { value = CreateProjectBody() }
    }
    /**
     * The option lists are created by the DAOs on first access and stay the same LiveData
     * instances for the life of the view model.
     */
    val mClients : LiveData<List<Client>> by lazy<LiveData<List<Client>>> { mDatabase.clientDAO.getClients() }
    /**
     * Selections start as null, meaning nothing is chosen yet.
     */
    val mSelectedClient : MutableLiveData<Client> by lazy<MutableLiveData<Client>> { MutableLiveData<Client>().apply { value = null } }
    val mBusinessList : LiveData<List<Business>> by lazy<LiveData<List<Business>>> { mDatabase.businessDAO.getBusiness() }
    val mSelectedBusiness : MutableLiveData<Business> by lazy<MutableLiveData<Business>> { MutableLiveData<Business>().apply { value = null } }
    val mLevelWithStructures : LiveData<List<LevelWithStructureItem>> by lazy<LiveData<List<LevelWithStructureItem>>> { mDatabase.levelWithStructuresDAO.getLevelWithStructures() }
    val mServices : LiveData<List<CRMService>> by lazy<LiveData<List<CRMService>>> { mDatabase.servicesDAO.getServices() }
    val mSelectedService : MutableLiveData<CRMService> by lazy<MutableLiveData<CRMService>> { MutableLiveData<CRMService>().apply { value = null } }
    val mProjects : LiveData<List<Project>> by lazy<LiveData<List<Project>>> { mDatabase.projectsDAO.liveDataGetListProjects() }
    val mProjectChoosing : MutableLiveData<Project> by lazy<MutableLiveData<Project>> { MutableLiveData<Project>().apply { value = null } }
    val mDomaines : LiveData<List<Domaine>> by lazy<LiveData<List<Domaine>>> { mDatabase.domainesDAO.getDomaines() }
    val mSelectedDomaine : MutableLiveData<Domaine> by lazy<MutableLiveData<Domaine>> { MutableLiveData<Domaine>().apply { value = null } }
    val mSubDomaines : LiveData<List<SubDomaine>> by lazy<LiveData<List<SubDomaine>>> { mDatabase.subDomainsDAO.getSubDomaines() }
    val mSelectedSubDomaine : MutableLiveData<SubDomaine> by lazy<MutableLiveData<SubDomaine>> { MutableLiveData<SubDomaine>().apply { value = null } }
    val mTypes : LiveData<List<ProjectType>> by lazy<LiveData<List<ProjectType>>> { mDatabase.projectTypesDAO.liveDataGetListProjectTypes() }
    val mSelectedType : MutableLiveData<ProjectType> by lazy<MutableLiveData<ProjectType>> { MutableLiveData<ProjectType>().apply { value = null } }
    val mManagers : LiveData<List<AdminBack>> by lazy<LiveData<List<AdminBack>>> { mDatabase.adminsDAO.getAdmins() }
    val mSelectedManager : MutableLiveData<AdminBack> by lazy<MutableLiveData<AdminBack>> { MutableLiveData<AdminBack>().apply { value = null } }
    /**
     * Reads the same admin query as mManagers but through a separate LiveData instance, so
     * managers and internal contacts can be observed and chosen independently.
     */
    val mInternalContacts : LiveData<List<AdminBack>> by lazy<LiveData<List<AdminBack>>> { mDatabase.adminsDAO.getAdmins() }
    val mSelectedContact : MutableLiveData<AdminBack> by lazy<MutableLiveData<AdminBack>> { MutableLiveData<AdminBack>().apply { value = null } }

    /**
     * Runs asynchronously, and onFinish is called only once the service call has returned.
     */
    fun createProject(onFinish : () -> Unit) {
        launch {
            // loading comes from BaseViewModel and may be null; postValue lets it be set from any
            // thread.
            loading?.postValue(true)
            // The body's current value is read when this line runs, so edits made afterwards are
            // not included in the request.
            withContext(Dispatchers.Default) { mProjectService.cloudProjectCreate(mCreateProjectBody.value) }
            loading?.postValue(false)
            // If cloudProjectCreate throws, neither this call nor the loading reset above it runs.
            onFinish()
        }
    }
}
