/*
 * Reads and writes three strings in the "crm" preferences file: the CRM code, the user id and the
 * user name. Each getter returns an empty string when its key is absent, and each setter commits
 * at once. clearCRMUserInfo removes only the id and the name, so the CRM code stays.
 */
package com.brirelor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The CRM user and code of this device. */
public class SharedPreferenceHelper {
    private static final String CRM_CODE = "CRM_CODE";
    private static final String CRM_USER_ID = "CRM_USER_ID";
    private static final String CRM_USER_NAME = "CRM_USER_NAME";

    private final SharedPreferences mPrefs;

    private SharedPreferenceHelper(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences("crm", Context.MODE_PRIVATE);
    }

    /**
     * Builds a new wrapper on each call; all of them share the same preferences file.
     */
    public static SharedPreferenceHelper getInstance(Context context) {
        return new SharedPreferenceHelper(context);
    }

    public String getCRMCode() {
        // Configs.getCRMCode reads through here.
        return mPrefs.getString(CRM_CODE, "");
    }

    public void setCRMCode(String code) {
        // commit writes synchronously on the calling thread; its boolean result is not looked at.
        mPrefs.edit().putString(CRM_CODE, code).commit();
    }

    public String getCrmUserId() {
        return mPrefs.getString(CRM_USER_ID, "");
    }

    public void setCrmUserId(String id) {
        mPrefs.edit().putString(CRM_USER_ID, id).commit();
    }

    public String getCrmUserName() {
        return mPrefs.getString(CRM_USER_NAME, "");
    }

    public void setCrmUserName(String name) {
        mPrefs.edit().putString(CRM_USER_NAME, name).commit();
    }

    public void clearCRMUserInfo() {
        mPrefs.edit().remove(CRM_USER_ID).remove(CRM_USER_NAME).commit();
    }
}
