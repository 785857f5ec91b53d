package com.google.android.ump;

/**
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform is not served): a consent form. Consent is never required here, so no form is ever loaded.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
