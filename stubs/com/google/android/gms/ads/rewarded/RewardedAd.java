// Stand-in for Google Mobile Ads' RewardedAd (not the real library): loads when asked and grants
// its reward when shown; nothing is fetched, shown on screen or charged.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * A rewarded ad for one unit id. It shows once; a new instance is needed for the next show.
 */
public class RewardedAd {

    public final String adUnitId;
    private boolean loaded;

    /**
     * Number of loadAd calls so far.
     */
    public int loadCount;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Marks the ad loaded and reports it on the main thread, after the caller has returned, as a
     * real load would.
     */
    public void loadAd(AdRequest request, final RewardedAdLoadCallback callback) {
        loadCount++;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                callback.onRewardedAdLoaded();
            }
        });
    }

    /**
     * Grants the reward, then closes. The ad is used up by the show.
     */
    public void show(Activity activity, RewardedAdCallback callback) {
        loaded = false;
        callback.onUserEarnedReward(new RewardItem());
        callback.onRewardedAdClosed();
    }
}
