/*
 * Runs the AI chat screen. onViewCreated wires the list to a single AiChatAdapter and gives each
 * control an AiScreenClickListener whose kind number picks its action. It also observes aiChats,
 * so every change refills the adapter's list and scrolls to the newest row. Row actions come back
 * through onChatAction, which reads the reply at the tapped position. Speech events arrive through
 * the LogTarget methods, which reset the adapter's speaking row. Leaving by back or by pause
 * always stops speech first.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.aitranslation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.AIChat;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.List;

import app.dispatch.AiChatAdapter;
import app.dispatch.AiScreenClickListener;
import app.dispatch.CallbackDispatcher;
import app.dispatch.ChatItemListener;
import app.flags.TranslationActions;
import app.translate.viewmodel.TranslatorViewModel;
import app.ui.BaseBindingFragment;
import app.ui.binding.AiScreenBinding;
import app.util.AppUtils;
import callbacks.LogTarget;
import kotlin.jvm.functions.Function1;

/**
 * AI chat: a question (AiScreenClickListener kind 4) is kept in ai_chat and answered by the AI in
 * the chosen answer language (ai_language_name, picked on AiLanguagesScreen); the chat shows the
 * rows of ai_chat (TranslatorViewModel.aiChats), a waiting question until its answer replaces it.
 * Replies can be shared, copied, spoken and rated; the menu clears the chat.
 */
public final class AiTranslationScreen extends BaseBindingFragment<AiScreenBinding> implements ChatItemListener, LogTarget {
    /** Unused marker that the AI chat's listeners read. */
    public static final int DEFAULT_VALUE = 0;
    public static final int CLASS_FLAGS = 0;

    /** True while a rewarded ad is being loaded (AiScreenClickListener, RewardAdLoadCallback). */
    public boolean rewardAdLoading;

    /**
     * One adapter is kept for the fragment's lifetime, across its views. The observer refills its
     * list instead of replacing the adapter, and this screen is passed in as the adapter's
     * listener.
     */
    private final AiChatAdapter chatAdapter = new AiChatAdapter(this);

