package app.rootmodel;

import com.zalvotia.codes.ui.RootActivity;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

import i.q.b.a;

/**
 * Runs callback only when a reward is earned, and replaces the rewarded ad after each close.
 */
public final class RewardCallback extends RewardedAdCallback {

    public final RootActivity activity;
    public final a callback;

    public RewardCallback(RootActivity activity, a callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        this.callback.a();
    }

    @Override
    public void onRewardedAdClosed() {
        final RootActivity activity = this.activity;
        // A rewarded ad shows once, so a new one is set up before loading again.
        RootActivity.createRewardedAd(activity);
        activity.loadRewardedAd();
    }

}
