// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (not the real library).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

/**
 * Told when a rewarded ad has loaded or failed to; both do nothing unless overridden.
 */
public abstract class RewardedAdLoadCallback {

    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(LoadAdError error) {
    }
}
