/*
 * View model that holds the repository, exposes the app language list as LiveData, and reads or
 * writes a few timestamps in the repository's preferences. loadAllLanguages starts LoadLanguages
 * in viewModelScope, so the load is cancelled when the view model is cleared. The result arrives
 * later through languagesLiveData rather than as a return value.
 */
package app.translate.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.translator.TranslatorRepository;
import app.util.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SettingsViewModel extends ViewModel {
    public final TranslatorRepository repository;
    public final MutableLiveData languagesLiveData = new MutableLiveData();
    public boolean onboardingPending;
    public boolean premiumPending;
    public boolean languageDownloadingStart;
    public boolean isLoading;

    public SettingsViewModel(TranslatorRepository mainRepository) {
        super();
        // Throws before the field is set if no repository is given, so repository is never null
        // afterwards.
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        repository = mainRepository;
    }

    /** Publishes the app languages of the language screen (LoadLanguages) into languagesLiveData. */
    public final void loadAllLanguages() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadLanguages(this, null));
    }

    public final PreferenceStore sharedPreference() {
        return repository.preferences;
    }

    /** When the exit rating dialog was last shown (0 before the first time). */
    public final long getBackOpenTimeMillis() {
        // Reads the underlying preferences directly, while the setter goes through the store's
        // putLong; both use the key back_open_time.
        return repository.preferences.preferences.getLong("back_open_time", 0L);
    }

    public final void setBackOpenTime(long time) {
        repository.preferences.putLong("back_open_time", time);
    }

    /** Onboarding shows again seven days after this time. */
    public final void saveOnBoardScreenCurrentTime() {
        repository.preferences.putLong("show_onboard_screen_after_7_days", System.currentTimeMillis());
    }
}
