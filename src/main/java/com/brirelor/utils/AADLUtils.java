package com.brirelor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brirelor.application.IApplication;
import com.microsoft.aad.adal.AuthenticationSettings;

import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;

/** ADAL set-up for devices whose key store ADAL can't use (below API 18). */
public class AADLUtils {
    private static final String SECRET_KEY = "ADAL_SECRET_KEY";

    /** Gives ADAL the AES key it encrypts its token cache with: made once, then kept in preferences. */
    public static void setupKey() throws NoSuchAlgorithmException {
        SharedPreferences prefs = IApplication.mInstance.getSharedPreferences("adal", Context.MODE_PRIVATE);
        String stored = prefs.getString(SECRET_KEY, null);
        byte[] key;
        if (stored == null) {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            key = generator.generateKey().getEncoded();
            prefs.edit().putString(SECRET_KEY, Base64.encodeBytes(key)).commit();
        } else {
            key = android.util.Base64.decode(stored, android.util.Base64.NO_WRAP);
        }
        AuthenticationSettings.INSTANCE.setSecretKey(key);
    }
}
