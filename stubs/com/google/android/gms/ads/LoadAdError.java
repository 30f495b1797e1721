// Stand-in for com.google.android.gms.ads.LoadAdError of the Google Mobile Ads SDK. The stand-in
// only ever reports "no fill".
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** Same code as the SDK's AdRequest.ERROR_CODE_NO_FILL. */
    static final int NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() {
        return new LoadAdError(NO_FILL, "No fill (ads SDK stand-in)", "com.google.android.gms.ads");
    }
}
