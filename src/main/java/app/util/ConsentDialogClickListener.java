/*
 * Handles clicks on a consent dialog's buttons by reporting the choice to a Boolean callback and
 * then closing the dialog. The kind given at construction chooses the reported value, so one class
 * serves both buttons.
 */
package app.util;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.ui.OfflineLanguageConsentCallback;

public final class ConsentDialogClickListener implements View.OnClickListener {
    // 0 reports FALSE to the callback, any other value reports TRUE.
    public final int kind;
    public final Function1 callback;
    public final AlertDialog dialog;

    public ConsentDialogClickListener(OfflineLanguageConsentCallback offlineLanguageConsentCallback, AlertDialog alertDialog, int i) {
        this.kind = i;
        this.callback = offlineLanguageConsentCallback;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Each branch checks that the captured callback and dialog are non-null, throwing
        // NullPointerException if either is missing. It then invokes the callback before
        // dismissing the dialog.
        switch (this.kind) {
            case 0:
                Function1 fragmentBindingInflater = this.callback;
                AlertDialog alertDialog = this.dialog;
                Intrinsics.checkNotNullParameter(fragmentBindingInflater, "$okeyButtonClick");
                Intrinsics.checkNotNullParameter(alertDialog, "$view");
                fragmentBindingInflater.invoke(Boolean.FALSE);
                alertDialog.dismiss();
                return;
            default:
                fragmentBindingInflater = this.callback;
                alertDialog = this.dialog;
                Intrinsics.checkNotNullParameter(fragmentBindingInflater, "$okeyButtonClick");
                Intrinsics.checkNotNullParameter(alertDialog, "$view");
                fragmentBindingInflater.invoke(Boolean.TRUE);
                alertDialog.dismiss();
                return;
        }
    }
}
