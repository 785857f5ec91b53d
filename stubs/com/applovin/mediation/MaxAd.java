package com.applovin.mediation;

/**
 * Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk is not served): an ad of an ad unit.
 */
public interface MaxAd {
}
