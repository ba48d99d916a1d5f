/*
 * Shows short messages to the user as Android toasts.
 */
package com.brirelor.controls;

import android.content.Context;
import android.widget.Toast;

/** Short messages to the user. */
public class MessageManager {

    public static void showToast(Context context, String message) {
        // LENGTH_LONG keeps each toast on screen longer than LENGTH_SHORT would.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
