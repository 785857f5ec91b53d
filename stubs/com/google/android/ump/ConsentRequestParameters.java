package com.google.android.ump;

/**
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform is not served): the parameters of a consent information update.
 */
public class ConsentRequestParameters {
    ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
