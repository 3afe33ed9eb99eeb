/*
 * Shows native ads. refreshAd requests one ad for the given unit and, through the AdLoader
 * callbacks, either swaps the shimmer placeholder for an inflated ad layout or hides the whole ad
 * area. setNativeAd fixes the unit to the two-way screen's id.
 */
package com.example.talkingtranslator.utils.ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout

import com.example.talkingtranslator.R
import com.example.talkingtranslator.utils.isNetworkConnected
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Top-level wrapper, so callers in this package can pass a Context instead of calling the
 * extension.
 */
fun isNetworkConnected(context: Context): Boolean = context.isNetworkConnected()

// Loads a native ad: on success layoutRes, holding it, replaces the shimmer in the frame; on
// failure the ad container (the frame's parent) is hidden.
fun refreshAd(
    activity: Activity,
    shimmer: ShimmerFrameLayout,
    layoutRes: Int,
    frame: FrameLayout,
    adUnitId: String
) {
    AdLoader.Builder(activity, adUnitId)
        .forNativeAd { nativeAd ->
            val adView = activity.layoutInflater.inflate(layoutRes, frame, false)
            (adView as? NativeAdView)?.setNativeAd(nativeAd)
            // Removes whatever the frame held, such as a placeholder, so only the new ad view
            // remains.
            frame.removeAllViews()
            frame.addView(adView)
            frame.visibility = View.VISIBLE
            shimmer.stopShimmer()
            shimmer.visibility = View.GONE
        }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                shimmer.stopShimmer()
                shimmer.visibility = View.GONE
                (frame.parent as? View ?: frame).visibility = View.GONE
            }
        })
        .build()
        .loadAd(AdRequest.Builder().build())
}

// The two-way translation screen's native ad.
fun setNativeAd(activity: Activity, shimmer: ShimmerFrameLayout, frame: FrameLayout, layoutRes: Int) {
    refreshAd(activity, shimmer, layoutRes, frame, activity.getString(R.string.two_way_translation_native_ad))
}
