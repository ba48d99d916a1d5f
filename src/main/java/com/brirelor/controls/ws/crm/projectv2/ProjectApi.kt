/*
 * Wraps named CRM server operations for projects, actions, work orders, documents and reports
 * behind typed Kotlin calls. Each method builds a new string map with appcode from SessionManager
 * and crmcode from Configs, adds its own keys, and passes the map to the inherited callApi with a
 * Gson TypeToken for the expected list, or to callJson when only success matters. List reads
 * return that list or null. The status, priority and work-order calls return false when callJson
 * throws. Create and update calls return the first CRMResponse's intValue as a Long, or 0. Dates
 * go out as local wall time from SimpleDateFormat with a zoneOffset suffix.
 */
package com.brirelor.controls.ws.crm.projectv2

import android.content.Context

import com.brirelor.api.response.CRMResponse
import com.brirelor.controls.CRMApi
import com.brirelor.controls.SessionManager
import com.brirelor.controls.db.crm.projectv2.entities.AdminBack
import com.brirelor.controls.db.crm.projectv2.entities.Business
import com.brirelor.controls.db.crm.projectv2.entities.CRMService
import com.brirelor.controls.db.crm.projectv2.entities.Client
import com.brirelor.controls.db.crm.projectv2.entities.ClientWorkOrder
import com.brirelor.controls.db.crm.projectv2.entities.Document
import com.brirelor.controls.db.crm.projectv2.entities.Domaine
import com.brirelor.controls.db.crm.projectv2.entities.NextStep
import com.brirelor.controls.db.crm.projectv2.entities.Project
import com.brirelor.controls.db.crm.projectv2.entities.ProjectAction
import com.brirelor.controls.db.crm.projectv2.entities.ProjectStepV2
import com.brirelor.controls.db.crm.projectv2.entities.ProjectTeam
import com.brirelor.controls.db.crm.projectv2.entities.ProjectType
import com.brirelor.controls.db.crm.projectv2.entities.Rapport
import com.brirelor.controls.db.crm.projectv2.entities.StructureItem
import com.brirelor.controls.db.crm.projectv2.entities.SubDomaine
import com.brirelor.controls.ws.crm.projectv2.request_body.CreateProjectBody
import com.brirelor.controls.ws.crm.projectv2.request_body.CreateWorkOrderBody
import com.brirelor.utils.Configs
import com.brirelor.utils.SharedPreferenceHelper
import com.brirelor.viewmodels.crm.projectv2.child.creation.CreateActionViewModel
import com.brirelor.viewmodels.crm.projectv2.child.creation.CreateRapportViewModel
import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Holds no state beyond the context and domain given to CRMApi, so an instance can be reused for
 * any sequence of these calls without setup.
 */
class ProjectApi(context: Context, domain: String) : CRMApi(context, domain) {
    /**
     * When userId is omitted, the default reads crmUserId from SharedPreferenceHelper at each
     * call, not once per instance. The same holds for every method below with that default.
     */
    fun projectV2List(userId: String = SharedPreferenceHelper.getInstance(mContext).crmUserId): ArrayList<Project>? {
        val params: MutableMap<String, String> = HashMap()
        params["appcode"] = SessionManager(mContext).appCode
        params["crmcode"] = Configs.getCRMCode()
        params["annuaireId"] = userId
        // Because of erasure, the cast checks only that the result is an ArrayList or null; it
        // does not check the element class. The TypeToken carries the element type.
        return callApi("ProjectV2List", params, object : TypeToken<ArrayList<Project>>() {}) as ArrayList<Project>?
    }

    /**
     * Takes the project id as a string and sends it unchanged under projetid; nothing here
     * validates or parses it.
     */
    fun projectActionListforProjectv2(projectId: String): ArrayList<ProjectAction>? {
        val params: MutableMap<String, String> = HashMap()
        params["appcode"] = SessionManager(mContext).appCode
        params["crmcode"] = Configs.getCRMCode()
        params["projetid"] = projectId
        return callApi("ProjectActionListforProjectv2", params, object : TypeToken<ArrayList<ProjectAction>>() {}) as ArrayList<ProjectAction>?
    }

