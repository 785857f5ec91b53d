package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for RemoteMessage (com.google.firebase:firebase-messaging is not served): a message
 * pushed to the app, read from the Bundle of the delivering intent. The notification part is read
 * from the keys "gcm.notification.title"/"gcm.notification.body" (or "gcm.n.title"/"gcm.n.body");
 * every key not reserved for the transport ("google.*", "gcm.*", "from", "message_type",
 * "collapse_key") is data.
 */
public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : new Bundle(bundle);
    }

    private String getFrom() {
        return bundle.getString("from");
    }

    /**
     * Private here, though the SDK's getData is public.
     */
    private Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return Collections.unmodifiableMap(data);
    }

    public Notification getNotification() {
        String title = notificationValue("title");
        String body = notificationValue("body");
        // Here a title or body alone makes a notification; the SDK builds one only when gcm.n.e
        // (or gcm.notification.e) is "1".
        if (title == null && body == null && !"1".equals(bundle.getString("gcm.n.e"))) {
            return null;
        }
        return new Notification(title, body);
    }

    private String notificationValue(String name) {
        String value = bundle.getString("gcm.n." + name);
        return value != null ? value : bundle.getString("gcm.notification." + name);
    }

    @Override
    public String toString() {
        return "RemoteMessage{from=" + getFrom() + ", data=" + getData() + "}";
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
