/*
 * Takes the process-wide RemoteModelManager once, when built, so every holder of this single
 * shares that one manager.
 */
package app.json;

import com.google.mlkit.common.model.RemoteModelManager;

/**
 * On-device translation support (a Koin single held by TranslatorRepository): the manager of the
 * downloaded translation models, used to download, list and delete them.
 */
public final class OfflineTranslator {
    public final RemoteModelManager modelManager = RemoteModelManager.getInstance();
}