    @Override
    public Function1<LayoutInflater, AiScreenBinding> getBindingInflater() {
        return AiScreenBinding::inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AiScreenBinding binding = this.binding;
        binding.chatRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        binding.chatRecyclerView.setAdapter(chatAdapter);
        binding.toolbar.setNavigationOnClickListener(v -> handleBackPress());
        // Kinds 0 to 5 are the only thing that tells these six listeners apart, so each number
        // must stay paired with its control.
        binding.retryButton.setOnClickListener(new AiScreenClickListener(this, 0));
        binding.wifiButton.setOnClickListener(new AiScreenClickListener(this, 1));
        binding.menuButton.setOnClickListener(new AiScreenClickListener(this, 2));
        binding.languageName.setOnClickListener(new AiScreenClickListener(this, 3));
        binding.sendLayout.setOnClickListener(new AiScreenClickListener(this, 4));
        binding.clearInput.setOnClickListener(new AiScreenClickListener(this, 5));
        // Observed with the view lifecycle owner, so the observer ends with the view. Each new
        // view adds exactly one observer instead of stacking them.
        getConversationViewModel().aiChats.observe(getViewLifecycleOwner(), rows -> showChats((List<AIChat>) rows));
        // CallbackDispatcher kind 1 takes the system back press while this view is alive. It is
        // enabled from the start.
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), true, new CallbackDispatcher(this, 1));
        // Runs once at creation and shows whatever ai_language_name and the network state are at
        // this moment.
        updateTexts();
    }

    private void showChats(List<AIChat> rows) {
        // The adapter's own list is cleared and refilled in place. A null emission leaves the chat
        // empty instead of failing.
        chatAdapter.chatList.clear();
        if (rows != null) {
            chatAdapter.chatList.addAll(rows);
        }
        // A full refresh is used because a change can touch any row, for example an answer
        // replacing its waiting question.
        chatAdapter.notifyDataSetChanged();
        AiScreenBinding binding = this.binding;
        // rows can arrive after the view is gone, when binding is already null. With 5 rows the
        // list scrolls to index 4, the newest.
        if (binding != null && !chatAdapter.chatList.isEmpty()) {
            binding.chatRecyclerView.scrollToPosition(chatAdapter.chatList.size() - 1);
        }
    }

    /** Shows the answer language, and the offline notice when there is no network. */
    public final void updateTexts() {
        AiScreenBinding binding = this.binding;
        Context context = getContext();
        // Returns quietly without a view or a host, so the method can be called at any point in
        // the lifecycle.
        if (binding == null || context == null) {
            return;
        }
        binding.languageName.setText(getConversationViewModel().repository.preferences.getString("ai_language_name"));
        // The notice reflects the network only when this method runs. It does not change on its
        // own when the connection changes.
        if (AppUtils.isNetworkAvailable(context)) {
            AppUtils.setGone(binding.noInternetLayout);
        } else {
            AppUtils.setVisible(binding.noInternetLayout);
        }
    }

    /** Follows a navigation action of this screen, only while it is the current destination. */
    public final void navigateTo(int actionId) {
        NavController navController = FragmentKt.findNavController(this);
        NavDestination destination = navController.getCurrentDestination();
        // A second tap arriving after navigation has started finds another destination and is
        // ignored. Following this screen's action from a different destination would throw.
        if (destination != null && destination.getId() == R.id.aiTranslation) {
            navController.navigate(actionId, null);
        }
    }

    /** Clears the question being typed. */
    public final void clearScreen() {
        AiScreenBinding binding = this.binding;
        if (binding != null && binding.inputField.getText() != null) {
            binding.inputField.getText().clear();
        }
    }

    public final AiChatAdapter getChatAdapter() {
        return chatAdapter;
    }

    public final void handleBackPress() {
        // Stops speech before leaving, so a reply being read aloud does not keep playing over the
        // previous screen.
        TranslationActions.stop();
        FragmentKt.findNavController(this).navigateUp();
    }

    @Override
    public void onChatAction(int position, int action) {
        // A position from a stale row, for example after the list shrank, is ignored instead of
        // throwing IndexOutOfBoundsException.
        if (position < 0 || position >= chatAdapter.chatList.size()) {
            return;
        }
        String reply = chatAdapter.chatList.get(position).getAiReply();
        FragmentActivity activity = getActivity();
        // A row without a reply gets no action at all, not even the thanks toast.
        if (activity == null || reply == null) {
            return;
        }
        // Action 1 shares, 2 copies, 3 speaks, 4 stops speech, and any other number only shows the
        // thanks toast.
        switch (action) {
            case 1:
                shareText(reply);
                return;
            case 2:
                TranslatorViewModel.copyToClipboard(activity, reply, getString(R.string.ai_answer_copied));
                return;
            case 3:
                // The reply is spoken in the stored ai_language_code, with this screen as the
                // LogTarget so that onSpeakDone resets the speaking row when the utterance ends.
                TranslationActions.speak(activity, reply, getConversationViewModel().repository.preferences.getString("ai_language_code"), this);
                return;
            case 4:
                TranslationActions.stop();
                return;
            default:
                AppUtils.showToast(activity, getString(R.string.ai_feedback_thanks));
        }
    }

    @Override
    public void onSpeakStart() {
    }

    /** Speaking ended: no reply shows the stop icon any more. */
    @Override
    public void onSpeakDone() {
        // -1 matches no row. The full refresh redraws every row because the one that was speaking
        // is not tracked here.
        chatAdapter.speakingPosition = -1;
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        TranslationActions.stop();
        // onSpeakDone is also called directly, so the speaking row is reset even if stopping
        // reports nothing back.
        onSpeakDone();
    }
}