    fun clientWorkOrderGetList(projectId: String): ArrayList<ClientWorkOrder>? {
        val params: MutableMap<String, String> = HashMap()
        params["appcode"] = SessionManager(mContext).appCode
        params["crmcode"] = Configs.getCRMCode()
        params["projetid"] = projectId
        // Kotlin nullability marks on the TypeToken arguments do not change the Java type it
        // captures, so this token describes the same type as ArrayList<ClientWorkOrder>.
        return callApi("ClientWorkOrderGetList", params, object : TypeToken<ArrayList<ClientWorkOrder?>?>() {}) as ArrayList<ClientWorkOrder>?
    }

    /**
     * Reports success as a Boolean instead of the server's reply: true means only that callJson
     * returned without throwing.
     */
    fun projectActionChangeStatus(actionId: String, status: String): Boolean {
        val params: MutableMap<String, String> = HashMap()
        params["appcode"] = SessionManager(mContext).appCode
        params["crmcode"] = Configs.getCRMCode()
        params["actionid"] = actionId
        params["statut"] = status

        return try {
            // The value returned by callJson is discarded, so a reply that arrives but signals an
            // error still yields true.
            callJson("ProjectActionChangeStatus", params)
            true
        } catch (e: Exception) {
            // Any exception, including a network or parse failure, is printed and turned into
            // false, so the caller cannot tell one cause from another.
            e.printStackTrace()
            false
        }
    }

