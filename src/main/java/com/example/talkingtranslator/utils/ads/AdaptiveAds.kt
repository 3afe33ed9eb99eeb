/*
 * Computes an anchored adaptive banner size for the current orientation, sized to the full screen
 * width in density-independent pixels.
 */
package com.example.talkingtranslator.utils.ads

import android.content.Context
import com.google.android.gms.ads.AdSize

class AdaptiveAds(private val context: Context) {
        val adSize: AdSize
            get() {
                val display = context.resources.displayMetrics
                val adWidthPixels = display.widthPixels
                val density = display.density
                // Converts pixels to dp, truncating; 1080 px at density 2.75 gives 392.
                val adWidth = (adWidthPixels / density).toInt()
                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
            }
}
