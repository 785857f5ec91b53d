/*
 * Builds the favorites screen binding. invoke inflates the layout without a parent and looks up
 * the required children one at a time. It returns a binding holding the clear-all button, toolbar,
 * root layout and list. INSTANCE is a single shared function object that callers pass wherever a
 * one-argument inflate function is expected.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.FavoriteBinding;

import com.pelrebex.offline.translator.all.languagetranslator.R;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Inflates fragment_favorite and binds its views; fails with the name of the first missing view.
public final class FavoriteBindingInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final FavoriteBindingInflater INSTANCE = new FavoriteBindingInflater();

    public FavoriteBindingInflater() {
        super(1, FavoriteBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pelrebex/offline/translator/all/languagetranslator/databinding/FragmentFavoriteBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // A null parent with attachToRoot false returns the layout's own root, unattached.
        View root = p0.inflate(R.layout.fragment_favorite, null, false);
        // missingId is set to each ID just before its lookup, so a failed lookup already names its
        // view. For example, an absent list gives an error naming favouriteRVID.
        int missingId = R.id.appBarID;
        // The app bar must be present, but the binding does not keep it.
        if ((AppBarLayout) ViewBindings.findChildViewById(root, R.id.appBarID) != null) {
            missingId = R.id.clearAllBtnID;
            AppCompatButton clearAllButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.clearAllBtnID);
            if (clearAllButton != null) {
                missingId = R.id.favouriteRVID;
                RecyclerView favouriteList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.favouriteRVID);
                if (favouriteList != null) {
                    missingId = R.id.toolbarID;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbarID);
                    if (toolbar != null) {
                        return new FavoriteBinding(clearAllButton, toolbar, (ConstraintLayout) root, favouriteList);
                    }
                }
            }
        }
        // Turns the numeric ID into its full resource name for the error message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
