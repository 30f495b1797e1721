// Stand-in for com.google.android.gms.auth.GoogleAuthUtil of play-services-auth (sign-in needs
// Google Play services, which no machine here has). google-api-client-android's
// GoogleAccountCredential asks it for the access token: it gives the one token of the stand-in
// account at once, for any account and scope, and checks nothing. The Drive stand-in
// (standin.DriveStandIn) answers userinfo with STAND_IN_ACCOUNT for STAND_IN_TOKEN.
package com.google.android.gms.auth;

import android.content.Context;

import java.io.IOException;

public final class GoogleAuthUtil {
    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    /** The one account of this machine that the stand-in signs in. */
    public static final String STAND_IN_ACCOUNT = System.getProperty("user.name", "user") + "@localhost";
    /** Its access token. */
    public static final String STAND_IN_TOKEN = "stand-in-access-token";

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope) throws IOException, GoogleAuthException {
        return STAND_IN_TOKEN;
    }

    public static void clearToken(Context context, String token) throws IOException, GoogleAuthException {
    }
}
