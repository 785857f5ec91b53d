/*
 * Inflates the camera screen layout and binds its required child views into a CameraScreenBinding,
 * exposed as a one-argument function so callers can pass BINDING_FACTORY a LayoutInflater. invoke
 * looks up twenty-two child views in a fixed order, each nested inside the previous lookup's null
 * check. Before each lookup the running id variable is set to the view being sought. If any view
 * is absent, control falls out of the nested ifs and that id names the missing view in a
 * NullPointerException. The binding is returned only when every lookup succeeds, with the root
 * cast to ConstraintLayout.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;

import androidx.activity.OnBackPressedCallback;

import app.util.AppUtils;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.CameraScreen;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument callback that CameraScreen builds in two kinds. Kind 0 takes a recognized-text
 * result and either loads the downloaded models or, on the "Failed" marker, reports the failure.
 * Any other kind is the back-press handler and delegates to the screen's handleBack.
 */
public final class CameraCallback extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 for a String text result, anything else for an
     * OnBackPressedCallback argument.
     */
    public final int kind;
    public final CameraScreen screen;

    public CameraCallback(CameraScreen cameraScreen, int i) {
        super(1);
        this.kind = i;
        this.screen = cameraScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int defaultValue = this.kind;
        CameraScreen fragment = this.screen;
        switch (defaultValue) {
            case 0 ->  {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Only the exact string "Failed" is treated as an error. Every other string,
                // including an empty one, is passed with the fragment to a kind-0
                // CameraResultCallback for the model load.
                if (!Intrinsics.areEqual(it, "Failed")) {
                    fragment.getConversationViewModel().loadDownloadedModels(new CameraResultCallback(fragment, it, 0));
                }
                else {
                    // The loading dialog field can be null, so it is checked before dismissing;
                    // the toast below still runs either way.
                    Dialog dialog = fragment.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // getContext returns null once the fragment is detached from its host, so the
                    // toast is skipped then instead of failing.
                    Context activity = fragment.getContext();
                    if (activity != null) {
                        String string = fragment.getString(R.string.failed_to_detect_recognized_text_please_try_again);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.faile…ed_text_please_try_again)");
                        AppUtils.showToast(activity, string);
                    }
                }
                return unit;
            }
            default -> {
                // The argument is the OnBackPressedCallback itself; only its non-null check is
                // performed before the screen handles the back press.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                fragment.handleBack();
                return unit;
            }
        }
    }
}
