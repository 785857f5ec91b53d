/*
 * Wires the settings rows. Three of them navigate through navigateFromSettings, which acts only
 * while settings is the current destination. One row opens the rating dialog and one opens the
 * developer site. showRatingDialog builds an AlertDialog from rate_us_dialog. A star choice by the
 * user schedules a RatingActionRunnable on the main thread after RATING_DELAY_MILLIS, and
 * DialogClickListener handles the Not-now button.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import app.dialog.DialogClickListener;
import app.dialog.RatingActionRunnable;
import app.ui.BaseBindingFragment;
import app.ui.binding.SettingScreenBinding;
import app.util.AppUtils;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import kotlin.jvm.functions.Function1;

/**
 * Settings, reached from home: the way into history, favourites and (after the first run, which
 * goes through it from the splash) the app-language screen, the rating dialog and the developer's
 * other apps.
 */
public final class SettingScreen extends BaseBindingFragment<SettingScreenBinding> {
    public static final int DEFAULT_FLAGS = 0;
    /** How long the chosen stars stay on screen before the rating is acted on. */
    public static final long RATING_DELAY_MILLIS = 400L;

    @Override
    public final Function1<LayoutInflater, SettingScreenBinding> getBindingInflater() {
        return SettingScreenBinding::inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SettingScreenBinding settingBinding = this.binding;
        // Returns early when the binding is absent, which leaves every row without a listener.
        if (settingBinding == null) {
            return;
        }
        settingBinding.toolbar.setNavigationOnClickListener(v -> FragmentKt.findNavController(this).navigateUp());
        settingBinding.historyRow.setOnClickListener(v -> navigateFromSettings(R.id.action_settingScreen_to_historyScreen));
        settingBinding.favouritesRow.setOnClickListener(v -> navigateFromSettings(R.id.action_settingScreen_to_favoriteFragment));
        settingBinding.appLanguageRow.setOnClickListener(v -> navigateFromSettings(R.id.action_settingScreen_to_localeFragment));
        settingBinding.rateUsRow.setOnClickListener(v -> showRatingDialog());
        settingBinding.moreAppsRow.setOnClickListener(v -> AppUtils.openDeveloperSite(requireContext()));
    }

    /** Navigates only while settings is the current destination, so a double tap opens one screen. */
    public final void navigateFromSettings(int action) {
        NavController navController = FragmentKt.findNavController(this);
        NavDestination currentDestination = navController.getCurrentDestination();
        // Example: after two quick taps on history, the first moves to historyScreen. The second
        // finds that destination instead of settingScreen and does nothing, whereas following the
        // settings action from there would throw.
        if (currentDestination != null && currentDestination.getId() == R.id.settingScreen) {
            // The target screens receive no arguments.
            navController.navigate(action, (Bundle) null);
        }
    }

    /**
     * The rating dialog: a chosen rating of 4 stars or more opens the store page, fewer a feedback
     * mail (RatingActionRunnable kind 1), and the dialog closes; "Not now" only closes it.
     */
    public final AlertDialog showRatingDialog() {
        // Inflated with no parent, because setView puts the view into the dialog's own window.
        View dialogView = getLayoutInflater().inflate(R.layout.rate_us_dialog, null, false);
        AlertDialog dialog = new AlertDialog.Builder(requireContext(), R.style.MyAlertDialogTheme).create();
        dialog.setView(dialogView);
        RatingBar ratingBar = dialogView.findViewById(R.id.rateUsRatingBar);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            // Only user changes count. Setting the rating from code fires with fromUser false and
            // is ignored.
            if (fromUser) {
                // Each user change posts its own runnable with the stars at that moment, and
                // earlier ones stay queued. Picking 2 and then 5 stars quickly schedules two
                // runnables, each 400 ms after its own change.
                new Handler(Looper.getMainLooper()).postDelayed(new RatingActionRunnable(rating, this, dialog, 1), RATING_DELAY_MILLIS);
            }
        });
        // Kind 3 tells DialogClickListener which action this button takes on the dialog.
        dialogView.findViewById(R.id.rateUsNotNow).setOnClickListener(new DialogClickListener(dialog, 3));
        // The dialog is shown before it is returned, so callers receive one already on screen.
        dialog.show();
        return dialog;
    }
}
