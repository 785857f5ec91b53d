package com.google.mlkit.common.model;

/**
 * Stand-in for ML Kit's DownloadConditions (com.google.mlkit:common is not served): the conditions a
 * model download asks for. RemoteModelManager honours Wi-Fi: off Wi-Fi such a download fails.
 */
public class DownloadConditions {
    final boolean wifiRequired;

    DownloadConditions(boolean wifiRequired) {
        this.wifiRequired = wifiRequired;
    }

    public static class Builder {
        private boolean wifiRequired;

        public Builder requireWifi() {
            this.wifiRequired = true;
            return this;
        }

        public DownloadConditions build() {
            return new DownloadConditions(wifiRequired);
        }
    }
}
