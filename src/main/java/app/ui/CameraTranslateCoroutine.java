/*
 * Finishes an online camera translation on the screen as a coroutine body. create copies the
 * screen and both strings into a fresh instance for each start, and invoke builds that instance
 * and runs invokeSuspend once, which has no suspension points. As used here, languageCode is
 * passed where the source text goes and text where the translation goes, matching the saveHistory
 * and showResultDialog order in CameraResultCallback.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.CameraScreen;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.translate.viewmodel.TranslatorViewModel;
import app.util.AppUtils;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class CameraTranslateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String languageCode;
    public final String text;
    public final CameraScreen screen;

    public CameraTranslateCoroutine(CameraScreen cameraScreen, String str, String str2, Continuation continuation2) {
        super(2, continuation2);
        this.screen = cameraScreen;
        this.text = str;
        this.languageCode = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CameraTranslateCoroutine(this.screen, this.text, this.languageCode, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CameraTranslateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; otherwise obj carries nothing this
        // body needs.
        ResultKt.throwOnFailure(obj);
        CameraScreen cameraScreen = this.screen;
        String str = this.text;
        String str2 = this.languageCode;
        // Once the fragment is no longer added nothing runs, so the loading dialog is neither
        // touched nor replaced by a toast.
        if (cameraScreen.isAdded()) {
            Dialog dialog = cameraScreen.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // an empty result means the online translation did not come through
            if (str.length() > 0) {
                TranslatorViewModel.saveHistory(cameraScreen.getConversationViewModel(), str2, str);
                CameraScreen.showResultDialog(cameraScreen, str2, str);
            } else {
                Context context = cameraScreen.getContext();
                if (context != null) {
                    // getString is only reached after the isAdded check above, while the fragment
                    // can still resolve resources.
                    String string = cameraScreen.getString(R.string.you_have_limited_internet);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.you_have_limited_internet)");
                    AppUtils.showToast(context, string);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
