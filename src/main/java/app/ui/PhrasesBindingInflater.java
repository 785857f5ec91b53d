/*
 * Builds the phrases screen binding. invoke inflates the layout detached, then finds six required
 * children in a fixed order: ad container, toolbar, expandable list, line view, native ad frame
 * and output language button. Each lookup runs only if the previous one succeeded, and the first
 * missing view aborts with an exception naming it. On success the binding gets the six views plus
 * the root, which must be a ConstraintLayout. INSTANCE is the shared function object used as the
 * inflate step.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.PhrasesBinding;

import com.pelrebex.offline.translator.all.languagetranslator.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Inflates fragment_phrases and binds its views; fails with the name of the first missing view.
public final class PhrasesBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Holds no state, so the single instance can be reused for every inflation.
     */
    public static final PhrasesBindingInflater INSTANCE = new PhrasesBindingInflater();
    public PhrasesBindingInflater() {
        super(1, PhrasesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pelrebex/offline/translator/all/languagetranslator/databinding/FragmentPhrasesBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // A null parent with attachToRoot false returns the layout's own root, still unattached.
        View root = p0.inflate(R.layout.fragment_phrases, null, false);
        // missingId is set before each find. If the native ad frame is absent, the error reads
        // "Missing required view with ID: " followed by that frame's resource name.
        int missingId = R.id.phrasesAdContainerID;
        ConstraintLayout adContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.phrasesAdContainerID);
        if (adContainer != null) {
            missingId = R.id.phrasesBack;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.phrasesBack);
            if (toolbar != null) {
                missingId = R.id.phrasesExpandableListView;
                ExpandableListView phrasesList = (ExpandableListView) ViewBindings.findChildViewById(root, R.id.phrasesExpandableListView);
                if (phrasesList != null) {
                    missingId = R.id.phrasesLineId;
                    // Kept as a plain View, so a view of any type with this ID passes the check.
                    View line = ViewBindings.findChildViewById(root, R.id.phrasesLineId);
                    if (line != null) {
                        missingId = R.id.phrasesNativeAdLayout;
                        FrameLayout nativeAdLayout = (FrameLayout) ViewBindings.findChildViewById(root, R.id.phrasesNativeAdLayout);
                        if (nativeAdLayout != null) {
                            missingId = R.id.phrasesOutputLanguageName;
                            AppCompatButton outputLanguageName = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.phrasesOutputLanguageName);
                            if (outputLanguageName != null) {
                                // The constructor takes the views in a different order from the
                                // lookups: line, list, ad frame, button, toolbar, root, then ad
                                // container.
                                return new PhrasesBinding(line, phrasesList, nativeAdLayout, outputLanguageName, toolbar, (ConstraintLayout) root, adContainer);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
