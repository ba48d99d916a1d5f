package com.brirelor.controls.ws.main;

import android.content.Context;

import com.brirelor.listeners.WebServiceCommunicatorListener;
import com.brirelor.utils.WebServiceCommunicator;
import com.brirelor.utils.WebServiceCommunicator.WebServiceFlag;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

/** Sends the requests of a BaseWSControl and reports them to its listener. */
public abstract class BaseWSControlImpl implements BaseWSControl {
    private static final String[] SOAP_DATE_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss"};

    protected final Context mContext;
    protected final WebServiceCommunicatorListener mListener;

    public BaseWSControlImpl(Context context, WebServiceCommunicatorListener listener) {
        mContext = context;
        mListener = listener;
    }

    protected void send(WebServiceFlag flag, String operation, HashMap<String, String> params) {
        new WebServiceCommunicator(mContext, this, mListener, flag, operation, params).execute();
    }

    /** A SOAP (xsd:dateTime) date in epoch milliseconds, in the device's zone when it names none; 0 when unreadable. */
    public static long getSOAPDateLong(String date) {
        if (date == null) {
            return 0;
        }
        for (String format : SOAP_DATE_FORMATS) {
            try {
                return new SimpleDateFormat(format, Locale.US).parse(date).getTime();
            } catch (ParseException e) {
                // the next format
            }
        }
        return 0;
    }
}
