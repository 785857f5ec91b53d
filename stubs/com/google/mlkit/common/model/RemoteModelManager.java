package com.google.mlkit.common.model;

import android.net.NetworkCapabilities;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.util.HashSet;
import java.util.Set;

import standin.AppContext;
import standin.TranslateModelFiles;

/**
 * Stand-in for ML Kit's RemoteModelManager (com.google.mlkit:common is not served). It manages the
 * translation models, kept as files in the app's own storage (standin.TranslateModelFiles): download
 * writes a language's glossary column there (on Wi-Fi when the conditions ask for it), delete removes
 * it, English is built in. The work is done before the Task is returned; listeners run on the main
 * looper as with the real Tasks.
 */
public class RemoteModelManager {
    private static final RemoteModelManager INSTANCE = new RemoteModelManager();

    private RemoteModelManager() {
    }

    public static RemoteModelManager getInstance() {
        return INSTANCE;
    }

    public Task<Void> download(RemoteModel remoteModel, DownloadConditions conditions) {
        try {
            if (conditions.wifiRequired && !AppContext.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                // Fails at once here; ML Kit's download waits until the device is on Wi-Fi.
                throw new MlKitException("The download needs Wi-Fi", MlKitException.UNAVAILABLE);
            }
            TranslateModelFiles.download(language(remoteModel));
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(asMlKit(e));
        }
    }

    public Task<Void> deleteDownloadedModel(RemoteModel remoteModel) {
        try {
            TranslateModelFiles.delete(language(remoteModel));
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(asMlKit(e));
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends RemoteModel> Task<Set<T>> getDownloadedModels(Class<T> modelType) {
        Set<T> models = new HashSet<>();
        if (modelType != TranslateRemoteModel.class) {
            return Tasks.forResult(models);
        }
        try {
            for (String language : TranslateModelFiles.downloaded()) {
                models.add((T) new TranslateRemoteModel.Builder(language).build());
            }
            return Tasks.forResult(models);
        } catch (Exception e) {
            return Tasks.forException(asMlKit(e));
        }
    }

    private static String language(RemoteModel remoteModel) throws MlKitException {
        if (!(remoteModel instanceof TranslateRemoteModel)) {
            throw new MlKitException("Feature model '" + remoteModel.getClass().getSimpleName()
                    + "' doesn't have a corresponding model manager here", MlKitException.INVALID_ARGUMENT);
        }
        return ((TranslateRemoteModel) remoteModel).getLanguage();
    }

    private static Exception asMlKit(Exception e) {
        return e instanceof MlKitException ? e : new MlKitException(String.valueOf(e.getMessage()), MlKitException.INTERNAL, e);
    }
}
