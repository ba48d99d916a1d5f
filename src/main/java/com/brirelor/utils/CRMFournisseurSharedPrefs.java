package com.brirelor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brirelor.application.IApplication;

/** What the CRM supplier screens keep between launches; cleared when the app goes back to the main app. */
public class CRMFournisseurSharedPrefs {
    private final SharedPreferences mPrefs;

    private CRMFournisseurSharedPrefs(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences("crm_fournisseur", Context.MODE_PRIVATE);
    }

    public static CRMFournisseurSharedPrefs getInstance() {
        return new CRMFournisseurSharedPrefs(IApplication.mInstance);
    }

    public void clear() {
        mPrefs.edit().clear().commit();
    }
}
