/*
 * Builds the messaging service with an intent carrying notification title and body extras and runs
 * one start command. It then reads back what the NotificationManager shadow recorded. The checks
 * cover that exactly one notification is posted with that title and text, that its channel exists,
 * and that tapping it targets MainActivity.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.pelrebex.offline.transaltor.all.languagetranslator.firebaseservice.FirebasePushNotification;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A message handed to the messaging service shows as a notification that opens the app. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    @After
    public void tearDown() {
        StartedApp.stop();
    }

    @Test
    public void receivedMessageIsShownOnTheChannelAndOpensMainActivity() {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "Word of the day")
                .putExtra("gcm.notification.body", "Bonjour means hello");
        // startCommand(0, 1) passes flags 0 and start id 1, handing the intent to the service as
        // message delivery would.
        Robolectric.buildService(FirebasePushNotification.class, message).create().startCommand(0, 1);

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Word of the day", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Bonjour means hello", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getNotificationChannel returns null for a channel never created, so this shows the
        // service created the channel it posted on.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
