/*
 * Stand-in for ADAL (com.microsoft.aad:adal), the Azure AD sign-in library, which can't be had here.
 * It signs no one in: acquireToken always ends in onError, so the AD lock never opens.
 */
package com.microsoft.aad.adal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class AuthenticationContext {
    private final String mAuthority;

    public AuthenticationContext(Context context, String authority, boolean validateAuthority) {
        mAuthority = authority;
    }

    /** Answers, on the main thread as ADAL does, with an error: there is no sign-in service here. */
    public void acquireToken(Activity activity, String resource, String clientId, String redirectUri,
                             String loginHint, String extraQueryParameters,
                             final AuthenticationCallback<AuthenticationResult> callback) {
        final Exception error = new Exception("no sign-in service at " + mAuthority + " (ADAL stand-in)");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
            }
        });
    }

    /** No sign-in activity is ever started, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
