/*
 * Hosts the navigation container, attaching the router's navigator while resumed and detaching it
 * on pause, and forwards screen requests to the app-wide router. On creation it starts analytics
 * and the ad libraries, adds a banner to the container layout and loads an interstitial. It then
 * observes the root view model to toggle the splash image and to show a toast when loading fails.
 * The first screen depends on whether the agreement was accepted. Rewarded ads are recreated
 * through the companion function and loaded with a callback that retries a bounded number of
 * times.
 */
package com.zalvotia.codes.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.rootmodel.AdReloadListener
import app.rootmodel.AgreementFragmentFactory
import app.rootmodel.MainFragmentFactory
import app.rootmodel.RootViewModel
import app.storage.AppPreferences
import com.ado.pt.me.R
import com.zalvotia.codes.App
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.unity3d.ads.UnityAds
import com.github.terrakok.cicerone.androidx.AppNavigator
import app.util.UiUtils

class RootActivity : AppCompatActivity() {

    val app: App get() = this.application as App
    /**
     * Built at construction, but it only receives router commands between onResumeFragments and
     * onPause.
     */
    private val navigator = AppNavigator(this, R.id.nav_host_fragment)

    private lateinit var viewModel: RootViewModel
    lateinit var interstitialAd: InterstitialAd
    lateinit var rewardedAd: RewardedAd

    private var adRetryCount: Int = 0

    private lateinit var analytics : FirebaseAnalytics

    override fun onResumeFragments() {
        super.onResumeFragments()
        val holder = app.navigatorHolder
        // Attaching replays the commands that were queued while no navigator was attached
        holder.setNavigator(navigator)
    }

    fun logScreen(name: String) {
        analytics.setCurrentScreen(this, name, null)
    }

    /**
     * With replace set to true, the current screen is swapped out instead of a new one being
     * pushed onto the back stack.
     */
    fun navigate(screen: m.a.a.f.a.b, replace: Boolean = false) {
        if (replace) app.router.replaceScreen(screen)
        else app.router.navigateTo(screen)
    }

    /**
     * Back presses go through router.exit, so the navigation back stack decides what closes.
     */
    override fun onBackPressed() {
        showExitScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_root)

        analytics = FirebaseAnalytics.getInstance(this)

        MobileAds.initialize(this)

        // The rewarded ad is only constructed here; it loads when loadRewardedAd is called.
        rewardedAd = RewardedAd(this, "REWARDED_AD_UNIT_ID")

        val adView = AdView(this)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_HORIZONTAL
        adView.layoutParams = params
        adView.adSize = AdSize.BANNER
        adView.adUnitId = "BANNER_AD_UNIT_ID"

        findViewById<LinearLayout>(R.id.container).addView(adView)

        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        interstitialAd = InterstitialAd(this)
        interstitialAd.adUnitId = "INTERSTITIAL_AD_UNIT_ID"
        // The listener is given this activity.
        interstitialAd.adListener = AdReloadListener(this)
        interstitialAd.loadAd(AdRequest.Builder().build())


        UnityAds.initialize(this, "UNITY_GAME_ID", false)


        viewModel = ViewModelProvider(this).get(RootViewModel::class.java)

        viewModel.splashVisibility.observe(this, {
            val splash = findViewById<ImageView>(R.id.splash_img)
            splash.visibility = if (it) View.VISIBLE else View.GONE
        })

        viewModel.errorEvent.observe(this, { showLoadingError() })

        // This runs only on a fresh start, so a recreated activity keeps its restored screens
        // instead of being reset to a new root.
        if (null == savedInstanceState) {
            val agreementAccepted: Boolean by AppPreferences.agreementAcceptedEntry

            if (!agreementAccepted) app.router.newRootScreen(AgreementFragmentFactory())
            else app.router.newRootScreen(MainFragmentFactory())
        }
    }

    private fun showLoadingError() {
        UiUtils.toast(this, R.string.root_error_loading)
    }

    override fun onPause() {
        // The navigator is detached before super.onPause, so commands issued while paused are
        // queued until the next onResumeFragments.
        app.navigatorHolder.removeNavigator()
        super.onPause()
    }

    fun showExitScreen() {
        app.router.exit()
        if (isFinishing) {
        }
    }

    companion object {
        @JvmStatic
        fun createRewardedAd(activity: RootActivity) {
            // Replaces the field, so the next loadRewardedAd call loads this new instance.
            activity.rewardedAd = RewardedAd(activity, "REWARDED_AD_UNIT_ID")
        }
    }

    fun loadRewardedAd(){
        val adLoadCallback: RewardedAdLoadCallback = object : RewardedAdLoadCallback() {
            override fun onRewardedAdLoaded() {
                // A success resets the streak, so later failures get the full retry budget again.
                adRetryCount = 0
            }

            // The count is incremented before the comparison, so failures 1 to 4 trigger another
            // load and the fifth in a row stops retrying.
            override fun onRewardedAdFailedToLoad(adError: LoadAdError) {
                // Retry a limited number of times in a row
                if (++adRetryCount < 5) {
                    loadRewardedAd()
                }
            }
        }

        // Each call builds a new callback that shares adRetryCount, and retries re-enter this
        // method through it.
        rewardedAd.loadAd(AdRequest.Builder().build(), adLoadCallback)
    }

}
