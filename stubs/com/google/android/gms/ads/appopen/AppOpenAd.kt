// Stand-in for the Google Mobile Ads SDK, which is not served here: only what the app calls.
// It fills no ad: load always ends in the callback's onAdFailedToLoad with a no-fill error.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.postNoFill

abstract class AppOpenAd {

    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity)

    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(appOpenAd: AppOpenAd) {}

        open fun onAdFailedToLoad(adError: LoadAdError) {}
    }

    companion object {
        @JvmStatic
        fun load(
            context: Context,
            adUnitId: String,
            adRequest: AdRequest,
            loadCallback: AppOpenAdLoadCallback
        ) {
            postNoFill { loadCallback.onAdFailedToLoad(it) }
        }
    }
}
