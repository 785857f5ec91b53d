/*
 * Builds the history screen binding. It inflates the layout detached, then checks the clear-all
 * button, app bar, toolbar and list in that order. The first null lookup stops the chain and
 * throws with that view's resource name. When all four are found, the binding receives the button,
 * toolbar, root and list. INSTANCE lets callers pass one shared function object as the inflate
 * step.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.HistoryBinding;

import com.pelrebex.offline.translator.all.languagetranslator.R;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Inflates fragment_history_screen and binds its views; fails with the name of the first missing view.
public final class HistoryBindingInflater extends FunctionReferenceImpl implements Function1 {

    public static final HistoryBindingInflater INSTANCE = new HistoryBindingInflater();

    public HistoryBindingInflater() {
        super(1, HistoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pelrebex/offline/translator/all/languagetranslator/databinding/FragmentHistoryScreenBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        View root = p0.inflate(R.layout.fragment_history_screen, null, false);
        // missingId is set before each lookup, so a failure at any step reports the right view.
        // For example, a missing historyBack toolbar yields an error naming historyBack.
        int missingId = R.id.clearAllBtnID;
        AppCompatButton clearAllButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.clearAllBtnID);
        if (clearAllButton != null) {
            missingId = R.id.historyAppBarID;
            // The app bar is required to exist, but it is not stored in the binding.
            if ((AppBarLayout) ViewBindings.findChildViewById(root, R.id.historyAppBarID) != null) {
                missingId = R.id.historyBack;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.historyBack);
                if (toolbar != null) {
                    missingId = R.id.historyRVID;
                    RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.historyRVID);
                    if (historyList != null) {
                        // The cast requires the layout's root to be a ConstraintLayout; any other
                        // root type throws ClassCastException here.
                        return new HistoryBinding(clearAllButton, toolbar, (ConstraintLayout) root, historyList);
                    }
                }
            }
        }
        // Converts the numeric ID of the first missing view into its resource name for the
        // message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
