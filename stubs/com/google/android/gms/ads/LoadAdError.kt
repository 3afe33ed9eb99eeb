// Stand-in for the Google Mobile Ads SDK, which is not served here: only what the app calls.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

// This stand-in fills no ad: every load ends here, on the main thread as the SDK delivers it.
internal fun postNoFill(onFailed: (LoadAdError) -> Unit) {
    val error = LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")
    Handler(Looper.getMainLooper()).post { onFailed(error) }
}
