// Stand-in for the Google Mobile Ads SDK, which is not served here: only what the app calls.
// It fills no ad: loadAd always ends in the listener's onAdFailedToLoad with a no-fill error.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(private val listener: AdListener?) {

    fun loadAd(adRequest: AdRequest) {
        postNoFill { listener?.onAdFailedToLoad(it) }
    }

    class Builder(context: Context, adUnitId: String) {
        private var listener: AdListener? = null

        fun forNativeAd(onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener): Builder = this

        fun withAdListener(listener: AdListener): Builder = apply { this.listener = listener }

        fun build(): AdLoader = AdLoader(listener)
    }
}
