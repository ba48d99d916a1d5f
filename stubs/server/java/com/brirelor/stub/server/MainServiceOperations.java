/*
 * Part of the server stand-in (see StubServer): the operations of the main web service, and the
 * CRM's DigitalizrGetConfig that the splash calls. Their data are the tables main_* of
 * stub-server-data.json.
 */
package com.brirelor.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class MainServiceOperations {
    private MainServiceOperations() {
    }

    static void register(Map<String, StubServer.Operation> operations) {
        operations.put("GetTranslations", MainServiceOperations::translations);
        operations.put("GetConfigs", MainServiceOperations::configs);
        operations.put("GetLanguages", (server, params) -> server.table("main_languages"));
        operations.put("UnlockApp", MainServiceOperations::unlock);
        operations.put("DigitalizrGetConfig", MainServiceOperations::digitalizrConfig);
    }

    /** [{"key", "value"}] of the language lang; keys it lacks come from deflang. */
    private static JsonElement translations(StubServer server, Map<String, String> params) {
        Map<String, String> texts = new LinkedHashMap<>();
        for (String lang : new String[]{params.get("deflang"), params.get("lang")}) {
            for (JsonArray table : server.tables("main_translations")) {
                for (JsonElement row : table) {
                    JsonObject translation = row.getAsJsonObject();
                    if (translation.get("lang").getAsString().equals(lang)) {
                        texts.put(translation.get("key").getAsString(), translation.get("value").getAsString());
                    }
                }
            }
        }
        JsonArray result = new JsonArray();
        texts.forEach((key, value) -> result.add(pair("key", key, "value", value)));
        return result;
    }

    /** [{"key", "value"}]: the configs of the app whose code is appcode. */
    private static JsonElement configs(StubServer server, Map<String, String> params) {
        JsonArray result = new JsonArray();
        for (JsonElement row : server.table("main_configs")) {
            JsonObject app = row.getAsJsonObject();
            if (app.get("appcode").getAsString().equalsIgnoreCase(params.get("appcode"))) {
                for (Map.Entry<String, JsonElement> config : app.getAsJsonObject("configs").entrySet()) {
                    result.add(pair("key", config.getKey(), "value", config.getValue().getAsString()));
                }
            }
        }
        return result;
    }

    /** The lock gate stays in force here: no code opens it. */
    private static JsonElement unlock(StubServer server, Map<String, String> params) {
        JsonObject result = new JsonObject();
        result.addProperty("IsOk", false);
        return result;
    }

    /** [{"AnnuaireId", "AnnuaireName"}]: the CRM user of the device with that CRM code. */
    private static JsonElement digitalizrConfig(StubServer server, Map<String, String> params) {
        JsonArray result = new JsonArray();
        for (JsonElement row : server.table("main_crm_devices")) {
            JsonObject device = row.getAsJsonObject();
            if (device.get("crmcode").getAsString().equals(params.get("crmcode"))) {
                JsonObject user = new JsonObject();
                user.add("AnnuaireId", device.get("AnnuaireId"));
                user.add("AnnuaireName", device.get("AnnuaireName"));
                result.add(user);
            }
        }
        return result;
    }

    private static JsonObject pair(String name1, String value1, String name2, String value2) {
        JsonObject pair = new JsonObject();
        pair.addProperty(name1, value1);
        pair.addProperty(name2, value2);
        return pair;
    }
}
