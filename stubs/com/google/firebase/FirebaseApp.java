package com.google.firebase;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for FirebaseApp (com.google.firebase:firebase-common is not served). As on a device
 * whose app carries no Firebase configuration, no app is ever initialised: getApps is empty and
 * getInstance throws IllegalStateException.
 */
public class FirebaseApp {
    private FirebaseApp() {
    }

    public static List<FirebaseApp> getApps(Context context) {
        return Collections.emptyList();
    }

    public static FirebaseApp getInstance() {
        throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                + "Make sure to call FirebaseApp.initializeApp(Context) first.");
    }
}
