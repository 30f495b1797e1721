// Stand-in for com.android.billingclient.api.QueryPurchasesParams of Google Play Billing
// (com.android.billingclient:billing is not served here). Keeps nothing.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    private QueryPurchasesParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setProductType(String productType) {
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams();
        }
    }
}
