/*
 * Builds the GetConfigs request for an app code and two language codes and sends it with the
 * GET_CONFIG flag through the shared send. It then turns the reply text into IPair objects with
 * Gson.
 */
package com.brirelor.controls.ws.main;

import android.content.Context;

import com.brirelor.listeners.WebServiceCommunicatorListener;
import com.brirelor.objects.IPair;
import com.brirelor.utils.WebServiceCommunicator.WebServiceFlag;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/** The app's settings: GetConfigs answers [{"key", "value"}] for the app code. */
public class ConfigsWSControl extends BaseWSControlImpl {

    public ConfigsWSControl(Context context, WebServiceCommunicatorListener listener) {
        super(context, listener);
    }

    public void getConfigs(String appCode, String lang, String defLang) {
        HashMap<String, String> params = new HashMap<>();
        params.put("appcode", appCode);
        params.put("lang", lang);
        params.put("deflang", defLang);
        send(WebServiceFlag.GET_CONFIG, "GetConfigs", params);
    }

    /**
     * The anonymous TypeToken keeps the list's element type for Gson. A null or empty response
     * gives null, not an empty list.
     */
    public ArrayList<IPair> parseConfigs(String response) {
        return new Gson().fromJson(response, new TypeToken<ArrayList<IPair>>() {
        }.getType());
    }
}
