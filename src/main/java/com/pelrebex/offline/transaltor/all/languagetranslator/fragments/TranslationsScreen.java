/*
 * Text translation screen: the user types or dictates text, the conversation view model translates
 * it, and the layout switches between an input state and a result state with copy, speak and
 * bookmark controls. onViewCreated attaches the listeners, observes loadingState, registers back
 * handling, restores a History entry if the view model holds one, and may start loading an
 * interstitial based on remote ad config. translateText clears identifiedLanguages and launches
 * IdentifyLanguageJob on the view model's scope on the IO dispatcher, with a BackPressHandler of
 * kind 0 as its callback. setControlsVisible and resetLayout switch between the two layouts, and
 * handleBackPress either clears the input, shows the interstitial, or navigates up. The speech
 * callbacks and onPause launch UI jobs on the main dispatcher.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import android.os.Bundle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;

import callbacks.LogTarget;

import com.pelrebex.offline.transaltor.all.languagetranslator.firebaseservice.remoteconfig.AdConfigModel;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.History;
import com.pelrebex.offline.translator.all.languagetranslator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.flags.TranslationActions;

import app.ui.binding.TranslationsBinding;

import dispatch.AdLoadCallback;
import dispatch.ButtonClickListener;
import app.dispatch.ObserverAdapter;
import app.dispatch.TranslationCallbackWrapper;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function1;


import androidx.activity.result.ActivityResult;

import ui.BackPressHandler;
import app.ui.BaseBindingFragment;
import ui.FullScreenCallback;
import ui.InputTextWatcher;
import app.ui.TranslationResultHandler;
import ui.TranslationsActionListener;
import app.ui.TranslationsBindingInflater;
import ui.TranslationsClickListener;
import app.ui.TranslationsSpeakerResetJob;
import app.ui.TranslationsSpeakerVisibilityJob;
import app.ui.TranslationsTouchListener;

import app.util.AppUtils;

import app.translate.viewmodel.IdentifyLanguageJob;
import app.translate.viewmodel.TranslatorViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

public final class TranslationsScreen extends BaseBindingFragment<TranslationsBinding> implements LogTarget {
    public static final int DEFAULT_FLAGS;
    /** Also read under these names by the helpers' class-initialisation lines (R8 artefacts). */
    public static final int DEFAULT_FLAG = 0;
    public static final int $r8$clinit = 0;

    /**
     * Set once an interstitial load has been started from this instance, so re-creating the view
     * does not start a second load.
     */
    public boolean adLoadRequested;
    /**
     * Set back to 0 by reloadTranslation, which runs when speaking finishes and when the screen
     * pauses.
     */
    public int requestCounter;
    /**
     * Created by showLoadingDialog; dismissed when result controls are shown, and in onStop if it
     * is still showing.
     */
    public AlertDialog loadingDialog;

    /** The languages identified in the last translated text (BackPressHandler kind 0), best first. */
    public final ArrayList<String> identifiedLanguages = new ArrayList<>();

    /**
     * Registered as a field initialiser because the Activity Result API requires registration
     * before the fragment is started; recognizer results arrive in onSpeechResult.
     */
    public final ActivityResultLauncher speechLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::onSpeechResult);

    static {
        DEFAULT_FLAGS = 0;
    }

    public TranslationsScreen() {
    }

    @Override
    public final void onStop() {
        Dialog dialog = this.loadingDialog;
        // Dismissed only if it is showing, so that the dialog does not outlive the stopped screen.
        if (dialog != null && dialog.isShowing()) {
            AppCompatDialog loadingDialog = this.loadingDialog;
            if (loadingDialog != null)
                loadingDialog.dismiss();
        }
        super.onStop();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing resets speech state and speaker icons in the same way as finishing speech does.
        reloadTranslation();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        final TranslationsBinding binding = (TranslationsBinding) this.binding;

        // Every listener below needs the view binding, so all wiring is skipped when it is absent.
        if (binding != null) {
            EditText inputText = binding.translationInputTextId;
            inputText.setOnTouchListener(new TranslationsTouchListener(binding, 0));
            binding.outputTextId.setOnTouchListener(new TranslationsTouchListener(binding, 1));
            binding.translationScrollId.setOnTouchListener(new TranslationsTouchListener(binding, 2));
            binding.actionButtonId.setOnClickListener(new TranslationsClickListener(this, 5));
            binding.sourceLanguageId.setOnClickListener(new TranslationsClickListener(this, 6));
            binding.targetLanguageId.setOnClickListener(new TranslationsClickListener(this, 7));
            binding.inputTextCopyId.setOnClickListener(new TranslationsActionListener(this, binding, 5));
            binding.inputSpeakerOn.setOnClickListener(new TranslationsClickListener(this, 8));
            binding.inputTextSpeakerId.setOnClickListener(new TranslationsActionListener(binding, this, 6));
            binding.outputTextCopyId.setOnClickListener(new TranslationsActionListener(this, binding, 7));
            binding.outputSpeakerOn.setOnClickListener(new TranslationsClickListener(this, 0));
            binding.outputTextSpeakerId.setOnClickListener(new TranslationsActionListener(binding, this, 0));
            binding.outputTextBookmarkId.setOnClickListener(new TranslationsClickListener(this, 1));
            inputText.addTextChangedListener(new InputTextWatcher(binding, this));
            binding.translateButtonId.setOnClickListener(new TranslationsActionListener(binding, this, 1));
            binding.voiceButtonId.setOnClickListener(new TranslationsClickListener(this, 2));
            binding.clearTextId.setOnClickListener(new TranslationsClickListener(this, 3));
            binding.newTranslateButtonId.setOnClickListener(new TranslationsActionListener(binding, this, 2));
            binding.clearButtonId.setOnClickListener(new TranslationsActionListener(binding, this, 3));
            inputText.setOnClickListener(new TranslationsActionListener(binding, this, 4));
            LiveData loadingState = getConversationViewModel().loadingState;
            // The observer is tied to the view lifecycle owner, so LiveData removes it when the
            // view is destroyed; speech results reach the input through this same LiveData.
            loadingState.observe(getViewLifecycleOwner(), new ObserverAdapter(9, new TranslationCallbackWrapper(binding, 5, this)));
            binding.toolbarId.setNavigationOnClickListener(new TranslationsClickListener(this, 4));

            ComponentActivity activity = getActivity();
            if (activity != null) {
                OnBackPressedDispatcher backPressDispatcher = activity.getOnBackPressedDispatcher();
                if (backPressDispatcher != null) {
                    // Registered enabled with the view lifecycle owner, so the callback is removed
                    // together with the view.
                    OnBackPressedDispatcherKt.addCallback(backPressDispatcher, getViewLifecycleOwner(), true, new BackPressHandler(this, 5));
                }
            }

            binding.translatorContainerId.setOnClickListener(new ButtonClickListener(binding, 4));
        }
        updateLanguageLabels();
        TranslationsBinding binding2 = (TranslationsBinding) this.binding;
        if (binding2 != null) {
            TextView resultTextView = binding2.outputTextId;
            // ScrollingMovementMethod lets a long result scroll inside its TextView.
            resultTextView.setMovementMethod(new ScrollingMovementMethod());

            final EditText inputTextView = binding2.translationInputTextId;
            // A held History entry is restored straight into the result layout: the cursor is
            // hidden, the container is expanded, and both texts are filled.
            if (getConversationViewModel().history != null) {
                inputTextView.setCursorVisible(false);
                expandTranslatorContainer();
                History history = getConversationViewModel().history;

                inputTextView.setText(history.getInputText());
                history = getConversationViewModel().history;

                resultTextView.setText(history.getResultText());

                setControlsVisible(true, true);

                // The flag is cleared before the models are loaded, so a later view re-creation
                // does not start the same translation again.
                if (getConversationViewModel().translationInProgress) {
                    getConversationViewModel().translationInProgress = false;
                    history = getConversationViewModel().history;

                    final String fetchedText = String.valueOf(history.getInputText());

                    getConversationViewModel().loadDownloadedModels(new TranslationResultHandler(this, fetchedText, 0));
                }
            } else {
                // With nothing to restore, the keyboard is opened for fresh input.
                AppUtils.showKeyboard(inputTextView);
            }
        }

        Context context = getContext();
        boolean networkAvailable = false;
        if (context != null && AppUtils.isNetworkAvailable(context))
            networkAvailable = true;

        // An interstitial loads only when the device is online, the user is not premium, no reset
        // is pending, no ad is already held, the config is enabled, and this instance has not
        // requested one yet; the ad unit comes from the remote config.
        if (networkAvailable && !getHistoryViewModel().isPremium() && !getSettingsViewModel().resetPending) {
            Context adContext = getContext();
            if (adContext != null && getSettingsViewModel().interstitialAd == null) {

                AdConfigModel config = getSettingsViewModel().translationAdConfig;
                if (config != null && config.isShow() && (!adLoadRequested)) {
                    adLoadRequested = true;
                    InterstitialAd.load(adContext, config.getAdId(), new AdRequest.Builder().build(), new AdLoadCallback(this, 5));
                }
            }
        }
        // resetPending is consumed here, so it suppresses the ad load for this one view creation
        // only.
        if (getSettingsViewModel().resetPending) {
            getSettingsViewModel().resetPending = false;
        }
    }

    @Override
    public final Function1 getBindingInflater() {
        return TranslationsBindingInflater.INSTANCE;
    }

    @Override
    public final void onSpeakStart() {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The visibility job runs on the main dispatcher within the fragment's lifecycle scope, so
        // it is cancelled if the fragment is destroyed.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new TranslationsSpeakerVisibilityJob(this, null));
    }

    @Override
    public final void onSpeakDone() {
        reloadTranslation();
    }

    /**
     * Returns to the input layout: drops the held History, calls TranslationActions.stop,
     * re-enables the container, hides the result controls (clearing the input when showKeyboard is
     * true), then sets the container height to 51.5% of the display height.
     */
    public final void resetLayout(boolean showKeyboard) {
        TranslatorViewModel viewModel = getConversationViewModel();
        ViewGroup.LayoutParams params = null;
        viewModel.history = null;
        TranslationActions.stop();

        TranslationsBinding translationsBinding = (TranslationsBinding) this.binding;
        View container = translationsBinding != null ? translationsBinding.translatorContainerId : null;
        if (container != null)
            container.setEnabled(true);
        setControlsVisible(false, showKeyboard);
        DisplayMetrics metrics = new DisplayMetrics();
        Activity activity = getActivity();
        WindowManager windowManager = activity != null ? activity.getWindowManager() : null;
        Display display = windowManager != null ? windowManager.getDefaultDisplay() : null;
        // Without an activity or display the metrics stay at 0, so the height becomes 0.
        if (display != null)
            display.getMetrics(metrics);

        int screenHeight = metrics.heightPixels;

        TranslationsBinding translationsBinding2 = (TranslationsBinding) this.binding;
        if (translationsBinding2 != null) {
            View containerView = translationsBinding2.translatorContainerId;
            if (containerView != null)
                params = containerView.getLayoutParams();
        }
        if (params != null)
            params.height = (int) ((double) screenHeight * 0.515);
    }

    public final void translateText(String str) {
        final TranslatorViewModel viewModel = getConversationViewModel();
        // Cleared before the job starts, so the list holds only languages from this run.
        identifiedLanguages.clear();
        final BackPressHandler callback = new BackPressHandler(this, 0);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new IdentifyLanguageJob(viewModel, str, callback, null));
    }

    public final void showLoadingDialog() {

        Context context = getContext();
        if (context != null) {
            // A new dialog is built on each call, using the NewDialog style and the
            // loading_progress layout.
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.NewDialog);
            View view = LayoutInflater.from(context).inflate(R.layout.loading_progress, (ViewGroup) null, false);
            builder.setView(view);
            AlertDialog dialog = builder.create();
            this.loadingDialog = dialog;

            dialog.show();
        }
    }

    public final void handleBackPress() {

        TranslationsBinding translationsBinding = (TranslationsBinding) this.binding;
        boolean hasText = false;
        if (translationsBinding != null) {
            EditText editText = translationsBinding.translationInputTextId;
            if (editText != null) {
                CharSequence text = editText.getText();
                if (text != null && text.length() > 0)
                    hasText = true;
            }
        }
        InterstitialAd adToShow;
        // When input is present, a back press returns to a cleared input layout instead of leaving
        // the screen.
        if (hasText) {
            TranslationsBinding translationsBinding2 = (TranslationsBinding) this.binding;
            TextView textView = null;
            if (translationsBinding2 != null)
                textView = translationsBinding2.translationInputTextId;
            if (textView != null)
                textView.setCursorVisible(false);
            resetLayout(true);
        } else if (getSettingsViewModel().interstitialAd != null && (!getHistoryViewModel().isPremium())) {
            Activity activity = getActivity();
            if (activity != null) {
                adToShow = getSettingsViewModel().interstitialAd;

                if (adToShow != null)
                    adToShow.setFullScreenContentCallback(new FullScreenCallback(this, 4));

                if (!activity.isFinishing() && !activity.isDestroyed() && isVisible()) {
                    adToShow = getSettingsViewModel().interstitialAd;
                    if (adToShow != null)
                        adToShow.show(activity);
                }
            }
        } else {
            // With no input and no ad to show, back leaves the screen.
            FragmentKt.findNavController(this).navigateUp();
        }
    }

    public final void expandTranslatorContainer() {
        final TranslationsBinding binding = (TranslationsBinding) this.binding;
        if (binding != null) {
            View container = binding.translatorContainerId;
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the container grows to fit the
            // restored texts.
            layoutParams.width = -1;
            layoutParams.height = -2;
            container.setLayoutParams(layoutParams);
            Runnable scrollTask = () -> binding.translationScrollId.fullScroll(View.FOCUS_DOWN);
            // Posted so the scroll runs after the new layout pass, when fullScroll can see the
            // grown height.
            binding.translationScrollId.post(scrollTask);
        }
    }

    public final void updateLanguageLabels() {
        TranslationsBinding binding = (TranslationsBinding) this.binding;
        if (binding != null) {
            // The same from and to names fill both the top selectors and the labels inside the
            // container.
            String labelFrom = getConversationViewModel().getLanguageNameFrom();
            binding.sourceLanguageId.setText(labelFrom);
            String labelTo = getConversationViewModel().getLanguageNameTo();
            binding.targetLanguageId.setText(labelTo);
            String secondaryLabelFrom = getConversationViewModel().getLanguageNameFrom();
            binding.translatorFromId.setText(secondaryLabelFrom);
            String secondaryLabelTo = getConversationViewModel().getLanguageNameTo();
            binding.translatorToId.setText(secondaryLabelTo);
        }
    }

    /**
     * true gives the result layout: the container is disabled, the loader is dismissed, the result
     * views are shown, and the mic, clear and translate triggers are hidden. false gives the input
     * layout, with only the mic visible, and clears the text when resetInput is true.
     */
    public final void setControlsVisible(boolean showControls, boolean resetInput) {

        TranslationsBinding binding = (TranslationsBinding) this.binding;

        if (binding != null) {

            if (showControls) {

                View root = binding.translatorContainerId;
                if (root != null)
                    root.setEnabled(false);
                AppCompatDialog dialog = this.loadingDialog;
                if (dialog != null)
                    dialog.dismiss();
                TextView fromLabel = binding.translatorFromId;
                AppUtils.setVisible(fromLabel);
                ImageView copyInput = binding.inputTextCopyId;
                AppUtils.setVisible(copyInput);
                ImageView inputSpeaker = binding.inputTextSpeakerId;
                AppUtils.setVisible(inputSpeaker);
                TextView toLabel = binding.translatorToId;
                AppUtils.setVisible(toLabel);
                ImageView bookmarkOutput = binding.outputTextBookmarkId;
                AppUtils.setVisible(bookmarkOutput);
                History shown = getConversationViewModel().history;
                // The bookmark is selected only when a History entry is present and bookmarked.
                bookmarkOutput.setSelected(shown != null && shown.getTranslationBookmark());
                ImageView copyOutput = binding.outputTextCopyId;
                AppUtils.setVisible(copyOutput);
                ImageView speakerOutput = binding.outputTextSpeakerId;
                AppUtils.setVisible(speakerOutput);
                TextView outputText = binding.outputTextId;
                AppUtils.setVisible(outputText);
                Button translateButton = binding.newTranslateButtonId;
                AppUtils.setVisible(translateButton);
                Button voiceInputButton = binding.clearButtonId;
                AppUtils.setVisible(voiceInputButton);
                View line = binding.translationLine;
                AppUtils.setVisible(line);

                ImageView micButton = binding.voiceButtonId;
                AppUtils.setGone(micButton);
                ImageView clearButton = binding.clearTextId;
                AppUtils.setGone(clearButton);
                ImageView translateTrigger = binding.translateButtonId;
                AppUtils.setGone(translateTrigger);
            } else {
                TextView fromLabel = binding.translatorFromId;
                AppUtils.setGone(fromLabel);
                ImageView copyInput = binding.inputTextCopyId;
                AppUtils.setGone(copyInput);
                ImageView inputSpeaker = binding.inputTextSpeakerId;
                AppUtils.setGone(inputSpeaker);
                TextView toLabel = binding.translatorToId;
                AppUtils.setGone(toLabel);
                ImageView bookmarkOutput = binding.outputTextBookmarkId;
                AppUtils.setGone(bookmarkOutput);
                ImageView copyOutput = binding.outputTextCopyId;
                AppUtils.setGone(copyOutput);

                ImageView speakerOutput = binding.outputTextSpeakerId;
                AppUtils.setGone(speakerOutput);

                TextView outputText = binding.outputTextId;
                AppUtils.setGone(outputText);

                Button translateButton = binding.newTranslateButtonId;
                AppUtils.setGone(translateButton);
                Button clearButton = binding.clearButtonId;
                AppUtils.setGone(clearButton);
                View line = binding.translationLine;
                AppUtils.setGone(line);

                ImageView resetButton = binding.clearTextId;
                AppUtils.setGone(resetButton);
                ImageView micButton = binding.voiceButtonId;
                AppUtils.setVisible(micButton);

                if (resetInput) {
                    binding.translationInputTextId.getText().clear();
                }
            }

            // The speaking indicators are hidden in both states.
            ImageView inputSpeakerOn = binding.inputSpeakerOn;
            AppUtils.setGone(inputSpeakerOn);
            ImageView outputSpeakerOn = binding.outputSpeakerOn;
            AppUtils.setGone(outputSpeakerOn);
        }
    }

    /**
     * The speech recognizer's answer (the mic): the first result goes through loadingState, whose
     * observer puts it into the input and translates it.
     */
    public final void onSpeechResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                // Only the first, best recognition result is used, and setting it runs the
                // loadingState observer.
                getConversationViewModel().loadingState.setValue(results.get(0));
            }
        }
    }

    public final void reloadTranslation() {
        // Resets the counter and stops TranslationActions before the reset job restores the
        // speaker controls on the main dispatcher.
        requestCounter = 0;
        TranslationActions.stop();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new TranslationsSpeakerResetJob(this, null));
    }
}
