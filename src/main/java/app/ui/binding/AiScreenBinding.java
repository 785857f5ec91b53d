/*
 * Holds direct references to the views of the AI translation layout so the screen can reach them
 * without repeated lookups. The static inflate method builds the layout without a parent, looks up
 * each required child by id in a fixed order, and passes the results by position to the
 * constructor. getRoot then hands the root ConstraintLayout to the caller, who attaches it. All
 * fields are final and set once, so a binding stays tied to the single view tree it was created
 * from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelrebex.offline.translator.all.languagetranslator.R;

/**
 * View binding of fragment_ai_translation (AiTranslationScreen). sendLayout is the send button:
 * hidden while an answer is awaited, shown (and shaken) when no more free questions can be sent.
 */
public final class AiScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final AppCompatButton languageName;
    public final ImageView menuButton;
    public final View noInternetLayout;
    public final View retryButton;
    public final View wifiButton;
    public final RecyclerView chatRecyclerView;
    public final EditText inputField;
    public final ImageView clearInput;
    public final View sendLayout;

    public AiScreenBinding(ConstraintLayout rootView, MaterialToolbar toolbar, AppCompatButton languageName, ImageView menuButton,
                           View noInternetLayout, View retryButton, View wifiButton, RecyclerView chatRecyclerView,
                           EditText inputField, ImageView clearInput, View sendLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.languageName = languageName;
        this.menuButton = menuButton;
        this.noInternetLayout = noInternetLayout;
        this.retryButton = retryButton;
        this.wifiButton = wifiButton;
        this.chatRecyclerView = chatRecyclerView;
        this.inputField = inputField;
        this.clearInput = clearInput;
        this.sendLayout = sendLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming the first missing view. */
    public static AiScreenBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root unattached, and no parent layout
        // params are resolved here, so the caller must attach the returned root.
        View root = inflater.inflate(R.layout.fragment_ai_translation, null, false);
        // The order of this array is a contract with the constructor call below: views[0] must be
        // the toolbar and views[9] the send layout, so inserting or moving an id shifts every
        // index after it.
        int[] ids = {R.id.aiToolbar, R.id.aiLanguageName, R.id.aiMenuButton, R.id.aiNoInternetLayout, R.id.aiRetryButton,
                R.id.aiWifiButton, R.id.aiChatRecyclerView, R.id.aiInputField, R.id.aiClearInput, R.id.aiSendLayout};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // The loop stops at the first null, so later ids are never searched and only one
                // missing view is ever reported per call.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The root cast and the typed casts assume the layout's element types; a mismatch fails
        // here with ClassCastException rather than with the NullPointerException above.
        return new AiScreenBinding((ConstraintLayout) root, (MaterialToolbar) views[0], (AppCompatButton) views[1], (ImageView) views[2],
                views[3], views[4], views[5], (RecyclerView) views[6], (EditText) views[7], (ImageView) views[8], views[9]);
    }
}
