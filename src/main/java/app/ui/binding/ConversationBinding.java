/*
 * Binds the conversation screen's views: the toolbar and clear button, a selection group, the
 * empty state, the progress bar and message list, two mic buttons, and the source and target
 * language pickers with their swap control. bind looks up fifteen ids from a fixed array and fails
 * at the first missing one. It then passes the whole array to a private constructor that casts
 * each slot to its field type. inflate simply applies bind to a freshly inflated, unattached
 * layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelrebex.offline.translator.all.languagetranslator.R;

/**
 * Binding of fragment_conversation_screen (ConversationScreen and its helpers read the fields by
 * these names; the ids carry a "conversation" prefix).
 */
public final class ConversationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final ImageView clearButton;
    public final Group selectionGroup;
    public final View emptyView;
    public final ImageView emptyIcon;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final View sourceMicButton;
    public final View targetMicButton;
    public final View sourceLanguageButton;
    public final View targetLanguageButton;
    public final View swapButton;
    public final View swapIcon;
    public final TextView sourceLanguageText;
    public final TextView targetLanguageText;

    /**
     * Private, so callers can only get here through bind, which guarantees fifteen non-null
     * entries in its listed order; each index below must match that list.
     */
    private ConversationBinding(ConstraintLayout rootView, View[] views) {
        this.rootView = rootView;
        this.toolbar = (MaterialToolbar) views[0];
        this.clearButton = (ImageView) views[1];
        // A ConstraintLayout Group draws nothing itself; it only controls the visibility of the
        // views it references, so toggling selectionGroup shows or hides that set together.
        this.selectionGroup = (Group) views[2];
        this.emptyView = views[3];
        this.emptyIcon = (ImageView) views[4];
        this.progressBar = (ProgressBar) views[5];
        this.recyclerView = (RecyclerView) views[6];
        this.sourceMicButton = views[7];
        this.targetMicButton = views[8];
        this.sourceLanguageButton = views[9];
        this.targetLanguageButton = views[10];
        this.swapButton = views[11];
        this.swapIcon = views[12];
        this.sourceLanguageText = (TextView) views[13];
        this.targetLanguageText = (TextView) views[14];
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ConversationBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_conversation_screen, null, false));
    }

    /**
     * Accepts any view whose subtree holds these ids, but the root is still cast to
     * ConstraintLayout at the end, so another root type fails with ClassCastException only after
     * all lookups succeed.
     */
    public static ConversationBinding bind(View root) {
        int[] ids = {R.id.conversationToolbar, R.id.conversationClearButton, R.id.conversationSelectionGroup,
                R.id.conversationEmptyView, R.id.conversationEmptyIcon, R.id.conversationProgressBar,
                R.id.conversationRecyclerView, R.id.conversationSourceMic, R.id.conversationTargetMic,
                R.id.conversationSourceLanguage, R.id.conversationTargetLanguage, R.id.conversationSwapButton,
                R.id.conversationSwapIcon, R.id.conversationSourceText, R.id.conversationTargetText};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // A null at index i stops the loop at once. For example, if conversationSourceMic
            // (index 7) is absent, the message names it even when indexes 8 to 14 are missing too.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new ConversationBinding((ConstraintLayout) root, views);
    }
}
