package com.brirelor.controls.ws.main;

import android.content.Context;

import com.brirelor.listeners.WebServiceCommunicatorListener;
import com.brirelor.utils.WebServiceCommunicator.WebServiceFlag;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.HashMap;

/** The lock gate's check: UnlockApp answers {"IsOk": true|false} for a code of the app. */
public class UnlockAppWSControl extends BaseWSControlImpl {

    public UnlockAppWSControl(Context context, WebServiceCommunicatorListener listener) {
        super(context, listener);
    }

    public void unlock(String appCode, String code, String lang) {
        HashMap<String, String> params = new HashMap<>();
        params.put("appcode", appCode);
        params.put("code", code);
        params.put("lang", lang);
        send(WebServiceFlag.UNLOCK_APP, "UnlockApp", params);
    }

    /** Whether the reply accepts the code; anything else, unreadable replies too, refuses it. */
    public static boolean isOk(String response) {
        try {
            JsonElement isOk = JsonParser.parseString(response).getAsJsonObject().get("IsOk");
            return isOk != null && isOk.getAsBoolean();
        } catch (RuntimeException e) {
            return false;
        }
    }
}
