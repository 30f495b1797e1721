// Stand-in for com.google.android.gms.auth.api.identity.Identity of play-services-auth (no Google
// Play services here). Its AuthorizationClient grants every request at once, without a consent
// screen, with the access token of the stand-in account (GoogleAuthUtil.STAND_IN_TOKEN).
package com.google.android.gms.auth.api.identity;

import android.content.Context;

public final class Identity {
    private Identity() {
    }

    public static AuthorizationClient getAuthorizationClient(Context context) {
        return new AuthorizationClient();
    }
}
