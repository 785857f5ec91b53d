/*
 * Gives typed access to the splash layout's five views plus its root. inflate creates the tree,
 * attaches it to a parent if asked, and calls bind, which finds the children in a nested order.
 * bind keeps the last id it searched, so one throw can report whichever view is missing. The class
 * only stores references; showing or hiding either state is left to the code that uses these
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrebex.offline.translator.all.languagetranslator.R;

/**
 * Binding for fragment_splash: the loading state (loadingView, adNoticeView) and the
 * "get started" state (getStartedButton, getStartedInfoView, privacyPolicyText).
 */
public final class SplashScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView adNoticeView;
    public final AppCompatButton getStartedButton;
    public final TextView getStartedInfoView;
    public final ProgressBar loadingView;
    public final TextView privacyPolicyText;

    public SplashScreenBinding(ConstraintLayout rootView, TextView adNoticeView, AppCompatButton getStartedButton,
                               TextView getStartedInfoView, ProgressBar loadingView, TextView privacyPolicyText) {
        this.rootView = rootView;
        this.adNoticeView = adNoticeView;
        this.getStartedButton = getStartedButton;
        this.getStartedInfoView = getStartedInfoView;
        this.loadingView = loadingView;
        this.privacyPolicyText = privacyPolicyText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SplashScreenBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so the caller must place the returned root.
        return inflate(inflater, null, false);
    }

    public static SplashScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested, because inflate with true
        // returns the parent rather than this layout's root; addView below attaches it instead and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SplashScreenBinding bind(View view) {
        // id is updated before every lookup in this chain, so when one returns null, control drops
        // to the final throw with that id still set.
        int id = R.id.adNoticeView;
        TextView adNoticeView = ViewBindings.findChildViewById(view, id);
        if (adNoticeView != null) {
            id = R.id.getStartedButton;
            AppCompatButton getStartedButton = ViewBindings.findChildViewById(view, id);
            if (getStartedButton != null) {
                id = R.id.getStartedInfoView;
                TextView getStartedInfoView = ViewBindings.findChildViewById(view, id);
                if (getStartedInfoView != null) {
                    id = R.id.loadingView;
                    ProgressBar loadingView = ViewBindings.findChildViewById(view, id);
                    if (loadingView != null) {
                        id = R.id.privacyPolicyText;
                        TextView privacyPolicyText = ViewBindings.findChildViewById(view, id);
                        if (privacyPolicyText != null) {
                            // Reached only when all five lookups are non-null; the root must be a
                            // ConstraintLayout or the cast throws ClassCastException.
                            return new SplashScreenBinding((ConstraintLayout) view, adNoticeView, getStartedButton,
                                    getStartedInfoView, loadingView, privacyPolicyText);
                        }
                    }
                }
            }
        }
        // For example, with loadingView absent, id is R.id.loadingView here and privacyPolicyText
        // was never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
