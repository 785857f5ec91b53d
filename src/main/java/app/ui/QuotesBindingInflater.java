/*
 * Inflates the quotes fragment layout and wraps its views in a QuotesBinding, through a shared
 * function reference. invoke inflates without a parent, then looks up six required child views in
 * turn. If all six are found it builds the binding with the inflated root cast to
 * ConstraintLayout; otherwise it throws, naming the first missing id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.pelrebex.offline.translator.all.languagetranslator.R;

import app.ui.binding.QuotesBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class QuotesBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; the class keeps no state of its own beyond what the constructor passes up,
     * so one object serves every caller.
     */
    public static final QuotesBindingInflater INSTANCE = new QuotesBindingInflater();

    public QuotesBindingInflater() {
        // The arguments describe the reference as taking one argument and name its target method
        // and signature; invoke below does the inflation itself.
        super(1, QuotesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pelrebex/offline/translator/all/languagetranslator/databinding/FragmentQuotesBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // A null parent with attachToRoot false returns the layout's root view unattached.
        View inflate = layoutInflater.inflate(R.layout.fragment_quotes, (ViewGroup) null, false);
        // i tracks the view being looked up so a missing one can be reported
        int i = R.id.famousQuotesExpandableListView;
        ExpandableListView expandableListView = (ExpandableListView) ViewBindings.findChildViewById(inflate, R.id.famousQuotesExpandableListView);
        if (expandableListView != null) {
            i = R.id.quotesAdContainerID;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.quotesAdContainerID);
            if (constraintLayout != null) {
                i = R.id.quotesBack;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.quotesBack);
                if (toolbar != null) {
                    i = R.id.quotesNativeAdLayout;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.quotesNativeAdLayout);
                    if (frameLayout != null) {
                        i = R.id.quoteslineId;
                        View quotesLine = ViewBindings.findChildViewById(inflate, R.id.quoteslineId);
                        if (quotesLine != null) {
                            i = R.id.quotesoutputLanguageName;
                            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.quotesoutputLanguageName);
                            if (appCompatButton != null) {
                                // The constructor takes the views in a different order from the
                                // lookups: line view, list, ad frame, button, toolbar, root, ad
                                // container.
                                return new QuotesBinding(quotesLine, expandableListView, frameLayout, appCompatButton, toolbar, (ConstraintLayout) inflate, constraintLayout);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id held in i into its full name; for example, if the toolbar
        // is missing, i was last set to R.id.quotesBack and that name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
