package com.ixrevel.einvoicegenerator.utility;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.helpers.AppPref;

/**
 * Ad unit ids and the shared banner / native ad code. Ad-free users (AppPref.getIsAdfree) get no
 * request and no ad area.
 */
public class AdConstants {
    // Google's published test ad units.
    public static String AD_Banner = "ca-app-pub-3940256099942544/6300978111";
    public static String AD_Full = "ca-app-pub-3940256099942544/1033173712";
    public static String AD_Native = "ca-app-pub-3940256099942544/2247696110";

    /** Interstitials shown this session; MainActivity stops loading new ones at adLimit. */
    public static int adCount = 0;
    public static int adLimit = 3;
    /** Back-press gates passed; MainActivity shows the interstitial on every other one. */
    public static int adShown = 0;

    /**
     * Puts a banner into bannerView. The shimmer placeholder stays until the ad has loaded; on a
     * failed load, or for ad-free users, the whole banner area is hidden.
     */
    public static void loadBanner(Activity activity, FrameLayout frmMainBannerView, FrameLayout frmShimmer, FrameLayout bannerView) {
        try {
            if (AppPref.getIsAdfree(activity)) {
                frmMainBannerView.setVisibility(View.GONE);
                return;
            }
            AdView adView = new AdView(activity);
            adView.setAdUnitId(AD_Banner);
            adView.setAdSize(AdSize.BANNER);
            bannerView.removeAllViews();
            bannerView.addView(adView);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    frmShimmer.setVisibility(View.GONE);
                    bannerView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    frmMainBannerView.setVisibility(View.GONE);
                }
            });
            adView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the ad_unified views with the NativeAdView and fills them; an asset the ad does not
     * have leaves its view hidden.
     */
    public static void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        View headline = adView.findViewById(R.id.ad_headline);
        View body = adView.findViewById(R.id.ad_body);
        View callToAction = adView.findViewById(R.id.ad_call_to_action);
        View icon = adView.findViewById(R.id.ad_app_icon);
        View price = adView.findViewById(R.id.ad_price);
        View stars = adView.findViewById(R.id.ad_stars);
        View store = adView.findViewById(R.id.ad_store);
        View advertiser = adView.findViewById(R.id.ad_advertiser);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setIconView(icon);
        adView.setPriceView(price);
        adView.setStarRatingView(stars);
        adView.setStoreView(store);
        adView.setAdvertiserView(advertiser);

        setAssetText(headline, nativeAd.getHeadline());
        setAssetText(body, nativeAd.getBody());
        setAssetText(callToAction, nativeAd.getCallToAction());
        setAssetText(price, nativeAd.getPrice());
        setAssetText(store, nativeAd.getStore());
        setAssetText(advertiser, nativeAd.getAdvertiser());
        if (nativeAd.getIcon() == null) {
            icon.setVisibility(View.GONE);
        } else {
            ((ImageView) icon).setImageDrawable(nativeAd.getIcon().getDrawable());
            icon.setVisibility(View.VISIBLE);
        }
        if (nativeAd.getStarRating() == null) {
            stars.setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) stars).setRating(nativeAd.getStarRating().floatValue());
            stars.setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    private static void setAssetText(View view, String text) {
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            ((TextView) view).setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
