/*
 * Drives MyFirebaseMessagingService with a built RemoteMessage. It then checks the stored
 * preferences, the posted notification, and how the splash and NotificationActivity use the stored
 * message. Preferences are read straight from the file named after the package, so the tests see
 * the exact keys the service wrote. Screens are built with Robolectric and clicked directly. The
 * last test receives nothing, to cover the empty case.
 */
package com.example.talkingtranslator

import android.app.Notification
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.example.talkingtranslator.ui.activities.MainActivity
import com.example.talkingtranslator.ui.activities.NotificationActivity
import com.example.talkingtranslator.ui.activities.SplashActivity
import com.example.talkingtranslator.utils.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class NotificationTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    /**
     * Builds the message from a bundle laid out as a notification message, so title and body reach
     * the service through message.notification rather than the data map.
     */
    private fun receive(title: String, body: String) {
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", title)
            putString("gcm.notification.body", body)
        })
        // Robolectric creates the service, and its handler is called directly rather than through
        // Firebase delivery.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(message)
    }

    private fun openScreen(): NotificationActivity =
        Robolectric.buildActivity(NotificationActivity::class.java).setup().get()

    @Test
    fun receivedMessageIsStoredAndPosted() {
        receive("Word of the day", "Hola means hello")
        assertEquals("Word of the day", prefs.getString("NotificationTitle", null))
        assertEquals("Hola means hello", prefs.getString("NotificationBody", null))
        assertTrue(prefs.getBoolean("shownotification", false))
        // single() also proves that exactly one notification was posted.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Word of the day", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Hola means hello", posted.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(R.drawable.ic_notification, posted.smallIcon.resId)
        // The tap intent targets the splash, not the notification screen.
        assertEquals(
            SplashActivity::class.java.name,
            shadowOf(posted.contentIntent).savedIntent.component?.className
        )
    }

    @Test
    fun splashStartOpensTheStoredNotification() {
        receive("Word of the day", "Hola means hello")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(7)
        // After the splash's wait, a stored message sends the start button to NotificationActivity
        // instead of the usual next screen.
        splash.findViewById<View>(R.id.btnStart).performClick()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, next.component?.className)
        // The started intent is reused, so the screen opens as it would from the splash.
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, next).setup().get()
        assertEquals("Word of the day", screen.findViewById<TextView>(R.id.tvNotificationTitle).text.toString())
        assertEquals("Hola means hello", screen.findViewById<TextView>(R.id.tvNotificationContent).text.toString())
        // Opening the screen leaves the show flag false, so the message is not offered again.
        assertFalse(prefs.getBoolean("shownotification", true))
    }

    @Test
    fun copyPutsTheBodyOnTheClipboard() {
        receive("Word of the day", "Hola means hello")
        openScreen().findViewById<View>(R.id.imgCopy).performClick()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("Hola means hello", clip.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.copied_result), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareOffersTheBodyAndBackOpensTheMainScreen() {
        receive("Word of the day", "Hola means hello")
        val screen = openScreen()
        // Waits past the first 1.5 s of uptime, during which onSingleClick ignores clicks.
        idle(2)
        screen.findViewById<View>(R.id.imgShare).performClick()
        ScreenActionsTest.assertShared(screen, "Hola means hello")
        screen.findViewById<View>(R.id.imgBack).performClick()
        // Back goes to MainActivity rather than simply finishing.
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun copyWithNoBodyShowsTheNoTextToast() {
        // Without receive nothing is stored, so copy finds no body.
        openScreen().findViewById<View>(R.id.imgCopy).performClick()
        assertEquals(app.getString(R.string.no_text), ShadowToast.getTextOfLatestToast())
    }
}
