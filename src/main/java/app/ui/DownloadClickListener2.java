/*
 * Click handler for a download icon on the translations screen. If the language was marked
 * downloaded when the listener was built, it only shows an already-downloaded toast. Otherwise it
 * asks the screen's view model to download the model for the current target-language code, with
 * completion reported through a DownloadCompleteCallback tagged 1.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.translate.viewmodel.TranslatorViewModel;
import app.util.AppUtils;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.TranslationsScreen;
import com.pelrebex.offline.translator.all.languagetranslator.R;

public final class DownloadClickListener2 implements View.OnClickListener {
    public final boolean downloaded;
    public final Context context;
    public final TranslationsScreen screen;

    public DownloadClickListener2(boolean downloaded, Context context, TranslationsScreen translationsScreen) {
        this.downloaded = downloaded;
        this.context = context;
        this.screen = translationsScreen;
    }

    @Override
    public final void onClick(View view) {
        int defaultFlag = TranslationsScreen.DEFAULT_FLAG;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$mcontext");
        TranslationsScreen translationsScreen = this.screen;
        Intrinsics.checkNotNullParameter(translationsScreen, "this$0");
        // downloaded is fixed at construction, so a download finishing later does not change what
        // this listener does.
        if (this.downloaded) {
            String string = translationsScreen.getString(R.string.already_downloaded);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.already_downloaded)");
            AppUtils.showToast(context, string);
            return;
        }
        TranslatorViewModel conversationViewModel = translationsScreen.getConversationViewModel();
        // The code is read at click time, not at construction, and a null code throws
        // NullPointerException before any download starts. Unlike DownloadDialogClickListener, no
        // network check is made and no dialog is dismissed.
        String languageCode = translationsScreen.getConversationViewModel().getLanguageCodeTo();
        Intrinsics.checkNotNull(languageCode);
        conversationViewModel.downloadModel(languageCode, new DownloadCompleteCallback(translationsScreen, 1));
    }
}
