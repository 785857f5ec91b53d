package com.google.android.ump;

/**
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform is not served): why a consent step failed; no step fails here.
 */
public class FormError {
    private FormError() {
    }
}
