/*
 * Shows the app-language list and wires its buttons, the system back press and the language
 * LiveData to the shared SettingsViewModel. The adapter is built lazily on first use. The list
 * observes languagesLiveData for as long as the view lives. Leaving goes through navigateBack,
 * which reads and clears the onboardingPending flag set by the splash. The ad slot is hidden when
 * the view is created.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.locale;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.locale.FragmentLocaleBindingFactory;
import app.locale.LocaleAdapter;
import app.locale.LocaleCallback;
import app.locale.LocaleClickListener;
import app.locale.LocaleListener;
import app.translate.viewmodel.SettingsViewModel;
import app.ui.BaseBindingFragment;
import app.ui.ScreenAction;
import app.ui.binding.FragmentLocaleBinding;

import com.pelrebex.offline.translator.all.languagetranslator.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

/**
 * The app-language screen: the ten languages of SettingsViewModel.languagesLiveData (filled by
 * loadAllLanguages) with their flags, the current one ticked. A row tap selects (ClickListener
 * kind 8); done (LocaleClickListener 1) persists a changed language through LocaleHelper and
 * recreates the activity in it, then goes on with navigateBack; the back arrow
 * (LocaleClickListener 0) only goes up.
 */
public final class LocaleFragment extends BaseBindingFragment<FragmentLocaleBinding> implements LocaleListener {
    public static final int $stable = 0;

    /** Built on first use from the persisted locale (ScreenAction kind 4). */
    private final Lazy localeAdapter = LazyKt.lazy(new ScreenAction(this, 4));

    @Override
    public Function1<LayoutInflater, FragmentLocaleBinding> getBindingInflater() {
        // Returns one shared factory object rather than a new one per call.
        return FragmentLocaleBindingFactory.instance;
    }

    /**
     * The first call runs ScreenAction kind 4 and caches the adapter. Later calls, including those
     * made for the observer, get the same instance.
     */
    public final LocaleAdapter getLocaleAdapter() {
        return (LocaleAdapter) localeAdapter.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentLocaleBinding binding = this.binding;
        // The adapter is attached before the observer is registered, so the first emission already
        // has a list to fill.
        binding.languageRV.setAdapter(getLocaleAdapter());
        binding.appLangBackImgView.setOnClickListener(new LocaleClickListener(this, 0));
        binding.doneTxtView.setOnClickListener(new LocaleClickListener(this, 1));
        final LocaleCallback showLanguages = new LocaleCallback(this, 1);
        // Observing with the view's lifecycle owner stops updates when the view is destroyed. It
        // also avoids stacking observers when the view is recreated from the back stack.
        getLanguageViewModel().languagesLiveData.observe(getViewLifecycleOwner(), showLanguages::invoke);
        // true enables the callback at once. Because it is tied to the view's lifecycle, it is
        // removed with the view. LocaleCallback kind 0 handles the system back press.
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), true,
                new LocaleCallback(this, 0));
        showNativeAd();
    }

    /**
     * After the first run's language choice (the splash set onboardingPending) onboarding follows;
     * opened from elsewhere the screen just closes.
     */
    public final void navigateBack() {
        NavController navController = FragmentKt.findNavController(this);
        SettingsViewModel settings = getLanguageViewModel();
        // The flag is cleared before navigating, so a later visit to this screen goes up instead
        // of starting onboarding again.
        if (settings.onboardingPending) {
            settings.onboardingPending = false;
            navController.navigate(R.id.action_localeFragment_to_onBoardingFragment);
        } else {
            navController.navigateUp();
        }
    }

    /**
     * The screen's native-ad slot (containerAdId, with the shimmer include as placeholder). How the
     * screen filled it did not survive; with no ad to show, both are hidden, as the other screens
     * do when no ad comes.
     */
    private void showNativeAd() {
        hideAdViews();
    }

    private void hideAdViews() {
        FragmentLocaleBinding binding = this.binding;
        // binding is null-checked, so a call made while no view exists does nothing.
        if (binding != null) {
            binding.containerAdId.setVisibility(View.GONE);
            // The shimmer is an include binding, so the view hidden is the one its getLayout()
            // returns.
            binding.layoutShimmerId.getLayout().setVisibility(View.GONE);
        }
    }
}
