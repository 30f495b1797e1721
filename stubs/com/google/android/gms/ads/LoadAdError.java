// Stand-in for com.google.android.gms.ads.LoadAdError of the Google Mobile Ads SDK. The stand-in
// only ever reports "no fill".
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    private LoadAdError() {
    }

    /** The one error the stand-in reports (the SDK's ERROR_CODE_NO_FILL). */
    public static LoadAdError noFill() {
        return new LoadAdError();
    }
}
