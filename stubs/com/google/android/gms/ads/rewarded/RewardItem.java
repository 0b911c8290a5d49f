// Stand-in for Google Mobile Ads' RewardItem (not the real library).
package com.google.android.gms.ads.rewarded;

/**
 * The reward handed to onUserEarnedReward. No caller reads its type or amount, so it carries none.
 */
public final class RewardItem {
}
