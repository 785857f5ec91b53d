/*
 * Handles the translation screen's remaining clicks by kind, working through the screen, its view
 * model and its binding as they are at click time. Bookmarking flips the icon's selected state at
 * once and writes the new state to the database in BookmarkJob on the IO dispatcher, off the main
 * thread. The mic builds a speech recognition intent for the source speech language and starts it
 * through the screen's speechLauncher. Picking a language records the side in the view model and
 * then navigates to the languages screen.
 */
package ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;

import app.dao.LocalDbDao;
import app.flags.TranslationActions;
import app.translate.viewmodel.TranslatorViewModel;
import app.ui.binding.TranslationsBinding;
import app.util.AppUtils;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.TranslationsScreen;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.History;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Clicks of the translation screen, by kind: 0 the output's "speaking" icon and 8 the input's
 * (stop speaking), 1 bookmark the result (history_table's bookmark_translation), 2 the mic (speech
 * recognizer into the input), 3 the input's clear icon, 4 the toolbar's back arrow (same as back),
 * 5 swap the languages, 6/7 pick the source/target language on the languages screen.
 */
public final class TranslationsClickListener implements View.OnClickListener {
    public final TranslationsScreen screen;
    public final int kind;

    public TranslationsClickListener(TranslationsScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TranslationsScreen screen = this.screen;
        TranslatorViewModel viewModel = screen.getConversationViewModel();
        TranslationsBinding binding = screen.binding;
        switch (this.kind) {
            case 0:
            // Both speaking icons stop whatever speech is running, whichever side is speaking.
            case 8:
                TranslationActions.stop();
                return;
            case 1: {
                History history = viewModel.history;
                // Without a shown translation there is no row to bookmark, so the tap does nothing
                // and the icon keeps its state.
                if (history == null) {
                    return;
                }
                // The icon's selected state is the bookmark flag: a tap on an unselected icon
                // bookmarks (false becomes true), and that new value drives both the database
                // write and the toast.
                boolean bookmarked = !view.isSelected();
                view.setSelected(bookmarked);
                // The write runs on the IO dispatcher in the view model's scope, and the toast
                // below shows at once without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new BookmarkJob(viewModel.repository.languageDAO, history, bookmarked, null));
                Context context = screen.getContext();
                if (context != null) {
                    AppUtils.showToast(context, context.getString(bookmarked ? R.string.translate_bookmarked : R.string.translate_bookmark_removed));
                }
                return;
            }
            case 2: {
                Context context = screen.getContext();
                if (context == null) {
                    return;
                }
                // Speech input in a language other than English needs a network, as on home.
                if (!"en".equals(viewModel.getLanguageCodeFrom()) && !AppUtils.isNetworkAvailable(context)) {
                    AppUtils.showToast(context, "This feature is not available offline");
                    return;
                }
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                // The recognizer's language is the stored source speech code, the same preference
                // that TranslationsActionListener kind 6 speaks with.
                intent.putExtra("android.speech.extra.LANGUAGE", viewModel.repository.preferences.getString("language_speech_txt_code_from"));
                intent.putExtra("android.speech.extra.PROMPT", context.getString(R.string.translate_speak_now));
                ComponentName component = intent.resolveActivity(context.getPackageManager());
                // Without an app that recognizes speech the tap does nothing.
                if (component != null) {
                    screen.speechLauncher.launch(intent);
                }
                return;
            }
            case 3:
                if (binding != null) {
                    // Clears only the input; a null binding makes the tap do nothing.
                    binding.translationInputTextId.getText().clear();
                }
                return;
            case 4:
                // Uses the screen's own back handling, so the arrow and the back key act alike.
                screen.handleBackPress();
                return;
            case 5:
                // The view model swaps the languages first, then the labels are redrawn to show
                // the new pair.
                viewModel.restoreLanguageSettings();
                screen.updateLanguageLabels();
                return;
            default: {
                // 6 picks the source language, 7 the target; the languages screen reads the side
                // from translatedFromLabel.
                viewModel.translatedFromLabel = this.kind == 6 ? "Translated From" : "Translated To";
                if (binding != null) {
                    // The keyboard is hidden before navigating, so it does not stay open over the
                    // languages screen.
                    AppUtils.hideKeyboard(binding.translationInputTextId);
                }
                FragmentKt.findNavController(screen).navigate(R.id.action_translationsScreen_to_languagesScreen, null);
                return;
            }
        }
    }

    /**
     * Sets bookmark_translation of the shown translation's history row. A translation saved just
     * now still has id 0 in memory: its row is found by its time and text.
     */
    public static final class BookmarkJob extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * The DAO that the update goes through; history is the view model's own object, and this
         * job may fill in its id.
         */
        public final LocalDbDao dao;
        public final History history;
        public final boolean bookmarked;

        public BookmarkJob(LocalDbDao dao, History history, boolean bookmarked, Continuation completion) {
            super(2, completion);
            this.dao = dao;
            this.history = history;
            this.bookmarked = bookmarked;
        }

        public final Continuation create(Object value, Continuation completion) {
            return new BookmarkJob(this.dao, this.history, this.bookmarked, completion);
        }

        public final Object invoke(Object value, Object p2) {
            return ((BookmarkJob) create(value, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }

        public final Object invokeSuspend(Object value) {
            ResultKt.throwOnFailure(value);
            History history = this.history;
            // Id 0 marks a row not yet read back, so every saved row is scanned for one with the
            // same translation time and input text; e.g. time 42 with text "hello" matches only a
            // row with both. The loop does not stop early, so the last match wins, and its id is
            // written into the shared History so later taps skip the scan.
            if (history.getHistoryID() == 0) {
                List<History> rows = this.dao.getHistory();
                for (History row : rows) {
                    // String.valueOf makes a null input text compare as "null" instead of
                    // throwing.
                    if (row.getTranslationTime() == history.getTranslationTime() && String.valueOf(row.getInputText()).equals(String.valueOf(history.getInputText()))) {
                        history.setHistoryID(row.getHistoryID());
                    }
                }
            }
            // If no row matched, the id is still 0 when the update runs.
            this.dao.updateBookmark(this.bookmarked, history.getHistoryID());
            return Unit.INSTANCE;
        }
    }
}
