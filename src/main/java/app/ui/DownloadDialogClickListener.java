/*
 * Handles the two download icons in the translations screen's download dialog, choosing the
 * language by action: 0 uses the source-language code, and any other value uses the
 * target-language code. An already-downloaded language gets a toast saying so. With no network, a
 * network-error toast is shown and the dialog stays open. Otherwise a start toast is shown, the
 * dialog is dismissed, and the view model downloads the model, with the DownloadCompleteCallback
 * tagged 2 for the source and 3 for the target.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;
import app.translate.viewmodel.TranslatorViewModel;
import app.util.AppUtils;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.TranslationsScreen;
import com.pelrebex.offline.translator.all.languagetranslator.R;

public final class DownloadDialogClickListener implements View.OnClickListener {
    public final int action;
    public final boolean downloaded;
    public final Context context;
    public final TranslationsScreen screen;
    public final AlertDialog dialog;

    public DownloadDialogClickListener(boolean downloaded, Context context, TranslationsScreen translationsScreen, AlertDialog alertDialog, int action) {
        this.action = action;
        this.downloaded = downloaded;
        this.context = context;
        this.screen = translationsScreen;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        String message;
        int action = this.action;
        // Only the label for the null check on the chosen message; the already-downloaded branch
        // replaces it to match its own string.
        String expression = "getString(R.string.network_error)";
        boolean downloaded = this.downloaded;
        TranslationsScreen translationsScreen = this.screen;
        AlertDialog alertDialog = this.dialog;
        Context context = this.context;
        switch (action) {
            case 0:
                int defaultFlag = TranslationsScreen.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(context, "$mcontext");
                Intrinsics.checkNotNullParameter(translationsScreen, "this$0");
                Intrinsics.checkNotNullParameter(alertDialog, "$downloadBinding");
                // The downloaded check comes before the network check, so a downloaded language
                // gets its toast even when offline.
                if (downloaded) {
                    message = translationsScreen.getString(R.string.already_downloaded);
                    expression = "getString(R.string.already_downloaded)";
                } else if (AppUtils.isNetworkAvailable(context)) {
                    AppUtils.showToast(context, "Downloading Start ...");
                    // The dialog is dismissed before the download call, so it is gone whatever the
                    // call's outcome. The early return skips the shared toast below.
                    alertDialog.dismiss();
                    TranslatorViewModel conversationViewModel = translationsScreen.getConversationViewModel();
                    // Read at click time; a null source code throws before downloadModel is
                    // reached.
                    String languageCodeFrom = translationsScreen.getConversationViewModel().getLanguageCodeFrom();
                    Intrinsics.checkNotNull(languageCodeFrom);
                    conversationViewModel.downloadModel(languageCodeFrom, new DownloadCompleteCallback(translationsScreen, 2));
                    return;
                } else {
                    message = translationsScreen.getString(R.string.network_error);
                }
                // Both remaining outcomes, already downloaded or offline, end in a single toast of
                // the chosen message.
                Intrinsics.checkNotNullExpressionValue(message, expression);
                AppUtils.showToast(context, message);
                return;
            // Every action other than 0, not only 1, takes this target-language path.
            default:
                int flag = TranslationsScreen.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(context, "$mcontext");
                Intrinsics.checkNotNullParameter(translationsScreen, "this$0");
                Intrinsics.checkNotNullParameter(alertDialog, "$downloadBinding");
                if (downloaded) {
                    message = translationsScreen.getString(R.string.already_downloaded);
                    expression = "getString(R.string.already_downloaded)";
                } else if (AppUtils.isNetworkAvailable(context)) {
                    AppUtils.showToast(context, "Downloading Start ...");
                    alertDialog.dismiss();
                    TranslatorViewModel conversationViewModel2 = translationsScreen.getConversationViewModel();
                    String languageCodeTo = translationsScreen.getConversationViewModel().getLanguageCodeTo();
                    Intrinsics.checkNotNull(languageCodeTo);
                    conversationViewModel2.downloadModel(languageCodeTo, new DownloadCompleteCallback(translationsScreen, 3));
                    return;
                } else {
                    message = translationsScreen.getString(R.string.network_error);
                }
                Intrinsics.checkNotNullExpressionValue(message, expression);
                AppUtils.showToast(context, message);
                return;
        }
    }
}