    /**
     * Follows the same pattern as projectActionChangeStatus. Only the operation name and the
     * priority key differ, and the priority string goes out unchanged.
     */
    fun projectActionChangePriority(actionId: String, priority: String): Boolean {
        val params: MutableMap<String, String> = HashMap()
        params["appcode"] = SessionManager(mContext).appCode
        params["crmcode"] = Configs.getCRMCode()
        params["actionid"] = actionId
        params["priority"] = priority

        return try {
            callJson("ProjectActionChangePriority", params)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Sends the user id under annuaireid to filter businesses per user. A blank stored crmUserId
     * would still be sent as is.
     */
    fun businessGetList(userId: String = SharedPreferenceHelper.getInstance(mContext).crmUserId): ArrayList<Business>? {
        val params: MutableMap<String, String> = HashMap()
        params["appcode"] = SessionManager(mContext).appCode
        params["crmcode"] = Configs.getCRMCode()
        params["annuaireid"] = userId
        return callApi("BusinessGetList", params, object : TypeToken<ArrayList<Business?>?>() {}) as ArrayList<Business>?
    }

    /**
     * Needs no user or project id; the request carries only the two common keys.
     */
    fun projectV2ListType(): ArrayList<ProjectType>? {
        val params: MutableMap<String, String> = HashMap()
        params["appcode"] = SessionManager(mContext).appCode
        params["crmcode"] = Configs.getCRMCode()
        return callApi("ProjectV2ListType", params, object : TypeToken<ArrayList<ProjectType>>() {}) as ArrayList<ProjectType>?
    }

    /**
     * Sends only the common keys, so the structure items are not filtered by user or project in
     * this request.
     */
    fun annuaireClientStructureItemList(): ArrayList<StructureItem>? {
        val params: MutableMap<String, String> = HashMap()
        params["appcode"] = SessionManager(mContext).appCode
        params["crmcode"] = Configs.getCRMCode()
        return callApi(
            "AnnuaireClientStructureItemList",
            params,
            object : TypeToken<ArrayList<StructureItem>>() {}
        ) as ArrayList<StructureItem>?
    }

    fun annuaireClientList(): ArrayList<Client>? {
        val params: MutableMap<String, String> = HashMap()
        params["appcode"] = SessionManager(mContext).appCode
        params["crmcode"] = Configs.getCRMCode()
        return callApi("AnnuaireClientList", params, object : TypeToken<ArrayList<Client>>() {}) as ArrayList<Client>?
    }

    /**
     * Takes the same userId default as the other per-user lists; a caller can pass another user's
     * id to list that user's services.
     */
    fun crmServicesList(userId: String = SharedPreferenceHelper.getInstance(mContext).crmUserId): ArrayList<CRMService>? {
        val params: MutableMap<String, String> = HashMap()
        params["appcode"] = SessionManager(mContext).appCode
        params["crmcode"] = Configs.getCRMCode()
        params["annuaireid"] = userId
        return callApi(
            "CRMServicesList",
            params,
            object : TypeToken<ArrayList<CRMService>>() {}
        ) as ArrayList<CRMService>?
    }

    fun cloudProjetDomaineList(): ArrayList<Domaine>? {
        val params: MutableMap<String, String> = HashMap()
        params["appcode"] = SessionManager(mContext).appCode
        params["crmcode"] = Configs.getCRMCode()
        return callApi("CloudProjetDomaineList", params, object : TypeToken<ArrayList<Domaine>>() {}) as ArrayList<Domaine>?
    }

    /**
     * Requests subdomains without a domain key, so any grouping under Domaine entries is left to
     * the caller.
     */
    fun cloudProjetSubDomaineList(): ArrayList<SubDomaine>? {
        val params: MutableMap<String, String> = HashMap()
        params["appcode"] = SessionManager(mContext).appCode
        params["crmcode"] = Configs.getCRMCode()
        return callApi(
            "CloudProjetSubDomaineList",
            params,
            object : TypeToken<ArrayList<SubDomaine>>() {}
        ) as ArrayList<SubDomaine>?
    }

    fun adminBackListShort(): ArrayList<AdminBack>? {
        val params: MutableMap<String, String> = HashMap()
        params["appcode"] = SessionManager(mContext).appCode
        params["crmcode"] = Configs.getCRMCode()
        return callApi("AdminBackListShort", params, object : TypeToken<ArrayList<AdminBack>>() {}) as ArrayList<AdminBack>?
    }

    /**
     * The server operation is named CRMGetProjectStep, not a ProjectV2 name, even though the
     * result is typed as ProjectStepV2.
     */
    fun getProjectV2Steps(): ArrayList<ProjectStepV2>? {
        val params: MutableMap<String, String> = HashMap()
        params["appcode"] = SessionManager(mContext).appCode
        params["crmcode"] = Configs.getCRMCode()
        return callApi("CRMGetProjectStep", params, object : TypeToken<ArrayList<ProjectStepV2?>?>() {}) as ArrayList<ProjectStepV2>?
    }

    fun createWorkOrderV2(
        cwo: CreateWorkOrderBody?,
        userId: String = SharedPreferenceHelper.getInstance(mContext).crmUserId
    ): Boolean {
        // The formatter uses the device's default time zone, and every date below gets that
        // zone's offset at that date as its suffix. A null date falls back to 0, the
        // epoch, so it is sent as the epoch's local wall time, for example
        // "1970-01-01T01:00:00+01:00" on a device set to UTC+1.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // Every value below is a string. A null body or field becomes an empty string, or "0" for
        // timeplanned, so the request is always sent, even for a null cwo.
        val params: MutableMap<String, String> = HashMap()
        params["appcode"] = SessionManager(mContext).appCode
        params["crmcode"] = Configs.getCRMCode()
        params["annuaireid"] = userId
        params["title"] = cwo?.title ?: ""
        params["projetid"] = cwo?.projectId?.toString() ?: ""
        params["applicantId"] = cwo?.applicantId?.toString() ?: ""
        params["makerId"] = cwo?.makerId?.toString() ?: ""
        params["statut"] = cwo?.status?.toString() ?: ""
        // Start date is the begin day combined with the hour and minute of the begin time
        var calen = Calendar.getInstance()
        calen.timeInMillis = cwo?.dateBegin ?: 0
        var calen2 = Calendar.getInstance()
        calen2.timeInMillis = cwo?.hourBegin ?: 0
        // Only hour and minute are copied, so seconds and milliseconds stay those of dateBegin.
        // For example, a begin day at local midnight with a begin time of 14:30 yields that day at
        // 14:30:00 local.
        calen.set(Calendar.HOUR_OF_DAY, calen2[Calendar.HOUR_OF_DAY])
        calen.set(Calendar.MINUTE, calen2[Calendar.MINUTE])
        params["datebegin"] = sdf.format(calen.timeInMillis)+zoneOffset(calen.timeInMillis)
        params["stepid"] = cwo?.stepId?.toString() ?: ""
        // dateLimit is formatted as given, with no hour merge. The limit time of day goes out
        // separately in the two keys below.
        params["datelimit"] = sdf.format(cwo?.dateLimit ?: 0)+zoneOffset(cwo?.dateLimit ?: 0)
        calen = Calendar.getInstance()
        calen.timeInMillis = cwo?.hourLimit ?: 0
        // HOUR_OF_DAY is read in the device's zone, so it runs from 0 to 23 and has no leading
        // zero. A null hourLimit gives the epoch's local hour, for example 1 on a UTC+1 device.
        params["datelimithour"] = "" + calen[Calendar.HOUR_OF_DAY]
        calen = Calendar.getInstance()
        calen.timeInMillis = cwo?.hourLimit ?: 0
        // A second calendar is built from the same hourLimit just to read its minute. The value is
        // that of the first calendar, sent unpadded from 0 to 59.
        params["datelimitminute"] = "" + calen[Calendar.MINUTE]
        params["action"] = cwo?.action ?: ""
        // Each run of characters other than ASCII letters, digits and dots is removed. For
        // example, "my report (v2).pdf" becomes "myreportv2.pdf". A name made only of such
        // characters becomes an empty string.
        params["filename"] = cwo?.fileName?.replace("[^a-zA-Z0-9.]+".toRegex(), "") ?: ""
        params["file64"] = cwo?.file64 ?: ""
        params["timeplanned"] = cwo?.timePlanned?.toString() ?: "0"
        params["priority"] = cwo?.priority?.toString() ?: ""
        // As in the status methods, true means only that callJson did not throw.
        return try {
            callJson("CRMProjectCreateWorkOrderV2", params)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Returns the first CRMResponse's intValue widened to Long, or 0 when there is no response, so
     * a caller cannot tell 0 from the server apart from a failed or empty reply.
     */
    fun cloudProjectCreate(
        project: CreateProjectBody?,
        userId: String = SharedPreferenceHelper.getInstance(mContext).crmUserId
    ): Long {
        // A new formatter is created on each call, so no SimpleDateFormat instance is shared
        // between calls or threads.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val params: MutableMap<String, String> = HashMap()
        params["appcode"] = SessionManager(mContext).appCode
        params["crmcode"] = Configs.getCRMCode()
        params["annuaireid"] = userId
        // Missing numeric fields default to "0" here, while missing text and typeid default to an
        // empty string.
        params["projetid"] = project?.projectId?.toString() ?: "0"
        params["name"] = project?.title ?: ""
        params["comment"] = project?.comment ?: ""
        params["responsable"] = project?.responsable?.toString() ?: "0"
        params["datebegin"] = sdf.format(project?.dateBegin ?: 0) + zoneOffset(project?.dateBegin ?: 0)
        params["dateend"] = sdf.format(project?.dateEnd ?: 0) + zoneOffset(project?.dateEnd ?: 0)
        params["typeid"] = project?.typeId?.toString() ?: ""
        params["dateendestimated"] = sdf.format(project?.dateEstimateEnd ?: 0) + zoneOffset(project?.dateEstimateEnd ?: 0)
        params["datelivraison"] = sdf.format(project?.dateLivraison ?: 0)+zoneOffset(project?.dateLivraison ?: 0)
        // isLivraison is sent through toString, so a Boolean field would go out as "true" or
        // "false". The "0" default applies only when it is null.
        params["islivraison"] = project?.isLivraison?.toString() ?: "0"
        params["priority"] = project?.priority?.toString() ?: "0"
        params["comptaannuaire"] = project?.contact?.toString() ?: "0"
        params["ClientID"] = project?.clientId?.toString() ?: "0"
        // choiceSelection picks at most one of the four link keys below: 0 business, 1 structure
        // item, 2 service, 3 other project. Any other value, or a null project, adds none. A true
        // comparison proves project is non-null, which is why the lines below call project.
        // without ?.
        if (project?.choiceSelection == 0)
            params["affaireid"] = project.business?.toString() ?: "0"
        if (project?.choiceSelection == 1)
            params["strucitemid"] = project.structItemId?.toString() ?: "0"
        if (project?.choiceSelection == 2)
            params["serviceid"] = project.service?.toString() ?: "0"
        if (project?.choiceSelection == 3)
            params["otherprojetid"] = project.otherProjectId?.toString() ?: "0"
        val result =
            callApi("CloudProjectCreate", params, object : TypeToken<ArrayList<CRMResponse>>() {}) as ArrayList<CRMResponse>?
        return result?.let {
            // For example, a reply holding one CRMResponse with intValue 57 returns 57L. An empty
            // list returns 0, and a null result falls through to the outer 0.
            if (result.isNotEmpty()) result[0].intValue.toLong() else 0
        } ?: 0
    }

    /**
     * Unlike the other lookups, this one is keyed by a client id rather than a project or user id.
     */
    fun taskGetNextStep(clientId: String): ArrayList<NextStep>? {
        val params: MutableMap<String, String> = HashMap()
        params["appcode"] = SessionManager(mContext).appCode
        params["crmcode"] = Configs.getCRMCode()
        params["clientid"] = clientId
        return callApi("CRMTaskGetNextStep", params, object : TypeToken<ArrayList<NextStep?>?>() {}) as ArrayList<NextStep>?
    }

    /**
     * The team list is requested per user through annuaireid, using the same stored default as the
     * other per-user calls.
     */
    fun projectGetTeam(userId: String = SharedPreferenceHelper.getInstance(mContext).crmUserId): ArrayList<ProjectTeam>? {
        val params: MutableMap<String, String> = HashMap()
        params["appcode"] = SessionManager(mContext).appCode
        params["crmcode"] = Configs.getCRMCode()
        params["annuaireid"] = userId
        return callApi("CRMProjectGetTeam", params, object : TypeToken<ArrayList<ProjectTeam?>?>() {}) as ArrayList<ProjectTeam>?
    }

    /**
     * Takes no project id, so the request carries only the common keys and the list is not
     * filtered by project.
     */
    fun getProjectDocumentList(): ArrayList<Document>? {
        val params: MutableMap<String, String> = HashMap()
        params["appcode"] = SessionManager(mContext).appCode
        params["crmcode"] = Configs.getCRMCode()
        return callApi("ProjectDocumentList", params, object : TypeToken<ArrayList<Document?>?>() {}) as ArrayList<Document>?
    }

    /**
     * One call serves both create and update; the document's id goes under docId and defaults to
     * "0" when absent.
     */
    fun cloudProjectUpdateDocument(
        document: Document?,
        userId: String = SharedPreferenceHelper.getInstance(mContext).crmUserId
    ): Long {
        val params: MutableMap<String, String> = HashMap()
        params["appcode"] = SessionManager(mContext).appCode
        params["crmcode"] = Configs.getCRMCode()
        params["annuaireid"] = userId
        params["projetid"] = document?.projectId?.toString() ?: "0"
        params["fichier"] = document?.file?.toString() ?: ""
        params["fichiercode"] = document?.fileCode?.toString() ?: ""
        // notify defaults to the string "false" rather than "0", so this key expects a boolean
        // text form.
        params["notify"] = document?.isNotify?.toString() ?: "false"
        params["docId"] = document?.id?.toString() ?: "0"
        params["title"] = document?.title?.toString() ?: ""
        params["description"] = document?.description?.toString() ?: ""
        val result = callApi(
            "CloudProjectUpdateDocument",
            params,
            object : TypeToken<ArrayList<CRMResponse>>() {}) as ArrayList<CRMResponse>?
        return result?.let {
            // The same extraction as in cloudProjectCreate: the first response's intValue, or 0
            // for a null or empty reply.
            if (result.isNotEmpty()) result[0].intValue.toLong() else 0
        } ?: 0
    }

    fun rapportGetList(projectId: String): ArrayList<Rapport>? {
        val params: MutableMap<String, String> = HashMap()
        params["appcode"] = SessionManager(mContext).appCode
        params["crmcode"] = Configs.getCRMCode()
        params["projetid"] = projectId
        return callApi("RapportGetList", params, object : TypeToken<ArrayList<Rapport>?>() {}) as ArrayList<Rapport>?
    }

    /**
     * The creator is the userId, and rapportid is fixed at "0" whatever the body holds.
     */
    fun cloudRapportUpdate(rapport: CreateRapportViewModel.CreateRapportBody?, userId: String = SharedPreferenceHelper.getInstance(mContext).crmUserId): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val params: MutableMap<String, String> = HashMap()
        params["appcode"] = SessionManager(mContext).appCode
        params["crmcode"] = Configs.getCRMCode()

        params["creatorid"] = userId
        params["title"] = rapport?.title ?: ""
        params["rapportid"] = "0"
        params["projetid"] = rapport?.projectId?.toString() ?: "0"
        // The dates are wrapped in Date, while the other methods pass the Long directly.
        // DateFormat.format accepts both a Date and a Number, so the output is the same.
        params["datebegin"] = sdf.format(Date(rapport?.mDateBegin ?: 0)) + zoneOffset(rapport?.mDateBegin ?: 0)
        params["dateend"] = sdf.format(Date(rapport?.mDateEnd ?: 0)) + zoneOffset(rapport?.mDateEnd ?: 0)
        params["etat"] = rapport?.status?.toString() ?: "0"
        params["tendance"] = rapport?.tendance?.toString() ?: "0"
        params["statut"] = rapport?.rapportStatus?.toString() ?: "0"
        // The four free-text sections map to numbered keys in a fixed order: next steps,
        // achievements, risks, then decisions. Reordering them changes what the server stores in
        // each slot.
        params["content1"] = rapport?.nextStepProject ?: ""
        params["content2"] = rapport?.weekAchievmentsProject ?: ""
        params["content3"] = rapport?.risksProject ?: ""
        params["content4"] = rapport?.decisionProject ?: ""
        val result =
            callApi("CloudRapportUpdate", params, object : TypeToken<ArrayList<CRMResponse>?>() {}) as ArrayList<CRMResponse>?
        return result?.let {
            // Returns the first response's intValue, or 0 when the reply is null or empty, the
            // same as the other create calls.
            if (result.isNotEmpty()) result[0].intValue.toLong() else 0
        } ?: 0
    }

    /**
     * No annuaireid is sent here, so the user is identified only through applicantId and makerId
     * from the body.
     */
    fun projectCreateActionV2(cwo: CreateActionViewModel.CreateActionBody?): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val params: MutableMap<String, String> = HashMap()
        params["appcode"] = SessionManager(mContext).appCode
        params["crmcode"] = Configs.getCRMCode()
        params["title"] = cwo?.title?.toString() ?: ""
        params["projetid"] = cwo?.projectId?.toString() ?: "0"
        params["actiontypeid"] = cwo?.actionTypeId?.toString() ?: "0"
        params["applicantId"] = cwo?.applicantId?.toString() ?: "0"
        params["makerId"] = cwo?.makerId?.toString() ?: "0"
        // Unlike createWorkOrderV2, the limit hour and minute are taken as given from the body
        // rather than derived from a timestamp. They default to "0" when absent.
        params["datelimit"] = sdf.format(Date(cwo?.dateLimit ?: 0)) + zoneOffset(cwo?.dateLimit ?: 0)
        params["datelimithour"] = cwo?.dateLimitHour?.toString() ?: "0"
        params["datelimitminute"] = cwo?.dateLimitMinute?.toString() ?: "0"
        params["action"] = cwo?.action ?: ""

        val result =
            callApi("CRMProjectCreateActionV2", params, object : TypeToken<ArrayList<CRMResponse>?>() {}) as ArrayList<CRMResponse>?
        return result?.let {
            // Like the other create calls, 0 stands both for a zero intValue and for an empty or
            // null reply.
            if (result.isNotEmpty()) result[0].intValue.toLong() else 0
        } ?: 0
    }
}
