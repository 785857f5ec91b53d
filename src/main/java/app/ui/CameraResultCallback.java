/*
 * Drives the camera screen's translation of recognized text through one Function1 whose behaviour
 * is chosen by action. With action 0 it receives the list of downloaded model codes and picks a
 * path. If both language codes are present it calls translateText with a new instance using action
 * 1. Otherwise, when the network is available, it calls processText with a new instance using
 * action 2, and if not it runs CameraOfflineAction. The action 1 and 2 instances receive the
 * translated string and finish the work on the same screen with the same source text.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.CameraScreen;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.translate.viewmodel.TranslatorViewModel;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CameraResultCallback extends Lambda implements Function1 {
    /**
     * Selects the role: 0 for the model-list step, 1 for the offline result, and any other value
     * (2 is the one created here) for the online result.
     */
    public final int action;
    public final CameraScreen screen;
    /**
     * Source text recognized by the camera; it is passed unchanged to each callback created in the
     * chain so the result can be saved and shown next to it.
     */
    public final String text;

    public CameraResultCallback(CameraScreen cameraScreen, String str, int i) {
        super(1);
        this.action = i;
        this.screen = cameraScreen;
        this.text = str;
    }

    /**
     * Handles a translated string. Action 1 works inline and only acts when the fragment still has
     * a view, is added and the result is non-empty; an empty result leaves the loading dialog
     * open. Other actions hand the work to CameraResultAction through runIfAttached.
     */
    public final void onTextResult(String str2) {
        switch (this.action) {
            case 1:
                Intrinsics.checkNotNullParameter(str2, "it");
                if (this.screen.getView() != null && this.screen.isAdded() && str2.length() > 0) {
                    Dialog dialog = this.screen.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // History gets the source first and the translation second, the same order
                    // showResultDialog receives.
                    TranslatorViewModel.saveHistory(this.screen.getConversationViewModel(), this.text, str2);
                    CameraScreen.showResultDialog(this.screen, this.text, str2);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(str2, "it");
                AppUtils.runIfAttached(this.screen, new CameraResultAction(this.screen, str2, this.text, 0));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every action returns Unit, as Function1 requires; action 1 and the default both go
        // through onTextResult, which then splits on action again.
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // offline translation only when both language models are in the list
                boolean hasFromModel = CollectionsKt.contains(list, this.screen.getConversationViewModel().getLanguageCodeFrom());
                boolean hasToModel = CollectionsKt.contains(list, this.screen.getConversationViewModel().getLanguageCodeTo());
                CameraScreen cameraScreen = this.screen;
                String str = this.text;
                if (hasFromModel && hasToModel) {
                    TranslatorViewModel conversationViewModel = cameraScreen.getConversationViewModel();
                    String languageCodeFrom = cameraScreen.getConversationViewModel().getLanguageCodeFrom();
                    // checkNotNull throws a NullPointerException if the view model has no code
                    // set; the same holds in the online branch below.
                    Intrinsics.checkNotNull(languageCodeFrom);
                    String languageCodeTo = cameraScreen.getConversationViewModel().getLanguageCodeTo();
                    Intrinsics.checkNotNull(languageCodeTo);
                    // A fresh instance with action 1 receives the offline result; this action-0
                    // instance is not reused.
                    conversationViewModel.translateText(str, languageCodeFrom, languageCodeTo, new CameraResultCallback(cameraScreen, str, 1));
                } else {
                    Context context = cameraScreen.getContext();
                    // A null context is treated the same as no network and leads to the
                    // CameraOfflineAction branch.
                    if (context != null ? AppUtils.isNetworkAvailable(context) : false) {
                        TranslatorViewModel conversationViewModel2 = cameraScreen.getConversationViewModel();
                        String languageCodeFrom2 = cameraScreen.getConversationViewModel().getLanguageCodeFrom();
                        Intrinsics.checkNotNull(languageCodeFrom2);
                        String languageCodeTo2 = cameraScreen.getConversationViewModel().getLanguageCodeTo();
                        Intrinsics.checkNotNull(languageCodeTo2);
                        conversationViewModel2.processText(str, languageCodeFrom2, languageCodeTo2, new CameraResultCallback(cameraScreen, str, 2));
                    } else {
                        AppUtils.runIfAttached(cameraScreen, new CameraOfflineAction(cameraScreen, 0));
                    }
                }
                return unit;
            case 1:
                onTextResult((String) obj);
                return unit;
            default:
                onTextResult((String) obj);
                return unit;
        }
    }
}
