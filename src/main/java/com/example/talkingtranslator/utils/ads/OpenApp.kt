/*
 * Shows an app-open ad each time the process returns to the foreground. The constructor registers
 * for activity callbacks, which track the latest started activity, and for process lifecycle
 * events, then starts a load. onStart shows the cached ad on that activity after a one-second
 * loading dialog; if it cannot show one, it fetches instead. adClosed drops the spent ad and loads
 * the next. The companion flags are shared, so other code can set them to block a show.
 */
package com.example.talkingtranslator.utils.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.example.talkingtranslator.R
import com.example.talkingtranslator.utils.AppClass
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

// The app-open ad: shown, behind the AppOpenLoading dialog, each time the app comes back to the
// foreground while no other ad is on screen.
class OpenApp(private val application: AppClass) : DefaultLifecycleObserver,
    Application.ActivityLifecycleCallbacks {

    companion object {
        // True while an app-open ad is up; the splash sets it so its own start gets none.
        var showingAd = false

        // True while an interstitial is up.
        var interstitialShown = false
    }

    /**
     * The single loaded ad. It is null until a load succeeds, and null again after it has been
     * shown or has failed to show.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * Prevents a second load request while one is still pending.
     */
    private var isLoading = false
    /**
     * Set only by this class's own show, so onStop can tell its own showingAd apart from one the
     * splash set.
     */
    private var ownAdUp = false
    private var currentActivity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        fetchAd()
    }

    private fun fetchAd() {
        // Does nothing when a load is in progress, an ad is already waiting, or there is no
        // network. A failed load is retried on the next onStart.
        if (isLoading || appOpenAd != null || !isNetworkConnected(application)) return
        isLoading = true
        AppOpenAd.load(
            application,
            application.getString(R.string.app_open),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    this@OpenApp.appOpenAd = appOpenAd
                    isLoading = false
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    isLoading = false
                }
            }
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        val ad = appOpenAd
        val activity = currentActivity
        // With no ad, no started activity, or another ad on screen, this start is skipped and a
        // load is made for the next one instead.
        if (ad == null || activity == null || showingAd || interstitialShown) {
            fetchAd()
            return
        }
        showingAd = true
        ownAdUp = true
        val loading = AppOpenLoading(activity)
        loading.show()
        // The dialog stays up for 1000 ms before the ad. The ad is shown on the activity captured
        // at onStart, even if another activity has started since.
        Handler(Looper.getMainLooper()).postDelayed({
            loading.dismiss()
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() = adClosed()

                override fun onAdFailedToShowFullScreenContent(adError: AdError) = adClosed()
            }
            ad.show(activity)
        }, 1000)
    }

    // Leaving the app ends the splash's hold; an app-open ad still up keeps it.
    override fun onStop(owner: LifecycleOwner) {
        if (!ownAdUp) showingAd = false
    }

    private fun adClosed() {
        appOpenAd = null
        ownAdUp = false
        showingAd = false
        fetchAd()
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity == activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
