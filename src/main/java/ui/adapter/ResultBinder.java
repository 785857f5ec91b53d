/*
 * Feeds an expandable list where every item is one group with exactly one child. The group row
 * shows the English text, plus an author line for quotes. The child row starts a translation of
 * that text and shows it in its own views. kind fixes the item class, the text getter and whether
 * speak is wired, so the items and the host must match it or the casts throw. Ids are plain
 * positions.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrebex.offline.transaltor.all.languagetranslator.data.Phrase;
import com.pelrebex.offline.transaltor.all.languagetranslator.data.QuotesModel;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.BaseBindingFragment;
import app.ui.LanguageLoadingCallback;

/**
 * The expandable list of PhrasesFragment (kind 0, Phrase rows) and QuotesFragment (kind 1,
 * QuotesModel rows). A group is the English text; its one child is the translation into the target
 * language, asked for when the child is shown (LanguageLoadingCallback decides offline, online or
 * the network error, StatusMessageHandler shows it), with share and copy (and speak for a phrase).
 */
public final class ResultBinder extends BaseExpandableListAdapter {
    /** Unused marker that QuoteResultClickListener reads. */
    public static final int initMarker = 0;

    /** The fragment: a PhrasesHost for kind 0, a QuotesHost for kind 1. */
    public final Object host;
    /**
     * 0 selects Phrase rows and a PhrasesHost; any other value selects QuotesModel rows and a
     * QuotesHost.
     */
    public final int kind;
    public final ArrayList items = new ArrayList();

    public ResultBinder(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /**
     * Clears first, so a null list leaves the adapter empty. It notifies even when nothing
     * changed, and it copies the elements, so later changes to the caller's list stay unseen until
     * the next call.
     */
    public final void updateList(List list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The English text of a group. */
    public final String textAt(int groupPosition) {
        Object item = items.get(groupPosition);
        // A wrong item class for the kind throws ClassCastException here, in both getGroupView and
        // getChildView.
        return kind == 0 ? ((Phrase) item).getText() : ((QuotesModel) item).getQuote();
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child, the translation row, so childPosition is always 0
        // below.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child is the group's own item; no separate child object exists.
        return items.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(R.layout.result_group_item, parent, false);
        ((TextView) view.findViewById(R.id.resultGroupText)).setText(textAt(groupPosition));
        TextView author = view.findViewById(R.id.resultGroupAuthor);
        if (kind == 0) {
            author.setVisibility(View.GONE);
        } else {
            author.setText(((QuotesModel) items.get(groupPosition)).getAuthor());
            author.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * A row already showing this group's translation is kept; otherwise a new row asks for the
     * translation (a new row, so that an answer still on its way cannot land in a reused one).
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The tag holds the group the row was built for. On a match the row is returned untouched,
        // keeping a translation already shown or still loading. Example: expanding group 2 again
        // reuses the row tagged 2, but a row tagged 2 offered for group 5 falls through to a fresh
        // inflation.
        if (convertView != null && Integer.valueOf(groupPosition).equals(convertView.getTag())) {
            return convertView;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.result_child_item, parent, false);
        view.setTag(groupPosition);
        TextView resultView = view.findViewById(R.id.resultText);
        ProgressBar progressBar = view.findViewById(R.id.resultProgress);
        ImageView share = view.findViewById(R.id.resultShare);
        ImageView copy = view.findViewById(R.id.resultCopy);
        ImageView speak = view.findViewById(R.id.resultSpeak);
        // The last constructor argument tells the share button (0) from the copy button (1).
        if (kind == 0) {
            share.setOnClickListener(new PhraseResultClickListener(resultView, this, parent, 0));
            copy.setOnClickListener(new PhraseResultClickListener(resultView, this, parent, 1));
            // Reads the text view at click time, so it speaks whatever the row shows then.
            speak.setOnClickListener(v -> ((PhrasesHost) host).speakPhrase(resultView.getText().toString()));
        } else {
            share.setOnClickListener(new QuoteResultClickListener(resultView, this, parent, 0));
            copy.setOnClickListener(new QuoteResultClickListener(resultView, this, parent, 1));
            speak.setVisibility(View.GONE);
        }
        // Each fresh row gets its own handler and callback, so a request reports only into that
        // row's views. The host must also be a BaseBindingFragment, or the cast throws.
        StatusMessageHandler handler = new StatusMessageHandler(parent, resultView, progressBar, kind);
        ((BaseBindingFragment) host).getConversationViewModel().loadDownloadedModels(new LanguageLoadingCallback(host, textAt(groupPosition), handler, kind));
        return view;
    }
}
