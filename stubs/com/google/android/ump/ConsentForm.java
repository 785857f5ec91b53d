package com.google.android.ump;

import android.app.Activity;

/**
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform is not served): a consent form. Consent is never required here, so no form is ever loaded.
 */
public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
