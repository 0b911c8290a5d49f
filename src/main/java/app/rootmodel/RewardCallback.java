/*
 * Relays rewarded-ad events to a RootActivity. Earning the reward runs the supplied callback.
 * Closing the ad calls the static RootActivity.createRewardedAd with the activity, and then
 * loadRewardedAd on that same activity.
 */
package app.rootmodel;

import com.zalvotia.codes.ui.RootActivity;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

import kotlin.jvm.functions.Function0;

public final class RewardCallback extends RewardedAdCallback {

    public final RootActivity activity;
    public final Function0 callback;

    public RewardCallback(RootActivity activity, Function0 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        // The callback is run only here, never from onRewardedAdClosed, so closing without earning
        // skips it.
        this.callback.invoke();
    }

    @Override
    public void onRewardedAdClosed() {
        final RootActivity activity = this.activity;
        RootActivity.createRewardedAd(activity);
        activity.loadRewardedAd();
    }

}
