// Stand-in for com.google.android.gms.ads.admanager.AdManagerInterstitialAd of the Google Mobile
// Ads SDK (the app only declares a field of this type).
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
}
