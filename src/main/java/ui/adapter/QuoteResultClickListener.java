/*
 * Handles taps on a quote result text in the same way the phrase listener does, but through a
 * QuotesFragment host. Kind 0 shares the text. Any other kind copies it to the clipboard with the
 * result_copied message, using the fragment's activity. Both paths require non-empty text and
 * otherwise show a "result text empty!" toast from the parent's context. The binder's host must be
 * a QuotesFragment, since it is cast to one.
 */
package ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.QuotesFragment;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import kotlin.jvm.internal.Intrinsics;
import app.ui.BaseBindingFragment;
import app.util.AppUtils;
import app.translate.viewmodel.TranslatorViewModel;

public final class QuoteResultClickListener implements View.OnClickListener {

    public final int kind;

    public final TextView childTextView;

    public final ResultBinder binder;

    public final ViewGroup parent;

    public QuoteResultClickListener(TextView textView, ResultBinder resultBinder, ViewGroup viewGroup, int kind) {
        this.kind = kind;
        this.childTextView = textView;
        this.binder = resultBinder;
        this.parent = viewGroup;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Starts true and is cleared when the text length is 0, so empty results are never shared
        // or copied.
        boolean hasText = true;
        TextView textView = this.childTextView;
        ViewGroup viewGroup = this.parent;
        ResultBinder resultBinder = this.binder;
        switch (kind) {
            case 0:
                int binderInit = ResultBinder.initMarker;
                Intrinsics.checkNotNullParameter(resultBinder, "this$0");
                CharSequence text = textView.getText();
                Intrinsics.checkNotNullExpressionValue(text, "childTextView.text");
                if (text.length() <= 0) {
                    hasText = false;
                }
                if (hasText) {
                    QuotesHost quotesHost = (QuotesHost) resultBinder.host;
                    String quote = textView.getText().toString();
                    // The cast through QuotesHost to QuotesFragment throws ClassCastException if
                    // the binder's host is any other type.
                    BaseBindingFragment quotesFragment = (QuotesFragment) quotesHost;
                    quotesFragment.getClass();
                    Intrinsics.checkNotNullParameter(quote, "quotesResult");
                    quotesFragment.shareText(quote);
                } else if (viewGroup != null) {
                    Context context = viewGroup.getContext();
                    if (context != null) {
                        AppUtils.showToast(context, "result text empty!");
                    }
                }
                break;
            // Any kind other than 0 falls through to copying, so an unknown kind behaves as the
            // copy action.
            default:
                int binderInit2 = ResultBinder.initMarker;
                Intrinsics.checkNotNullParameter(resultBinder, "this$0");
                CharSequence text2 = textView.getText();
                Intrinsics.checkNotNullExpressionValue(text2, "childTextView.text");
                if (text2.length() <= 0) {
                    hasText = false;
                }
                if (hasText) {
                    QuotesHost quotesHost2 = (QuotesHost) resultBinder.host;
                    String copiedQuote = textView.getText().toString();
                    QuotesFragment quotesFragment2 = (QuotesFragment) quotesHost2;
                    quotesFragment2.getClass();
                    Intrinsics.checkNotNullParameter(copiedQuote, "quotesResult");
                    FragmentActivity activity = quotesFragment2.getActivity();
                    // When the fragment is detached, getActivity returns null and nothing is
                    // copied, with no message shown.
                    if (activity != null) {
                        TranslatorViewModel conversationViewModel = quotesFragment2.getConversationViewModel();
                        String copiedMessage = quotesFragment2.getString(R.string.result_copied);
                        Intrinsics.checkNotNullExpressionValue(copiedMessage, "getString(R.string.result_copied)");
                        conversationViewModel.getClass();
                        TranslatorViewModel.copyToClipboard(activity, copiedQuote, copiedMessage);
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
