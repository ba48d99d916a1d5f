/*
 * Part of the server stand-in (see StubServer): the operations of the CRM SOAP service
 * (DigitalizrServiceV1.asmx, CrmServiceV1.asmx). Lists answer rows of the data file's crm_* tables
 * with the keys that the app's entities read (their @SerializedName keys); writes change those
 * tables, so that the next list shows the change. The user of a call is its annuaireid (or
 * creatorid) parameter.
 */
package com.brirelor.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.function.Predicate;

final class CrmOperations {
    private static final String[] TEAM_KEYS = {"AnnuaireName", "AnnuairePhoto", "AnnuaireFunction", "AnnuaireTel",
            "AnnuaireMobile", "AnnuaireEmail"};
    private static final String[] REQUEST_KEYS = {"RequestId", "RequestDateCreation", "RequestDemandeur", "foruser",
            "intervenant", "RequestCreationComment", "RequestDateValidation", "RequestValidationComment",
            "RequestValidator", "RequestNbDay", "RequestStatut", "RequestClotureComment", "RequestCloturator",
            "RequestDateCloture"};
    private static final String[] DISPO_KEYS = {"DispoId", "DispoDay", "DispoBeginHour", "DispoBeginMinute",
            "DispoEndHour", "DispoEndMinute", "DispoNb"};
    private static final String[] MEETING_KEYS = {"MeetingId", "DispoId", "RequestId", "MeetingDuration",
            "MeetingComment", "MeetingIsDone", "MeetingIsPresent"};

    /**
     * Request statuses as the validator's card reads them: waiting for validation, open, closed (3:
     * validation, intervenant and closure shown) and refused (4: the refusal shown). The validation
     * call's status is the validator's answer: 2 validates, 3 refuses.
     */
    private static final int WAITING = 1, OPEN = 2, CLOSED = 3, REFUSED = 4;
    private static final int ANSWER_REFUSE = 3;
    /** Status of a closed intervention action. */
    private static final int ACTION_CLOSED = 2;

    private CrmOperations() {
    }

