/*
 * Makes expanding a group in an expandable list collapse the group that was expanded before it,
 * for either the phrases fragment (kind 0) or the quotes fragment (any other kind). Both branches
 * do the same thing against the fragment's own expandedGroup field and binding.
 */
package app.ui;

import android.widget.ExpandableListView;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.PhrasesFragment;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.QuotesFragment;

import app.ui.binding.PhrasesBinding;
import app.ui.binding.QuotesBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GroupExpandListener implements android.widget.ExpandableListView.OnGroupExpandListener {
    /**
     * Decides which fragment type owner is cast to; a kind that does not match the owner fails
     * with ClassCastException.
     */
    public final int kind;
    public final BaseBindingFragment owner;

    public GroupExpandListener(BaseBindingFragment baseBindingFragment, int i) {
        this.kind = i;
        this.owner = baseBindingFragment;
    }

    @Override // android.widget.ExpandableListView.OnGroupExpandListener
    public final void onGroupExpand(int i) {
        int defaultValue = this.kind;
        BaseBindingFragment fragment = this.owner;
        switch (defaultValue) {
            case 0:
                PhrasesFragment this$0 = (PhrasesFragment) fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                int i2 = this$0.expandedGroup;
                // When the same group is expanded again, there is nothing to collapse, so the
                // collapse call is skipped if the indices are equal.
                if (i != i2) {
                    PhrasesBinding binding = (PhrasesBinding) this$0.binding;
                    // The binding can be null, for example when the fragment's view is gone. The
                    // index is still recorded below in that case.
                    if (binding != null) {
                        ExpandableListView listView = binding.listView;
                        if (listView != null) {
                            listView.collapseGroup(i2);
                        }
                    }
                }
                // Recorded even when no collapse took place. Example: with group 2 expanded,
                // expanding group 5 collapses group 2 and sets expandedGroup to 5.
                this$0.expandedGroup = i;
                break;
            default:
                QuotesFragment this$02 = (QuotesFragment) fragment;
                int i3 = QuotesFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                int i4 = this$02.expandedGroup;
                if (i != i4) {
                    QuotesBinding binding2 = (QuotesBinding) this$02.binding;
                    if (binding2 != null) {
                        ExpandableListView listView2 = binding2.listView;
                        if (listView2 != null) {
                            listView2.collapseGroup(i4);
                        }
                    }
                }
                this$02.expandedGroup = i;
                break;
        }
    }
}
