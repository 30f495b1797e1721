// Stand-in for com.google.android.gms.ads.AdRequest of the Google Mobile Ads SDK (no served
// version has the classes the app imports). No ad is ever served: every load made with a request
// ends in its failure callback (no fill).
package com.google.android.gms.ads;

public class AdRequest {
    /** How many ad loads were started (banner, interstitial, native); lets a test tell one was made. */
    public static int requestsMade;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
