/*
 * Drives the app's screens under Robolectric: each test builds an activity, clicks its views,
 * advances the main looper with idle or waitFor, then reads which activity was started next, which
 * dialog is showing, or which destination and drawable are current. startFromSplash walks a fresh
 * splash through its timed delays and reports where it leads. startMain lets uptime pass before
 * any click. slide forces a draw so the drawer can move. findText searches a view tree for an
 * exact text. Within a test, order matters: permission grants and preference writes persist, and
 * they change what the next splash opens.
 */
package com.example.talkingtranslator

import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import org.robolectric.RuntimeEnvironment
import com.example.talkingtranslator.data.local.shared_pref.SharedPref
import com.example.talkingtranslator.data.network.remoteConfig.AdsRemoteConfigModel
import com.example.talkingtranslator.data.network.remoteConfig.RemoteClient
import com.example.talkingtranslator.ui.activities.MainActivity
import com.example.talkingtranslator.ui.activities.NotificationActivity
import com.example.talkingtranslator.ui.activities.PermissionActivity
import com.example.talkingtranslator.ui.activities.SplashActivity
import com.example.talkingtranslator.utils.BaseClass
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// Splash, permission and main screens, the drawer and the update check, as the manifest starts them.
// The loading, exit and rate-us dialogs are opened here by the jobs that open them.
class ScreensTest : AppTest() {

