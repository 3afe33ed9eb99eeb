/*
 * Loads and shows the splash interstitial using the same singleton and callback pattern as the
 * main interstitial, but with its own remote flag, ad unit, counter and close callback. A failed
 * load does not start another one, showing does not trigger a reload, and showing with no ad held
 * runs the action without loading.
 */
package com.example.talkingtranslator.utils.ads

import android.app.Activity
import android.content.Context
import com.example.talkingtranslator.R
import com.example.talkingtranslator.data.network.remoteConfig.RemoteClient
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

open class InterstitialAdSplash {

    fun loadSplashInterstitialAd(context: Context) {
        val isFetched =
            RemoteClient.remoteAdSettings?.splashInterstitialId?.value == true
        if (isFetched && isNetworkConnected(context)) {
            InterstitialAd.load(
                context,
                context.getString(R.string.splash_interstitial),
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        OpenApp.interstitialShown = false
                        // Below 2 failures the counter is raised; in both branches, only the
                        // pending close action runs. Another attempt needs a new call to
                        // loadSplashInterstitialAd.
                        if (counter == 2) {
                            onCloseCallback?.invoke()
                        } else {
                            counter++
                            onCloseCallback?.invoke()
                        }
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        // Stored ad used by showSplashInterstitialAd; any earlier one is replaced.
                        mInterstitialAd = interstitialAd

                        mInterstitialAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {

                                override fun onAdDismissedFullScreenContent() {
                                    onCloseCallback?.invoke()
                                    OpenApp.interstitialShown = false
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    OpenApp.interstitialShown = false
                                    super.onAdFailedToShowFullScreenContent(adError)
                                    onCloseCallback?.invoke()
                                }

                                // Only the shown flag is set here; no follow-up load begins.
                                override fun onAdShowedFullScreenContent() {
                                    OpenApp.interstitialShown = true
                                    super.onAdShowedFullScreenContent()
                                }
                            }
                    }
                }
            )
        }
    }

    var mInterstitialAd: InterstitialAd? = null
        private set

    companion object {
        @Volatile
        private var instance: InterstitialAdSplash? = null
        /**
         * Failure count for this class only, kept apart from the main interstitial's counter.
         */
        var counter = 0
        /**
         * Pending action for the splash ad, run on dismissal, on failure to show or on a load
         * failure.
         */
        var onCloseCallback: (() -> Unit)? = null

        fun getInstance(): InterstitialAdSplash {
            return instance ?: synchronized(this) {
                instance ?: InterstitialAdSplash().also { instance = it }
            }
        }
    }

    fun showSplashInterstitialAd(activity: Activity, onAction: (() -> Unit)? = null) {

        val isFetched =
            RemoteClient.remoteAdSettings?.splashInterstitialId?.value == true

        if (isFetched) {
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(activity)
                // The wrapper runs the caller's action once, then clears itself.
                onCloseCallback = {
                    onAction?.invoke()
                    onCloseCallback = null
                }
            } else {
                // No splash ad is held, so the flow continues at once without a new load.
                onAction?.invoke()
            }
        } else {
            onAction?.invoke()

        }
    }

}
