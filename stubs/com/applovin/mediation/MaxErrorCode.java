package com.applovin.mediation;

/**
 * Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk is not served): the error codes the stand-in gives.
 */
public interface MaxErrorCode {
    int NO_FILL = 204;
    int FULLSCREEN_AD_NOT_READY = -24;
}
