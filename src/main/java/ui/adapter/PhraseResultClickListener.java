/*
 * Handles taps on a phrase result text, with kind choosing the action. Kind 0 shares the text
 * through the hosting PhrasesFragment. Any other kind copies it to the clipboard with the
 * result_copied message, using the fragment's activity. Both paths first require non-empty text
 * and otherwise show a "result text empty!" toast from the parent's context. The binder's host
 * must be a PhrasesFragment, because it is cast to one.
 */
package ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.PhrasesFragment;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import kotlin.jvm.internal.Intrinsics;
import app.ui.BaseBindingFragment;
import app.util.AppUtils;
import app.translate.viewmodel.TranslatorViewModel;

public final class PhraseResultClickListener implements View.OnClickListener {

    public final int kind;

    public final TextView childTextView;

    public final ResultBinder binder;

    public final ViewGroup parent;

    public PhraseResultClickListener(TextView textView, ResultBinder resultBinder, ViewGroup viewGroup, int kind) {
        this.kind = kind;
        this.childTextView = textView;
        this.binder = resultBinder;
        this.parent = viewGroup;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Starts true and is cleared when the text length is 0, so only non-empty text is shared
        // or copied.
        boolean hasText = true;
        TextView textView = this.childTextView;
        ViewGroup viewGroup = this.parent;
        ResultBinder resultBinder = this.binder;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(resultBinder, "this$0");
                CharSequence text = textView.getText();
                Intrinsics.checkNotNullExpressionValue(text, "childTextView.text");
                if (text.length() <= 0) {
                    hasText = false;
                }
                if (hasText) {
                    PhrasesHost phrasesHost = (PhrasesHost) resultBinder.host;
                    String phrase = textView.getText().toString();
                    // The host is cast through PhrasesHost to PhrasesFragment, so a host of any
                    // other type throws ClassCastException here.
                    BaseBindingFragment phrasesFragment = (PhrasesFragment) phrasesHost;
                    phrasesFragment.getClass();
                    Intrinsics.checkNotNullParameter(phrase, "phraseResult");
                    phrasesFragment.shareText(phrase);
                } else if (viewGroup != null) {
                    Context context = viewGroup.getContext();
                    if (context != null) {
                        AppUtils.showToast(context, "result text empty!");
                    }
                }
                break;
            // Every kind other than 0 takes the copy path, so an unexpected kind copies rather
            // than shares.
            default:
                Intrinsics.checkNotNullParameter(resultBinder, "this$0");
                CharSequence text2 = textView.getText();
                Intrinsics.checkNotNullExpressionValue(text2, "childTextView.text");
                if (text2.length() <= 0) {
                    hasText = false;
                }
                if (hasText) {
                    PhrasesHost phrasesHost2 = (PhrasesHost) resultBinder.host;
                    String copiedPhrase = textView.getText().toString();
                    PhrasesFragment phrasesFragment2 = (PhrasesFragment) phrasesHost2;
                    phrasesFragment2.getClass();
                    Intrinsics.checkNotNullParameter(copiedPhrase, "phraseResult");
                    FragmentActivity activity = phrasesFragment2.getActivity();
                    // getActivity returns null when the fragment is not attached to an activity;
                    // the copy is then skipped without any message.
                    if (activity != null) {
                        TranslatorViewModel conversationViewModel = phrasesFragment2.getConversationViewModel();
                        String copiedMessage = phrasesFragment2.getString(R.string.result_copied);
                        Intrinsics.checkNotNullExpressionValue(copiedMessage, "getString(R.string.result_copied)");
                        conversationViewModel.getClass();
                        TranslatorViewModel.copyToClipboard(activity, copiedPhrase, copiedMessage);
                    }
                } else if (viewGroup != null) {
                    Context context2 = viewGroup.getContext();
                    if (context2 != null) {
                        AppUtils.showToast(context2, "result text empty!");
                    }
                }
                break;
        }
    }
}
