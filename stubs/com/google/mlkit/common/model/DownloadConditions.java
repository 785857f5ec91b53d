package com.google.mlkit.common.model;

/**
 * Stand-in for ML Kit's DownloadConditions (com.google.mlkit:common is not served). The stand-in's
 * models come from a file in the app itself, so no download waits for Wi-Fi or charging; the
 * conditions are kept only to be read back.
 */
public class DownloadConditions {
    private final boolean chargingRequired;
    private final boolean wifiRequired;

    DownloadConditions(boolean chargingRequired, boolean wifiRequired) {
        this.chargingRequired = chargingRequired;
        this.wifiRequired = wifiRequired;
    }

    public static class Builder {
        private boolean chargingRequired;
        private boolean wifiRequired;

        public DownloadConditions build() {
            return new DownloadConditions(chargingRequired, wifiRequired);
        }
    }
}
