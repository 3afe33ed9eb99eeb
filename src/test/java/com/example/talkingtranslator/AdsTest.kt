/*
 * Runs the ad paths while no ad ever fills. Each test checks that the screen still moves on and
 * that nothing the ad code opened is left behind. idle advances the main looper by simulated
 * seconds, which lets the timed dialogs and delays of the ad code run.
 */
package com.example.talkingtranslator

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import com.example.talkingtranslator.data.network.remoteConfig.AdsRemoteConfigModel
import com.example.talkingtranslator.data.network.remoteConfig.RemoteClient
import com.example.talkingtranslator.ui.activities.ExpendTranslatorActivity
import com.example.talkingtranslator.ui.activities.MainActivity
import com.example.talkingtranslator.ui.activities.PermissionActivity
import com.example.talkingtranslator.ui.activities.SplashActivity
import com.example.talkingtranslator.utils.AppClass
import com.example.talkingtranslator.utils.ads.OpenApp
import com.example.talkingtranslator.utils.expendCounter
import com.example.talkingtranslator.utils.micCounter
import com.example.talkingtranslator.utils.showExpendInterstitial
import com.example.talkingtranslator.utils.showMicInterstitial
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// Every remote ad setting on; the ad stand-in fills no ad, so each screen goes on through its
// failure branch.
class AdsTest : AppTest() {

    @Before
    fun adsOn() {
        RemoteClient.remoteAdSettings = AdsRemoteConfigModel()
        // The counters are global, so without this reset a previous test's calls would shift which
        // call shows the dialog.
        micCounter = 0
        expendCounter = 0
    }

    /**
     * Looks at the latest dialog only, and is true while that dialog is still on screen.
     */
    private fun dialogShowing() = ShadowDialog.getLatestDialog()?.isShowing == true

    // The native ad's frame is not on screen: its container was hidden after no fill.
    private fun assertAdHidden(root: View) {
        assertFalse(root.findViewById<View>(R.id.adFrame).isShown)
    }

    @Test
    fun splashStartReachesNextScreenWithAdsOn() {
        // With the mic permission denied, the start button leads to PermissionActivity.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(7)
        splash.findViewById<View>(R.id.btnStart).performClick()
        assertEquals(
            PermissionActivity::class.java.name,
            shadowOf(splash).nextStartedActivity.component?.className
        )
        idle(2)
        // Two seconds later, no loading dialog is left behind after the failed ad.
        assertFalse(dialogShowing())
    }

    @Test
    fun tabsAndTwoPersonScreenHideTheirAdAfterNoFill() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // For each bottom tab, the test waits for its fragment, gives its ad a second to fail,
        // then checks the frame.
        for (tab in listOf(R.id.conversationFragment, R.id.translationFragment, R.id.favFragment)) {
            nav.selectedItemId = tab
            waitFor(3000) { host.childFragmentManager.primaryNavigationFragment?.view != null }
            idle(1)
            val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            assertAdHidden(view)
        }
        val twoPerson = Robolectric.buildActivity(ExpendTranslatorActivity::class.java).setup().get()
        idle()
        assertAdHidden(twoPerson.window.decorView)
    }

    @Test
    fun micAndExpandCountersDecideWhenTheLoadingDialogShows() {
        val activity: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var done = 0
        // Mic: the first call and every other one after it wait behind the loading dialog.
        for (call in 1..3) {
            activity.showMicInterstitial { done++ }
            // Worked example: calls 1, 2 and 3 give call % 2 == 1 as true, false, true, so the
            // dialog shows on the first and third. After two seconds it is gone, and the action
            // has run once per call.
            assertEquals("mic call $call", call % 2 == 1, dialogShowing())
            idle(2)
            assertFalse(dialogShowing())
            assertEquals(call, done)
        }
        // Expand: every second call while online.
        for (call in 1..2) {
            activity.showExpendInterstitial { done++ }
            // Here calls 1 and 2 give false then true, so only the second shows the dialog. done
            // still reaches 4 then 5, so the action runs on both.
            assertEquals("expand call $call", call % 2 == 0, dialogShowing())
            idle(2)
            assertEquals(3 + call, done)
        }
        // Offline, the action runs at once.
        val cm = activity.getSystemService(android.net.ConnectivityManager::class.java)
        // With no active network, done becomes 6 at once, without any idling.
        shadowOf(cm).setActiveNetworkInfo(null)
        activity.showExpendInterstitial { done++ }
        assertFalse(dialogShowing())
        assertEquals(6, done)
    }

    // The splash starts the app-open ad when its setting is on; with no fill, leaving ends the
    // splash's hold and coming back shows no wait dialog.
    @Test
    fun appComesBackWithNoAppOpenAdAndNoDialog() {
        // Starts androidx startup, which initialises ProcessLifecycleOwner, so the OpenApp made
        // below receives its onStart and onStop.
        Robolectric.setupContentProvider(
            InitializationProvider::class.java, "com.example.talkingtranslator.androidx-startup"
        )
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        AppClass.appOpen = OpenApp(RuntimeEnvironment.getApplication() as AppClass)
        // Sets the hold the splash would set, so only leaving the app can clear it.
        OpenApp.showingAd = true
        idle()
        // Stopping the only activity sends the process to the background and fires OpenApp.onStop
        // while no ad of its own is up.
        controller.pause().stop()
        idle(1)
        assertFalse(OpenApp.showingAd)
        // Coming back fires onStart. With no loaded ad it only fetches, so no loading dialog
        // appears.
        controller.start().resume()
        idle(2)
        assertFalse(dialogShowing())
    }
}
