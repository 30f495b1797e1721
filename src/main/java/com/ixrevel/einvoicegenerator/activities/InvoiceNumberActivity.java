/*
 * Lets the user set the numbering patterns for invoices and estimates, a letter prefix followed by
 * digits, and shows a native ad. Each field's watcher checks its text against the same
 * letters-then-digits pattern and toggles its error view. On back, when both are valid, each
 * pattern that differs from the one stored at start is split into prefix, last number and digit
 * count by the static helpers and saved to AppPrefrences; otherwise back is ignored. refreshAd
 * starts from setBinding, and onDestroy releases the loaded ad.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.databinding.ActivityInvoiceNumberBinding;
import com.ixrevel.einvoicegenerator.helpers.AppPref;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.utility.AdConstants;

import java.util.regex.Pattern;

public class InvoiceNumberActivity extends BaseActivity {

    ActivityInvoiceNumberBinding binding;
    /**
     * Patterns stored when the screen opened; compared on back so unchanged fields are not
     * rewritten.
     */
    String oldInvPrefix, oldEstPrefix;
    /**
     * Both start true so back works before either field is edited.
     */
    boolean isInvoiceValid = true, isEstimateValid = true;
    Context context;
    /**
     * Holds the ad currently shown so it can be destroyed when replaced or when the activity ends.
     */
    public NativeAd nativeAd;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_number);
        context = InvoiceNumberActivity.this;
        // Runs after setContentView so the ad views in binding already exist.
        refreshAd();
    }

    @Override
    public void init() {
        setSupportActionBar(binding.toolbar);
        binding.ivMenu.setOnClickListener(view -> onBackPressed());

        oldInvPrefix = AppPrefrences.getInvoicePattern(context);
        oldEstPrefix = AppPrefrences.getEstimatePattern(context);

        binding.invoiceNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String hy = charSequence.toString();

                // optional letters followed by at least one digit
                String regex = "[a-zA-Z]*[0-9]*[0-9]";

                // "INV0042" passes; "INV", "42INV" and empty text fail and show invoiceError.
                if (!Pattern.matches(regex, hy)) {
                    isInvoiceValid = false;
                    binding.invoiceError.setVisibility(View.VISIBLE);

                } else {
                    isInvoiceValid = true;
                    binding.invoiceError.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.estimateNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String hy = charSequence.toString();

                String regex = "[a-zA-Z]*[0-9]*[0-9]";

                // Same whole-text rule as the invoice field, reported through estimateError.
                if (!Pattern.matches(regex, hy)) {
                    isEstimateValid = false;
                    binding.estimateError.setVisibility(View.VISIBLE);

                } else {
                    isEstimateValid = true;
                    binding.estimateError.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void onBackPressed() {
        // If either field is invalid nothing is saved and the activity does not close.
        if (isEstimateValid && isInvoiceValid) {
            // Saves four values together: the raw pattern plus the prefix, number and width split
            // from it. "INV0042" gives prefix "INV", last 42 and 4 digits.
            if (!oldInvPrefix.equals(binding.invoiceNo.getText().toString())) {
                AppPrefrences.setInvoicePattern(context, binding.invoiceNo.getText().toString());
                AppPrefrences.setInvoicePrefix(context, getPrefixFromString(binding.invoiceNo.getText().toString()));
                AppPrefrences.setInvoiceLast(context, getDigitFromString(binding.invoiceNo.getText().toString()));
                AppPrefrences.setInvoiceNoOfDigits(context, getNoOfDigitFromString(binding.invoiceNo.getText().toString()));
            }

            if (!oldEstPrefix.equals(binding.estimateNo.getText().toString())){
                AppPrefrences.setEstimatePattern(context,binding.estimateNo.getText().toString());
                AppPrefrences.setEstimatePrefix(context,getPrefixFromString(binding.estimateNo.getText().toString()));
                AppPrefrences.setEstimateLast(context,getDigitFromString(binding.estimateNo.getText().toString()));
                AppPrefrences.setEstimateNoOfDigits(context,getNoOfDigitFromString(binding.estimateNo.getText().toString()));
            }
            super.onBackPressed();
        }
    }

    /**
     * Parses everything from the first digit on, so leading zeros drop out: "INV0042" gives index
     * 3, then "0042" and 42. onBackPressed calls it only while both watchers last reported a
     * match, so the tail is all digits.
     */
    public static long getDigitFromString(String str) {
        int index = 0;
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (Character.isDigit(ch)) {
                index = i;
                break;
            }
        }

        StringBuilder builder = new StringBuilder();
        for (int i = index; i < str.length(); i++){
            char ch = str.charAt(i);
            builder.append(ch);
        }
        return Long.parseLong(builder.toString());
    }

    /**
     * Width of the numeric tail, counting leading zeros: "INV0042" is 7 characters minus index 3,
     * giving 4. Without a digit the index stays 0 and the full length is returned.
     */
    public static int getNoOfDigitFromString(String str) {
        int index = 0;
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (Character.isDigit(ch)) {
                index = i;
                break;

            }
        }
        return str.length() - index;
    }

    /**
     * Everything before the first digit: "INV0042" yields "INV", and "0042" yields an empty
     * prefix.
     */
    public static String getPrefixFromString(String str) {
        int index = 0;
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (Character.isDigit(ch)) {
                index = i;
                break;
            }
        }
        return str.substring(0, index);
    }

    public void refreshAd() {
        try {
            // Ad-free users get no request and the ad area is hidden.
            if (AppPref.getIsAdfree(this)) {
                binding.adLayout.setVisibility(View.GONE);
                return;
            }
            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstants.AD_Native);
            builder.forNativeAd(
                    new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                            // A load that completes after the activity is destroyed is released at
                            // once instead of being shown.
                            if (isDestroyed()) {
                                unifiedNativeAd.destroy();
                                return;
                            }
                            // The previously shown ad is destroyed before the reference is
                            // replaced, so it is not kept alive.
                            if (nativeAd != null) {
                                nativeAd.destroy();
                            }
                            nativeAd = unifiedNativeAd;
                            if (nativeAd != null) {
                                try {
                                    NativeAdView adView = (NativeAdView) getLayoutInflater()
                                            .inflate(R.layout.ad_unified, null);
                                    AdConstants.populateUnifiedNativeAdView(nativeAd, adView);
                                    // Clears the placeholder so only the newest ad view is in it,
                                    // then hides the loading shimmer.
                                    binding.flAdplaceholder.removeAllViews();
                                    binding.flAdplaceholder.addView(adView);
                                    binding.shimmerView.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
            );
            // Video ads start muted and the AdChoices icon sits in the top-right corner.
            VideoOptions o = new VideoOptions.Builder().setStartMuted(true).build();
            builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(o)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build());
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // On a failed load the whole ad area is hidden.
                    binding.adLayout.setVisibility(View.GONE);
                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());

        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        // Releases the ad held in nativeAd before the activity goes away.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }
}
