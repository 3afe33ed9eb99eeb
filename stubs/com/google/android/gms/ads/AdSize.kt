// Stand-in for the Google Mobile Ads SDK, which is not served here: only what the app calls.
package com.google.android.gms.ads

import android.content.Context

class AdSize(val width: Int, val height: Int) {

    companion object {
        // An anchored banner is the given width (dp) and a standard 50 dp high.
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize =
            AdSize(width, 50)
    }
}
