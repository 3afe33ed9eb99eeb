/*
 * Handles an incoming push message. Its title, body and image are read from the notification part,
 * falling back to the data map. They are written to SharedPref with two flags, and the message is
 * then posted as a system notification. showNotification creates the channel where the platform
 * needs one and builds a notification whose tap starts SplashActivity.
 */
package com.example.talkingtranslator.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.example.talkingtranslator.R
import com.example.talkingtranslator.data.local.shared_pref.SharedPref
import com.example.talkingtranslator.ui.activities.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

// Keeps the last push notification for the notification screen and announces it; a tap opens
// the splash screen, which goes on to the notification screen.
class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Each field prefers the notification payload, and a data-only message supplies it under
        // the same key name. If neither has it, the value stays null and is stored as such.
        val title = message.notification?.title ?: message.data["title"]
        val body = message.notification?.body ?: message.data["body"]
        val image = message.notification?.imageUrl?.toString() ?: message.data["image"]

        SharedPref(this).apply {
            putString(Constants.NotificationTitle, title)
            putString(Constants.NotificationBody, body)
            putString(Constants.NotificationImage, image)
            putBoolean(Constants.Notification, true)
            putBoolean(Constants.SHOW_NOTIFICATION, true)
        }
        showNotification(title, body)
    }

    private fun showNotification(title: String?, body: String?) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = getString(R.string.notifications)
        // Notification channels exist only from Android 8.0 (API 26), and below that the builder
        // ignores the channel id. Creating a channel that already exists again does no harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val intent = Intent(this, SplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // A fixed id of 0 makes each new message replace the previous notification rather than
        // stack, matching the single stored message.
        manager.notify(0, notification)
    }
}
