/*
 * Kotlin Function1 callback that takes a status string and updates a result view. "Network Error"
 * and "Something Wrong" appear as toasts from the parent's context, any other string becomes the
 * result text, and the progress bar is hidden in every case. Both kind values run the same code,
 * and invoke passes its argument to handleStatus and returns Unit.
 */
package ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.util.AppUtils;

public final class StatusMessageHandler extends Lambda implements Function1 {

    public final int kind;

    public final ViewGroup parent;

    public final TextView resultView;

    public final ProgressBar progressBar;

    public StatusMessageHandler(ViewGroup viewGroup, TextView textView, ProgressBar progressBar, int kind) {
        // The 1 given to Lambda is its arity, matching the single argument of Function1.
        super(1);
        this.kind = kind;
        this.parent = viewGroup;
        this.resultView = textView;
        this.progressBar = progressBar;
    }

    /**
     * Matching uses Intrinsics.areEqual, which is exact and case-sensitive, so "network error" is
     * shown as result text rather than as a toast.
     */
    public final void handleStatus(String status) {
        String somethingWrong = "Something Wrong";
        String networkError = "Network Error";
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(status, "it");
                if (Intrinsics.areEqual(status, networkError)) {
                    ViewGroup viewGroup = this.parent;
                    // With no parent or no context the toast is skipped, but the progress bar
                    // below is still hidden.
                    if (viewGroup != null) {
                        Context context = viewGroup.getContext();
                        if (context != null) {
                            AppUtils.showToast(context, networkError);
                        }
                    }
                } else if (!Intrinsics.areEqual(status, somethingWrong)) {
                    // Only statuses other than the two error strings replace the text; after an
                    // error status the view keeps its earlier text.
                    this.resultView.setText(status);
                } else {
                    ViewGroup viewGroup2 = this.parent;
                    if (viewGroup2 != null) {
                        Context context2 = viewGroup2.getContext();
                        if (context2 != null) {
                            AppUtils.showToast(context2, somethingWrong);
                        }
                    }
                }
                ProgressBar progressBar = this.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                // The bar is hidden whatever the status, including when no toast could be shown.
                AppUtils.setGone(progressBar);
                return;
            default:
                Intrinsics.checkNotNullParameter(status, "it");
                if (Intrinsics.areEqual(status, networkError)) {
                    ViewGroup viewGroup3 = this.parent;
                    if (viewGroup3 != null) {
                        Context context3 = viewGroup3.getContext();
                        if (context3 != null) {
                            AppUtils.showToast(context3, networkError);
                        }
                    }
                } else if (!Intrinsics.areEqual(status, somethingWrong)) {
                    this.resultView.setText(status);
                } else {
                    ViewGroup viewGroup4 = this.parent;
                    if (viewGroup4 != null) {
                        Context context4 = viewGroup4.getContext();
                        if (context4 != null) {
                            AppUtils.showToast(context4, somethingWrong);
                        }
                    }
                }
                ProgressBar progressBar2 = this.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
                AppUtils.setGone(progressBar2);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // A non-String argument throws ClassCastException at this cast, before
                // handleStatus runs.
                handleStatus((String) obj);
                return unit;
            default:
                handleStatus((String) obj);
                return unit;
        }
    }
}
