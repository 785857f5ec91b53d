/*
 * Routes clicks on the AI translation screen by an action code fixed at construction, and every
 * action works through the shared AiTranslationScreen, its binding and its view models. The send
 * action checks connectivity first, then premium status and a stored usage count. It either offers
 * a rewarded-ad bottom sheet or goes ahead: it clears the input, saves the question on a
 * background coroutine and launches a second coroutine that fetches the answer and reports to an
 * AnswerCallback.
 */
package app.dispatch;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

import com.pelrebex.offline.transaltor.all.languagetranslator.aitranslation.AiTranslationScreen;
import com.pelrebex.offline.transaltor.all.languagetranslator.firebaseservice.remoteconfig.AdConfigModel;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.AIChat;
import com.pelrebex.offline.translator.all.languagetranslator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.sheet.InstructionSheet;
import app.text.TextTrimmer;
import app.translate.viewmodel.FetchAnswerCoroutine;
import app.translate.viewmodel.SaveChatCoroutine;
import app.translate.viewmodel.TranslatorViewModel;
import app.ui.binding.AiScreenBinding;
import app.util.AppUtils;

import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Generic listener for AiTranslationScreen UI interactions.
 *
 * Handles clicks for:
 * - Language picker navigation
 * - Menu popup
 * - Rewarded ad bottom sheet (show ad, go premium)
 * - Send question to AI
 * - Clear screen
 * - Navigate to Wi-Fi settings
 * - Manual text update
 */
public final class AiScreenClickListener implements android.view.View.OnClickListener {
    public final AiTranslationScreen screen;
    /**
     * Chooses the branch in onClick: 0 runs updateTexts, 1 opens Wi-Fi settings, 2 shows the menu
     * popup, 3 navigates to the languages screen and 4 sends the question. Every other value runs
     * clearScreen.
     */
    public final int actionType;
    
