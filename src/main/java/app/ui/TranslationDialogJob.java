/*
 * Shows, as a coroutine body, a dialog that names the source and target languages, each with an
 * icon reflecting its state. For each language, its IsFavorite flag hides the icon and shows the
 * not-supported label. Otherwise its showCheck flag picks the check drawable over the download
 * drawable. The icons get DownloadDialogClickListener instances tagged 0 and 1, and the close icon
 * gets a DialogClickListener holding the dialog. Nothing is shown when the fragment has no
 * context.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.dialog.DialogClickListener;
import kotlin.jvm.functions.Function2;
import app.ui.binding.OfflineDialogBinding;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.TranslationsScreen;
import com.pelrebex.offline.translator.all.languagetranslator.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class TranslationDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslationsScreen translationsScreen;
    public final boolean showCheckOne;
    public final boolean showCheckTwo;
    public final boolean firstIsFavorite;
    public final boolean secondIsFavorite;

    public TranslationDialogJob(TranslationsScreen translationsScreen, boolean showCheckOne, boolean showCheckTwo, boolean firstIsFavorite, boolean secondIsFavorite, Continuation continuation) {
        super(2, continuation);
        this.translationsScreen = translationsScreen;
        this.showCheckOne = showCheckOne;
        this.showCheckTwo = showCheckTwo;
        this.firstIsFavorite = firstIsFavorite;
        this.secondIsFavorite = secondIsFavorite;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TranslationDialogJob(this.translationsScreen, this.showCheckOne, this.showCheckTwo, this.firstIsFavorite, this.secondIsFavorite, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        TranslationDialogJob translationDialogJob = (TranslationDialogJob) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        translationDialogJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean checkOne = this.showCheckOne;
        boolean checkTwo = this.showCheckTwo;
        int classInit = TranslationsScreen.$r8$clinit;
        final TranslationsScreen translationsScreen = this.translationsScreen;
        Context context = translationsScreen.getContext();
        // getContext is null once the fragment is detached, which makes the whole job do nothing.
        if (context != null) {
            final OfflineDialogBinding offlineDialogBinding = OfflineDialogBinding.inflate(LayoutInflater.from(context));
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setView(offlineDialogBinding.rootView);
            // The dialog is shown before its texts and icons are filled; they still appear because
            // they belong to the shown binding's views. setCancelable(false) stops back presses
            // and outside touches from closing it.
            final AlertDialog dialog = builder.create();
            dialog.show();
            dialog.setCancelable(false);
            // Names come from the shared TranslatorViewModel at the moment the dialog opens.
            String languageNameFrom = translationsScreen.getConversationViewModel().getLanguageNameFrom();
            TextView textView = offlineDialogBinding.inputLangNameID;
            textView.setText(languageNameFrom);
            String languageNameTo = translationsScreen.getConversationViewModel().getLanguageNameTo();
            TextView textView2 = offlineDialogBinding.outputLangNameID;
            textView2.setText(languageNameTo);
            boolean firstFlag = this.firstIsFavorite;
            final ImageView imageView = offlineDialogBinding.topLangDownload;
            // The IsFavorite test comes first: firstIsFavorite true with showCheckOne true still
            // hides the icon. Both false gives the download drawable, and false with true gives
            // the check drawable.
            if (firstFlag) {
                imageView.setVisibility(8);
                offlineDialogBinding.languageNotSupportedID.setVisibility(View.VISIBLE);
            } else if (checkOne) {
                imageView.setBackgroundResource(R.drawable.check_1);
            } else {
                imageView.setBackgroundResource(R.drawable.ic_download_icon);
            }
            imageView.setOnClickListener(new DownloadClickListener2(checkOne, context, translationsScreen));
            // The listener receives the top language's check flag, the context, the screen, the
            // open dialog and tag 0; the bottom icon gets the same arguments with tag 1.
            imageView.setOnClickListener(new DownloadDialogClickListener(
                    checkOne, context, translationsScreen, dialog, 0));
            boolean secondFlag = this.secondIsFavorite;
            final ImageView imageView2 = offlineDialogBinding.bottomLangDownload;
            // The bottom language follows the same precedence, using secondIsFavorite and
            // showCheckTwo.
            if (secondFlag) {
                offlineDialogBinding.languageNotSupportedID2.setVisibility(View.VISIBLE);
                imageView2.setVisibility(8);
            } else {
                if (checkTwo) {
                    imageView2.setBackgroundResource(R.drawable.check_1);
                } else {
                    imageView2.setBackgroundResource(R.drawable.ic_download_icon);
                }
            }
            imageView2.setOnClickListener(new DownloadDialogClickListener(
                    checkTwo, context, translationsScreen, dialog, 1));
            offlineDialogBinding.closeIcID.setOnClickListener(new DialogClickListener(dialog, 4));
        }
        return Unit.INSTANCE;
    }
}
