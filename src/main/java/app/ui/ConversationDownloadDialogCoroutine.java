/*
 * Runs as a coroutine body on the main dispatcher and never suspends. It shows a non-cancelable
 * dialog naming the conversation screen's source and target languages. For each of the top and
 * bottom rows, the four flags fixed at construction pick a check icon or a download icon, or, when
 * that row's hide flag is set, a not-supported label in place of the icon. Each icon gets a
 * DownloadClickListener with its downloaded flag and a 0 or 1 tag, and the close icon gets a
 * DialogClickListener. Nothing is shown when the fragment has no context.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.dialog.DialogClickListener;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.binding.OfflineDialogBinding;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.ConversationScreen;
import com.pelrebex.offline.translator.all.languagetranslator.R;
import kotlin.ResultKt;

/**
 * Holds only immutable inputs, so create can rebuild an identical instance for any new
 * continuation.
 */
public final class ConversationDownloadDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationScreen screen;
    public final boolean firstDownloaded;
    public final boolean secondDownloaded;
    public final boolean hideFirst;
    public final boolean hideSecond;

    /**
     * Arity 2 passed to super matches the (scope, continuation) shape that invoke receives.
     */
    public ConversationDownloadDialogCoroutine(ConversationScreen conversationScreen, boolean firstDownloaded, boolean secondDownloaded, boolean hideFirst, boolean hideSecond, Continuation continuation) {
        super(2, continuation);
        this.screen = conversationScreen;
        this.firstDownloaded = firstDownloaded;
        this.secondDownloaded = secondDownloaded;
        this.hideFirst = hideFirst;
        this.hideSecond = hideSecond;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationDownloadDialogCoroutine(this.screen, this.firstDownloaded, this.secondDownloaded, this.hideFirst, this.hideSecond, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only cast and otherwise ignored. A fresh copy is built through
        // create and its body is run directly with Unit as the resume value, so invoke returns
        // Unit and never a suspension marker.
        ConversationDownloadDialogCoroutine coroutine = (ConversationDownloadDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed as the resume value before any UI work begins.
        ResultKt.throwOnFailure(obj);
        boolean firstDownloaded = this.firstDownloaded;
        boolean secondDownloaded = this.secondDownloaded;
        int defaultValue = ConversationScreen.DEFAULT_VALUE;
        ConversationScreen conversationScreen = this.screen;
        Context context = conversationScreen.getContext();
        // A detached fragment returns null here; then no dialog is built and the body still
        // completes with Unit.
        if (context != null) {
            OfflineDialogBinding inflate = OfflineDialogBinding.inflate(LayoutInflater.from(context));
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setView(inflate.rootView);
            AlertDialog dialog = builder.create();
            // The dialog is shown before it is made non-cancelable and before its views are
            // filled. The binding views are already the dialog's content, so later text and icon
            // changes appear in place. After setCancelable(false), back presses and outside
            // touches no longer dismiss it.
            dialog.show();
            dialog.setCancelable(false);
            String languageNameFrom = conversationScreen.getConversationViewModel().getLanguageNameFrom();
            TextView inputLangName = inflate.inputLangNameID;
            inputLangName.setText(languageNameFrom);
            String languageNameTo = conversationScreen.getConversationViewModel().getLanguageNameTo();
            TextView outputLangName = inflate.outputLangNameID;
            outputLangName.setText(languageNameTo);
            boolean hideFirst = this.hideFirst;
            ImageView topLangDownload = inflate.topLangDownload;
            // hideFirst takes precedence over firstDownloaded. When it is set, the icon becomes
            // GONE (visibility 8) and the not-supported label appears, so the icon choice is
            // skipped.
            if (!hideFirst) {
                if (firstDownloaded) {
                    topLangDownload.setBackgroundResource(R.drawable.check_1);
                } else {
                    topLangDownload.setBackgroundResource(R.drawable.ic_download_icon);
                }
            } else {
                topLangDownload.setVisibility(8);
                inflate.languageNotSupportedID.setVisibility(View.VISIBLE);
            }
            ImageView bottomLangDownload = inflate.bottomLangDownload;
            // Same rule for the bottom row, which belongs to the target-language name set above.
            if (!this.hideSecond) {
                if (secondDownloaded) {
                    bottomLangDownload.setBackgroundResource(R.drawable.check_1);
                } else {
                    bottomLangDownload.setBackgroundResource(R.drawable.ic_download_icon);
                }
            } else {
                inflate.languageNotSupportedID2.setVisibility(View.VISIBLE);
                bottomLangDownload.setVisibility(8);
            }
            // Listeners are attached even to icons made GONE, which receive no touches. The last
            // argument tells the top listener (0) from the bottom one (1), and each carries that
            // row's downloaded flag.
            topLangDownload.setOnClickListener(new DownloadClickListener(firstDownloaded, context, conversationScreen, dialog, 0));
            bottomLangDownload.setOnClickListener(new DownloadClickListener(secondDownloaded, context, conversationScreen, dialog, 1));
            DialogClickListener closeListener = new DialogClickListener(dialog, 1);
            inflate.closeIcID.setOnClickListener(closeListener);
        }
        return Unit.INSTANCE;
    }
}
