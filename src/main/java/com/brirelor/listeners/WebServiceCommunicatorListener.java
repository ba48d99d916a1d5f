package com.brirelor.listeners;

import com.brirelor.controls.ws.main.BaseWSControl;
import com.brirelor.utils.WebServiceCommunicator.WebServiceFlag;

/** What a request to the main web service tells its caller, on the main thread. */
public interface WebServiceCommunicatorListener {
    void onConnectionOpen(BaseWSControl wsControl, WebServiceFlag flag);

    void onConnectionError(BaseWSControl wsControl, WebServiceFlag flag, String errorMsg);

    /** response is the JSON text of the operation's result. */
    void onConnectionDone(BaseWSControl wsControl, WebServiceFlag flag, String response);
}
