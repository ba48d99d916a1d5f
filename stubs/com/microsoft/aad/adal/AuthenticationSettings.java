/*
 * Stand-in for ADAL (com.microsoft.aad:adal): its settings; keeps the secret key it is given.
 */
package com.microsoft.aad.adal;

public enum AuthenticationSettings {
    INSTANCE;

    private byte[] mSecretKey;

    public void setSecretKey(byte[] key) {
        mSecretKey = key;
    }
}
