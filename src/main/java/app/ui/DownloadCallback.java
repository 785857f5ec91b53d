/*
 * Handles the string result of a conversation-screen model download. On "DownloadSuccess" it first
 * runs ConversationScreenAction with the same kind. Then, if the fragment still has a context, it
 * shows a toast naming the language that kind selects, or a generic failure toast for any other
 * string.
 */
package app.ui;

import android.content.Context;

import app.translate.viewmodel.TranslatorViewModel;
import app.util.AppUtils;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.ConversationScreen;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of a model download started from the conversation's download dialog ("DownloadSuccess"
 * or "DownloadFailed"): kind 0 downloaded the source language's model, 1 the target's. After a
 * success the language is marked downloaded (ConversationScreenAction 0/1) and a toast says so.
 */
public final class DownloadCallback extends Lambda implements Function1 {
    public final ConversationScreen screen;
    public final int kind;

    public DownloadCallback(ConversationScreen screen, int kind) {
        super(1);
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String result = (String) obj;
        // Only the exact string "DownloadSuccess" counts as success, and calling equals on the
        // literal means a null result is simply a failure instead of a crash.
        boolean success = "DownloadSuccess".equals(result);
        if (success) {
            new ConversationScreenAction(this.screen, this.kind).invoke(result);
        }
        // getContext is null once the fragment is detached; then only the toast is skipped, and
        // the success action above has already run.
        Context context = this.screen.getContext();
        if (context != null) {
            TranslatorViewModel viewModel = this.screen.getConversationViewModel();
            // Kind 0 names the source language; every other kind, not only 1, names the target.
            String languageName = this.kind == 0 ? viewModel.getLanguageNameFrom() : viewModel.getLanguageNameTo();
            AppUtils.showToast(context, success ? context.getString(R.string.offline_download_done, languageName) : context.getString(R.string.offline_download_failed));
        }
        return Unit.INSTANCE;
    }
}
