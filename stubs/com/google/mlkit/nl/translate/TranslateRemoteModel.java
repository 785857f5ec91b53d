package com.google.mlkit.nl.translate;

import com.google.mlkit.common.model.RemoteModel;

/**
 * Stand-in for ML Kit's TranslateRemoteModel (com.google.mlkit:translate is not served): the
 * on-device translation model of one language, downloaded and deleted through RemoteModelManager.
 */
public class TranslateRemoteModel extends RemoteModel {
    private final String language;

    private TranslateRemoteModel(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TranslateRemoteModel && ((TranslateRemoteModel) o).language.equals(language);
    }

    @Override
    public int hashCode() {
        return language.hashCode();
    }

    @Override
    public String toString() {
        return "TranslateRemoteModel{" + language + "}";
    }

    public static class Builder {
        private final String language;

        public Builder(String language) {
            if (language == null) {
                throw new NullPointerException("language");
            }
            this.language = language;
        }

        public TranslateRemoteModel build() {
            return new TranslateRemoteModel(language);
        }
    }
}
