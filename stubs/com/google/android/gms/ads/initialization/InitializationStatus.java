package com.google.android.gms.ads.initialization;

import java.util.Map;

/**
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads is not served): the state of the mediation adapters after initialisation.
 */
public interface InitializationStatus {
    Map<String, ? extends Object> getAdapterStatusMap();
}
