package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.regex.Pattern;

/**
 * Stand-in for FirebaseMessaging (com.google.firebase:firebase-messaging is not served). It needs
 * the default FirebaseApp, which the stand-in never has (see FirebaseApp), so getInstance throws as
 * the real one does without configuration.
 */
public class FirebaseMessaging {
    private static final Pattern TOPIC = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        FirebaseApp.getInstance();
        return new FirebaseMessaging();
    }

    public Task<Void> subscribeToTopic(String topic) {
        if (topic == null || !TOPIC.matcher(topic).matches()) {
            return Tasks.forException(new IllegalArgumentException("Invalid topic name: " + topic));
        }
        // Succeeds at once; the SDK's task completes only after the server has the subscription.
        return Tasks.forResult(null);
    }
}