    static void register(Map<String, StubServer.Operation> ops) {
        // Projects (ProjectApi)
        ops.put("ProjectV2List", (s, p) -> select(s.table("crm_projects"), r -> isMember(s, r, p.get("annuaireid"))));
        ops.put("ProjectActionListforProjectv2", (s, p) -> {
            JsonObject project = find(s.table("crm_projects"), "ProjetId", p.get("projetid"));
            JsonArray list = new JsonArray();
            for (JsonElement e : select(s.table("crm_project_actions"), r -> is(r, "ProjetId", p.get("projetid")))) {
                JsonObject action = e.getAsJsonObject().deepCopy();
                action.add("ProjetName", project == null ? null : project.get("ProjetName"));
                list.add(action);
            }
            return list;
        });
        ops.put("ClientWorkOrderGetList", (s, p) -> select(s.table("crm_work_orders"), r -> is(r, "ProjetId", p.get("projetid"))));
        ops.put("ProjectActionChangeStatus", (s, p) -> change(s.table("crm_project_actions"), "Actionid", p.get("actionid"),
                "ActionStatut", num(p, "statut")));
        ops.put("ProjectActionChangePriority", (s, p) -> change(s.table("crm_project_actions"), "Actionid", p.get("actionid"),
                "ActionPriority", num(p, "priority")));
        ops.put("BusinessGetList", (s, p) -> s.table("crm_business"));
        ops.put("ProjectV2ListType", (s, p) -> s.table("crm_project_types"));
        ops.put("AnnuaireClientStructureItemList", (s, p) -> s.table("crm_structure_items"));
        ops.put("AnnuaireClientList", (s, p) -> s.table("crm_clients"));
        ops.put("CRMServicesList", (s, p) -> s.table("crm_services"));
        ops.put("CloudProjetDomaineList", (s, p) -> s.table("crm_domaines"));
        ops.put("CloudProjetSubDomaineList", (s, p) -> s.table("crm_subdomaines"));
        ops.put("AdminBackListShort", (s, p) -> s.table("crm_admins"));
        ops.put("CRMGetProjectStep", (s, p) -> s.table("crm_project_steps"));
        ops.put("CRMTaskGetNextStep", (s, p) -> select(s.table("crm_next_steps"), r -> is(r, "ClientId", p.get("clientid"))));
        ops.put("CRMProjectGetTeam", CrmOperations::projectTeam);
        ops.put("ProjectDocumentList", (s, p) -> s.table("crm_documents"));
        ops.put("RapportGetList", (s, p) -> select(s.table("crm_rapports"), r -> is(r, "ProjetId", p.get("projetid"))));
        ops.put("CloudProjectCreate", CrmOperations::createProject);
        ops.put("CRMProjectCreateWorkOrderV2", CrmOperations::createWorkOrder);
        ops.put("CRMProjectCreateActionV2", CrmOperations::createAction);
        ops.put("CloudProjectUpdateDocument", CrmOperations::updateDocument);
        ops.put("CloudRapportUpdate", CrmOperations::updateRapport);

        // Company interventions (CompantInterventionApi)
        ops.put("InterventionCompanyBTList", (s, p) -> select(s.table("crm_company_bts"), r -> is(r, "AnnuaireId", p.get("annuaireid"))));
        ops.put("InterventionCompanyActionList", (s, p) -> select(s.table("crm_company_actions"), r -> is(r, "AnnuaireId", p.get("annuaireid"))));
        ops.put("InterventionCompanyActionClose", (s, p) -> {
            JsonArray closed = new JsonArray();
            JsonObject action = find(s.table("crm_company_actions"), "ActionId", p.get("actionid"));
            if (action != null && is(action, "AnnuaireId", p.get("annuaireid"))) {
                action.addProperty("ActionStatut", ACTION_CLOSED);
                action.addProperty("ActionDateClose", System.currentTimeMillis());
                closed.add(action);
            }
            return closed;
        });

        // Re-athletisation requests of the digital groups (CRMApi)
        ops.put("DigitalGroupGetList", (s, p) -> s.table("crm_digital_groups"));
        ops.put("DGReathlGetResponseListManager", (s, p) -> requests(s, r -> is(r, "RequestDemandeurId", p.get("annuaireid")), false));
        ops.put("DGReathlGetResponseListValidator", (s, p) -> requests(s, r -> is(r, "RequestValidatorId", p.get("annuaireid")), true));
        ops.put("DGReathlGetResponseListUser", (s, p) -> requests(s, r -> is(r, "foruserid", p.get("annuaireid"))
                && statusOf(r) == OPEN, false));
        ops.put("DGReathlGetResponseListIntervenant", CrmOperations::intervenantRequests);
        ops.put("DGReathlGetResponseListHistory", CrmOperations::history);
        ops.put("DGReathlGetTeamListAvailable", CrmOperations::availableTeam);
        ops.put("DGReathlIntervenantList", (s, p) -> {
            JsonArray list = new JsonArray();
            s.table("crm_reath_intervenants").forEach(i -> list.add(person(s, str(i.getAsJsonObject().get("AnnuaireId")))));
            return list;
        });
        ops.put("DGReathlGetCalendarForIntervenant", (s, p) -> {
            JsonArray list = new JsonArray();
            for (JsonElement d : select(s.table("crm_reath_dispos"), r -> is(r, "intervenantid", p.get("annuaireid")))) {
                list.add(copy(d.getAsJsonObject(), DISPO_KEYS));
            }
            return list;
        });
        ops.put("DGReathlGetDispoListUser", CrmOperations::userDispos);
        ops.put("DGReathlGetMeetingListIntervenant", CrmOperations::intervenantMeetings);
        ops.put("DGReathSaveRequest", CrmOperations::saveRequest);
        ops.put("DGReathValidateRequest", (s, p) -> updateRequest(s, p, r -> {
            boolean refused = num(p, "statut") == ANSWER_REFUSE;
            r.addProperty("RequestStatut", refused ? REFUSED : OPEN);
            if (refused) {
                r.addProperty("RequestCloturator", nameOf(s, p.get("annuaireid")));
                r.addProperty("RequestDateCloture", System.currentTimeMillis());
            }
            r.addProperty("RequestValidatorId", num(p, "annuaireid"));
            r.addProperty("RequestValidator", nameOf(s, p.get("annuaireid")));
            r.addProperty("RequestDateValidation", System.currentTimeMillis());
            r.addProperty("RequestValidationComment", p.getOrDefault("comment", ""));
        }));
        ops.put("DGReathlTakeRequest", (s, p) -> updateRequest(s, p, r -> {
            r.addProperty("intervenantid", num(p, "annuaireid"));
            r.addProperty("intervenant", nameOf(s, p.get("annuaireid")));
            r.addProperty("RequestNbDay", num(p, "nbday"));
        }));
        ops.put("DGReathlUpdateRequest", (s, p) -> updateRequest(s, p, r -> r.addProperty("RequestNbDay", num(p, "nbday"))));
        ops.put("DGReathlCloseRequest", (s, p) -> updateRequest(s, p, r -> {
            r.addProperty("RequestStatut", CLOSED);
            r.addProperty("RequestCloturator", nameOf(s, p.get("annuaireid")));
            r.addProperty("RequestDateCloture", System.currentTimeMillis());
            r.addProperty("RequestClotureComment", p.getOrDefault("comment", ""));
        }));
        ops.put("DGReathlUpdateDate", CrmOperations::updateDispo);
        ops.put("DGReathlCancelDate", (s, p) -> {
            JsonObject dispo = find(s.table("crm_reath_dispos"), "DispoId", p.get("dispoid"));
            if (dispo == null || !is(dispo, "intervenantid", p.get("annuaireid"))) {
                return result("responseid", 0);
            }
            s.table("crm_reath_dispos").remove(dispo);
            JsonArray meetings = s.table("crm_reath_meetings");
            select(meetings, m -> is(m, "DispoId", p.get("dispoid"))).forEach(meetings::remove);
            return result("responseid", num(p, "dispoid"));
        });
        ops.put("DGReathlSetMeeting", CrmOperations::setMeeting);
        ops.put("DGReathlUpdateMeeting", (s, p) -> {
            JsonObject meeting = find(s.table("crm_reath_meetings"), "MeetingId", p.get("meetingid"));
            if (meeting == null) {
                return result("responseid", 0);
            }
            meeting.addProperty("MeetingIsPresent", Boolean.parseBoolean(p.get("meetingispresent")));
            meeting.addProperty("MeetingDuration", num(p, "meetingduration"));
            meeting.addProperty("MeetingComment", p.getOrDefault("meetingcomment", ""));
            meeting.addProperty("MeetingIsDone", true);
            return result("responseid", num(p, "meetingid"));
        });

        // Digital group conversations
        ops.put("DigitalGroupGetConversationRead", (s, p) -> {
            JsonObject read = new JsonObject();
            read.addProperty("AnnuaireId", num(p, "annuaireid"));
            read.addProperty("ConversationId", num(p, "conversationid"));
            read.addProperty("ReadDate", date(p.get("date")));
            s.table("crm_conversation_reads").add(read);
            return result("responseid", num(p, "conversationid"));
        });
    }

