/*
 * Inflates the offline_dialog layout without a parent and checks that eleven child views are
 * present before it builds the binding. Only the root CardView and seven of those children are
 * kept; the rest are looked up just so that a missing one fails at once. Any missing id throws
 * NullPointerException with that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrebex.offline.translator.all.languagetranslator.R;

public final class OfflineDialogBinding implements ViewBinding {
    /**
     * The root is the inflated view itself, cast to CardView in inflate.
     */
    public final CardView rootView;

    public final ImageView bottomLangDownload;

    public final ImageView closeIcID;

    public final TextView inputLangNameID;

    public final TextView languageNotSupportedID;

    public final TextView languageNotSupportedID2;

    public final TextView outputLangNameID;

    public final ImageView topLangDownload;

    public OfflineDialogBinding(CardView rootView,
                                 ImageView bottomLangDownload,
                                 ImageView closeIcID,
                                 TextView inputLangNameID,
                                 TextView languageNotSupportedID,
                                 TextView languageNotSupportedID2,
                                 TextView outputLangNameID,
                                 ImageView topLangDownload) {
        this.rootView = rootView;
        this.bottomLangDownload = bottomLangDownload;
        this.closeIcID = closeIcID;
        this.inputLangNameID = inputLangNameID;
        this.languageNotSupportedID = languageNotSupportedID;
        this.languageNotSupportedID2 = languageNotSupportedID2;
        this.outputLangNameID = outputLangNameID;
        this.topLangDownload = topLangDownload;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The parent is null, so the root's own layout_ attributes have no parent to resolve against;
     * the dialog or window that shows this view sets its size.
     */
    public static OfflineDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.offline_dialog, null, false);

        // id is overwritten before each lookup, so when the chain stops it still holds the id that
        // returned null, and the error message uses it.
        int id;

        id = R.id.bottomLangDownload;
        ImageView bottomLangDownload = ViewBindings.findChildViewById(view, id);
        if (bottomLangDownload != null) {
            id = R.id.closeIcID;
            ImageView closeIcID = ViewBindings.findChildViewById(view, id);
            if (closeIcID != null) {
                // downloadIconID, downloadTextDesTextID and downloadTextID must exist, but they
                // are not passed to the constructor, so callers cannot reach them through this
                // binding.
                id = R.id.downloadIconID;
                ImageView downloadIconID = ViewBindings.findChildViewById(view, id);
                if (downloadIconID != null) {
                    id = R.id.downloadTextDesTextID;
                    TextView downloadTextDesTextID = ViewBindings.findChildViewById(view, id);
                    if (downloadTextDesTextID != null) {
                        id = R.id.downloadTextID;
                        TextView downloadTextID = ViewBindings.findChildViewById(view, id);
                        if (downloadTextID != null) {
                            id = R.id.inputLangNameID;
                            TextView inputLangNameID = ViewBindings.findChildViewById(view, id);
                            if (inputLangNameID != null) {
                                // inputLanguageID must also be present as a ConstraintLayout, and
                                // it is likewise dropped once found.
                                id = R.id.inputLanguageID;
                                ConstraintLayout inputLanguageID = ViewBindings.findChildViewById(view, id);
                                if (inputLanguageID != null) {
                                    id = R.id.languageNotSupportedID;
                                    TextView languageNotSupportedID = ViewBindings.findChildViewById(view, id);
                                    if (languageNotSupportedID != null) {
                                        // The lookups run in a fixed order; if both
                                        // languageNotSupportedID2 and topLangDownload are missing,
                                        // the error names languageNotSupportedID2 because it is
                                        // checked first.
                                        id = R.id.languageNotSupportedID2;
                                        TextView languageNotSupportedID2 = ViewBindings.findChildViewById(view, id);
                                        if (languageNotSupportedID2 != null) {
                                            id = R.id.outputLangNameID;
                                            TextView outputLangNameID = ViewBindings.findChildViewById(view, id);
                                            if (outputLangNameID != null) {
                                                id = R.id.topLangDownload;
                                                ImageView topLangDownload = ViewBindings.findChildViewById(view, id);
                                                if (topLangDownload != null) {

                                                    // Reached only when all eleven lookups succeed. The
                                                    // cast needs the layout root to be a CardView, or it
                                                    // throws ClassCastException.
                                                    return new OfflineDialogBinding((CardView) view,
                                                            bottomLangDownload,
                                                            closeIcID,
                                                            inputLangNameID,
                                                            languageNotSupportedID,
                                                            languageNotSupportedID2,
                                                            outputLangNameID,
                                                            topLangDownload);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception is a NullPointerException with a message such as "Missing required view
        // with ID: <package>:id/closeIcID", so the cause shows up on the first inflate.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
