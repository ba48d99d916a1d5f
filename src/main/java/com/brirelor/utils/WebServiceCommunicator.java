package com.brirelor.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.brirelor.controls.CRMApi;
import com.brirelor.controls.ws.main.BaseWSControl;
import com.brirelor.listeners.WebServiceCommunicatorListener;

import java.util.Map;

/**
 * One request to the main web service, a SOAP service like the CRM's: the operation and its
 * parameters go in the SOAP envelope, and the JSON text of the operation's result comes back. The
 * call runs off the main thread; the listener hears of it on the main thread.
 */
public class WebServiceCommunicator extends AsyncTask<Void, Void, String> {

    public enum WebServiceFlag {
        GET_LANGUAGE, GET_TRANSLATION, GET_CONFIG, GET_CONFIG_LANGUAGE, UNLOCK_APP
    }

    /** The main web service; the brirelor.server setting points it elsewhere (Configs.serverUrl). */
    public static final String WS_URL = "https://ws.example/services/ServiceV1.asmx";

    private final Context mContext;
    private final BaseWSControl mControl;
    private final WebServiceCommunicatorListener mListener;
    private final WebServiceFlag mFlag;
    private final String mOperation;
    private final Map<String, String> mParams;
    private String mError;

    public WebServiceCommunicator(Context context, BaseWSControl control, WebServiceCommunicatorListener listener,
                                  WebServiceFlag flag, String operation, Map<String, String> params) {
        mContext = context;
        mControl = control;
        mListener = listener;
        mFlag = flag;
        mOperation = operation;
        mParams = params;
    }

    @Override
    protected void onPreExecute() {
        mListener.onConnectionOpen(mControl, mFlag);
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            return new CRMApi(mContext, WS_URL).callJson(mOperation, mParams);
        } catch (Exception e) {
            mError = e.getMessage() != null ? e.getMessage() : e.toString();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String response) {
        if (mError != null) {
            mListener.onConnectionError(mControl, mFlag, mError);
        } else {
            mListener.onConnectionDone(mControl, mFlag, response);
        }
    }
}
