/*
 * Shows a splash screen that fetches the splash remote config and, based on its boolean flags,
 * starts the app-open ad, loads the main and splash interstitials and a native ad, or hides the
 * native ad slot. After a fixed delay, a start button replaces the loading animation, whether or
 * not the config callback has arrived. Tapping start shows a short loading dialog when online. It
 * then shows the splash interstitial and, in the lambda passed to it, opens the notification,
 * permission or main screen, checked in that order.
 */
package com.example.talkingtranslator.ui.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.example.talkingtranslator.R
import com.example.talkingtranslator.data.local.shared_pref.SharedPref
import com.example.talkingtranslator.data.network.remoteConfig.RemoteClient
import com.example.talkingtranslator.databinding.ActivitySplashBinding
import com.example.talkingtranslator.utils.AppClass
import com.example.talkingtranslator.utils.Constants
import com.example.talkingtranslator.utils.checkPermissions
import com.example.talkingtranslator.utils.myDialog
import com.example.talkingtranslator.utils.openActivity
import com.example.talkingtranslator.utils.showLoadingDialog
import com.example.talkingtranslator.utils.ads.InterstitialAdMain
import com.example.talkingtranslator.utils.ads.InterstitialAdSplash
import com.example.talkingtranslator.utils.ads.OpenApp
import com.example.talkingtranslator.utils.ads.isNetworkConnected
import com.example.talkingtranslator.utils.ads.refreshAd
import com.google.firebase.messaging.FirebaseMessaging

class SplashActivity : AppCompatActivity() {

    private val binding: ActivitySplashBinding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    /**
     * Time in milliseconds (7000, i.e. 7 seconds) before the loading animation is swapped for the
     * start button.
     */
    private val delayTime: Long = 7000
    private lateinit var sharedPref: SharedPref

    /**
     * Empty override with no super call, so pressing back does nothing on this screen.
     */
    override fun onBackPressed() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the activity is created with the light theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO) // Light theme
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Assigning instead of combining replaces any other system UI flags with only the
        // light-status-bar flag, which gives dark status-bar icons.
        this.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        sharedPref = SharedPref(this)
        // The messaging token is only logged; a failed task is silently ignored.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token: String = task.result
                Log.e("Token", token)
            }
        }
        RemoteClient.getSplashRemoteConfig(this) {
            Log.d("TAG", it.toString())
            Log.d("TAG", "onCreate: ${it.mainInterstitialId.value}")
            Log.d("TAG", "onCreate: ${it.splashInterstitialId.value}")

            // Each ad format is enabled only by its own flag in the config result.
            if (it.appOpenAd.value) {
                AppClass.appOpen = OpenApp(AppClass.context as AppClass)
                OpenApp.showingAd = true
            }
            if (it.mainInterstitialId.value) {
                InterstitialAdMain.getInstance().loadMainInterstitialAd(this)
            }
            if (it.splashInterstitialId.value) {
                InterstitialAdSplash.getInstance().loadSplashInterstitialAd(this)
            }
            // The native ad slot is hidden when its flag is off or there is no network; otherwise
            // refreshAd gets the shimmer, layout, frame and ad unit string.
            if (it.nativeSplash.value) {
                if (isNetworkConnected(this)) {
                    refreshAd(
                        this,
                        binding.nativeAdLayout.shimmerContainerSetting,
                        R.layout.native_ad_small,
                        binding.nativeAdLayout.adFrame,
                        getString(R.string.splash_native_ad)
                    )
                } else binding.nativeAdLayout.root.visibility = View.GONE
            } else binding.nativeAdLayout.root.visibility = View.GONE
        }

        // Runs after delayTime no matter how long the remote config takes.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.animLoading.visibility = View.GONE
            binding.btnStart.visibility = View.VISIBLE
        }, delayTime)

        binding.btnStart.setOnClickListener {
            if (isNetworkConnected(this)) {
                // The dialog is kept in the shared myDialog and dismissed after 2000 ms; offline,
                // no dialog appears but navigation still proceeds.
                myDialog =
                    showLoadingDialog()
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        myDialog?.dismiss()
                    },
                    2000
                )
            }
            // The notification flag, which defaults to false when unset, wins over the permission
            // check; comparing with true also accepts a nullable result.
            if (sharedPref.getBoolean(Constants.SHOW_NOTIFICATION, false) == true) {
                InterstitialAdSplash.getInstance().showSplashInterstitialAd(this)
                {
                    openActivity(NotificationActivity::class.java)
                }
            } else if (!checkPermissions()) {
                InterstitialAdSplash.getInstance().showSplashInterstitialAd(this)
                {
                    openActivity(PermissionActivity::class.java)
                }
            } else {
                InterstitialAdSplash.getInstance().showSplashInterstitialAd(this)
                {
                    openActivity(MainActivity::class.java)
                }
            }
        }
    }
}
