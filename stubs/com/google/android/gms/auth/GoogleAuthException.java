// Stand-in for com.google.android.gms.auth.GoogleAuthException of play-services-auth
// (google-api-client-android's GoogleAccountCredential names it; the stand-in never throws it).
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