    /**
     * A getter rather than a stored value, so each access reads the application Robolectric holds
     * for the test now running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun splashStartLeadsToPermissionMainOrNotificationScreen() {
        // The same splash is started three times. The state each step adds stays for the next
        // start: with no RECORD_AUDIO it opens the permission screen, once the permission is
        // granted it opens main, and once "shownotification" is true the notification screen wins
        // over main.
        assertEquals(PermissionActivity::class.java.name, startFromSplash())
        shadowOf(app).grantPermissions(RECORD_AUDIO)
        assertEquals(MainActivity::class.java.name, startFromSplash())
        SharedPref(app).putBoolean("shownotification", true)
        assertEquals(NotificationActivity::class.java.name, startFromSplash())
    }

    // Here the settings fetch fails (no server): the splash still gets the default settings.
    @Test
    fun splashGetsDefaultAdSettingsWhenTheirFetchFails() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // waitFor polls until the settings field is set. The comparison with a no-argument
        // AdsRemoteConfigModel relies on that class's equals.
        waitFor { RemoteClient.remoteAdSettings != null }
        assertEquals(AdsRemoteConfigModel(), RemoteClient.remoteAdSettings)
    }

    @Test
    fun permissionScreenEnableAndCancelOpenMainAndBackLeaves() {
        // The permission is granted before the screen is built, so both buttons lead straight to
        // main.
        shadowOf(app).grantPermissions(RECORD_AUDIO)
        val screen = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.btnEnable).performClick()
        idle()
        assertEquals(MainActivity::class.java.name, nextScreen(screen))
        screen.findViewById<View>(R.id.tvCancel).performClick()
        // nextScreen takes one intent off the started queue, so this check sees only the intent
        // started by Cancel, not the one from Enable.
        assertEquals(MainActivity::class.java.name, nextScreen(screen))
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun bottomNavigationSwitchesTabsAndBackReturnsToConversation() {
        val main = startMain()
        // Conversation is the start destination, with its filled icon as the highlight and the
        // toolbar shown.
        assertTab(main, R.id.conversationFragment, R.id.containerConversation, R.drawable.conversation_filled, true)
        assertTrue(main.findViewById<View>(R.id.imgMenu).isVisible)
        // Each Tab is destructured through its data-class components. The favourite tab is the
        // only one here that hides the toolbar.
        for ((tab, container, highlight, toolbar) in listOf(
            Tab(R.id.translationFragment, R.id.containerTranslate, R.drawable.translate_filled, true),
            Tab(R.id.favFragment, R.id.containerFavorite, R.drawable.favorite_filled, false)
        )) {
            main.findViewById<View>(tab).performClick()
            idle()
            assertTab(main, tab, container, highlight, toolbar)
            // While another tab is selected, the conversation container falls back to bg_circle.
            // After Back, it is the visited tab's container that falls back.
            assertEquals(R.drawable.bg_circle, background(main, R.id.containerConversation))
            main.onBackPressed()
            idle()
            assertTab(main, R.id.conversationFragment, R.id.containerConversation, R.drawable.conversation_filled, true)
            assertEquals(R.drawable.bg_circle, background(main, container))
        }
    }

    @Test
    fun backOnConversationTabAsksBeforeLeaving() {
        val main = startMain()
        // On the conversation tab, Back opens an exit dialog instead of finishing the activity. No
        // keeps the activity and Yes finishes it.
        main.onBackPressed()
        var dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(R.id.btnNo).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        // The latest dialog is looked up again because the second Back may create a new dialog
        // object.
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Button>(R.id.btnYes).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun bellOpensNotificationScreenAfterLoadingDialog() {
        val main = startMain()
        main.findViewById<View>(R.id.imgNotification).performClick()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        // Right after the click only the loading dialog is up and no activity has started yet.
        // idle(2) lets the delayed step run, which dismisses the dialog and starts the
        // notification screen.
        assertEquals(null, nextScreen(main))
        idle(2)
        assertFalse(loading.isShowing)
        assertEquals(NotificationActivity::class.java.name, nextScreen(main))
    }

    @Test
    fun drawerOpensPrivacyPolicyRatingAndSharing() {
        val main = startMain()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)
        main.findViewById<View>(R.id.imgMenu).performClick()
        // The click only asks the drawer to open; isDrawerOpen turns true only after slide lets it
        // move.
        slide(main)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        clickDrawerItem(main, R.string.privacy_policy)
        var intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Only the action and the https scheme are checked, not the full address.
        assertEquals("https", intent.data?.scheme)
        slide(main)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        // With 5 stars the dialog's Yes button reads rate_us and opens the market details page for
        // this package. With 3 stars it reads feedback and starts a chooser that wraps an
        // ACTION_SEND email intent.
        rate(main, 5f, R.string.rate_us)
        intent = shadowOf(main).nextStartedActivity
        assertEquals("market://details?id=${main.packageName}", intent.dataString)

        rate(main, 3f, R.string.feedback)
        // The chooser carries the email intent in EXTRA_INTENT, which is unwrapped here; the email
        // extra must hold exactly one recipient.
        intent = shadowOf(main).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("support@mail.example", intent.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        clickDrawerItem(main, R.string.share)
        intent = shadowOf(main).nextStartedActivity
        // Share also goes through a chooser, and the wrapped text must contain the app name.
        assertEquals(Intent.ACTION_CHOOSER, intent.action)
        val share = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(main.getString(R.string.app_name)))
    }

    // The real update manager fails under Robolectric (no Play store), which every test above
    // starts the main screen with; here Play's fake manager takes its place to run a flexible update.
    @Test
    fun downloadedUpdateOffersRestart() {
        // Only create() runs at first, so the field can be swapped for the fake before checkUpdate
        // uses it.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val main = controller.get()
        // Reflection opens BaseClass's private field. The first check confirms that create()
        // already set a real manager there.
        val field = BaseClass::class.java.getDeclaredField("appUpdateManager").apply { isAccessible = true }
        assertTrue(field.get(main) is AppUpdateManager)
        val fake = FakeAppUpdateManager(main)
        field.set(main, fake)
        // The fake offers an update with version code 2 as a flexible update. Its confirmation
        // dialog, the user's acceptance and the download are then played step by step.
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        main.checkUpdate(main.findViewById(R.id.drawerLayout))
        idle()
        assertTrue(fake.isConfirmationDialogVisible)
        fake.userAcceptsUpdate()
        fake.downloadStarts()
        fake.downloadCompletes()
        // The rest of the lifecycle is run only after the download completes, so the window is
        // attached and visible when the snackbar is looked for in the decor view.
        controller.start().resume().visible()
        idle()
        val snackbar = findText(main.window.decorView, "An update has just been downloaded.")
        assertTrue(snackbar != null)
        findText(main.window.decorView, "RESTART")!!.performClick()
        assertTrue(fake.isInstallSplashScreenVisible)
    }

    /**
     * One bottom-navigation case: the destination id, the container whose background shows the
     * highlight, the highlight drawable, and whether the toolbar shows.
     */
    private data class Tab(val id: Int, val container: Int, val highlight: Int, val toolbar: Boolean)

