/*
 * Shared string keys for notification fields and display, plus two numeric settings for recognizer
 * progress rotation radius and hide delay.
 */
package com.example.talkingtranslator.utils

object Constants {

    const val NotificationTitle = "NotificationTitle"
    const val NotificationBody = "NotificationBody"
    const val NotificationImage = "NotificationImage"
    const val Notification = "Notification"
    const val SHOW_NOTIFICATION = "shownotification"

    const val RECOGNIZER_PROGRESS_ROTATION_RADIUS = 20
    const val RECOGNIZER_PROGRESS_HIDE_DELAY = 1000L

}
