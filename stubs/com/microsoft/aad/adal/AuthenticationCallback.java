/*
 * Stand-in for ADAL (com.microsoft.aad:adal): the callback of AuthenticationContext.acquireToken.
 */
package com.microsoft.aad.adal;

public interface AuthenticationCallback<T> {
    void onSuccess(T result);

    void onError(Exception exc);
}
