// Stand-in for Google Mobile Ads' RewardedAdCallback (not the real library).
package com.google.android.gms.ads.rewarded;

/**
 * Told when a shown rewarded ad grants its reward and when it closes.
 */
public abstract class RewardedAdCallback {

    public abstract void onUserEarnedReward(RewardItem reward);

    public void onRewardedAdClosed() {
    }
}
