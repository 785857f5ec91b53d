/*
 * Dispatches one Function1 callback for ConversationScreen according to actionType. Values 0 and 1
 * mark the source or target language model through updateModelStatus. Value 2 switches the toolbar
 * between selection mode and normal mode, 3 shows a new message list, and any higher value handles
 * a back press by calling showInterstitialThenBack. Every branch that touches views reads
 * conversationScreen.binding afresh and skips a view when the binding or the view is null, so
 * callbacks arriving after onDestroyView change nothing. invoke always returns Unit.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.translate.viewmodel.TranslatorViewModel;
import app.ui.binding.ConversationBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.ConversationScreen;
import com.pelrebex.offline.translator.all.languagetranslator.R;
import com.google.android.material.appbar.MaterialToolbar;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import ui.adapter.ConversationAdapter;

public final class ConversationScreenAction extends Lambda implements Function1 {
    /**
     * Fixed for each instance and picks the branch in invoke; the argument that invoke expects
     * differs by value: String, Boolean, List or OnBackPressedCallback.
     */
    public final int actionType;
    public final ConversationScreen conversationScreen;

    public ConversationScreenAction(ConversationScreen conversationScreen, int actionType) {
        super(1);
        this.actionType = actionType;
        this.conversationScreen = conversationScreen;
    }

    /**
     * The string argument is only null-checked. The code passed to updateModelStatus comes from
     * the view model: the source code for actionType 0 and the target code for every other value.
     * checkNotNull throws if that code is unset.
     */
    public final void handleSelection(String text) {
        switch (this.actionType) {
            case 0:
                Intrinsics.checkNotNullParameter(text, "it");
                ConversationScreen conversationScreen = this.conversationScreen;
                TranslatorViewModel conversationViewModel = conversationScreen.getConversationViewModel();
                String languageCodeFrom = conversationScreen.getConversationViewModel().getLanguageCodeFrom();
                Intrinsics.checkNotNull(languageCodeFrom);
                conversationViewModel.updateModelStatus(1, languageCodeFrom);
                return;
            default:
                Intrinsics.checkNotNullParameter(text, "it");
                ConversationScreen conversationScreen2 = this.conversationScreen;
                TranslatorViewModel conversationViewModel2 = conversationScreen2.getConversationViewModel();
                String languageCodeTo = conversationScreen2.getConversationViewModel().getLanguageCodeTo();
                Intrinsics.checkNotNull(languageCodeTo);
                conversationViewModel2.updateModelStatus(1, languageCodeTo);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.actionType) {
            case 0:
                handleSelection((String) obj);
                return unit;
            case 1:
                handleSelection((String) obj);
                return unit;
            case 2:
                Boolean selecting = (Boolean) obj;
                int classInit = ConversationScreen.$r8$clinit;
                ConversationScreen conversationScreen = this.conversationScreen;
                // True enters selection mode: the title becomes the selection string, a close icon
                // replaces back navigation, the clear button appears and selectionGroup is hidden.
                // The button and the group change only when the toolbar exists.
                if (selecting.booleanValue()) {
                    ConversationBinding conversationBinding = (ConversationBinding) conversationScreen.binding;
                    MaterialToolbar materialToolbar = conversationBinding != null ? conversationBinding.toolbar : null;
                    if (materialToolbar != null) {
                        materialToolbar.setTitle(materialToolbar.getContext().getString(R.string.selection));
                        materialToolbar.setNavigationIcon(R.drawable.ic_search_close);
                        ConversationBinding conversationBinding2 = (ConversationBinding) conversationScreen.binding;
                        ImageView imageView = conversationBinding2 != null ? conversationBinding2.clearButton : null;
                        if (imageView != null) {
                            AppUtils.setVisible(imageView);
                        }
                        ConversationBinding conversationBinding3 = (ConversationBinding) conversationScreen.binding;
                        Group group = conversationBinding3 != null ? conversationBinding3.selectionGroup : null;
                        if (group != null) {
                            AppUtils.setGone(group);
                        }
                        // Each toggle rebinds the navigation click, with tag 7 here and tag 8 in
                        // the other branch, so only one of the two listeners is active at a time.
                        materialToolbar.setNavigationOnClickListener(new ConversationClickListener(conversationScreen, 7));
                    }
                } else {
                    // False restores the normal state: the conversation title, the back icon, the
                    // clear button gone and selectionGroup shown again.
                    ConversationBinding conversationBinding4 = (ConversationBinding) conversationScreen.binding;
                    Toolbar toolbar = conversationBinding4 != null ? conversationBinding4.toolbar : null;
                    if (toolbar != null) {
                        toolbar.setTitle(conversationScreen.getString(R.string.conversation));
                        toolbar.setNavigationIcon(R.drawable.privacy_back);
                        ConversationBinding conversationBinding5 = (ConversationBinding) conversationScreen.binding;
                        ImageView imageView2 = conversationBinding5 != null ? conversationBinding5.clearButton : null;
                        if (imageView2 != null) {
                            AppUtils.setGone(imageView2);
                        }
                        ConversationBinding conversationBinding6 = (ConversationBinding) conversationScreen.binding;
                        Group group2 = conversationBinding6 != null ? conversationBinding6.selectionGroup : null;
                        if (group2 != null) {
                            AppUtils.setVisible(group2);
                        }
                        toolbar.setNavigationOnClickListener(new ConversationClickListener(conversationScreen, 8));
                    }
                }
                return unit;
            case 3:
                List list = (List) obj;
                // A null list leaves the screen untouched. An empty list shows emptyView and
                // emptyIcon (visibility 0 is VISIBLE), and a non-empty list hides them (8 is
                // GONE).
                if (list != null) {
                    boolean hasMessages = !list.isEmpty();
                    ConversationScreen conversationScreen2 = this.conversationScreen;
                    if (hasMessages) {
                        ConversationBinding conversationBinding7 = (ConversationBinding) conversationScreen2.binding;
                        View view = conversationBinding7 != null ? conversationBinding7.emptyView : null;
                        if (view != null) {
                            view.setVisibility(8);
                        }
                        ConversationBinding conversationBinding8 = (ConversationBinding) conversationScreen2.binding;
                        ImageView imageView3 = conversationBinding8 != null ? conversationBinding8.emptyIcon : null;
                        if (imageView3 != null) {
                            imageView3.setVisibility(8);
                        }
                    } else {
                        ConversationBinding conversationBinding9 = (ConversationBinding) conversationScreen2.binding;
                        View view2 = conversationBinding9 != null ? conversationBinding9.emptyView : null;
                        if (view2 != null) {
                            view2.setVisibility(0);
                        }
                        ConversationBinding conversationBinding10 = (ConversationBinding) conversationScreen2.binding;
                        ImageView imageView4 = conversationBinding10 != null ? conversationBinding10.emptyIcon : null;
                        if (imageView4 != null) {
                            imageView4.setVisibility(0);
                        }
                    }
                    int screenInit = ConversationScreen.$r8$clinit;
                    // The adapter's items are replaced wholesale and notifyDataSetChanged redraws
                    // every row. For example, a list of 3 chats hides the empty view and leaves
                    // exactly those 3 items. An empty list clears every old row from the adapter.
                    ConversationAdapter adapter = conversationScreen2.getAdapter();
                    adapter.getClass();
                    ArrayList arrayList = adapter.items;
                    arrayList.clear();
                    arrayList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                return unit;
            default:
                // Registered through addCallback, so a system back press runs
                // showInterstitialThenBack instead of the default back handling.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                int backInit = ConversationScreen.$r8$clinit;
                this.conversationScreen.showInterstitialThenBack();
                return unit;
        }
    }
}
