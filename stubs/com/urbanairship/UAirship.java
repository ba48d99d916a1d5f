/*
 * Stand-in for Urban Airship (com.urbanairship.android), the push service, which can't be had here.
 * It keeps this device's channel id and the push flags; no push ever arrives.
 */
package com.urbanairship;

import android.app.Application;

import com.urbanairship.push.PushManager;

public class UAirship {
    private static UAirship sInstance;
    private final PushManager mPushManager;

    private UAirship(Application application) {
        mPushManager = new PushManager(application);
    }

    public static void takeOff(Application application) {
        sInstance = new UAirship(application);
    }

    public static UAirship shared() {
        if (sInstance == null) {
            throw new IllegalStateException("takeOff must be called first");
        }
        return sInstance;
    }

    public PushManager getPushManager() {
        return mPushManager;
    }
}
