package com.ixrevel.einvoicegenerator.utility;

/**
 * Called by MainActivity.BackPressedAd once the interstitial is closed, fails, or is skipped, so
 * the screen can go on with its back navigation.
 */
public interface adBackScreenListener {
    void BackScreen();
}
