/*
 * Runs a two-way spoken conversation screen. The user taps a mic, and the platform speech
 * recogniser returns text that is passed on for translation. The chat table is observed as Room
 * LiveData, so each change to chat_tb re-runs the query and redraws the list through the lazily
 * built adapter, without this class pushing rows itself. Row buttons report back through
 * onMessageAction to share, copy, speak or stop the receiver text, and speech completion from
 * TranslationActions comes back through onSpeakDone. For non-premium users with a network
 * connection, an interstitial ad is loaded while the view is set up and shown when the user goes
 * back.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.fragments;

import app.flags.TranslationActions;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import kotlin.Lazy;
import kotlin.LazyKt;


import com.applovin.mediation.ads.MaxInterstitialAd;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Chat;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import app.dao.QueryTask;
import app.dao.LocalDbDao;

import callbacks.LogTarget;

import app.util.AppUtils;

import log.LogWriter;
import logging.AppLogger;

import java.util.ArrayList;

import app.ui.binding.ConversationBinding;

import kotlin.jvm.functions.Function1;

import ui.adapter.ItemActionListener;
import ui.adapter.ConversationAdapter;

import app.dispatch.ObserverAdapter;

import kotlinx.coroutines.CoroutineDispatcher;


import app.ui.ConversationScreenAction;
import app.ui.BaseBindingFragment;
import ui.ConversationBindingInflater;
import app.ui.ConversationClickListener;
import app.ui.TranslateTextCallback;
import ui.InterstitialAdListener;
import ui.ConversationSuspendAction;
import ui.ConversationAdapterFactory;

import app.translate.viewmodel.TranslatorViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ConversationScreen extends BaseBindingFragment<ConversationBinding> implements ItemActionListener, LogTarget {
    public static final int DEFAULT_VALUE = 0;
    /** Also read under this name by the helpers' class-initialisation lines (an R8 artefact). */
    public static final int $r8$clinit = 0;
    /**
     * Null until onViewCreated loads an ad. Once set, it is kept for the fragment's life, so a
     * recreated view does not load another one.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Wraps ConversationAdapterFactory so the adapter is built on the first getAdapter call. The
     * same instance is returned afterwards, keeping its items and activePosition across calls.
     */
    public final Lazy adapterLazy;
    public int currentMode = 1;
    public final ActivityResultLauncher speechLauncher;

    public ConversationScreen() {
        ConversationAdapterFactory adapterFactory = new ConversationAdapterFactory(this, 0);
        this.adapterLazy = LazyKt.lazy(adapterFactory);
        // Registered in the constructor because the Activity Result API requires registration
        // before the fragment is created. Recogniser results are delivered to onSpeechResult.
        this.speechLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onSpeechResult);
    }

    @Override
    public final Function1 getBindingInflater() {
        return ConversationBindingInflater.INSTANCE;
    }

    /**
     * The first call triggers the lazy construction. Every caller, including onPause and
     * onMessageAction, therefore works on one shared adapter instance.
     */
    public final ConversationAdapter getAdapter() {
        return (ConversationAdapter) this.adapterLazy.getValue();
    }

    @Override
    public final void onSpeakDone() {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The coroutine runs on the main dispatcher inside the fragment's lifecycle scope, so it
        // is cancelled if that lifecycle is destroyed before it finishes.
        // ConversationSuspendAction receives this fragment as its target.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ConversationSuspendAction(this, null));
    }

    /**
     * Nothing is needed when speech starts; only completion is handled.
     */
    @Override
    public final void onSpeakStart() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        LogWriter logger = AppLogger.logger;
        // Becomes 1 only when a context exists and the network check passes. It gates the ad
        // loading at the end of this method.
        int i = 0;
        logger.log("remote  onViewCreated ConversationScreen");
        ConversationBinding binding = (ConversationBinding) this.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            if (recyclerView != null) {
                // The same adapter instance is reattached on every view creation, so rows it
                // already holds show at once. setHasFixedSize lets the list skip relayout when
                // items change.
                recyclerView.setAdapter(getAdapter());
                recyclerView.setHasFixedSize(true);
            }
        }
        // The adapter's row callback is installed each time the view is created, replacing any
        // earlier one.
        getAdapter().onItemAction = new ConversationScreenAction(this, 2);
        updateLanguageLabels();
        LocalDbDao dao = getConversationViewModel().repository.languageDAO;
        // Takes zero bind arguments, and rows come back oldest chat_id first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from chat_tb order by chat_id ASC", 0);
        // Room's invalidation tracker re-runs the QueryTask whenever chat_tb changes. The false
        // argument means the query runs outside a transaction.
        LiveData data = dao.database.getInvalidationTracker().createLiveData(new String[]{"chat_tb"}, false, new QueryTask(dao, query, 3));
        LifecycleOwner owner = getViewLifecycleOwner();
        ConversationScreenAction chatListAction = new ConversationScreenAction(this, 3);
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed and is not duplicated when the view is recreated.
        data.observe(owner, new ObserverAdapter(2, chatListAction));
        ConversationBinding binding2 = (ConversationBinding) this.binding;
        if (binding2 != null) {
            View sourceMicButton = binding2.sourceMicButton;
            if (sourceMicButton != null) {
                // Each button gets a ConversationClickListener told apart by its integer argument:
                // 1 and 2 for the mic buttons, 3 and 4 for the language buttons, 0 for swap, 5 for
                // toolbar navigation and 6 for clear.
                sourceMicButton.setOnClickListener(new ConversationClickListener(this, 1));
            }
        }
        ConversationBinding binding3 = (ConversationBinding) this.binding;
        if (binding3 != null) {
            View targetMicButton = binding3.targetMicButton;
            if (targetMicButton != null) {
                targetMicButton.setOnClickListener(new ConversationClickListener(this, 2));
            }
        }
        ConversationBinding binding4 = (ConversationBinding) this.binding;
        if (binding4 != null) {
            View sourceLanguageButton = binding4.sourceLanguageButton;
            if (sourceLanguageButton != null) {
                sourceLanguageButton.setOnClickListener(new ConversationClickListener(this, 3));
            }
        }
        ConversationBinding binding5 = (ConversationBinding) this.binding;
        if (binding5 != null) {
            View swapButton = binding5.swapButton;
            if (swapButton != null) {
                swapButton.setOnClickListener(new ConversationClickListener(this, 0));
            }
        }
        ConversationBinding binding6 = (ConversationBinding) this.binding;
        if (binding6 != null) {
            View targetLanguageButton = binding6.targetLanguageButton;
            if (targetLanguageButton != null) {
                targetLanguageButton.setOnClickListener(new ConversationClickListener(this, 4));
            }
        }
        ConversationBinding binding7 = (ConversationBinding) this.binding;
        if (binding7 != null) {
            Toolbar toolbar = binding7.toolbar;
            if (toolbar != null) {
                toolbar.setNavigationOnClickListener(new ConversationClickListener(this, 5));
            }
        }
        ComponentActivity componentActivity = getActivity();
        if (componentActivity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // The back callback is created enabled (true) and tied to the view lifecycle, so
                // it is dropped with the view. While it is active, it takes over system back
                // handling for this screen.
                OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new ConversationScreenAction(this, 4));
            }
        }
        ConversationBinding binding8 = (ConversationBinding) this.binding;
        if (binding8 != null) {
            View clearButton = binding8.clearButton;
            if (clearButton != null) {
                clearButton.setOnClickListener(new ConversationClickListener(this, 6));
            }
        }
        Context context = getContext();
        if (context != null && AppUtils.isNetworkAvailable(context)) {
            i = 1;
        }
        // Ads are loaded only for non-premium users with a network. Premium status is read from
        // the history view model.
        if (i != 0 && !getHistoryViewModel().isPremium()) {
            FragmentActivity fragmentActivity = getActivity();
            // The null check keeps an already created ad when the view is recreated, instead of
            // building a second one.
            if (fragmentActivity != null && this.interstitialAd == null) {
                Context adContext = getContext();
                Resources resources;
                String adUnitId;
                // The ad unit id is read from the string resources of the current context.
                if (adContext != null && (resources = adContext.getResources()) != null) {
                    adUnitId = resources.getString(R.string.applovin_Int_ad);
                } else {
                    adUnitId = null;
                }
                interstitialAd = new MaxInterstitialAd(adUnitId, fragmentActivity);
                // Loading starts right away, so the ad can be ready by the time the user leaves
                // the screen.
                interstitialAd.loadAd();
            }
        }
    }

    public final void updateLanguageLabels() {
        // Does nothing while detached, because getContext is null then. Otherwise it copies the
        // view model's current from and to language names into the two labels.
        if (getContext() != null) {
            ConversationBinding binding = (ConversationBinding) this.binding;
            TextView sourceLanguageText = binding != null ? binding.sourceLanguageText : null;
            if (sourceLanguageText != null) {
                sourceLanguageText.setText(getConversationViewModel().getLanguageNameFrom());
            }
            ConversationBinding binding2 = (ConversationBinding) this.binding;
            TextView targetLanguageText = binding2 != null ? binding2.targetLanguageText : null;
            if (targetLanguageText != null) {
                targetLanguageText.setText(getConversationViewModel().getLanguageNameTo());
            }
        }
    }

    public final void startSpeechRecognition(String langCode) {
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        // langCode is passed unchanged as the recogniser's language extra.
        intent.putExtra("android.speech.extra.LANGUAGE", langCode);
        Context context = getContext();
        // resolveActivity gives null when no installed app handles the intent, and the null
        // context also gives null. In both cases nothing is launched and no message is shown.
        if ((context != null ? intent.resolveActivity(context.getPackageManager()) : null) != null) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
            speechLauncher.launch(intent);
        }
    }

    /**
     * The speech recogniser's answer: the first recognised text is translated
     * in the direction of the mic that was tapped (currentMode) and kept as a chat
     * row. A cancelled or empty recognition changes nothing.
     */
    public final void onSpeechResult(ActivityResult result) {
        Intent data = result.getData();
        // A result code other than RESULT_OK, or a missing data intent, ends processing here.
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        // Only the first candidate is used; recogniser results are ordered by confidence. For
        // example, the list ["hello", "hallo"] yields "hello", and an empty list yields null.
        String text = results != null && !results.isEmpty() ? results.get(0) : null;
        if (text == null || text.length() == 0) {
            return;
        }
        // Translation waits on loadDownloadedModels, with TranslateTextCallback carrying the
        // recognised text and this fragment.
        getConversationViewModel().loadDownloadedModels(new TranslateTextCallback(this, text, 0));
    }

    public final void openLanguageSelection(boolean fromSource) {
        NavDestination destination = FragmentKt.findNavController(this).getCurrentDestination();
        // Navigation happens only while this screen is the current destination, so a repeated tap
        // after navigation has started does not fire the action twice.
        if (destination != null && destination.getId() == R.id.conversationScreen) {
            TranslatorViewModel viewModel = getConversationViewModel();
            // The label is stored on the shared view model before navigating, so it is in place
            // when the languages screen opens.
            viewModel.translatedFromLabel = fromSource ? "Translated From" : "Translated To";
            FragmentKt.findNavController(this).navigate(R.id.action_conversationScreen_to_languagesScreen, null);
        }
    }

    public final void showInterstitialThenBack() {
        MaxInterstitialAd maxInterstitialAd;
        NavDestination destination = FragmentKt.findNavController(this).getCurrentDestination();
        if (destination != null && destination.getId() == R.id.conversationScreen) {
            // The ad branch and the navigate-up branch are exclusive: when an ad is shown, this
            // method does not navigate itself. The listener is attached after showAd to the same
            // ad object.
            if (this.interstitialAd != null && !getHistoryViewModel().isPremium()) {
                AppLogger.logger.logEvent("Fb_IntAd_Show");
                AppLogger.logger.log("");
                MaxInterstitialAd shownAd = this.interstitialAd;
                if (shownAd != null) {
                    shownAd.showAd();
                }
                maxInterstitialAd = this.interstitialAd;
                if (maxInterstitialAd != null) {
                    maxInterstitialAd.setListener(new InterstitialAdListener(this));
                }
            } else {
                FragmentKt.findNavController(this).navigateUp();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops any speech in progress and clears the row highlight. activePosition -1 means no
        // row is speaking, and the full rebind happens only when a row was marked.
        TranslationActions.stop();
        if (getAdapter().activePosition != -1) {
            getAdapter().activePosition = -1;
            getAdapter().notifyDataSetChanged();
        }
    }

    public final void onMessageAction(int position, int listenerType) {
        // listenerType is 1-based: 1 shares, 2 copies, 3 speaks and 4 stops, each acting on the
        // receiver text of the row at position. For example, listenerType 2 gives case 1, the copy
        // branch. Any other value matches no case and does nothing.
        switch (listenerType - 1) {
            case 0: {
                Context context = getContext();
                if (context != null) {
                    // position must be a valid index into the adapter's items, whose entries are
                    // Chat rows. Only the receiver side of the row is shared.
                    String text = ((Chat) getAdapter().items.get(position)).getReceiverChat();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "Subject from my application");
                    intent.putExtra("android.intent.extra.TEXT", text);
                    // Wrapped in a chooser, so the user picks the target app each time.
                    safeStartActivity(context, Intent.createChooser(intent, "Share Via"));
                }
                break;
            }
            case 1: {
                Context context = getContext();
                if (context != null) {
                    String text = ((Chat) getAdapter().items.get(position)).getReceiverChat();
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService("clipboard");
                    ClipData clip = ClipData.newPlainText("16842753", text);
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                    }
                    Toast.makeText(context, "Text Copied", 0).show();
                }
                break;
            }
            case 2: {
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity != null) {
                    String text = ((Chat) getAdapter().items.get(position)).getReceiverChat();
                    // The text is spoken with the target language code from the view model. This
                    // fragment is the callback that receives onSpeakStart and onSpeakDone.
                    String tolang = getConversationViewModel().getLanguageCodeTo();
                    TranslationActions.speak(fragmentActivity, text, tolang, this);
                }
                break;
            }
            case 3: {
                // Stops any ongoing speech. As the last case, it needs no break.
                TranslationActions.stop();
            }
        }
    }

    /**
     * Returns silently for a null intent; otherwise the intent goes straight to
     * context.startActivity.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
