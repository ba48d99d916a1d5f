/*
 * Keeps the device's session state in the private "session" preferences file: the app code, a
 * language, the loaded and unlocked flags, the device id and one integer version per kind of
 * content. Each setter writes with commit, so the value is on disk when the call returns. Every
 * SessionManager opens the file through the application context, so any instance, whatever context
 * built it, reads what another wrote.
 */
package com.brirelor.controls;

import android.content.Context;
import android.content.SharedPreferences;

/** The state of this device's session with the main web service, kept in preferences. */
public class SessionManager {
    /**
     * getAppCode returns this all-zero code until setAppCode stores one, so callers can compare
     * against it to detect an unset code.
     */
    public static final String DEFAULT_APP_CODE = "00000000-0000-0000-0000-000000000000";

    private static final String APP_CODE = "APP_CODE";
    private static final String LANGUAGE = "LANGUAGE";
    private static final String LOADED = "LOADED";
    private static final String UNLOCKED_MAIN_APP = "UNLOCKED_MAIN_APP";
    private static final String DEVICE_ID = "DEVICE_ID";

    private final SharedPreferences mPrefs;

    public SessionManager(Context context) {
        // The file is opened from the application context, so every instance shares the same
        // "session" preferences.
        mPrefs = context.getApplicationContext().getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public String getAppCode() {
        return mPrefs.getString(APP_CODE, DEFAULT_APP_CODE);
    }

    public void setAppCode(String appCode) {
        // commit writes synchronously and blocks the calling thread until the file is saved,
        // unlike apply.
        mPrefs.edit().putString(APP_CODE, appCode).commit();
    }

    /**
     * Returns def when no language has been stored under this key.
     */
    public String getLanguage(String def) {
        return mPrefs.getString(LANGUAGE, def);
    }

    /**
     * Reads false until setLoaded(true) has been committed.
     */
    public boolean isLoaded() {
        return mPrefs.getBoolean(LOADED, false);
    }

    public void setLoaded(boolean loaded) {
        mPrefs.edit().putBoolean(LOADED, loaded).commit();
    }

    public boolean isUnlockedMainApp() {
        return mPrefs.getBoolean(UNLOCKED_MAIN_APP, false);
    }

    public void setUnlockedMainApp(boolean unlocked) {
        mPrefs.edit().putBoolean(UNLOCKED_MAIN_APP, unlocked).commit();
    }

    public void setDeviceID(String deviceId) {
        mPrefs.edit().putString(DEVICE_ID, deviceId).commit();
    }

    public void setStoreVersion(int index, int version) {
        // Each index gets its own key; for example, index 2 writes "STORE_VERSION_2".
        setVersion("STORE_VERSION_" + index, version);
    }

    public void setAlertVersion(int version) {
        setVersion("ALERT_VERSION", version);
    }

    public void setAnnonceVersion(int version) {
        setVersion("ANNONCE_VERSION", version);
    }

    public void setAppVersion(int version) {
        setVersion("APP_VERSION", version);
    }

    public void setCouponVersion(int version) {
        setVersion("COUPON_VERSION", version);
    }

    public void setEventVersion(int version) {
        setVersion("EVENT_VERSION", version);
    }

    public void setGalleryVersion(int version) {
        setVersion("GALLERY_VERSION", version);
    }

    public void setMyContactVersion(int version) {
        setVersion("MY_CONTACT_VERSION", version);
    }

    public void setNewVersion(int version) {
        setVersion("NEW_VERSION", version);
    }

    public void setPlaceVersion(int version) {
        setVersion("PLACE_VERSION", version);
    }

    public void setVideoVersion(int version) {
        setVersion("VIDEO_VERSION", version);
    }

    /**
     * Each kind of version lives under its own key, and a later call for the same key overwrites
     * the earlier value.
     */
    private void setVersion(String key, int version) {
        mPrefs.edit().putInt(key, version).commit();
    }
}
