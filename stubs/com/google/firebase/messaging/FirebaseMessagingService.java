package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for FirebaseMessagingService (com.google.firebase:firebase-messaging is not served): a
 * Service that hands each delivered message to onMessageReceived and each new token to onNewToken.
 * A message is delivered as an intent with the action com.google.firebase.MESSAGING_EVENT (or
 * com.google.android.c2dm.intent.RECEIVE) whose extras are the message (see RemoteMessage); a
 * token as com.google.firebase.messaging.NEW_TOKEN with the extra "token". Nothing pushes here:
 * tests start the service with such an intent. The handling runs on the thread that starts it.
 */
public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent != null) {
                String action = intent.getAction();
                if (ACTION_MESSAGING_EVENT.equals(action) || ACTION_RECEIVE.equals(action)) {
                    if ("deleted_messages".equals(intent.getStringExtra("message_type"))) {
                        onDeletedMessages();
                    } else {
                        onMessageReceived(new RemoteMessage(intent.getExtras()));
                    }
                } else if (ACTION_NEW_TOKEN.equals(action)) {
                    onNewToken(intent.getStringExtra("token"));
                }
            }
        } finally {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }
}
