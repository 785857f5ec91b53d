/*
 * Turns a LayoutInflater into a FragmentLocaleBinding for the language screen. It inflates
 * fragment_locale, looks up seven required child views in turn and builds the binding from them.
 * The lookup stops at the first missing view and throws, naming that view's resource. The nested
 * shimmer layout is bound separately through ShimmerAdBinding.bind.
 */
package app.locale;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.ui.binding.FragmentLocaleBinding;
import app.ui.binding.ShimmerAdBinding;

import com.pelrebex.offline.translator.all.languagetranslator.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates the locale screen binding; one shared instance is used through Function1.
 */
public final class FragmentLocaleBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final FragmentLocaleBindingFactory instance = new FragmentLocaleBindingFactory();

    public FragmentLocaleBindingFactory() {
        // Arity 1 and the name inflate describe this reference to Kotlin reflection; invoke below
        // does the actual work and does not read them.
        super(1, FragmentLocaleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pelrebex/offline/translator/all/languagetranslator/databinding/FragmentLocaleBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-inflater argument fails this cast with ClassCastException before the null check
        // runs.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is inflated without a parent and is not attached, so the caller must add the
        // root to a container, and layout parameters from a parent are not applied.
        View view = layoutInflater.inflate(R.layout.fragment_locale, null, false);
        // i always holds the ID being looked up, so when a lookup returns null the error names
        // that view. For example, a missing containerAdId leaves i at R.id.containerAdId.
        int i = R.id.appLangBackImgView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.appLangBackImgView);
        if (appCompatImageView != null) {
            i = R.id.appLangToolbar;
            View toolbarView = ViewBindings.findChildViewById(view, R.id.appLangToolbar);
            if (toolbarView != null) {
                i = R.id.containerAdId;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.containerAdId);
                if (frameLayout != null) {
                    i = R.id.doneTxtView;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.doneTxtView);
                    if (appCompatTextView != null) {
                        i = R.id.languageRV;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.languageRV);
                        if (recyclerView != null) {
                            i = R.id.langview;
                            View langView = ViewBindings.findChildViewById(view, R.id.langview);
                            if (langView != null) {
                                i = R.id.layoutShimmerId;
                                View shimmerView = ViewBindings.findChildViewById(view, R.id.layoutShimmerId);
                                if (shimmerView != null) {
                                    // The root is cast to ConstraintLayout, so the layout's root
                                    // must be one.
                                    return new FragmentLocaleBinding((ConstraintLayout) view, appCompatImageView, toolbarView, frameLayout, appCompatTextView, recyclerView, langView, ShimmerAdBinding.bind(shimmerView));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; i is resolved to its resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