    private fun startFromSplash(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val start = splash.findViewById<View>(R.id.btnStart)
        /**
         * The start button stays hidden and the loading animation runs until idle(7) carries the
         * clock past the splash's delay.
         */
        assertFalse(start.isVisible)
        idle(7)
        assertTrue(start.isVisible)
        assertFalse(splash.findViewById<View>(R.id.animLoading).isVisible)
        start.performClick()
        /**
         * Start first shows a loading dialog; idle(2) lets it close before the next activity is
         * read.
         */
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        idle(2)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        return nextScreen(splash)
    }

    // Time passes first, as on a device: onSingleClick ignores clicks in the first 1.5 s of uptime.
    private fun startMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(2) }

    // The drawer slides as the screen is drawn; Robolectric draws nothing unless asked.
    private fun slide(main: MainActivity) {
        idle(1)
        // A 1×1 bitmap is enough: the drawer only needs one draw pass, and the idle calls on
        // either side let posted work run.
        main.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        idle(1)
    }

    /**
     * Returns null when nothing was started. Each call consumes one queued intent, so successive
     * calls see successive starts.
     */
    private fun nextScreen(activity: Activity): String? =
        shadowOf(activity).nextStartedActivity?.component?.className

    /**
     * createdFromResId gives the drawable resource the background came from, so it can be compared
     * with R.drawable ids.
     */
    private fun background(activity: Activity, id: Int): Int =
        shadowOf(activity.findViewById<View>(id).background).createdFromResId

    private fun assertTab(main: MainActivity, tab: Int, container: Int, highlight: Int, toolbar: Boolean) {
        // The nav controller's destination and the bottom bar's selection must agree. The title is
        // checked only when the toolbar is visible.
        assertEquals(tab, main.findNavController(R.id.fragment).currentDestination?.id)
        assertEquals(tab, main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
        assertEquals(highlight, background(main, container))
        assertEquals(toolbar, main.findViewById<View>(R.id.toolbar).isVisible)
        if (toolbar) assertEquals(main.getString(R.string.app_name), main.findViewById<TextView>(R.id.title).text)
    }

    private fun clickDrawerItem(main: MainActivity, title: Int) {
        var item: View = findText(main.findViewById(R.id.navigationDrawer), main.getString(title))!!
        // The matched TextView may not take clicks itself, so the loop climbs to the first
        // clickable ancestor, the row that handles the click.
        while (!item.isClickable) item = item.parent as View
        item.performClick()
        idle()
    }

    private fun rate(main: MainActivity, stars: Float, button: Int) {
        clickDrawerItem(main, R.string.rate_us)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RatingBar>(R.id.pdfRatingBar).rating = stars
        val yes = dialog.findViewById<Button>(R.id.btnYes)
        // The Yes label follows the rating: 5 stars gives rate_us and 3 stars gives feedback.
        assertEquals(main.getString(button), yes.text)
        yes.performClick()
        assertFalse(dialog.isShowing)
    }

    private fun findText(view: View, text: String): View? {
        // Depth-first and in child order, so the first exact match wins; the comparison is on the
        // whole string.
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
