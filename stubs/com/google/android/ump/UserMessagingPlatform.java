package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import standin.MainThread;

/**
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform is not served): consent is "not required" once an update has run; loadAndShowConsentFormIfRequired shows
 * no form and reports no error, on the main looper.
 */
public final class UserMessagingPlatform {
    private static final NotRequiredConsent CONSENT = new NotRequiredConsent();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        MainThread.post(() -> onConsentFormDismissedListener.onConsentFormDismissed(null));
    }

    private static final class NotRequiredConsent implements ConsentInformation {
        /**
         * Memory only, so each process starts UNKNOWN; the SDK stores consent, so its
         * canRequestAds can be true from a past launch before any update.
         */
        private volatile int status = ConsentStatus.UNKNOWN;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            MainThread.post(() -> {
                status = ConsentStatus.NOT_REQUIRED;
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public boolean canRequestAds() {
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }
    }
}
