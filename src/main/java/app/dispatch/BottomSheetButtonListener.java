/*
 * Handles a tap on a button of the rewarded-ad sheet; the sheet is always dismissed first, then
 * kind picks the action. Kind 0 takes the ad out of the ads view model and shows it on the current
 * activity, while other kinds navigate with the subscription-screen action.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.pelrebex.offline.transaltor.all.languagetranslator.aitranslation.AiTranslationScreen;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import app.ads.AdsViewModel;
import app.sheet.InstructionSheet;
import app.util.AppUtils;

/**
 * The buttons of the AI chat's rewarded-ad sheet. Kind 0 shows the loaded rewarded ad (its reward
 * gives the free questions again) or, with no ad loaded, says that none is available; any other
 * kind opens the paywall.
 */
public final class BottomSheetButtonListener implements View.OnClickListener {
    public final InstructionSheet sheet;
    public final AiTranslationScreen screen;
    public final int kind;

    public BottomSheetButtonListener(InstructionSheet sheet, AiTranslationScreen screen, int kind) {
        this.sheet = sheet;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
        switch (kind) {
            case 0: {
                AdsViewModel adsViewModel = screen.getSettingsViewModel();
                RewardedAd rewardedAd = adsViewModel.rewardedAd;
                FragmentActivity activity = screen.getActivity();
                // An ad and an attached activity are both needed; if only the activity is missing,
                // the toast path runs and the ad stays stored for a later tap.
                if (rewardedAd != null && activity != null) {
                    // The field is cleared before show, so this listener never shows the same ad
                    // object twice.
                    adsViewModel.rewardedAd = null;
                    SharedPreferences preferences = screen.getConversationViewModel().repository.preferences.preferences;
                    // The limit is reset to 0 only inside the reward listener, so showing the ad
                    // by itself does not reset it.
                    rewardedAd.show(activity, rewardItem -> preferences.edit().putInt("ai_chat_limit", 0).apply());
                } else {
                    Context context = screen.getContext();
                    if (context != null) {
                        AppUtils.showToast(context, screen.getString(R.string.ai_ad_not_ready));
                    }
                }
                return;
            }
            default:
                screen.navigateTo(R.id.action_aiTranslation_to_subscriptionScreen);
        }
    }
}
