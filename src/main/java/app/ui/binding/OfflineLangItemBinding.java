/*
 * Inflates the offline_lang_item row layout and looks up seven required children in a fixed order.
 * It wraps them with the ConstraintLayout root, or throws with the name of the first id it cannot
 * find. The constructor only stores what it is given, so it can also wrap views built elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrebex.offline.translator.all.languagetranslator.R;

public final class OfflineLangItemBinding implements ViewBinding {
    /**
     * The row's root view; getRoot returns it unchanged.
     */
    public final ConstraintLayout rootView;

    public final View clickAreaId;

    public final TextView languageCodeText;

    public final TextView languageDesNameText;

    public final ImageView languageDownloadStateIcon;

    public final TextView languageNameText;

    public final ProgressBar offlineLoadingProgress;

    public final ImageView stopImageID;

    public OfflineLangItemBinding(ConstraintLayout rootView,
                                   View clickAreaId,
                                   TextView languageCodeText,
                                   TextView languageDesNameText,
                                   ImageView languageDownloadStateIcon,
                                   TextView languageNameText,
                                   ProgressBar offlineLoadingProgress,
                                   ImageView stopImageID) {
        this.rootView = rootView;
        this.clickAreaId = clickAreaId;
        this.languageCodeText = languageCodeText;
        this.languageDesNameText = languageDesNameText;
        this.languageDownloadStateIcon = languageDownloadStateIcon;
        this.languageNameText = languageNameText;
        this.offlineLoadingProgress = offlineLoadingProgress;
        this.stopImageID = stopImageID;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * attachToRoot is false, so the row takes the parent's layout params but is not added to it,
     * which is the usual case for a RecyclerView item.
     */
    public static OfflineLangItemBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent) {
        View view = inflater.inflate(R.layout.offline_lang_item, parent, false);

        // id always holds the id of the latest lookup, so after a null it names the missing child.
        int id;

        id = R.id.clickAreaId;
        View clickAreaId = ViewBindings.findChildViewById(view, id);
        if (clickAreaId != null) {
            id = R.id.languageCodeText;
            TextView languageCodeText = ViewBindings.findChildViewById(view, id);
            if (languageCodeText != null) {
                id = R.id.languageDesNameText;
                TextView languageDesNameText = ViewBindings.findChildViewById(view, id);
                if (languageDesNameText != null) {
                    id = R.id.languageDownloadStateIcon;
                    ImageView languageDownloadStateIcon = ViewBindings.findChildViewById(view, id);
                    if (languageDownloadStateIcon != null) {
                        id = R.id.languageNameText;
                        TextView languageNameText = ViewBindings.findChildViewById(view, id);
                        if (languageNameText != null) {
                            id = R.id.offlineLoadingProgress;
                            // The progress bar must be present in the layout even when it is not
                            // shown, since a null here aborts the inflate.
                            ProgressBar progress = ViewBindings.findChildViewById(view, id);
                            if (progress != null) {
                                id = R.id.stopImageID;
                                ImageView stopImageID = ViewBindings.findChildViewById(view, id);
                                if (stopImageID != null) {

                                    // All seven lookups passed. The root is cast to
                                    // ConstraintLayout and throws ClassCastException if the layout
                                    // root is another type.
                                    return new OfflineLangItemBinding((ConstraintLayout) view,
                                            clickAreaId,
                                            languageCodeText,
                                            languageDesNameText,
                                            languageDownloadStateIcon,
                                            languageNameText,
                                            progress,
                                            stopImageID);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This reports the first missing child in lookup order; if clickAreaId and stopImageID are
        // both absent, only clickAreaId is named.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
