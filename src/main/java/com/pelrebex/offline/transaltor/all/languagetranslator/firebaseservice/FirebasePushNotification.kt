/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * MainActivity when tapped. onMessageReceived logs the message, builds the launch intent and its
 * PendingIntent, fills a NotificationCompat builder from the message's notification title and
 * body, then registers the channel on Android 8.0+ and posts the result.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.firebaseservice

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.pelrebex.offline.transaltor.all.languagetranslator.activities.MainActivity
import com.pelrebex.offline.translator.all.languagetranslator.R
import com.google.firebase.messaging.FirebaseMessagingService
import logging.AppLogger
import notifications.NotificationChannels

class FirebasePushNotification : FirebaseMessagingService() {
    @JvmField
    val offlineTranslatorName = "offline_translator"

    override fun onMessageReceived(remoteMessage: com.google.firebase.messaging.RemoteMessage) {
        AppLogger.d("fcm onMessageReceived $remoteMessage ")

        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and drops the activities above
        // it, rather than stacking a new copy.
        val intent = Intent(this, MainActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        var flags = DEFAULT_FLAGS

        // Android 12+ needs an explicit mutability flag, so FLAG_MUTABLE is added, while older
        // releases get FLAG_ONE_SHOT. Starting from DEFAULT_FLAGS (0), the result is exactly that
        // one flag.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            flags = flags or PendingIntent.FLAG_MUTABLE
        } else {
            flags = flags or PendingIntent.FLAG_ONE_SHOT
        }
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, flags)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, "channel_id").apply {
            setSmallIcon(R.mipmap.ic_launcher_foreground)
        }

        // Title and body are null when the message has no notification payload, so the
        // notification then shows no text.
        notificationBuilder.setContentTitle(
            remoteMessage.notification?.title,
        )

        notificationBuilder.setContentText(
            remoteMessage.notification?.body,
        )
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannels.prepare()
            val channel = NotificationChannels.channel()

            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 1 makes each new message replace the previous notification instead of
        // adding another.
        notificationManager.notify(1, notificationBuilder.build())
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
