/*
 * One click listener class serves the buttons of the home screen; action picks the case, and each
 * case acts through fields and methods of the HomeScreen it holds. Most cases log an event and
 * navigate with naviGateTo and a navigation action id. Other cases start speech recognition,
 * complete an app update, copy, share or speak the translated text, stop speech, or change
 * language settings. Cases 0 and 11 run the same code, and any action outside 0 to 19 dismisses
 * the home dialog.
 */
package app.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.HomeScreen;
import com.pelrebex.offline.translator.all.languagetranslator.R;
import com.google.android.gms.tasks.TaskCompletionSource;

import logging.AppLogger;
import com.google.android.play.core.appupdate.AppUpdateManager;
import app.flags.TranslationActions;
import app.translate.viewmodel.TranslatorViewModel;
import binding.HomeScreenBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Chooses the behaviour in onClick; values 0 through 19 have their own case and anything else
     * falls to the dialog dismissal.
     */
    public final int action;
    public final HomeScreen screen;

    public HomeClickListener(HomeScreen homeScreen, int i) {
        this.action = i;
        this.screen = homeScreen;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.action;
        int i3 = HomeScreen.DEFAULT_VALUE;
        HomeScreen homeScreen = this.screen;
        switch (i2) {
            case 0:
                // Each case first checks the screen is non-null and throws a NullPointerException
                // otherwise.
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");
                AppLogger.logger.logEvent("a_ai_chat_screen");
                AppLogger.logger.log("ai chat screen Show");
                homeScreen.naviGateTo(R.id.action_homeScreen_to_aiTranslation);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");
                AppLogger.logger.logEvent("a_camera_screen");
                AppLogger.logger.log("camera screen Show");
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted; a null context
                // skips the permission check and goes straight to navigation.
                Context context = homeScreen.getContext();
                // ask for the camera permission first when it has not been granted
                if (context != null && ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != 0) {
                    homeScreen.permissionLauncher.launch("android.permission.CAMERA");
                    return;
                } else {
                    homeScreen.naviGateTo(R.id.action_homeScreen_to_cameraScreen);
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");
                // The view model is updated before updateTexts, so the screen refreshes from the
                // restored state.
                homeScreen.getConversationViewModel().restoreLanguageSettings();
                homeScreen.updateTexts();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");
                // The network is only required when the source code is not "en"; with "en", or
                // when no context is available, the tap goes on to the recognizer.
                if (!Intrinsics.areEqual(homeScreen.getConversationViewModel().getLanguageCodeFrom(), "en")) {
                    Context context2 = homeScreen.getContext();
                    if (context2 != null && !AppUtils.isNetworkAvailable(context2)) {
                        Context context3 = homeScreen.getContext();
                        if (context3 != null) {
                            AppUtils.showToast(context3, "This feature is not available offline");
                            return;
                        }
                        return;
                    }
                }
                // The recognizer language comes from the stored preference key, not from
                // getLanguageCodeFrom; checkNotNull throws if that value is null.
                String speechLanguageCode = homeScreen.getConversationViewModel().repository.preferences.getString("language_speech_txt_code_from");
                Intrinsics.checkNotNull(speechLanguageCode);
                Intent intent2 = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent2.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent2.putExtra("android.speech.extra.LANGUAGE", speechLanguageCode);
                Context context4 = homeScreen.getContext();
                ComponentName component;
                if (context4 != null) {
                    component = intent2.resolveActivity(context4.getPackageManager());
                } else {
                    component = null;
                }
                // The intent is launched only when some activity can handle RECOGNIZE_SPEECH; with
                // no handler or no context the tap does nothing.
                if (component != null) {
                    homeScreen.activityLauncher.launch(intent2);
                    Activity activity = homeScreen.getActivity();
                    if (activity != null) {
                        // The transition override is applied after the launcher starts the
                        // intent, so it is the one that start uses.
                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    }
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");
                AppLogger.logger.logEvent("a_update_success");
                AppLogger.logger.log("Translation screen Show");
                // This completes an update through appUpdateManager. If it is null, the tap only
                // logs.
                AppUpdateManager updateManager = homeScreen.appUpdateManager;
                if (updateManager != null) {
                    updateManager.completeUpdate();
                    return;
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");
                AppLogger.logger.logEvent("a_phrases");
                AppLogger.logger.log("more quotes");
                homeScreen.naviGateTo(R.id.action_homeScreen_to_phraseCategoryFragment);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");
                AppLogger.logger.logEvent("a_more_quotes");
                AppLogger.logger.log("more quotes");
                homeScreen.naviGateTo(R.id.action_homeScreen_to_quotesFragment);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");
                // Copying walks the binding, the translated TextView and its text, stopping
                // without feedback at the first null; what gets copied is the view's contents at
                // click time.
                HomeScreenBinding homeBinding = homeScreen.binding;
                if (homeBinding != null) {
                    TextView textView = homeBinding.translatedText;
                    if (textView != null) {
                        CharSequence text = textView.getText();
                        if (text != null) {
                            String obj = text.toString();
                            if (obj != null) {
                                FragmentActivity activity2 = homeScreen.getActivity();
                                if (activity2 != null) {
                                    TranslatorViewModel conversationViewModel = homeScreen.getConversationViewModel();
                                    String string = homeScreen.getString(R.string.copied);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.copied)");
                                    conversationViewModel.getClass();
                                    // The getClass call above throws if the view model is null
                                    // before this static copy runs.
                                    TranslatorViewModel.copyToClipboard(activity2, obj, string);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 8:
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");
                HomeScreenBinding homeBinding2 = homeScreen.binding;
                TextView textView2 = null;
                if (homeBinding2 != null) {
                    textView2 = homeBinding2.translatedText;
                }
                // The text is read from the view at click time and handed to shareText as a
                // String.
                homeScreen.shareText(String.valueOf(textView2 != null ? textView2.getText() : null));
                return;
            case 9:
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");
                if (homeScreen.getContext() != null) {
                    FragmentActivity activity3 = homeScreen.getActivity();
                    if (activity3 != null) {
                        HomeScreenBinding homeBinding3 = homeScreen.binding;
                        TextView textView3 = null;
                        if (homeBinding3 != null) {
                            textView3 = homeBinding3.translatedText;
                        }
                        // The language passed is the literal "en", whatever pair is selected; the
                        // screen is passed along with the activity.
                        TranslationActions.speak(activity3, String.valueOf(textView3 != null ? textView3.getText() : null), "en", homeScreen);
                        return;
                    }
                }
                return;
            case 10:
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");
                // Stops TranslationActions first, then sets the banner state to false.
                TranslationActions.stop();
                homeScreen.updateBannerState(false);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");
                AppLogger.logger.logEvent("a_ai_chat_screen");
                AppLogger.logger.log("ai chat screen Show");
                homeScreen.naviGateTo(R.id.action_homeScreen_to_aiTranslation);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");
                AppLogger.logger.logEvent("a_help_screen");
                AppLogger.logger.log("conversation screen Show");
                Context context5 = homeScreen.getContext();
                if (context5 != null) {
                    AppUtils.showInstructionsDialog(context5);
                    return;
                }
                return;
            case 13:
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");
                AppLogger.logger.logEvent("a_setting_screen");
                AppLogger.logger.log("conversation screen Show");
                homeScreen.naviGateTo(R.id.action_homeScreen_to_settingScreen);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");
                AppLogger.logger.logEvent("a_conversation_screen");
                AppLogger.logger.log("conversation screen Show");
                homeScreen.naviGateTo(R.id.action_homeScreen_to_conversationScreen);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");
                AppLogger.logger.logEvent("a_offline_language_screen");
                AppLogger.logger.log("offline screen Show");
                homeScreen.naviGateTo(R.id.action_homeScreen_to_offlineLanguageScreen);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");
                AppLogger.logger.logEvent("a_translation_screen");
                AppLogger.logger.log("Translation screen Show");
                homeScreen.naviGateTo(R.id.action_homeScreen_to_translationsScreen);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");
                AppLogger.logger.logEvent("a_language_screen");
                AppLogger.logger.log("language screen Show");
                TranslatorViewModel conversationViewModel2 = homeScreen.getConversationViewModel();
                conversationViewModel2.getClass();
                // Cases 17 and 18 differ only in this label, "Translated From" versus "Translated
                // To", before opening the same languages screen with openedFromHome set.
                conversationViewModel2.translatedFromLabel = "Translated From";
                homeScreen.getSettingsViewModel().openedFromHome = true;
                homeScreen.naviGateTo(R.id.action_homeScreen_to_languagesScreen);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");
                AppLogger.logger.logEvent("a_language_screen");
                AppLogger.logger.log("language screen Show");
                TranslatorViewModel conversationViewModel3 = homeScreen.getConversationViewModel();
                conversationViewModel3.getClass();
                conversationViewModel3.translatedFromLabel = "Translated To";
                homeScreen.getSettingsViewModel().openedFromHome = true;
                homeScreen.naviGateTo(R.id.action_homeScreen_to_languagesScreen);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");
                AppLogger.logger.logEvent("a_subscription_screen");
                AppLogger.logger.log("subscription screen Show");
                // Navigation happens only while home is the current destination; a second tap
                // after navigation has begun finds another destination and does nothing.
                NavDestination destination = FragmentKt.findNavController(homeScreen).getCurrentDestination();
                if (destination != null && destination.getId() == R.id.homeScreen) {
                    Context context6 = homeScreen.getContext();
                    // Offline or with no context the user gets the not-connected toast; online,
                    // premium users get a thank-you toast instead of the subscription screen.
                    if (context6 != null && AppUtils.isNetworkAvailable(context6)) {
                        if (!homeScreen.getHistoryViewModel().isPremium()) {
                            FragmentKt.findNavController(homeScreen).navigate(R.id.action_homeScreen_to_subscriptionScreen, null);
                            return;
                        }
                        Context context7 = homeScreen.getContext();
                        if (context7 != null) {
                            String string2 = homeScreen.getString(R.string.you_re_already_a_premium_subscriber_thank_you);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.you_r…ium_subscriber_thank_you)");
                            AppUtils.showToast(context7, string2);
                            return;
                        }
                        return;
                    }
                    Context context8 = homeScreen.getContext();
                    if (context8 != null) {
                        String string3 = homeScreen.getString(R.string.oops_you_re_not_connected_to_the_internet);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.oops_…onnected_to_the_internet)");
                        AppUtils.showToast(context8, string3);
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");
                // Any action value without a case dismisses the home dialog when the field is set;
                // a null dialog makes the tap a no-op.
                AppCompatDialog appCompatDialog = homeScreen.dialog;
                if (appCompatDialog != null) {
                    appCompatDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
