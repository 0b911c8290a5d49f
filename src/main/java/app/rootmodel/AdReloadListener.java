/*
 * Asks the host RootActivity's interstitial ad to load a fresh AdRequest each time the ad is
 * closed, so a new one is requested for the next show. A failed load is ignored here and not
 * retried.
 */
package app.rootmodel;

import com.zalvotia.codes.ui.RootActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public final class AdReloadListener extends AdListener {

    public final RootActivity activity;

    public AdReloadListener(RootActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) { }

    @Override
    public void onAdClosed() {
        final RootActivity activity = this.activity;
        final InterstitialAd ad = activity.interstitialAd;
        ad.loadAd(new AdRequest.Builder().build());
    }

}
