/*
 * Stand-in for Urban Airship (com.urbanairship.android): the push settings of this device, kept in
 * preferences. The channel id is made when push is first enabled.
 */
package com.urbanairship.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final String CHANNEL_ID = "channel_id";
    private static final String PUSH_ENABLED = "push_enabled";
    private static final String USER_NOTIFICATIONS_ENABLED = "user_notifications_enabled";

    private final SharedPreferences mPrefs;

    public PushManager(Context context) {
        mPrefs = context.getSharedPreferences("com.urbanairship", Context.MODE_PRIVATE);
    }

    public String getChannelId() {
        return mPrefs.getString(CHANNEL_ID, null);
    }

    public boolean isPushEnabled() {
        return mPrefs.getBoolean(PUSH_ENABLED, false);
    }

    public void setPushEnabled(boolean enabled) {
        SharedPreferences.Editor editor = mPrefs.edit().putBoolean(PUSH_ENABLED, enabled);
        if (enabled && getChannelId() == null) {
            // This stub makes the id as a random UUID on the device, while the Urban Airship SDK
            // gets its channel id by registering with its servers.
            editor.putString(CHANNEL_ID, UUID.randomUUID().toString());
        }
        editor.apply();
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        mPrefs.edit().putBoolean(USER_NOTIFICATIONS_ENABLED, enabled).apply();
    }
}
