package com.google.mlkit.common.model;

/**
 * Stand-in for ML Kit's RemoteModel (com.google.mlkit:common is not served): a model that is
 * downloaded into the app's storage before use.
 */
public abstract class RemoteModel {
    protected RemoteModel() {
    }
}
