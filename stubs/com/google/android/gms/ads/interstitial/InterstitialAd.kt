// Stand-in for the Google Mobile Ads SDK, which is not served here: only what the app calls.
// It fills no ad: load always ends in the callback's onAdFailedToLoad with a no-fill error.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.postNoFill

abstract class InterstitialAd {

    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(
            context: Context,
            adUnitId: String,
            adRequest: AdRequest,
            loadCallback: InterstitialAdLoadCallback
        ) {
            postNoFill { loadCallback.onAdFailedToLoad(it) }
        }
    }
}
