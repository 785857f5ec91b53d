/*
 * Builds one default-importance notification channel lazily and hands out that same instance on
 * every call. Both methods are synchronized on the class, so concurrent first calls still create
 * it only once.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The channel that push messages are posted on (FirebasePushNotification, Android 8 and later):
 * prepare builds it once, channel hands it to NotificationManager.createNotificationChannel.
 */
public final class NotificationChannels {
    public static final String CHANNEL_ID = "channel_id";
    public static final String CHANNEL_NAME = "Translator messages";

    private static NotificationChannel channel;

    private NotificationChannels() {
    }

    public static synchronized void prepare() {
        if (channel == null) {
            channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        }
    }

    public static synchronized NotificationChannel channel() {
        // Calling prepare here means channel never returns null, and callers need not call prepare
        // themselves first.
        prepare();
        return channel;
    }
}
