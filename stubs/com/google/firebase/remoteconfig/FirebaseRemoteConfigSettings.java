package com.google.firebase.remoteconfig;

/**
 * Stand-in for FirebaseRemoteConfigSettings (com.google.firebase:firebase-config is not served):
 * the fetch settings that the app hands to the Remote Config stand-in, which does not throttle
 * its fetches, so it keeps no interval.
 */
public class FirebaseRemoteConfigSettings {
    FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            if (seconds < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + seconds + " is an invalid argument");
            }
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
