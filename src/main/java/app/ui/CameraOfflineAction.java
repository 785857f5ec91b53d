/*
 * Runs on the camera screen when a result cannot be translated. It closes the screen's loading
 * dialog if there is one, then shows the no-connection toast if the screen still has a context.
 * Both steps are null-guarded, so neither a missing dialog nor a lost context stops the other.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;

import app.util.AppUtils;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.CameraScreen;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The recognised text cannot be translated: a language model is missing and there is no network
 * (CameraResultCallback action 0, run only while the screen is attached). The loading dialog goes
 * and a toast says so.
 */
public final class CameraOfflineAction extends Lambda implements Function0 {
    public final CameraScreen screen;
    public final int kind;

    public CameraOfflineAction(CameraScreen screen, int kind) {
        super(0);
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CameraScreen screen = this.screen;
        Dialog dialog = screen.loadingDialog;
        // The null check covers the case where no loading dialog has been created.
        if (dialog != null) {
            dialog.dismiss();
        }
        Context context = screen.getContext();
        // getContext returns null once the fragment is detached, and then the toast is skipped.
        if (context != null) {
            AppUtils.showToast(context, context.getString(R.string.oops_you_re_not_connected_to_the_internet));
        }
        return Unit.INSTANCE;
    }
}
