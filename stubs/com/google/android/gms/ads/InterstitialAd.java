// Stand-in for Google Mobile Ads' InterstitialAd (not the real library): loads at once, shows
// nothing.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad placement. Loading counts the request and is done at once; nothing is fetched
 * or charged.
 */
public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;

    /**
     * Number of loadAd calls so far.
     */
    public int loadCount;

    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loadCount++;
    }
}
