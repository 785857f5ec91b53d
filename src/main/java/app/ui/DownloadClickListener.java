/*
 * Click handler for a model download dialog on the conversation screen, where kind chooses the
 * language. Kind 0 uses the source code from getLanguageCodeFrom and any other value uses the
 * target code from getLanguageCodeTo. If the model is already downloaded or no network is
 * available, it only shows a toast and leaves the dialog open. Otherwise it shows a start toast,
 * dismisses the dialog and hands the code to the view model's downloadModel with a
 * DownloadCallback whose id (0 or 1) matches the side. isDownloaded is fixed at construction, so
 * it reflects the state when the dialog was built.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.translate.viewmodel.TranslatorViewModel;
import app.util.AppUtils;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.ConversationScreen;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.Objects;

public final class DownloadClickListener implements View.OnClickListener {
    public final boolean isDownloaded;
    public final Context context;
    public final AlertDialog dialog;
    public final ConversationScreen conversationScreen;
    public final int kind;

    public DownloadClickListener(boolean isDownloaded, Context context, ConversationScreen conversationScreen, AlertDialog alertDialog, int kind) {
        this.kind = kind;
        this.isDownloaded = isDownloaded;
        this.context = context;
        this.conversationScreen = conversationScreen;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        boolean isDownloaded = this.isDownloaded;
        AlertDialog alertDialog = this.dialog;
        ConversationScreen conversationScreen = this.conversationScreen;
        Context context = this.context;
        switch (this.kind) {
            case 0: {
                String message;
                // The already-downloaded check comes before the network check, so no download
                // starts and the dialog stays shown even when online.
                if (isDownloaded) {
                    message = conversationScreen.getString(R.string.already_downloaded);
                } else {
                    if (AppUtils.isNetworkAvailable(context)) {
                        AppUtils.showToast(context, "Downloading Start ...");
                        // The dialog is dismissed only on the path that starts a download.
                        alertDialog.dismiss();
                        TranslatorViewModel viewModel = conversationScreen.getConversationViewModel();
                        String code = conversationScreen.getConversationViewModel().getLanguageCodeFrom();
                        // A null language code throws here, after the dialog has already been
                        // dismissed.
                        Objects.requireNonNull(code);
                        // DownloadCallback gets 0 here and 1 in the other branch, matching the
                        // language side used.
                        viewModel.downloadModel(code, new DownloadCallback(conversationScreen, 0));
                        return;
                    }
                    message = conversationScreen.getString(R.string.network_error);
                }
                AppUtils.showToast(context, message);
                return;
            }
            // Any kind other than 0 downloads the target language's model.
            default: {
                String message;
                if (isDownloaded) {
                    message = conversationScreen.getString(R.string.already_downloaded);
                } else {
                    if (AppUtils.isNetworkAvailable(context)) {
                        AppUtils.showToast(context, "Downloading Start ...");
                        alertDialog.dismiss();
                        TranslatorViewModel viewModel = conversationScreen.getConversationViewModel();
                        String code = conversationScreen.getConversationViewModel().getLanguageCodeTo();
                        Objects.requireNonNull(code);
                        viewModel.downloadModel(code, new DownloadCallback(conversationScreen, 1));
                        return;
                    }
                    message = conversationScreen.getString(R.string.network_error);
                }
                AppUtils.showToast(context, message);
                return;
            }
        }
    }
}
