/*
 * Function object that inflates the offline-language screen layout and wraps it in a
 * ToolbarRecyclerBinding. It checks three required children in a fixed order and throws
 * NullPointerException naming the first one not found. The description text view is checked but
 * not kept in the binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.ui.binding.ToolbarRecyclerBinding;

import com.pelrebex.offline.translator.all.languagetranslator.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class OfflineLanguageBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final OfflineLanguageBindingInflater INSTANCE = new OfflineLanguageBindingInflater();

    public OfflineLanguageBindingInflater() {
        // These arguments describe the referenced inflate function (arity 1, owner class, name and
        // JVM signature) as metadata for this reference; invoke does not read them.
        super(1, ToolbarRecyclerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pelrebex/offline/translator/all/languagetranslator/databinding/FragmentOfflineLanguageScreenBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // No parent and attachToRoot false, so the root comes back detached for the caller to
        // attach.
        View view = layoutInflater.inflate(R.layout.fragment_offline_language_screen, null, false);
        // missingId is set before each lookup, so on failure it names exactly the view that
        // returned null.
        int missingId = R.id.downloadDesText;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.downloadDesText)) != null) {
            missingId = R.id.offlineLanguageRV;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.offlineLanguageRV);
            if (recyclerView != null) {
                missingId = R.id.toolbarID;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbarID);
                if (materialToolbar != null) {
                    // Reached only when all three lookups succeed; the root is cast to
                    // ConstraintLayout, so the layout's root must be one.
                    return new ToolbarRecyclerBinding((ConstraintLayout) view, recyclerView, materialToolbar);
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
