/*
 * Tests that RootActivity loads its next ad once one closes. Each test gets a new activity from
 * the field initializer, and loadCount shows how many loads each ad object was asked for.
 */
package com.zalvotia.codes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.rootmodel.RewardCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdReloadTest {

    private final RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();

    @Test
    public void aClosedInterstitialLoadsTheNext() {
        InterstitialAd ad = activity.interstitialAd;
        int loads = ad.loadCount;
        // Fires the close callback directly; exactly one new load is expected afterwards.
        ad.getAdListener().onAdClosed();
        assertEquals(loads + 1, ad.loadCount);
    }

    @Test
    public void aClosedRewardedAdIsReplacedAndLoaded() {
        activity.loadRewardedAd();
        // Runs what the load posted to the main thread, so the ad is loaded before it is shown.
        shadowOf(Looper.getMainLooper()).idle();
        RewardedAd shown = activity.rewardedAd;
        assertTrue(shown.isLoaded());
        shown.show(activity, new RewardCallback(activity, () -> null));
        // Showing must leave the activity holding a different RewardedAd on which one load has
        // started.
        assertNotSame(shown, activity.rewardedAd);
        assertEquals(1, activity.rewardedAd.loadCount);
    }

    /** A rewarded ad whose every load fails at once. */
    static final class FailingAd extends RewardedAd {
        FailingAd(Context context) {
            super(context, "REWARDED_AD_UNIT_ID");
        }

        @Override
        public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
            loadCount++;
            // Fails inside loadAd itself, so each retry happens before loadRewardedAd returns.
            callback.onRewardedAdFailedToLoad(new LoadAdError());
        }
    }

    @Test
    public void aFailedLoadIsTriedFiveTimesInARow() {
        activity.rewardedAd = new FailingAd(activity);
        activity.loadRewardedAd();
        // No looper idle is needed: with every load failing at once, the test expects the retries
        // to stop at five loads in all.
        assertEquals(5, activity.rewardedAd.loadCount);
    }
}
