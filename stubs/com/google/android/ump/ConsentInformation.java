package com.google.android.ump;

import android.app.Activity;

/**
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform is not served): the user's consent state. An update always succeeds, on the main looper, with consent "not
 * required", after which ads may be requested.
 */
public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                                  OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);

    boolean canRequestAds();

    @interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
