// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener of Google Play Billing
// (com.android.billingclient:billing is not served here). The stand-in never calls it (nothing is
// bought).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
