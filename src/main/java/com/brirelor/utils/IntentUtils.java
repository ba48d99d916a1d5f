package com.brirelor.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a contact's phone number or mail address to the device's dialer, messaging or mail app.
 * An empty value, or no app to take it, does nothing.
 */
public class IntentUtils {

    public static void intentToCall(Context context, String phone) {
        start(context, new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)), phone);
    }

    public static void intentToSms(Context context, String phone) {
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", phone, null)), phone);
    }

    public static void intentToMail(Context context, String mail) {
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", mail, null)), mail);
    }

    private static void start(Context context, Intent intent, String value) {
        if (context == null || value == null || value.trim().isEmpty()) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
