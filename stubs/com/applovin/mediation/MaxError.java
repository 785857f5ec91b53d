package com.applovin.mediation;

/**
 * Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk is not served): why an ad did not
 * load or show (its toString names the code and message).
 */
public interface MaxError {
}
