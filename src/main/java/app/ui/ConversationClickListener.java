/*
 * Click handler for the conversation screen whose action is chosen by the clickId given at
 * construction. Id 0 rotates the swap icon and re-applies the view model's language settings. Ids
 * 1 and 2 start speech input for the two sides, 3 and 4 open language selection, 6 asks before
 * deleting and 7 clears the adapter's selection. Id 5 and any unknown id leave through an
 * interstitial. All state lives on the ConversationScreen and its view model; the listener keeps
 * only the id.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import app.ui.binding.ConversationBinding;
import app.util.AppUtils;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.ConversationScreen;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.Objects;

import ui.adapter.ConversationAdapter;

public final class ConversationClickListener implements View.OnClickListener {
    public final ConversationScreen conversationScreen;
    public final int clickId;

    public ConversationClickListener(ConversationScreen conversationScreen, int clickId) {
        this.clickId = clickId;
        this.conversationScreen = conversationScreen;
    }

    @Override
    public final void onClick(View view) {
        int clickId = this.clickId;
        ConversationScreen conversationScreen = this.conversationScreen;
        switch (clickId) {
            case 0: {
                ConversationBinding binding = (ConversationBinding) conversationScreen.binding;
                if (binding != null) {
                    View swapIcon = binding.swapIcon;
                    if (swapIcon != null) {
                        // Rotating by 180 degrees on each tap, rather than to a fixed angle, turns
                        // the icon the same way every time; two taps add up to a full 360.
                        swapIcon.animate().rotationBy(180.0F).setDuration(300L).start();
                    }
                }
                conversationScreen.getConversationViewModel().restoreLanguageSettings();
                // Labels are refreshed only after the view model's settings have changed, so they
                // show the new state.
                conversationScreen.updateLanguageLabels();
                return;
            }
            case 1: {
                // Speech input for languages other than English needs a network connection
                if (!Objects.equals(conversationScreen.getConversationViewModel().getLanguageCodeFrom(), "en")) {
                    Context context = conversationScreen.getContext();
                    // With no context the network check is skipped and recognition starts anyway.
                    // When offline, the handler returns whether or not the toast could be shown,
                    // so recognition never starts.
                    if (context != null && !AppUtils.isNetworkAvailable(context)) {
                        Context toastContext = conversationScreen.getContext();
                        if (toastContext != null) {
                            String message = conversationScreen.getString(R.string.this_feature_is_not_available_offline);
                            AppUtils.showToast(toastContext, message);
                        }
                        return;
                    }
                }
                // currentMode records which side started recognition, 1 here and 2 in the next
                // case.
                conversationScreen.currentMode = 1;
                // The code comes from a stored preference under this key, not from
                // getLanguageCodeFrom; a null result makes requireNonNull throw before recognition
                // starts.
                String code = conversationScreen.getConversationViewModel().repository.preferences.getString("language_speech_txt_code_from");
                Objects.requireNonNull(code);
                conversationScreen.startSpeechRecognition(code);
                return;
            }
            case 2: {
                // Same offline rule as case 1, applied to the target language code; English skips
                // the check.
                if (!Objects.equals(conversationScreen.getConversationViewModel().getLanguageCodeTo(), "en")) {
                    Context context = conversationScreen.getContext();
                    if (context != null && !AppUtils.isNetworkAvailable(context)) {
                        Context toastContext = conversationScreen.getContext();
                        if (toastContext != null) {
                            String message = conversationScreen.getString(R.string.this_feature_is_not_available_offline);
                            AppUtils.showToast(toastContext, message);
                        }
                        return;
                    }
                }
                conversationScreen.currentMode = 2;
                String code = conversationScreen.getConversationViewModel().repository.preferences.getString("language_speech_txt_code_to");
                Objects.requireNonNull(code);
                conversationScreen.startSpeechRecognition(code);
                return;
            }
            case 3:
                // Cases 3 and 4 differ only in the boolean passed to openLanguageSelection.
                conversationScreen.openLanguageSelection(true);
                return;
            case 4:
                conversationScreen.openLanguageSelection(false);
                return;
            case 5:
                conversationScreen.showInterstitialThenBack();
                return;
            case 6: {
                Context context = conversationScreen.getContext();
                if (context != null) {
                    // The delete only runs if the dialog invokes ConversationAction with id 1;
                    // with no context no dialog is shown.
                    AppUtils.showDeleteDialog(context, new ConversationAction(conversationScreen, 1));
                }
                return;
            }
            case 7: {
                ConversationAdapter conversationAdapter = conversationScreen.getAdapter();
                // Clearing selectedPositions before refresh(false) makes the redraw show no rows
                // as selected.
                conversationAdapter.selectedPositions.clear();
                conversationAdapter.refresh(false);
                return;
            }
            default:
                // Unknown ids behave exactly like id 5.
                conversationScreen.showInterstitialThenBack();
                return;
        }
    }
}
