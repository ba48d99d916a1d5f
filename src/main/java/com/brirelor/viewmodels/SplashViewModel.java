package com.brirelor.viewmodels;

import android.arch.lifecycle.ViewModel;

import com.brirelor.controls.ws.main.GetLanguageDeviceWSControl;
import com.brirelor.utils.ConfigsDataHelper;

/** The splash screen's state: its config store and its languages request. */
public class SplashViewModel extends ViewModel {
    public ConfigsDataHelper mTAConfigs;
    public GetLanguageDeviceWSControl mWSGetLanguage;

    /** Asks for the languages; the answer goes to the request's listener as GET_LANGUAGE. */
    public void getLanguage() {
        mWSGetLanguage.getLanguages();
    }
}
