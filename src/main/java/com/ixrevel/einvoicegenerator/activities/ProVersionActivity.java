/*
 * Sells the one-time ad-free product through Google Play Billing. init builds a BillingClient with
 * this activity as its purchase listener and connects. A successful connection starts two queries:
 * owned in-app purchases, which go to handlePurchases, and the product details, which fill
 * productDetails and the price text. buy needs a ready client and those details, and its outcome
 * comes back later in onPurchasesUpdated. Every purchase list is handled on the UI thread, where
 * it is acknowledged and the ad-free preference is set. The connection lives from init until
 * onDestroy.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.databinding.ActivityProVersionBinding;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPref;

import java.util.Collections;
import java.util.List;

/**
 * The one-time ad-free purchase through Google Play Billing. Only a completed purchase of
 * PRODUCT_ID, or an earlier one found when billing connects, sets AppPref.setIsAdfree(true).
 * cardBuyPlan starts the purchase; without billing it only says the purchase could not be made.
 */
public class ProVersionActivity extends BaseActivity implements PurchasesUpdatedListener {

    /**
     * Play product id, used both in the details query and to pick matching entries out of any
     * purchase list.
     */
    static final String PRODUCT_ID = "ads_free_version";

    ActivityProVersionBinding binding;
    /**
     * Created in init and closed in onDestroy, so every billing call happens between the two.
     */
    private BillingClient billingClient;
    /**
     * Stays null until queryProduct's callback gets a non-empty list, for example when the
     * connection fails; buy refuses to launch while it is null.
     */
    private ProductDetails productDetails;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_version);
    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void init() {
        setSupportActionBar(binding.toolbar);
        binding.ivMenu.setOnClickListener(this);
        binding.cardBuyPlan.setOnClickListener(this);
        // Pending purchases are allowed in, but handlePurchases skips them until their state is
        // PURCHASED.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any other code runs neither query, so productDetails stays null and the buy card
                // only shows the failure toast; a disconnect is not retried either.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    restorePurchase();
                    queryProduct();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivMenu) {
            onBackPressed();
        } else if (view.getId() == R.id.cardBuyPlan) {
            buy();
        }
    }

    private void buy() {
        // A disconnected client, missing details and a failed launch all fall through to
        // purchaseFailed.
        if (billingClient.isReady() && productDetails != null) {
            BillingFlowParams params = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(
                            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build()))
                    .build();
            // OK only means the Play purchase screen opened; the result arrives in
            // onPurchasesUpdated.
            if (billingClient.launchBillingFlow(this, params).getResponseCode() == BillingClient.BillingResponseCode.OK) {
                return;
            }
        }
        purchaseFailed();
    }

    private void purchaseFailed() {
        AppConstants.toastShort(this, "The purchase could not be made: Google Play Billing is not available.");
    }

    /**
     * An earlier purchase of this account counts as bought.
     */
    private void restorePurchase() {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (billingResult, purchases) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // handlePurchases writes preferences and shows toasts, so it is posted to
                        // the UI thread rather than run on the callback's thread.
                        runOnUiThread(() -> handlePurchases(purchases));
                    }
                });
    }

    /**
     * The product's price is shown, and the product is kept for the purchase.
     */
    private void queryProduct() {
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(PRODUCT_ID).setProductType(BillingClient.ProductType.INAPP).build();
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build(),
                (billingResult, list) -> {
                    // An empty list means Play returned nothing for PRODUCT_ID, and productDetails
                    // is left as it was.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !list.isEmpty()) {
                        runOnUiThread(() -> {
                            // The query names a single product, so the first entry is the one to
                            // buy.
                            productDetails = list.get(0);
                            // Without one-time offer details the layout's own price text stays.
                            if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                                binding.textPrice.setText(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                            }
                        });
                    }
                });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int code = billingResult.getResponseCode();
        // An OK result can still come with a null list, which is then ignored.
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            runOnUiThread(() -> handlePurchases(purchases));
        } else if (code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Already owned: the owned purchases are queried so an earlier purchase still turns
            // the ads off.
            restorePurchase();
        } else if (code != BillingClient.BillingResponseCode.USER_CANCELED) {
            runOnUiThread(this::purchaseFailed);
        }
    }

    /**
     * A purchased (not pending) PRODUCT_ID turns the ads off; Play refunds a purchase that is not
     * acknowledged, so it is acknowledged here.
     */
    private void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase.getProducts().contains(PRODUCT_ID) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged()) {
                    // The acknowledgement result is ignored; a purchase still unacknowledged is
                    // acknowledged again the next time a list containing it is handled.
                    billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                            billingResult -> {
                            });
                }
                // The preference check keeps the toast from repeating each time a restore finds
                // the same purchase.
                if (!AppPref.getIsAdfree(this)) {
                    AppPref.setIsAdfree(this, true);
                    AppConstants.toastShort(this, getString(R.string.ads_free_version));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        billingClient.endConnection();
        super.onDestroy();
    }
}
