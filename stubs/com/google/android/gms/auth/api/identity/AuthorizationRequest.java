// Stand-in for com.google.android.gms.auth.api.identity.AuthorizationRequest of
// play-services-auth: the stand-in grants any request, so the scopes are not kept.
package com.google.android.gms.auth.api.identity;

import com.google.android.gms.common.api.Scope;

import java.util.List;

public class AuthorizationRequest {
    private AuthorizationRequest() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setRequestedScopes(List<Scope> scopes) {
            return this;
        }

        public AuthorizationRequest build() {
            return new AuthorizationRequest();
        }
    }
}
