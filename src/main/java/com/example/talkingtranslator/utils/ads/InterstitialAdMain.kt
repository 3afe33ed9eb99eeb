/*
 * Loads and shows the main interstitial through one shared instance. A load starts only when the
 * remote main-interstitial flag is true and isNetworkConnected returns true. The loaded ad is held
 * in mInterstitialAd, and its full-screen callbacks update OpenApp.interstitialShown and run the
 * companion's onCloseCallback. showMainInterstitialAd stores the caller's action in
 * onCloseCallback, so it runs when the ad closes or fails to show. Showing an ad starts loading
 * the next one.
 */
package com.example.talkingtranslator.utils.ads

import android.content.Context
import android.app.Activity
import android.util.Log
import com.example.talkingtranslator.R
import com.example.talkingtranslator.data.network.remoteConfig.RemoteClient
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

open class InterstitialAdMain {

    fun loadMainInterstitialAd(context: Context) {
        val isFetched =
            RemoteClient.remoteAdSettings?.mainInterstitialId?.value == true
        if (isFetched && isNetworkConnected(context)) {
            InterstitialAd.load(
                context,
                context.getString(R.string.main_interstitial),
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        OpenApp.interstitialShown = false
                        // The shared counter limits retries. While it is below 2, it is raised,
                        // any pending close action runs and a new load starts. Once it reaches 2,
                        // only the action runs. The counter is only raised here, so retries are
                        // counted across all loads.
                        if (counter == 2) {
                            onCloseCallback?.invoke()
                        } else {
                            counter++
                            onCloseCallback?.invoke()
                            loadMainInterstitialAd(context)
                            Log.d("loaded_interstitial", "onAdFailedToLoad")
                        }
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        // Replaces any earlier ad; this is the reference show() uses.
                        mInterstitialAd = interstitialAd

                        mInterstitialAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    onCloseCallback?.invoke()
                                    OpenApp.interstitialShown = false
                                    Log.e("InterstiatialReload", "Reloaded___")

                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    OpenApp.interstitialShown = false
                                    super.onAdFailedToShowFullScreenContent(adError)
                                    onCloseCallback?.invoke()
                                }

                                override fun onAdShowedFullScreenContent() {
                                    OpenApp.interstitialShown = true
                                    super.onAdShowedFullScreenContent()
                                    // Begins loading a replacement while this ad is on screen.
                                    // mInterstitialAd keeps the shown ad until that load succeeds.
                                    loadMainInterstitialAd(context)
                                }
                            }
                    }
                }
            )
        }
    }

    /**
     * Set only by the load callback; outside code can read it but not change it.
     */
    var mInterstitialAd: InterstitialAd? = null
        private set

    companion object {
        @Volatile
        private var instance: InterstitialAdMain? = null
        /**
         * Load-failure count that drives the retry limit; it lives in the companion, so it is
         * shared by every caller.
         */
        var counter = 0
        /**
         * Action waiting for the current ad to close or fail to show. It is run by the full-screen
         * and load-failure callbacks.
         */
        var onCloseCallback: (() -> Unit)? = null

        /**
         * Double-checked locking. The volatile read skips the lock once an instance exists, and
         * the second check inside synchronized stops two threads from both creating one.
         */
        fun getInstance(): InterstitialAdMain {
            return instance ?: synchronized(this) {
                instance ?: InterstitialAdMain().also { instance = it }
            }
        }
    }

    fun showMainInterstitialAd(activity: Activity, onAction: (() -> Unit)? = null) {

        val isFetched =
            RemoteClient.remoteAdSettings?.mainInterstitialId?.value == true

        if (isFetched) {
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(activity)
                // Assigned right after show(). The wrapper nulls onCloseCallback after running the
                // action, so a later callback does not repeat it.
                onCloseCallback = {
                    onAction?.invoke()
                    onCloseCallback = null
                }
            } else {
                // When no ad is held, a load starts for later use and the action runs at once
                // instead of waiting.
                loadMainInterstitialAd(activity)
                onAction?.invoke()
            }
        } else {
            onAction?.invoke()
        }
    }

}
