/*
 * Binds the home screen layout in two steps. bind looks up every id of IDS under the root and
 * stops at the first one it cannot find. The private constructor then hands the found views to the
 * fields by position. IDS and the constructor therefore share one order, and a field always gets
 * the view at its own index in IDS. inflate only adds inflating and optional attaching in front of
 * bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrebex.offline.translator.all.languagetranslator.R;

/**
 * The one binding of fragment_home_screen, used by HomeScreen and its helpers (HomeClickListener,
 * HomeInstallStateListener, QuoteSpeakingStateCoroutine). The fields keep the names HomeScreen wires; the
 * layout ids name what each view does, the action HomeClickListener gives it (see the layout).
 */
public final class HomeScreenBinding implements ViewBinding {
    /**
     * Cast from the inflated root in bind, so the layout's top-level view must be a LinearLayout.
     */
    public final LinearLayout rootView;
    /** 0 AI chat. */
    public final View translatorCard;
    /** 1 camera. */
    public final View sourceLanguageButton;
    /** 2 swap the languages. */
    public final View targetLanguageButton;
    /** 3 voice input. */
    public final View swapLanguagesButton;
    /** 4 complete the downloaded update. */
    public final View conversationSourceButton;
    /** 5 phrasebook. */
    public final View conversationTargetButton;
    /** 6 more quotes. */
    public final View swapConversationButton;
    /** 7 copy the quote. */
    public final View copyQuoteButton;
    /** 8 share the quote. */
    public final View shareQuoteButton;
    /** 9 speak the quote. */
    public final View quoteLayout;
    /** 10 stop speaking. */
    public final View settingsButton;
    /** 11 AI chat (the start button). */
    public final AppCompatButton startButton;
    /** 12 help. */
    public final View conversationCard;
    /** 13 settings. */
    public final View voiceCard;
    /** 14 conversation. */
    public final View cameraCard;
    /** 15 offline languages. */
    public final View dictionaryCard;
    /** 16 text translation. */
    public final View phrasebookCard;
    /** 17 pick the source language. */
    public final View historyCard;
    /** 18 pick the target language. */
    public final View favouritesCard;
    /** 19 premium. */
    public final ImageView premiumIcon;
    /**
     * Indices 20 to 23 bind to homeSourceLanguageText, homeTargetLanguageText,
     * homeConversationSourceText and homeConversationTargetText, and each must be a TextView.
     */
    public final TextView sourceLanguageText;
    public final TextView targetLanguageText;
    public final TextView conversationSourceText;
    public final TextView conversationTargetText;
    /** The quote of the day. */
    public final TextView translatedText;
    /**
     * Index 25, homeAdContainer, is kept as a plain View. Index 26, homeNativeAdFrame, must be a
     * FrameLayout, and index 27 must be a ConstraintLayout.
     */
    public final View adContainer;
    public final FrameLayout nativeAdFrame;
    /** The in-app update bar. */
    public final ConstraintLayout updateContainerID;

    /**
     * views must have IDS.length entries (28) in IDS order, because index i goes to the i-th field
     * below. Adding an id without adding a field at the same place shifts every later field onto
     * the wrong view.
     */
    private HomeScreenBinding(LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        int i = 0;
        this.translatorCard = views[i++];
        this.sourceLanguageButton = views[i++];
        this.targetLanguageButton = views[i++];
        this.swapLanguagesButton = views[i++];
        this.conversationSourceButton = views[i++];
        this.conversationTargetButton = views[i++];
        this.swapConversationButton = views[i++];
        this.copyQuoteButton = views[i++];
        this.shareQuoteButton = views[i++];
        this.quoteLayout = views[i++];
        this.settingsButton = views[i++];
        // Typed fields are cast from the found View. Index 11, homeAiStartButton, must therefore
        // be an AppCompatButton, or binding fails with ClassCastException.
        this.startButton = (AppCompatButton) views[i++];
        this.conversationCard = views[i++];
        this.voiceCard = views[i++];
        this.cameraCard = views[i++];
        this.dictionaryCard = views[i++];
        this.phrasebookCard = views[i++];
        this.historyCard = views[i++];
        this.favouritesCard = views[i++];
        this.premiumIcon = (ImageView) views[i++];
        this.sourceLanguageText = (TextView) views[i++];
        this.targetLanguageText = (TextView) views[i++];
        this.conversationSourceText = (TextView) views[i++];
        this.conversationTargetText = (TextView) views[i++];
        this.translatedText = (TextView) views[i++];
        this.adContainer = views[i++];
        this.nativeAdFrame = (FrameLayout) views[i++];
        // The last index, 27, is read without i++ because nothing follows it.
        this.updateContainerID = (ConstraintLayout) views[i];
    }

    /** The layout ids in the order of the fields above. */
    private static final int[] IDS = {
            R.id.homeAiChatTile, R.id.homeCameraTile, R.id.homeSwapLanguagesButton, R.id.homeVoiceTile,
            R.id.homeUpdateRestartButton, R.id.homePhrasebookTile, R.id.homeMoreQuotesButton,
            R.id.homeCopyQuoteButton, R.id.homeShareQuoteButton, R.id.homeSpeakQuoteButton,
            R.id.homeStopQuoteButton, R.id.homeAiStartButton, R.id.homeHelpButton, R.id.homeSettingsButton,
            R.id.homeConversationTile, R.id.homeOfflineLanguagesTile, R.id.homeTranslateTile,
            R.id.homeSourceLanguageButton, R.id.homeTargetLanguageButton, R.id.homePremiumIcon,
            R.id.homeSourceLanguageText, R.id.homeTargetLanguageText, R.id.homeConversationSourceText,
            R.id.homeConversationTargetText, R.id.homeQuoteText, R.id.homeAdContainer,
            R.id.homeNativeAdFrame, R.id.updateContainerID
    };

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static HomeScreenBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller places the root itself.
        return inflate(inflater, null, false);
    }

    public static HomeScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. The parent only
        // supplies layout params, and the view is added by hand afterwards. The root passed to
        // bind is therefore the layout's own LinearLayout, never the parent.
        View root = inflater.inflate(R.layout.fragment_home_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static HomeScreenBinding bind(View root) {
        View[] views = new View[IDS.length];
        // The loop stops at the first absent id. With several views absent, only the earliest in
        // IDS is reported.
        for (int i = 0; i < IDS.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, IDS[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(IDS[i])));
            }
        }
        return new HomeScreenBinding((LinearLayout) root, views);
    }
}
