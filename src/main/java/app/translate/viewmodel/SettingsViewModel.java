package app.translate.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.translator.TranslatorRepository;

/**
 * Holds the repository and the language list that LoadLanguages fills. All four flags start out
 * false.
 */
public final class SettingsViewModel extends ViewModel {
    public final TranslatorRepository repository;
    public final MutableLiveData languagesLiveData = new MutableLiveData();
    public boolean isSpeechEnabled;
    public boolean isInitialized;
    public boolean isDownloading;
    public boolean isLoading;

    public SettingsViewModel(TranslatorRepository mainRepository) {
        super();
        m6.a_2.g(mainRepository, "mainRepository");
        repository = mainRepository;
    }
}
