// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn of play-services-auth (no
// Google Play services here). BackupRestore builds a client with it and never uses the client.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }
}
