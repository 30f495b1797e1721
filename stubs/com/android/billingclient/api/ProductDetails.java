// Stand-in for com.android.billingclient.api.ProductDetails of Google Play Billing
// (com.android.billingclient:billing is not served here). The stand-in never makes one.
package com.android.billingclient.api;

public class ProductDetails {
    private ProductDetails() {
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return null;
    }

    public static final class OneTimePurchaseOfferDetails {
        private OneTimePurchaseOfferDetails() {
        }

        public String getFormattedPrice() {
            return "";
        }
    }
}
