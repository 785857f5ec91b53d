/*
 * Inflates the history_item layout and looks up its three required children by id. It wraps them
 * with the root card in a binding, or fails with the resource name of the first child it cannot
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrebex.offline.translator.all.languagetranslator.R;
import com.google.android.material.card.MaterialCardView;

public final class HistoryItemBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final TextView historyInputText;

    public final View historyLine;

    public final TextView historyResultText;

    public HistoryItemBinding(MaterialCardView rootView,
                               TextView historyInputText,
                               View historyLine,
                               TextView historyResultText) {
        this.rootView = rootView;
        this.historyInputText = historyInputText;
        this.historyLine = historyLine;
        this.historyResultText = historyResultText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The lookups run in a fixed order: input text, then line, then result text. The first one
     * that returns null stops the chain.
     */
    public static HistoryItemBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent) {
        // attachToRoot is false, so the view gets the parent's layout params but is not added to
        // it; the caller, such as a RecyclerView adapter, attaches it later.
        View view = inflater.inflate(R.layout.history_item, parent, false);

        // id always holds the last id looked up, so after a failed lookup it names the missing
        // view; if historyLineID fails, the message names that view.
        int id;

        id = R.id.historyInputTextID;
        TextView historyInputText = ViewBindings.findChildViewById(view, id);
        if (historyInputText != null) {
            id = R.id.historyLineID;
            View historyLine = ViewBindings.findChildViewById(view, id);
            if (historyLine != null) {
                id = R.id.historyResultTextID;
                TextView historyResultText = ViewBindings.findChildViewById(view, id);
                if (historyResultText != null) {

                    // The cast requires the root of history_item to be a MaterialCardView; any
                    // other root throws ClassCastException.
                    return new HistoryItemBinding((MaterialCardView) view,
                            historyInputText,
                            historyLine,
                            historyResultText);
                }
            }
        }
        // Reached only when one lookup returned null, and the message names that view's resource,
        // for example "Missing required view with ID: <package>:id/historyLineID".
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
