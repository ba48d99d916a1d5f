/*
 * Part of the server stand-in (see StubServer): the CRM SOAP service's operations of the parts
 * around the modules (ouvrage checks, client project messages, ouvrage signatures, workshop
 * lists). Lists answer rows of the data file's crm_ouvrage_*, crm_client_* and crm_workshop_*
 * tables; writes change them, so that the next list shows the change.
 */
package com.brirelor.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class PeripheralOperations {
    private PeripheralOperations() {
    }

    static void register(Map<String, StubServer.Operation> ops) {
        // Ouvrage checks: by structure and team type; a checklist's checks and the action plans by ouvrage.
        ops.put("CRMGetOuvrageCheckPointList", (s, p) -> rows(s, "crm_ouvrage_checkpoints", "StructureId", p.get("structureid"), "TeamType", p.get("teamtype")));
        ops.put("CRMGetOuvrageCheckChecklistList", (s, p) -> rows(s, "crm_ouvrage_checklists", "StructureId", p.get("structureid"), "TeamType", p.get("teamtype")));
        ops.put("CRMGetOuvrageCheckListCheck", (s, p) -> rows(s, "crm_ouvrage_checks", "OuvrageId", p.get("ouvrageid"), "ChecklistId", p.get("checklistid")));
        ops.put("CRMGetOuvrageChecklistStatutList", (s, p) -> rows(s, "crm_ouvrage_checklist_status", "StructureId", p.get("structureid"), "TeamType", p.get("teamtype")));
        ops.put("CRMGetOuvrageActionPlanList", (s, p) -> rows(s, "crm_ouvrage_action_plans", "OuvrageId", p.get("ouvrageid")));

        // Client project messages
        ops.put("GetMessages", (s, p) -> rows(s, "crm_client_messages", "ProjetId", p.get("projetid")));
        ops.put("AddMessage", PeripheralOperations::addMessage);

        // Workshop lists (the whole table), and the items of the dynamic form questions of a form type
        String[][] workshop = {{"WorkShopListTypeOuvrage", "crm_workshop_type_ouvrages"}, {"WorkShopListOuvrage", "crm_workshop_ouvrages"},
                {"WorkShopListOuvrageItem", "crm_workshop_structure_items"}, {"WorkShopListOuvrageItemLevel", "crm_workshop_structure_item_levels"},
                {"WorkShopListFournisseur", "crm_workshop_fournisseurs"}, {"WorkShopListIntance", "crm_workshop_instances"},
                {"WorkShopListValidator", "crm_workshop_validators"}};
        for (String[] op : workshop) {
            ops.put(op[0], (s, p) -> s.table(op[1]));
        }
        ops.put("DynamicformGetQuestionItem", (s, p) -> rows(s, "crm_form_question_items", "FormType", p.get("type")));
        ops.put("DynamicformGetQuestionLinkedItem", (s, p) -> rows(s, "crm_form_question_linked_items", "FormType", p.get("type")));

        // Client (ouvrage) forms: a save gets its answers, then closes into a response of the user
        ops.put("ClientFormSave", PeripheralOperations::openFormSave);
        ops.put("ClientFormQuestionSave", (s, p) -> {
            JsonObject save = rows(s, "crm_client_form_saves", "SaveId", p.get("saveid")).get(0).getAsJsonObject();
            JsonObject answer = new JsonObject();
            answer.addProperty("QuestionId", Long.parseLong(p.get("questionid")));
            answer.addProperty("Answer", p.get("answer"));
            answer.addProperty("ParentId", Long.parseLong(p.get("parentid")));
            save.getAsJsonArray("Answers").add(answer);
            return result("responseid", save.get("SaveId").getAsLong());
        });
        ops.put("OuvrageFormDateQuestionSave", (s, p) -> {
            JsonObject save = rows(s, "crm_client_form_saves", "SaveId", p.get("saveid")).get(0).getAsJsonObject();
            save.addProperty("ResponseDate", p.get("date"));
            return result("responseid", save.get("SaveId").getAsLong());
        });
        ops.put("ClientFormSaveEnd", PeripheralOperations::closeFormSave);
        ops.put("ClientGetFormResponses", (s, p) -> rows(s, "crm_client_form_responses", "annuaireId", p.get("annuaireid")));
        ops.put("OuvrageFormSubmit", (s, p) -> {
            JsonArray responses = rows(s, "crm_client_form_responses", "responseId", p.get("responseid"));
            for (JsonElement e : responses) {
                e.getAsJsonObject().addProperty("submitted", true);
            }
            return result("responseid", responses.size());
        });

        // Inventory stores sent to Maximo: a store of a known location is taken with its lines, another refused
        ops.put("MaximoSendStore", (s, p) -> {
            if (rows(s, "crm_inventory_locations", "Location", p.get("location")).size() == 0) {
                return result("responseid", 0);
            }
            JsonObject sent = new JsonObject();
            sent.addProperty("Location", p.get("location"));
            sent.addProperty("Time", Long.parseLong(p.get("time")));
            sent.add("Lines", com.google.gson.JsonParser.parseString(p.get("lines")));
            s.table("crm_inventory_sent").add(sent);
            return result("responseid", s.table("crm_inventory_sent").size());
        });

        // Signatures of an ouvrage form's response
        ops.put("OuvrageGetSignList", (s, p) -> rows(s, "crm_ouvrage_signs", "ResponseId", p.get("responseid")));
        ops.put("OuvrageGetTeamSignRemoveAll", (s, p) -> removeTeamSigns(s, "ResponseId", p.get("responseid")));
        ops.put("OuvrageGetTeamSignRemove", (s, p) -> removeTeamSigns(s, "SignId", p.get("signid")));
        ops.put("CRMClientSendCode", (s, p) -> {
            JsonArray signs = rows(s, "crm_ouvrage_signs", "SignId", p.get("signid"));
            for (JsonElement e : signs) {
                JsonObject sign = e.getAsJsonObject();
                sign.addProperty("SignCodesSent", sign.has("SignCodesSent") ? sign.get("SignCodesSent").getAsInt() + 1 : 1);
            }
            return result("CRMClientSendCodeResult", signs.size());
        });
    }

    /** The rows of table whose keys hold the values given in pairs: key, value, key, value... */
    private static JsonArray rows(StubServer s, String table, String... keyValues) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table(table)) {
            boolean all = true;
            for (int i = 0; i < keyValues.length; i += 2) {
                JsonElement value = e.getAsJsonObject().get(keyValues[i]);
                all &= value != null && !value.isJsonNull() && value.getAsString().equals(keyValues[i + 1]);
            }
            if (all) {
                list.add(e);
            }
        }
        return list;
    }

    private static long nextId(JsonArray table, String key) {
        long max = 0;
        for (JsonElement e : table) {
            max = Math.max(max, e.getAsJsonObject().get(key).getAsLong());
        }
        return max + 1;
    }

    /** Removes the team signatures whose key holds value; answers how many went. */
    private static JsonElement removeTeamSigns(StubServer s, String key, String value) {
        int removed = 0;
        for (JsonElement e : rows(s, "crm_ouvrage_signs", key, value)) {
            if (e.getAsJsonObject().get("SignIsTeam").getAsBoolean()) {
                s.table("crm_ouvrage_signs").remove(e);
                removed++;
            }
        }
        return result("responseid", removed);
    }

    private static JsonArray result(String key, long value) {
        JsonObject row = new JsonObject();
        row.addProperty(key, value);
        JsonArray reply = new JsonArray();
        reply.add(row);
        return reply;
    }

    private static JsonElement openFormSave(StubServer s, Map<String, String> p) {
        JsonArray table = s.table("crm_client_form_saves");
        JsonObject save = new JsonObject();
        long id = nextId(table, "SaveId");
        save.addProperty("SaveId", id);
        save.addProperty("FormId", Long.parseLong(p.get("formid")));
        save.addProperty("AnnuaireId", Long.parseLong(p.get("annuaireid")));
        save.addProperty("ProjetId", p.get("projetid"));
        save.addProperty("IsTrait", Boolean.parseBoolean(p.get("istrait")));
        save.add("Answers", new JsonArray());
        table.add(save);
        return result("responseid", id);
    }

    /** Closes the save into a new response of its user, with the keys of the app's Form. */
    private static JsonElement closeFormSave(StubServer s, Map<String, String> p) {
        JsonObject save = rows(s, "crm_client_form_saves", "SaveId", p.get("saveid")).get(0).getAsJsonObject();
        JsonArray responses = s.table("crm_client_form_responses");
        JsonObject response = new JsonObject();
        long id = nextId(responses, "responseId");
        response.addProperty("responseId", id);
        response.addProperty("id", save.get("FormId").getAsLong());
        response.addProperty("savedId", save.get("SaveId").getAsLong());
        response.addProperty("annuaireId", save.get("AnnuaireId").getAsLong());
        response.addProperty("projectId", save.get("ProjetId").getAsString());
        response.add("responseDate", save.get("ResponseDate"));
        response.addProperty("submitted", false);
        responses.add(response);
        return result("responseid", id);
    }

    /** Stores the message (its file by name) and answers it. */
    private static JsonElement addMessage(StubServer s, Map<String, String> p) {
        JsonArray table = s.table("crm_client_messages");
        JsonObject message = new JsonObject();
        message.addProperty("MessageId", nextId(table, "MessageId"));
        message.addProperty("ProjetId", Long.parseLong(p.get("projetid")));
        message.addProperty("AnnuaireId", Long.parseLong(p.get("annuaireid")));
        message.addProperty("MessageText", p.get("message"));
        String file = p.get("filename");
        message.addProperty("MessageFile", file == null || file.isEmpty() ? null : file);
        table.add(message);
        JsonArray reply = new JsonArray();
        reply.add(message);
        return reply;
    }
}
