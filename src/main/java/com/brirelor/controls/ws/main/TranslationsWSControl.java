/*
 * Requests the GetTranslations texts for a language and a fallback language with the
 * GET_TRANSLATION flag. It then parses the reply text into Translation objects with Gson.
 */
package com.brirelor.controls.ws.main;

import android.content.Context;

import com.brirelor.listeners.WebServiceCommunicatorListener;
import com.brirelor.objects.Translation;
import com.brirelor.utils.WebServiceCommunicator.WebServiceFlag;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/** The app's texts: GetTranslations answers [{"key", "value"}] in lang, completed from defLang. */
public class TranslationsWSControl extends BaseWSControlImpl {

    public TranslationsWSControl(Context context, WebServiceCommunicatorListener listener) {
        super(context, listener);
    }

    /**
     * Unlike the configs and languages requests, no app code is sent here; only the two language
     * codes go out.
     */
    public void getTranslation(String lang, String defLang) {
        HashMap<String, String> params = new HashMap<>();
        params.put("lang", lang);
        params.put("deflang", defLang);
        send(WebServiceFlag.GET_TRANSLATION, "GetTranslations", params);
    }

    /**
     * A null or empty response gives null rather than an empty list.
     */
    public ArrayList<Translation> parseTranslations(String response) {
        return new Gson().fromJson(response, new TypeToken<ArrayList<Translation>>() {
        }.getType());
    }
}
