/*
 * Feeds a RecyclerView from a list of AIChat records and draws each one as either a question row
 * or a reply row. getItemViewType turns an item's typeView into one of two view-type codes.
 * onCreateViewHolder inflates the matching layout and wraps its views in a binding.
 * onBindViewHolder then fills the holder from the list entry at the holder's adapter position.
 * speakingPosition is shared state that binding reads to swap two icons on one reply row, and
 * every reply row wires six image views to ItemClickListener instances.
 */
package app.dispatch;

import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrebex.offline.transaltor.all.languagetranslator.aitranslation.AiTranslationScreen;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.AIChat;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import app.ui.binding.MultiViewBinding;
import app.ui.binding.RootSwitchBinding;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * RecyclerView adapter for the AI chat list, showing question items and reply items.
 */
public final class AiChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list that every adapter method reads. It starts empty and no method in this class
     * changes it, so any change goes through this public reference and needs a notify call before
     * the list redraws.
     */
    public final ArrayList<AIChat> chatList;

    /**
     * Holds the AiTranslationScreen passed to the constructor, so that screen type must implement
     * ChatItemListener for this assignment to compile.
     */
    public final ChatItemListener listener;

    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder. Any viewType
     * other than questionViewType builds a reply row.
     */
    public final int questionViewType = 1;
    public final int replyViewType = 2;

    // Adapter position of the reply that shows the stop-speaker icon, -1 for none
    public int speakingPosition = -1;

    public AiChatAdapter(AiTranslationScreen itemListener) {
        super();
        this.listener = itemListener;
        this.chatList = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Question rows use a LinearLayoutCompat root that holds a Lottie animation and the
        // question text. The cast when building the binding throws ClassCastException if the
        // layout root is some other view type.
        if (viewType == this.questionViewType) {
            LayoutInflater inflate = LayoutInflater.from(parent.getContext());
            int i = R.layout.ai_chat_question_item;
            View itemView = inflate.inflate(i, parent, false);
            LottieAnimationView aiChatAnimation = (LottieAnimationView) ViewBindings.findChildViewById(itemView, R.id.aiChatAnimation);
            // Each required child is checked before the binding is built. A missing one fails at
            // once with a NullPointerException that names the resource, so a null view does not
            // surface later during binding.
            if (aiChatAnimation == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.aiChatAnimation)));
            }
            AppCompatTextView aiQuestionTxtView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.aiQuestionTxtView);
            if (aiQuestionTxtView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.aiQuestionTxtView)));
            }
            RootSwitchBinding binding = new RootSwitchBinding((LinearLayoutCompat) itemView, aiChatAnimation, aiQuestionTxtView, 0);
            return new RootViewHolder(binding);
        }
        
        // Every viewType that is not the question type falls through to the reply layout. Its
        // ConstraintLayout root must hold the question text, the reply text, a question container
        // and six image views, and each one is checked the same way.
        LayoutInflater inflate2 = LayoutInflater.from(parent.getContext());
        int i2 = R.layout.ai_chat_reply_item;
        View itemView2 = inflate2.inflate(i2, parent, false);
        AppCompatTextView aiQuestionTxtView2 = (AppCompatTextView) ViewBindings.findChildViewById(itemView2, R.id.aiQuestionTxtView);
        if (aiQuestionTxtView2 == null) throw new NullPointerException("Missing required view with ID: ".concat(itemView2.getResources().getResourceName(R.id.aiQuestionTxtView)));
        
        AppCompatTextView aiReplyTxtView = (AppCompatTextView) ViewBindings.findChildViewById(itemView2, R.id.aiReplyTxtView);
        if (aiReplyTxtView == null) throw new NullPointerException("Missing required view with ID: ".concat(itemView2.getResources().getResourceName(R.id.aiReplyTxtView)));
        
        LinearLayoutCompat questionContainerId = (LinearLayoutCompat) ViewBindings.findChildViewById(itemView2, R.id.questionContainerId);
        if (questionContainerId == null) throw new NullPointerException("Missing required view with ID: ".concat(itemView2.getResources().getResourceName(R.id.questionContainerId)));
        
        AppCompatImageView replyTxtCopyImgView = (AppCompatImageView) ViewBindings.findChildViewById(itemView2, R.id.replyTxtCopyImgView);
        if (replyTxtCopyImgView == null) throw new NullPointerException("Missing required view with ID: ".concat(itemView2.getResources().getResourceName(R.id.replyTxtCopyImgView)));
        
        AppCompatImageView replyTxtShareImgView = (AppCompatImageView) ViewBindings.findChildViewById(itemView2, R.id.replyTxtShareImgView);
        if (replyTxtShareImgView == null) throw new NullPointerException("Missing required view with ID: ".concat(itemView2.getResources().getResourceName(R.id.replyTxtShareImgView)));
        
        AppCompatImageView speechTxtImgView = (AppCompatImageView) ViewBindings.findChildViewById(itemView2, R.id.speechTxtImgView);
        if (speechTxtImgView == null) throw new NullPointerException("Missing required view with ID: ".concat(itemView2.getResources().getResourceName(R.id.speechTxtImgView)));
        
        AppCompatImageView stopSpeakerImage = (AppCompatImageView) ViewBindings.findChildViewById(itemView2, R.id.stopSpeakerImage);
        if (stopSpeakerImage == null) throw new NullPointerException("Missing required view with ID: ".concat(itemView2.getResources().getResourceName(R.id.stopSpeakerImage)));
        
        AppCompatImageView thumbDownImgView = (AppCompatImageView) ViewBindings.findChildViewById(itemView2, R.id.thumbDownImgView);
        if (thumbDownImgView == null) throw new NullPointerException("Missing required view with ID: ".concat(itemView2.getResources().getResourceName(R.id.thumbDownImgView)));
        
        AppCompatImageView thumbUpImgView = (AppCompatImageView) ViewBindings.findChildViewById(itemView2, R.id.thumbUpImgView);
        if (thumbUpImgView == null) throw new NullPointerException("Missing required view with ID: ".concat(itemView2.getResources().getResourceName(R.id.thumbUpImgView)));
        
        MultiViewBinding binding2 = new MultiViewBinding((ConstraintLayout) itemView2, aiQuestionTxtView2, aiReplyTxtView, questionContainerId, replyTxtCopyImgView, replyTxtShareImgView, speechTxtImgView, stopSpeakerImage, thumbDownImgView, thumbUpImgView, 0);
        return new ItemViewHolder(this, binding2);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The entry is looked up by the holder's getAdapterPosition() rather than the position
        // argument. The two instanceof checks are independent, so a holder of neither class is
        // left untouched.
        if (holder instanceof RootViewHolder) {
            Object item = this.chatList.get(((RootViewHolder) holder).getAdapterPosition());
            AIChat model = (AIChat) item;
            ((AppCompatTextView) ((RootViewHolder) holder).binding.secondView).setText(model.getAskQuestion());
        }
        
        if (holder instanceof ItemViewHolder) {
            Object item = this.chatList.get(((ItemViewHolder) holder).getAdapterPosition());
            AIChat chat = (AIChat) item;

            // Only the reply whose adapter position equals speakingPosition shows pagerExtraView
            // and hides dotsSupport, and every other reply shows the reverse. Rebinding after
            // speakingPosition changes therefore swaps the pair, and with the default of -1 no row
            // matches.
            if (this.speakingPosition == ((ItemViewHolder) holder).getAdapterPosition()) {
                AppUtils.setInvisible((AppCompatImageView) ((ItemViewHolder) holder).binding.dotsSupport);
                AppUtils.setVisible((AppCompatImageView) ((ItemViewHolder) holder).binding.pagerExtraView);
            } else {
                AppUtils.setInvisible((AppCompatImageView) ((ItemViewHolder) holder).binding.pagerExtraView);
                AppUtils.setVisible((AppCompatImageView) ((ItemViewHolder) holder).binding.dotsSupport);
            }
            
            AppCompatTextView aiReplyTxtView = (AppCompatTextView) ((ItemViewHolder) holder).binding.secondaryText;
            
            // Text between ** markers is shown bold, with the markers removed
            String textWithMarkers = chat.getAiReply();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textWithMarkers);
            // The lazy (.*?) group stops at the nearest closing marker. So "**a** and **b**" gives
            // two matches rather than one match that spans both.
            Pattern compile = Pattern.compile("\\*\\*(.*?)\\*\\*");
            Matcher matcher = compile.matcher(spannableStringBuilder);
            // i counts marker characters already deleted from the builder and is subtracted from
            // each match's bounds. It grows by four per replacement, the length of the two **
            // pairs. For "**hi**" the match covers 0 to 6 and is replaced by "hi", and both spans
            // then cover 0 to 2.
            int i = 0;
            while (matcher.find()) {
                int i2 = matcher.start() - i;
                int i3 = matcher.end() - i;
                String group = matcher.group(1);
                if (group != null) {
                    spannableStringBuilder.replace(i2, i3, group);
                    // StyleSpan(1) is Typeface.BOLD and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so
                    // text inserted at either edge does not take the span. RelativeSizeSpan(1.0f)
                    // keeps the text at its normal size.
                    spannableStringBuilder.setSpan(new StyleSpan(1), i2, group.length() + i2, 33);
                    spannableStringBuilder.setSpan(new RelativeSizeSpan(1.0f), i2, group.length() + i2, 33);
                    i += 4;
                }
            }
            aiReplyTxtView.setText(spannableStringBuilder);
            
            ((AppCompatTextView) ((ItemViewHolder) holder).binding.qualityInfoText).setText(chat.getAskQuestion());
            
            // Six image views each get their own ItemClickListener, built from the holder, this
            // adapter and an index from 0 to 5 that tells them apart. The listeners are set again
            // on every bind, replacing those left from the row's previous item.
            MultiViewBinding multiViewBinding = ((ItemViewHolder) holder).binding;
            View.OnClickListener ItemClickListener = new ItemClickListener((ItemViewHolder) holder, this, 0);
            ((AppCompatImageView) multiViewBinding.dotExtraView).setOnClickListener(ItemClickListener);

            ItemClickListener = new ItemClickListener((ItemViewHolder) holder, this, 1);
            ((AppCompatImageView) ((ItemViewHolder) holder).binding.adsView).setOnClickListener(ItemClickListener);

            ItemClickListener = new ItemClickListener((ItemViewHolder) holder, this, 2);
            ((AppCompatImageView) ((ItemViewHolder) holder).binding.dotsSupport).setOnClickListener(ItemClickListener);

            ItemClickListener = new ItemClickListener((ItemViewHolder) holder, this, 3);
            ((AppCompatImageView) ((ItemViewHolder) holder).binding.pagerExtraView).setOnClickListener(ItemClickListener);

            ItemClickListener = new ItemClickListener((ItemViewHolder) holder, this, 4);
            ((AppCompatImageView) ((ItemViewHolder) holder).binding.qualityInfoExtraView).setOnClickListener(ItemClickListener);

            ItemClickListener = new ItemClickListener((ItemViewHolder) holder, this, 5);
            ((AppCompatImageView) ((ItemViewHolder) holder).binding.qualityContainer).setOnClickListener(ItemClickListener);
        }
    }

    @Override 
    public final int getItemCount() {
        return this.chatList.size();
    }

    @Override 
    public final int getItemViewType(int position) {
        // A typeView of 1 marks a question, and every other value, including 0, is shown as a
        // reply. The list lookup throws if position is out of range.
        return this.chatList.get(position).getTypeView() == 1 ? this.questionViewType : this.replyViewType;
    }
}
