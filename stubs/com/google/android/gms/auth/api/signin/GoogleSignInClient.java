// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient of play-services-auth:
// no member is called on it.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInClient {
    GoogleSignInClient() {
    }
}
