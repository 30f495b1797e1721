// Stand-in for com.android.billingclient.api.Purchase of Google Play Billing
// (com.android.billingclient:billing is not served here). The stand-in never makes one.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    public @interface PurchaseState {
        int PURCHASED = 1;
    }

    private Purchase() {
    }

    public List<String> getProducts() {
        return Collections.emptyList();
    }

    public int getPurchaseState() {
        return 0;
    }

    public boolean isAcknowledged() {
        return false;
    }

    public String getPurchaseToken() {
        return "";
    }
}
