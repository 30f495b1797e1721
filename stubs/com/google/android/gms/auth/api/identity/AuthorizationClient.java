// Stand-in for com.google.android.gms.auth.api.identity.AuthorizationClient of play-services-auth:
// every authorization succeeds at once (a completed play-services-tasks Task) with the stand-in
// account's token and no resolution; it checks nothing.
package com.google.android.gms.auth.api.identity;

import android.content.Intent;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class AuthorizationClient {
    AuthorizationClient() {
    }

    public Task<AuthorizationResult> authorize(AuthorizationRequest request) {
        return Tasks.forResult(new AuthorizationResult(GoogleAuthUtil.STAND_IN_TOKEN));
    }

    public AuthorizationResult getAuthorizationResultFromIntent(Intent intent) throws ApiException {
        return new AuthorizationResult(GoogleAuthUtil.STAND_IN_TOKEN);
    }
}
