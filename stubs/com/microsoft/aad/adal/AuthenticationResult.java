/*
 * Stand-in for ADAL (com.microsoft.aad:adal): the result of a sign-in, which the stand-in never gives.
 */
package com.microsoft.aad.adal;

public class AuthenticationResult {
    private UserInfo mUserInfo;

    public UserInfo getUserInfo() {
        return mUserInfo;
    }
}
