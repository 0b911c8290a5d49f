// Stand-in for Google Mobile Ads' AdListener (not the real library).
package com.google.android.gms.ads;

/**
 * Receives an ad's events; every callback does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
