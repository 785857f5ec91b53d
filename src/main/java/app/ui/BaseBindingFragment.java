/*
 * Sets up a fragment base that tints the host window's status bar, inflates a view binding
 * supplied by the subclass, and drops that binding when the view is destroyed. Four view models
 * are reached through lazy getters. Each Lazy runs a ViewModelLazyFactory, which asks Koin for the
 * view model against an owner that a matching ViewModelOwnerFactory builds from the host activity.
 * Those owners call requireActivity, so the getters work only while the fragment is attached. The
 * binding is non-null only between onCreateView and onDestroyView.
 */
package app.ui;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.ads.AdsViewModel;
import app.billing.SubscriptionViewModel;
import kotlin.jvm.functions.Function1;
import app.translate.viewmodel.SettingsViewModel;
import app.translate.viewmodel.TranslatorViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.pelrebex.offline.transaltor.all.languagetranslator.aitranslation.AiTranslationScreen;
import com.pelrebex.offline.translator.all.languagetranslator.R;
import kotlin.Lazy;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {
    /**
     * Assigned in onCreateView and cleared in onDestroyView; callers such as
     * ConversationScreenAction cast it and null-check it before touching views.
     */
    public VB binding;
    private final Lazy conversationViewModel;
    private final Lazy languageViewModel;
    private final Lazy historyViewModel;
    private final Lazy settingsViewModel;

    /**
     * Lazy slot n pairs ViewModelLazyFactory n with ViewModelOwnerFactory n: 0 is
     * TranslatorViewModel, 1 SettingsViewModel, 2 SubscriptionViewModel and 3 AdsViewModel.
     * LazyThreadSafetyMode.NONE skips locking, so the getters must be called from a single thread.
     */
    public BaseBindingFragment() {
        ViewModelOwnerFactory conversationOwner = new ViewModelOwnerFactory(0, this);
        conversationViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, conversationOwner, 0));
        ViewModelOwnerFactory languageOwner = new ViewModelOwnerFactory(1, this);
        languageViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, languageOwner, 1));
        ViewModelOwnerFactory historyOwner = new ViewModelOwnerFactory(2, this);
        historyViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, historyOwner, 2));
        ViewModelOwnerFactory settingsOwner = new ViewModelOwnerFactory(3, this);
        settingsViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, settingsOwner, 3));
    }

    /**
     * onCreateView calls this function with only the inflater, so no parent container is passed
     * when the binding is inflated.
     */
    public abstract Function1<LayoutInflater, VB> getBindingInflater();

    public int getThemeColorRes() {
        return R.color.app_theme_color;
    }

    /**
     * True only for AiTranslationScreen instances; onCreateView passes it to
     * setAppearanceLightStatusBars, where true asks for dark icons on a light bar.
     */
    public boolean isLightStatusBar() {
        return this instanceof AiTranslationScreen;
    }

    @NonNull
    public final AdsViewModel getSettingsViewModel() {
        return ((AdsViewModel) settingsViewModel.getValue());
    }

    @NonNull
    public final TranslatorViewModel getConversationViewModel() {
        return ((TranslatorViewModel) conversationViewModel.getValue());
    }

    @NonNull
    public final SettingsViewModel getLanguageViewModel() {
        return ((SettingsViewModel) languageViewModel.getValue());
    }

    @NonNull
    public final SubscriptionViewModel getHistoryViewModel() {
        return ((SubscriptionViewModel) historyViewModel.getValue());
    }

    /**
     * Sends the text as an ACTION_SEND plain-text intent, started directly without a chooser.
     */
    public final void shareText(@NonNull String text) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        startActivityWithLog(this, shareIntent);
    }

    /**
     * Status bar ka rang set karta hai aur view binding inflate karta hai
     *
     * @param inflater           layout inflater for the views
     * @param container          optional container for the view
     * @param savedInstanceState saved instance state of the fragment
     * @return the root view of the binding
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window is styled only when an activity is present, and always before inflation; the
        // translucent flag must be cleared and the system-bar-background flag added for
        // setStatusBarColor to take effect.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Activity context = getActivity();
        if (context != null) {
            int statusBarColor = getThemeColorRes();
            boolean isLightStatusBar = isLightStatusBar();
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            context.getWindow().setStatusBarColor(ContextCompat.getColor(context, statusBarColor));
            Window window = context.getWindow();
            final WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, context.getWindow().getDecorView());
            windowInsetsController.setAppearanceLightStatusBars(isLightStatusBar);
        }
        // The unchecked cast relies on the subclass's inflater producing VB; a null result throws
        // IllegalArgumentException instead of returning a null root.
        binding = (VB) getBindingInflater().invoke(inflater);
        if (binding == null) {
            throw new IllegalArgumentException("Binding cannot be null");
        }
        return binding != null ? binding.getRoot() : null;
    }

    /**
     * View destroy hone par binding ko release karta hai
     */
    @Override
    public void onDestroyView() {
        // Releasing the views before super lets them be collected while the fragment instance
        // itself stays alive.
        binding = null;
        super.onDestroyView();
    }

    // Logs the call before starting the activity; a null intent is ignored
    public static void startActivityWithLog(Fragment fragment, Intent intent) {
        if (intent == null) {
            return;
        }
        // Fragment.startActivity throws IllegalStateException when the fragment is not attached to
        // a host.
        fragment.startActivity(intent);
    }
}