    public AiScreenClickListener(AiTranslationScreen screen, int type) {
        this.actionType = type;
        this.screen = screen;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Only the premium branch and the under-limit branch set this to true. The rewarded-ad
        // paths leave it false, so nothing is sent on them.
        boolean canSendToAi = false;
        AiTranslationScreen sc = this.screen;
        switch (this.actionType) {
            case 0:
                int i = AiTranslationScreen.DEFAULT_VALUE;
                sc.updateTexts();
                return;
            case 1:
                int i2 = AiTranslationScreen.DEFAULT_VALUE;
                // Opening settings needs a Context. If getContext() returns null, the click does
                // nothing.
                android.content.Intent intent = new android.content.Intent("android.settings.WIFI_SETTINGS");
                android.content.Context context = sc.getContext();
                if (context != null) {
                    context.startActivity(intent);
                    return;
                }
                return;
            case 2:
                int i3 = AiTranslationScreen.DEFAULT_VALUE;
                android.content.Context context2 = sc.getContext();
                if (context2 != null) {
                    android.view.LayoutInflater inflate = android.view.LayoutInflater.from(context2);
                    int i4 = R.layout.ai_menu_pop_up;
                    // The view is inflated with a null parent because it becomes a PopupWindow's
                    // content. i5 follows the id being checked, so the exception names the first
                    // view found missing.
                    android.view.View bindingRoot = inflate.inflate(i4, (android.view.ViewGroup) null, false);
                    int i5 = R.id.aiChatClearView;
                    android.view.View clearChatView = androidx.viewbinding.ViewBindings.findChildViewById(bindingRoot, R.id.aiChatClearView);
                    if (clearChatView != null) {
                        i5 = R.id.clearChatImgView;
                        androidx.appcompat.widget.AppCompatImageView clearChatImgView = (androidx.appcompat.widget.AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(bindingRoot, R.id.clearChatImgView);
                        if (clearChatImgView != null) {
                            com.google.android.material.card.MaterialCardView popupViewContent = (com.google.android.material.card.MaterialCardView) bindingRoot;
                            // The width is 52% of the display width in pixels, truncated: 1080 px
                            // gives 561.6, which the cast makes 561. A height of -2 is
                            // WRAP_CONTENT, and true makes the popup focusable.
                            int i6 = (int) (((double) view.getContext().getResources().getDisplayMetrics().widthPixels) * 0.52d);
                            int i7 = -2;
                            android.widget.PopupWindow popupWindow = new android.widget.PopupWindow(popupViewContent, i6, i7, true);
                            // A ColorDrawable of 0 is fully transparent, so the window adds no
                            // background of its own behind the card.
                            android.graphics.drawable.ColorDrawable viewBg = new android.graphics.drawable.ColorDrawable(0);
                            popupWindow.setBackgroundDrawable(viewBg);

                            // Only aiChatClearView gets a listener, and clearChatImgView is just
                            // checked for presence. PopupActionListener with code 0 dismisses this
                            // popup and may then offer to clear the chat, so it receives the
                            // popup, the screen and the context.
                            PopupActionListener clearChatListener = new PopupActionListener(popupWindow, sc, context2, 0);
                            clearChatView.setOnClickListener(clearChatListener);
                            // Anchored directly below the clicked view with no offset.
                            popupWindow.showAsDropDown(view, 0, 0);
                            return;
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(bindingRoot.getResources().getResourceName(i5)));
                }
                return;
            case 3:
                int i8 = AiTranslationScreen.DEFAULT_VALUE;
                sc.navigateTo(R.id.action_aiTranslation_to_aiLanguagesScreen);
                return;
            case 4:
                int i9 = AiTranslationScreen.DEFAULT_VALUE;
                android.content.Context context3 = sc.getContext();
                // When getContext() is null, noInternet stays false and the send path carries on.
                boolean noInternet = context3 != null && !AppUtils.isNetworkAvailable(context3);
                if (noInternet) {
                    android.content.Context context4 = sc.getContext();
                    if (context4 != null) {
                        String errorMsg = sc.getString(R.string.network_error);
                        AppUtils.showToast(context4, errorMsg);
                        return;
                    }
                    return;
                }
                
                AiScreenBinding screenBinding = (AiScreenBinding) sc.binding;
                // The question is the trimmed input text. Sending goes on only when it is
                // non-empty.
                String inputQuestion = String.valueOf((screenBinding == null || screenBinding.inputField == null || screenBinding.inputField.getText() == null) ? null : TextTrimmer.trim(screenBinding.inputField.getText()));
                
                if (inputQuestion.length() > 0) {
                    // Premium users skip the usage check entirely: sendLayout is hidden and the
                    // question is sent.
                    if (sc.getHistoryViewModel().isPremium()) {
                        AiScreenBinding screenBinding2 = (AiScreenBinding) sc.binding;
                        if (screenBinding2 != null && screenBinding2.sendLayout != null) {
                            AppUtils.setGone(screenBinding2.sendLayout);
                        }
                        canSendToAi = true;
                    } else if (sc.getLanguageViewModel().repository.preferences.preferences.getInt("ai_chat_limit", 0) >= 3) {
                        if (sc.getLanguageViewModel().repository.preferences.preferences.getInt("ai_chat_limit", 0) >= 3) {
                            AdConfigModel rewardedConfig = sc.getSettingsViewModel().rewardAdConfigModel;
                            // With no rewarded-ad config held, this branch ends without sending or
                            // showing anything.
                            if (rewardedConfig != null) {
                                if (rewardedConfig.isShow()) {
                                    // Start loading the rewarded ad in the background if none is loaded yet
                                    android.content.Context context5 = sc.getContext();
                                    boolean isOffline = context5 != null && !AppUtils.isNetworkAvailable(context5);
                                    
                                    // The load starts only when the device is online, the user is
                                    // still not premium, no RewardedAd is held and rewardAdLoading
                                    // is false. Setting the flag before RewardedAd.load keeps
                                    // repeated taps from starting a second load while one is
                                    // already running.
                                    if (!isOffline && !sc.getHistoryViewModel().isPremium()) {
                                        android.content.Context context6 = sc.getContext();
                                        if (context6 != null && sc.getSettingsViewModel().rewardedAd == null) {
                                            AdConfigModel rewardedConfig2 = sc.getSettingsViewModel().rewardAdConfigModel;
                                            if (rewardedConfig2 != null && rewardedConfig2.isShow() && !sc.rewardAdLoading) {
                                                sc.rewardAdLoading = true;
                                                AdRequest adReq = new AdRequest.Builder().build();
                                                RewardAdLoadCallback rewardCallback = new RewardAdLoadCallback(sc);
                                                RewardedAd.load(context6, rewardedConfig2.getAdId(), adReq, rewardCallback);
                                            }
                                        }
                                    }
                                    
                                    // The sheet is shown whether or not a load was started, so it
                                    // can appear before any ad has finished loading.
                                    android.content.Context context7 = sc.getContext();
                                    if (context7 != null) {
                                        android.view.LayoutInflater inflate2 = android.view.LayoutInflater.from(context7);
                                        int i10 = R.layout.rewarded_bottom_sheet;
                                        android.view.View sheetView = inflate2.inflate(i10, (android.view.ViewGroup) null, false);
                                        
                                        // Each id in the sheet layout is checked in turn, with i11
                                        // holding the current one so the exception names whichever
                                        // view is missing. Only the close, ad and premium views
                                        // are kept for listeners.
                                        int i11 = R.id.crownIcon;
                                        if (((android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(sheetView, i11)) != null) {
                                            i11 = R.id.goPremiumBtn;
                                            android.view.View premiumBtn = androidx.viewbinding.ViewBindings.findChildViewById(sheetView, i11);
                                            if (premiumBtn != null) {
                                                i11 = R.id.goPremiumTxt;
                                                if (((androidx.appcompat.widget.AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(sheetView, i11)) != null) {
                                                    i11 = R.id.rewardedAdBtn;
                                                    android.view.View adBtn = androidx.viewbinding.ViewBindings.findChildViewById(sheetView, i11);
                                                    if (adBtn != null) {
                                                        i11 = R.id.rewardedClose;
                                                        android.view.View rewardedClose = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(sheetView, i11);
                                                        if (rewardedClose != null) {
                                                            i11 = R.id.rewardedContent;
                                                            if (((androidx.appcompat.widget.AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(sheetView, i11)) != null) {
                                                                i11 = R.id.rewardedImg;
                                                                if (((android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(sheetView, i11)) != null) {
                                                                    i11 = R.id.rewardedTitle;
                                                                    if (((androidx.appcompat.widget.AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(sheetView, i11)) != null) {
                                                                        i11 = R.id.rewardedTxt;
                                                                        if (((androidx.appcompat.widget.AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(sheetView, i11)) != null) {
                                                                            i11 = R.id.videoIcon;
                                                                            if (((android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(sheetView, i11)) != null) {
                                                                                androidx.constraintlayout.widget.ConstraintLayout sheetRoot = (androidx.constraintlayout.widget.ConstraintLayout) sheetView;
                                                                                InstructionSheet bottomSheet = new InstructionSheet(context7, R.style.RewardedBottomSheetStyle);
                                                                                bottomSheet.setContentView(sheetRoot);
                                                                                
                                                                                // The close view only dismisses the sheet. The ad
                                                                                // and premium buttons use BottomSheetButtonListener
                                                                                // with codes 0 and 1, and each gets both the sheet
                                                                                // and the screen.
                                                                                DismissDialogListener closeListener = new DismissDialogListener(bottomSheet, 0);
                                                                                rewardedClose.setOnClickListener(closeListener);
                                                                                
                                                                                BottomSheetButtonListener adListener = new BottomSheetButtonListener(bottomSheet, sc, 0);
                                                                                adBtn.setOnClickListener(adListener);
                                                                                
                                                                                BottomSheetButtonListener premiumListener = new BottomSheetButtonListener(bottomSheet, sc, 1);
                                                                                premiumBtn.setOnClickListener(premiumListener);
                                                                                
                                                                                bottomSheet.show();
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(sheetView.getResources().getResourceName(i11)));
                                    }
                                } else {
                                    // When the config says not to show rewarded ads, sendLayout is
                                    // made visible and the shake animation plays on it. Nothing is
                                    // sent.
                                    AiScreenBinding screenBinding4 = (AiScreenBinding) sc.binding;
                                    if (screenBinding4 != null) {
                                        android.view.View sendLayout = screenBinding4.sendLayout;
                                        if (sendLayout != null) {
                                            AppUtils.setVisible(sendLayout);
                                            sendLayout.startAnimation(android.view.animation.AnimationUtils.loadAnimation(sendLayout.getContext(), R.anim.shake));
                                        }
                                    }
                                }
                            }
                        } else {
                            AiScreenBinding screenBinding3 = (AiScreenBinding) sc.binding;
                            if (screenBinding3 != null && screenBinding3.sendLayout != null) {
                                AppUtils.setVisible(screenBinding3.sendLayout);
                            }
                        }
                    } else {
                        // Under the limit of 3, sendLayout is hidden and the question goes out
                        // just as it does for a premium user.
                        AiScreenBinding screenBinding3 = (AiScreenBinding) sc.binding;
                        if (screenBinding3 != null && screenBinding3.sendLayout != null) {
                            AppUtils.setGone(screenBinding3.sendLayout);
                        }
                        canSendToAi = true;
                    }
                    
                    if (canSendToAi) {
                        // Before sending, the input is cleared, the keyboard is hidden and focus
                        // returns to the input field. Each step is skipped if the binding or the
                        // field is null.
                        AiScreenBinding screenBinding5 = (AiScreenBinding) sc.binding;
                        if (screenBinding5 != null && screenBinding5.inputField != null) {
                            android.text.Editable text = screenBinding5.inputField.getText();
                            if (text != null) text.clear();
                        }
                        
                        AiScreenBinding screenBinding6 = (AiScreenBinding) sc.binding;
                        if (screenBinding6 != null && screenBinding6.inputField != null) {
                            AppUtils.hideKeyboard(screenBinding6.inputField);
                        }
                        
                        AiScreenBinding screenBinding7 = (AiScreenBinding) sc.binding;
                        if (screenBinding7 != null && screenBinding7.inputField != null) {
                            android.view.View screenInput = screenBinding7.inputField;
                            screenInput.requestFocus();
                        }
                        
                        // The same timestamp goes into the saved AIChat and into the
                        // AnswerCallback, so both carry one value for this question.
                        long timeStamp = System.currentTimeMillis();
                        TranslatorViewModel conversationVm = sc.getConversationViewModel();
                        AIChat aiChat = new AIChat(inputQuestion, "", timeStamp, 1, 0, 16, null);
                        CoroutineScope viewScope = ViewModelKt.getViewModelScope(conversationVm);
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        // The save runs on the IO dispatcher inside the view model's scope, off
                        // the main thread and tied to the view model's lifetime. It is launched
                        // before the answer request, but the two then run concurrently with no
                        // ordering between them.
                        BuildersKt.launch(viewScope, dispatcher, CoroutineStart.DEFAULT, new SaveChatCoroutine(conversationVm, aiChat, null));
                        
                        // The stored "ai_language_name" is added as an instruction: the input
                        // "Hello" with "French" becomes "Hello answer should be in French
                        // language."
                        String languageName = sc.getConversationViewModel().repository.preferences.getString("ai_language_name");
                        String targetLanguage = " answer should be in " + languageName + " language.";
                        String fullQuestion = inputQuestion + targetLanguage;
                        
                        AdConfigModel chatConfig;
                        // Without a remote chat config, a locally built AdConfigModel with a fixed
                        // model name and key is used. Otherwise the held config is used.
                        if (sc.getSettingsViewModel().chatConfig == null) {
                            chatConfig = new AdConfigModel(false, "", "gemini-1.5-flash-latest", "YOUR_API_KEY");
                        } else {
                            chatConfig = sc.getSettingsViewModel().chatConfig;
                            Objects.requireNonNull(chatConfig);
                        }
                        
                        TranslatorViewModel conversationVm2 = sc.getConversationViewModel();
                        String apiKey = chatConfig.getApiKey();
                        // requireNonNull makes a null key or model name fail here with a
                        // NullPointerException rather than inside the request.
                        Objects.requireNonNull(apiKey);
                        String modelName = chatConfig.getModelName();
                        Objects.requireNonNull(modelName);
                        
                        AnswerCallback callback = new AnswerCallback(sc, timeStamp);
                        CoroutineScope viewScope2 = ViewModelKt.getViewModelScope(conversationVm2);
                        // The request also runs on IO in the view model's scope. It sends the
                        // language-suffixed question, while the saved chat keeps only the typed
                        // text.
                        BuildersKt.launch(viewScope2, dispatcher, CoroutineStart.DEFAULT, new FetchAnswerCoroutine(conversationVm2, modelName, apiKey, fullQuestion, callback, null));
                    }
                }
                return;
            default:
                int i12 = AiTranslationScreen.DEFAULT_VALUE;
                sc.clearScreen();
                return;
        }
    }
}
