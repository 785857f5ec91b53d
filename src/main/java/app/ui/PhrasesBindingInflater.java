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

import functions.FragmentBindingInflater;
import intrinsics.KotlinIntrinsics;
import lambdas.FunctionReferenceAdapter;

// Inflates fragment_phrases and binds its views; fails with the name of the first missing view.
public final class PhrasesBindingInflater extends FunctionReferenceAdapter implements FragmentBindingInflater {
    public static final PhrasesBindingInflater INSTANCE = new PhrasesBindingInflater();
    public PhrasesBindingInflater() {
        super(1, PhrasesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pelrebex/offline/translator/all/languagetranslator/databinding/FragmentPhrasesBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        KotlinIntrinsics.checkNotNullParameter(p0, "p0");
        // Inflated with no parent and not attached; the layout's root view is used directly as the
        // binding root.
        View root = p0.inflate(R.layout.fragment_phrases, null, false);
        // missingId is updated before every lookup, so the exception names the first absent view
        // in this order, starting with the ad container.
        int missingId = R.id.phrasesAdContainerID;
        ConstraintLayout adContainer = (ConstraintLayout) ViewBindings.a(R.id.phrasesAdContainerID, root);
        if (adContainer != null) {
            missingId = R.id.phrasesBack;
            Toolbar toolbar = (Toolbar) ViewBindings.a(R.id.phrasesBack, root);
            if (toolbar != null) {
                missingId = R.id.phrasesExpandableListView;
                ExpandableListView phrasesList = (ExpandableListView) ViewBindings.a(R.id.phrasesExpandableListView, root);
                if (phrasesList != null) {
                    missingId = R.id.phrasesLineId;
                    // phrasesLineId is taken as a plain View, so any view type satisfies it.
                    View line = ViewBindings.a(R.id.phrasesLineId, root);
                    if (line != null) {
                        missingId = R.id.phrasesNativeAdLayout;
                        FrameLayout nativeAdLayout = (FrameLayout) ViewBindings.a(R.id.phrasesNativeAdLayout, root);
                        if (nativeAdLayout != null) {
                            missingId = R.id.phrasesOutputLanguageName;
                            AppCompatButton outputLanguageName = (AppCompatButton) ViewBindings.a(R.id.phrasesOutputLanguageName, root);
                            if (outputLanguageName != null) {
                                // Argument order differs from lookup order. The root must be a
                                // ConstraintLayout or the cast throws ClassCastException.
                                return new PhrasesBinding(line, phrasesList, nativeAdLayout, outputLanguageName, toolbar, (ConstraintLayout) root, adContainer);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        // The message carries the full resource name of the absent id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
