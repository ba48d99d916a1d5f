/*
 * Stand-in for ADAL (com.microsoft.aad:adal): the signed-in user of an AuthenticationResult.
 */
package com.microsoft.aad.adal;

public class UserInfo {
}
