/*
 * Requests the GetLanguages list for the app code held in the session, sending it with the
 * GET_LANGUAGE flag. It then parses the reply text into Language objects with Gson.
 */
package com.brirelor.controls.ws.main;

import android.content.Context;

import com.brirelor.controls.SessionManager;
import com.brirelor.listeners.WebServiceCommunicatorListener;
import com.brirelor.objects.Language;
import com.brirelor.utils.WebServiceCommunicator.WebServiceFlag;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/** The languages the app may be shown in: GetLanguages answers [{"code", "name"}] for the app code. */
public class GetLanguageDeviceWSControl extends BaseWSControlImpl {

    public GetLanguageDeviceWSControl(Context context, WebServiceCommunicatorListener listener) {
        super(context, listener);
    }

    public void getLanguages() {
        HashMap<String, String> params = new HashMap<>();
        // The code is read from SessionManager at call time, so it must already be stored there.
        params.put("appcode", new SessionManager(mContext).getAppCode());
        send(WebServiceFlag.GET_LANGUAGE, "GetLanguages", params);
    }

    /**
     * A null or empty response gives null rather than an empty list.
     */
    public ArrayList<Language> parseAlertSettings(String response) {
        return new Gson().fromJson(response, new TypeToken<ArrayList<Language>>() {
        }.getType());
    }
}