    // ---- projects

    /** The user manages the project or is in its team. */
    private static boolean isMember(StubServer s, JsonObject project, String user) {
        return is(project, "managerid", user) || find(select(s.table("crm_project_teams"),
                t -> is(t, "ProjetId", str(project.get("ProjetId")))), "AnnuaireId", user) != null;
    }

    /** The teams of the user's projects, one row per member and project. */
    private static JsonElement projectTeam(StubServer s, Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table("crm_project_teams")) {
            JsonObject member = e.getAsJsonObject();
            JsonObject project = find(s.table("crm_projects"), "ProjetId", str(member.get("ProjetId")));
            if (project != null && isMember(s, project, p.get("annuaireid"))) {
                JsonObject person = find(s.table("crm_annuaire"), "AnnuaireId", str(member.get("AnnuaireId")));
                JsonObject row = copy(person == null ? new JsonObject() : person, TEAM_KEYS);
                row.add("ProjetId", member.get("ProjetId"));
                row.add("AnnuaireId", member.get("AnnuaireId"));
                list.add(row);
            }
        }
        return list;
    }

    private static JsonElement createProject(StubServer s, Map<String, String> p) {
        JsonArray projects = s.table("crm_projects");
        JsonObject project = find(projects, "ProjetId", p.get("projetid"));
        if (project == null) {
            project = new JsonObject();
            project.addProperty("ProjetId", nextId(projects, "ProjetId"));
            project.addProperty("ProjetStatut", 0);
            project.add("ProjetStepId", firstStep(s));
            project.addProperty("ProjetDurationTimeEstimated", 0);
            project.addProperty("ProjetDurationTimePassed", 0);
            project.addProperty("ProjetDurationPercent", 0);
            projects.add(project);
            JsonObject creator = new JsonObject();
            creator.add("ProjetId", project.get("ProjetId"));
            creator.addProperty("AnnuaireId", num(p, "annuaireid"));
            s.table("crm_project_teams").add(creator);
        }
        JsonObject client = find(s.table("crm_clients"), "ClientId", p.get("clientid"));
        project.addProperty("ProjetName", p.getOrDefault("name", ""));
        project.addProperty("ProjectComment", p.getOrDefault("comment", ""));
        project.addProperty("managerid", num(p, "responsable"));
        project.addProperty("manager", nameOf(s, p.get("responsable")));
        project.addProperty("ProjetDateBegin", date(p.get("datebegin")));
        project.addProperty("ProjetDateEnd", date(p.get("dateend")));
        project.addProperty("ProjetEstimatedEnd", date(p.get("dateendestimated")));
        project.addProperty("TypeId", num(p, "typeid"));
        project.addProperty("ProjetPriorityLevel", num(p, "priority"));
        project.addProperty("ClientId", num(p, "clientid"));
        project.addProperty("CompanyNom", client == null ? "" : str(client.get("ClientName")));
        project.addProperty("ContactId", num(p, "comptaannuaire"));
        project.addProperty("contact", nameOf(s, p.get("comptaannuaire")));
        project.addProperty("StructureItemId", num(p, "strucitemid"));
        return result("CloudProjetResult", project.get("ProjetId").getAsLong());
    }

    private static JsonElement firstStep(StubServer s) {
        JsonObject first = null;
        for (JsonElement e : s.table("crm_project_steps")) {
            JsonObject step = e.getAsJsonObject();
            if (first == null || step.get("ProjetStepOrder").getAsInt() < first.get("ProjetStepOrder").getAsInt()) {
                first = step;
            }
        }
        return first == null ? new JsonPrimitive(0) : first.get("ProjetStepId");
    }

    private static JsonElement createWorkOrder(StubServer s, Map<String, String> p) {
        JsonArray orders = s.table("crm_work_orders");
        JsonObject order = new JsonObject();
        order.addProperty("ActionId", nextId(orders, "ActionId"));
        order.addProperty("ProjetId", num(p, "projetid"));
        order.addProperty("ActionTitle", p.getOrDefault("title", ""));
        order.addProperty("ActionAction", p.getOrDefault("action", ""));
        order.addProperty("ActionScope", "");
        order.addProperty("ActionStatut", num(p, "statut"));
        order.addProperty("ActionPriority", num(p, "priority"));
        order.addProperty("Stepid", num(p, "stepid"));
        order.addProperty("ActionDate", date(p.get("datelimit")));
        order.addProperty("ActionEstimatedTime", num(p, "timeplanned"));
        order.addProperty("ActionFinalTime", 0);
        orders.add(order);
        return result("responseid", order.get("ActionId").getAsLong());
    }

    private static JsonElement createAction(StubServer s, Map<String, String> p) {
        JsonArray actions = s.table("crm_project_actions");
        long day = date(p.get("datelimit"));
        JsonObject action = new JsonObject();
        action.addProperty("Actionid", nextId(actions, "Actionid"));
        action.addProperty("ProjetId", num(p, "projetid"));
        action.addProperty("ProjectActionId", num(p, "actiontypeid"));
        action.addProperty("action", p.getOrDefault("title", ""));
        action.addProperty("ActionAction", p.getOrDefault("action", ""));
        action.addProperty("AnnuaireId", num(p, "makerid"));
        action.addProperty("ActionStatut", 0);
        action.addProperty("ActionPriority", 0);
        action.addProperty("ActionDate", day);
        action.addProperty("ActionHour", num(p, "datelimithour"));
        action.addProperty("ActionMinute", num(p, "datelimitminute"));
        action.addProperty("begindate", System.currentTimeMillis());
        action.addProperty("enddate", day);
        actions.add(action);
        return result("responseid", action.get("Actionid").getAsLong());
    }

    private static JsonElement updateDocument(StubServer s, Map<String, String> p) {
        JsonArray documents = s.table("crm_documents");
        long now = System.currentTimeMillis();
        JsonObject doc = find(documents, "DocId", p.get("docid"));
        if (doc == null) {
            doc = new JsonObject();
            doc.addProperty("DocId", nextId(documents, "DocId"));
            doc.addProperty("DocDateCreation", now);
            doc.addProperty("DocVersion", 0);
            doc.addProperty("DocCategorie", "");
            doc.addProperty("DocIsClient", false);
            doc.addProperty("DocIsFournisseur", false);
            doc.addProperty("DocIsSign", false);
            doc.addProperty("DocDateSign", 0);
            doc.addProperty("DocSignator", "");
            documents.add(doc);
        }
        doc.addProperty("ProjetId", num(p, "projetid"));
        doc.addProperty("DocTitle", p.getOrDefault("title", ""));
        doc.addProperty("DocDescription", p.getOrDefault("description", ""));
        if (!p.getOrDefault("fichier", "").isEmpty()) {
            doc.addProperty("DocFile", p.get("fichier"));
            doc.addProperty("DocFileCode", p.getOrDefault("fichiercode", ""));
        }
        doc.addProperty("DocCreatorName", nameOf(s, p.get("annuaireid")));
        doc.addProperty("DocDateUpdate", now);
        doc.addProperty("DocVersion", doc.get("DocVersion").getAsLong() + 1);
        return result("CloudProjectUpdateDocumentResult", doc.get("DocId").getAsLong());
    }

    private static JsonElement updateRapport(StubServer s, Map<String, String> p) {
        JsonArray rapports = s.table("crm_rapports");
        JsonObject rapport = find(rapports, "RapportId", p.get("rapportid"));
        if (rapport == null) {
            rapport = new JsonObject();
            rapport.addProperty("RapportId", nextId(rapports, "RapportId"));
            rapport.addProperty("RappotDateCreation", System.currentTimeMillis());
            rapports.add(rapport);
        }
        JsonObject project = find(s.table("crm_projects"), "ProjetId", p.get("projetid"));
        rapport.addProperty("ProjetId", num(p, "projetid"));
        rapport.add("ProjetName", project == null ? null : project.get("ProjetName"));
        rapport.addProperty("AnnuaireId", num(p, "creatorid"));
        rapport.addProperty("RapportCreator", nameOf(s, p.get("creatorid")));
        rapport.addProperty("RapportResponsable", project == null ? "" : str(project.get("manager")));
        rapport.addProperty("RapportTitle", p.getOrDefault("title", ""));
        rapport.addProperty("RapportStatut", num(p, "statut"));
        rapport.addProperty("rapportDateBegin", date(p.get("datebegin")));
        rapport.addProperty("rapportDateEnd", date(p.get("dateend")));
        for (int i = 1; i <= 4; i++) {
            rapport.addProperty("sectioncontent" + i, p.getOrDefault("content" + i, ""));
        }
        return result("CloudRapportUpdateResult", rapport.get("RapportId").getAsLong());
    }

    // ---- re-athletisation requests

    private static int statusOf(JsonObject request) {
        return request.get("RequestStatut").getAsInt();
    }

    private static JsonArray requests(StubServer s, Predicate<JsonObject> which, boolean withIntervenantId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : select(s.table("crm_reath_requests"), which)) {
            JsonObject row = copy(e.getAsJsonObject(), REQUEST_KEYS);
            if (withIntervenantId) {
                row.add("RequestIntervenantId", e.getAsJsonObject().get("intervenantid"));
            }
            list.add(row);
        }
        return list;
    }

    private static JsonArray meetingsOf(StubServer s, JsonObject request) {
        return select(s.table("crm_reath_meetings"), m -> is(m, "RequestId", str(request.get("RequestId"))));
    }

    private static int absences(StubServer s, JsonObject request) {
        return select(meetingsOf(s, request), m -> m.get("MeetingIsDone").getAsBoolean()
                && !m.get("MeetingIsPresent").getAsBoolean()).size();
    }

    /** The open requests, for an intervenant: taken by them, by another, or by nobody yet (0). */
    private static JsonElement intervenantRequests(StubServer s, Map<String, String> p) {
        JsonArray list = new JsonArray();
        if (find(s.table("crm_reath_intervenants"), "AnnuaireId", p.get("annuaireid")) == null) {
            return list;
        }
        for (JsonElement e : select(s.table("crm_reath_requests"), r -> statusOf(r) == OPEN)) {
            JsonObject request = e.getAsJsonObject();
            JsonObject row = copy(request, "RequestId", "RequestDateCreation", "intervenant", "intervenantid", "RequestNbDay");
            row.add("AnnuaireName", request.get("foruser"));
            row.addProperty("nb", meetingsOf(s, request).size());
            row.addProperty("nbascence", String.valueOf(absences(s, request)));
            list.add(row);
        }
        return list;
    }

    /** The ended requests (refused or closed) that went through this validator. */
    private static JsonElement history(StubServer s, Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (JsonElement e : select(s.table("crm_reath_requests"), r -> is(r, "RequestValidatorId", p.get("annuaireid"))
                && statusOf(r) >= CLOSED)) {
            JsonObject request = e.getAsJsonObject();
            JsonObject row = copy(request, "RequestId", "RequestDateCreation", "RequestDateCloture");
            row.add("RequestForId", request.get("foruserid"));
            row.addProperty("nb", meetingsOf(s, request).size());
            row.addProperty("nbasbcence", absences(s, request));
            list.add(row);
        }
        return list;
    }

    /** The manager's team members who have no waiting or open request. */
    private static JsonElement availableTeam(StubServer s, Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (JsonElement e : select(s.table("crm_reath_teams"), t -> is(t, "ManagerId", p.get("annuaireid")))) {
            String member = str(e.getAsJsonObject().get("AnnuaireId"));
            if (select(s.table("crm_reath_requests"), r -> is(r, "foruserid", member)
                    && (statusOf(r) == WAITING || statusOf(r) == OPEN)).size() == 0) {
                list.add(person(s, member));
            }
        }
        return list;
    }

    /**
     * The intervenants' slots for a user: ResaId is the id of the user's own meeting in the slot,
     * 0 for a slot with room left; slots full with other users' meetings are left out.
     */
    private static JsonElement userDispos(StubServer s, Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table("crm_reath_dispos")) {
            JsonObject dispo = e.getAsJsonObject();
            JsonArray meetings = select(s.table("crm_reath_meetings"), m -> is(m, "DispoId", str(dispo.get("DispoId"))));
            JsonObject mine = null;
            for (JsonElement m : meetings) {
                JsonObject request = find(s.table("crm_reath_requests"), "RequestId", str(m.getAsJsonObject().get("RequestId")));
                if (request != null && is(request, "foruserid", p.get("annuaireid"))) {
                    mine = m.getAsJsonObject();
                }
            }
            if (mine == null && meetings.size() >= dispo.get("DispoNb").getAsInt()) {
                continue;
            }
            JsonObject row = copy(dispo, DISPO_KEYS);
            row.add("intervenantid", dispo.get("intervenantid"));
            row.addProperty("ResaId", mine == null ? 0 : mine.get("MeetingId").getAsInt());
            list.add(row);
        }
        return list;
    }

    /** The meetings in the intervenant's slots, with the slot and the request they belong to. */
    private static JsonElement intervenantMeetings(StubServer s, Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table("crm_reath_meetings")) {
            JsonObject meeting = e.getAsJsonObject();
            JsonObject dispo = find(s.table("crm_reath_dispos"), "DispoId", str(meeting.get("DispoId")));
            JsonObject request = find(s.table("crm_reath_requests"), "RequestId", str(meeting.get("RequestId")));
            if (dispo == null || request == null || !is(dispo, "intervenantid", p.get("annuaireid"))) {
                continue;
            }
            JsonObject row = copy(meeting, MEETING_KEYS);
            for (String key : new String[] {"DispoDay", "DispoBeginHour", "DispoBeginMinute", "DispoEndHour", "DispoEndMinute"}) {
                row.add(key, dispo.get(key));
            }
            row.add("member", request.get("foruser"));
            row.add("RequestDemandeur", request.get("RequestDemandeur"));
            row.add("RequestDateCreation", request.get("RequestDateCreation"));
            list.add(row);
        }
        return list;
    }

    /** A new request of the manager for a member of their team, waiting for the group's validator. */
    private static JsonElement saveRequest(StubServer s, Map<String, String> p) {
        JsonObject member = find(s.table("crm_annuaire"), "AnnuaireId", p.get("teamid"));
        if (member == null) {
            return result("DGReathSaveRequestResult", 0);
        }
        JsonObject group = find(s.table("crm_digital_groups"), "DigitalGroupId", p.get("groupid"));
        JsonArray requests = s.table("crm_reath_requests");
        JsonObject r = new JsonObject();
        r.addProperty("RequestId", nextId(requests, "RequestId"));
        r.addProperty("DigitalGroupId", num(p, "groupid"));
        r.addProperty("RequestDateCreation", System.currentTimeMillis());
        r.addProperty("RequestDemandeurId", num(p, "annuaireid"));
        r.addProperty("RequestDemandeur", nameOf(s, p.get("annuaireid")));
        r.add("foruserid", member.get("AnnuaireId"));
        r.add("foruser", member.get("AnnuaireName"));
        r.addProperty("intervenantid", 0);
        r.addProperty("intervenant", "");
        r.addProperty("RequestCreationComment", p.getOrDefault("comment", ""));
        r.addProperty("RequestDateValidation", 0);
        r.addProperty("RequestValidationComment", "");
        r.addProperty("RequestValidatorId", group == null ? 0 : group.get("ValidatorId").getAsLong());
        r.addProperty("RequestValidator", "");
        r.addProperty("RequestNbDay", 0);
        r.addProperty("RequestStatut", WAITING);
        r.addProperty("RequestClotureComment", "");
        r.addProperty("RequestCloturator", "");
        r.addProperty("RequestDateCloture", 0);
        requests.add(r);
        return result("DGReathSaveRequestResult", r.get("RequestId").getAsLong());
    }

    private interface RequestChange {
        void apply(JsonObject request);
    }

    private static JsonElement updateRequest(StubServer s, Map<String, String> p, RequestChange change) {
        JsonObject request = find(s.table("crm_reath_requests"), "RequestId", p.get("requestid"));
        if (request == null) {
            return result("responseid", 0);
        }
        change.apply(request);
        return result("responseid", request.get("RequestId").getAsLong());
    }

    /** Changes the intervenant's slot, or adds one when the id is 0 or unknown. */
    private static JsonElement updateDispo(StubServer s, Map<String, String> p) {
        JsonArray dispos = s.table("crm_reath_dispos");
        JsonObject dispo = find(dispos, "DispoId", p.get("dispoid"));
        if (dispo != null && !is(dispo, "intervenantid", p.get("annuaireid"))) {
            return result("responseid", 0);
        }
        if (dispo == null) {
            dispo = new JsonObject();
            dispo.addProperty("DispoId", nextId(dispos, "DispoId"));
            dispo.addProperty("intervenantid", num(p, "annuaireid"));
            dispos.add(dispo);
        }
        dispo.addProperty("DispoDay", date(p.get("dispoday")));
        for (String key : DISPO_KEYS) {
            if (!key.equals("DispoId") && !key.equals("DispoDay")) {
                dispo.addProperty(key, num(p, key));
            }
        }
        return result("responseid", dispo.get("DispoId").getAsLong());
    }

    /** Books the slot for the user's request: "true", or "false" when the slot is full or unknown. */
    private static JsonElement setMeeting(StubServer s, Map<String, String> p) {
        JsonObject dispo = find(s.table("crm_reath_dispos"), "DispoId", p.get("dispoid"));
        JsonObject request = find(s.table("crm_reath_requests"), "RequestId", p.get("requestid"));
        JsonArray meetings = s.table("crm_reath_meetings");
        boolean booked = dispo != null && request != null && is(request, "foruserid", p.get("annuaireid"))
                && select(meetings, m -> is(m, "DispoId", p.get("dispoid"))).size() < dispo.get("DispoNb").getAsInt();
        if (booked) {
            JsonObject meeting = new JsonObject();
            meeting.addProperty("MeetingId", nextId(meetings, "MeetingId"));
            meeting.add("DispoId", dispo.get("DispoId"));
            meeting.add("RequestId", request.get("RequestId"));
            meeting.addProperty("MeetingDuration", 0);
            meeting.addProperty("MeetingComment", "");
            meeting.addProperty("MeetingIsDone", false);
            meeting.addProperty("MeetingIsPresent", false);
            meetings.add(meeting);
        }
        return result("DGReathlSetMeetingResult", String.valueOf(booked));
    }

    // ---- helpers

    private static JsonObject person(StubServer s, String id) {
        JsonObject person = find(s.table("crm_annuaire"), "AnnuaireId", id);
        JsonObject row = new JsonObject();
        row.addProperty("AnnuaireId", parse(id));
        row.addProperty("AnnuaireName", person == null ? "" : str(person.get("AnnuaireName")));
        return row;
    }

    private static String nameOf(StubServer s, String id) {
        JsonObject person = find(s.table("crm_annuaire"), "AnnuaireId", id);
        return person == null ? "" : str(person.get("AnnuaireName"));
    }

    /** Sets key of the row whose idKey is id; answers [{"responseid": id}], 0 when there is none. */
    private static JsonElement change(JsonArray table, String idKey, String id, String key, long value) {
        JsonObject row = find(table, idKey, id);
        if (row == null) {
            return result("responseid", 0);
        }
        row.addProperty(key, value);
        return result("responseid", row.get(idKey).getAsLong());
    }

    private static JsonArray result(String key, Object value) {
        JsonObject row = new JsonObject();
        if (value instanceof Number) {
            row.addProperty(key, (Number) value);
        } else {
            row.addProperty(key, String.valueOf(value));
        }
        JsonArray reply = new JsonArray();
        reply.add(row);
        return reply;
    }

    private static JsonArray select(JsonArray table, Predicate<JsonObject> test) {
        JsonArray list = new JsonArray();
        for (JsonElement e : table) {
            if (test.test(e.getAsJsonObject())) {
                list.add(e);
            }
        }
        return list;
    }

    private static JsonObject find(JsonArray table, String key, String value) {
        for (JsonElement e : table) {
            if (is(e.getAsJsonObject(), key, value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The row's key holds this value (numbers compare by value, so "7" matches 7). */
    private static boolean is(JsonObject row, String key, String value) {
        JsonElement e = row.get(key);
        return e != null && !e.isJsonNull() && value != null && !value.trim().isEmpty()
                && (e.getAsJsonPrimitive().isNumber() ? e.getAsLong() == parse(value) : e.getAsString().equals(value));
    }

    private static JsonObject copy(JsonObject row, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            if (row.has(key)) {
                out.add(key, row.get(key));
            }
        }
        return out;
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long nextId(JsonArray table, String key) {
        long max = 0;
        for (JsonElement e : table) {
            max = Math.max(max, e.getAsJsonObject().get(key).getAsLong());
        }
        return max + 1;
    }

    private static long num(Map<String, String> p, String key) {
        return parse(p.get(key.toLowerCase()));
    }

    private static long parse(String value) {
        try {
            return value == null ? 0 : Math.round(Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A date the app sends: its local wall time as yyyy-MM-dd'T'HH:mm:ss followed by its zone's
     * offset (ProjectApi). The stand-in runs beside the app, so it reads the wall time in its own
     * zone and leaves the suffix aside. Epoch ms are taken too.
     */
    private static long date(String value) {
        if (value == null || value.trim().isEmpty()) {
            return 0;
        }
        if (value.trim().matches("-?\\d+")) {
            return Long.parseLong(value.trim());
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(value.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
