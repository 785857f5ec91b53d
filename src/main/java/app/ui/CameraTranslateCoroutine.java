package app.ui;

import android.app.Dialog;
import android.content.Context;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.CameraScreen;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import c9.v_2;
import g9.d_2;
import i9.h_2;
import n9.p_2;
import x9.y_2;
import app.translate.viewmodel.TranslatorViewModel;
import app.util.AppUtils;

/**
 * A coroutine body that shows a finished online camera translation. languageCode goes into the
 * first text slot of saveHistory and showResultDialog, and text goes into the second.
 */
public final class CameraTranslateCoroutine extends h_2 implements p_2 {
    public final String languageCode;
    public final String text;
    public final CameraScreen screen;

    public CameraTranslateCoroutine(CameraScreen cameraScreen, String str, String str2, d_2 continuation2) {
        super(2, continuation2);
        this.screen = cameraScreen;
        this.text = str;
        this.languageCode = str2;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation2) {
        // Each start gets a new instance carrying the same screen and strings, bound to the given
        // continuation.
        return new CameraTranslateCoroutine(this.screen, this.text, this.languageCode, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CameraTranslateCoroutine) create((y_2) obj, (d_2) obj2)).invokeSuspend(v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.q(obj);
        CameraScreen cameraScreen = this.screen;
        String str = this.text;
        String str2 = this.languageCode;
        // All UI work depends on cameraScreen.u(). When that is false, the loading dialog stays
        // open and no toast is shown.
        if (cameraScreen.u()) {
            Dialog dialog = cameraScreen.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // an empty result means the online translation did not come through
            if (str.length() > 0) {
                // The history entry and the dialog use the same argument order, so they show the
                // same pair.
                TranslatorViewModel.saveHistory(cameraScreen.getConversationViewModel(), str2, str);
                CameraScreen.showResultDialog(cameraScreen, str2, str);
            } else {
                Context context = cameraScreen.getContext();
                if (context != null) {
                    String string = cameraScreen.getString(R.string.you_have_limited_internet);
                    m6.a_2.f(string, "getString(R.string.you_have_limited_internet)");
                    AppUtils.showToast(context, string);
                }
            }
        }
        return v_2.a;
    }
}
