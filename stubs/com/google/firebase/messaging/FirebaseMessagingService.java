package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for FirebaseMessagingService (com.google.firebase:firebase-messaging is not served): a
 * Service that hands each delivered message to onMessageReceived. A message is delivered as an
 * intent with the action com.google.firebase.MESSAGING_EVENT whose extras are the message (see
 * RemoteMessage). Nothing pushes here: tests start the service with such an intent. The handling
 * runs on the thread that starts it.
 */
public class FirebaseMessagingService extends Service {
    private static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                // Runs on the starting thread here; the SDK calls onMessageReceived on a
                // background thread.
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            }
        } finally {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }
}
