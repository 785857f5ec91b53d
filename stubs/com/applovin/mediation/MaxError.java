package com.applovin.mediation;

/**
 * Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk is not served): why an ad did not load or show.
 */
public interface MaxError {
    int getCode();

    String getMessage();
}
