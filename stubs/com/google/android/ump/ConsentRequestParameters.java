package com.google.android.ump;

/**
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform is not served): the parameters of a consent information update.
 */
public class ConsentRequestParameters {
    private final boolean tagForUnderAgeOfConsent;

    ConsentRequestParameters(Builder builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }

    public static final class Builder {
        private boolean tagForUnderAgeOfConsent;

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
