/*
 * Holds every view of the text translation screen. These are the input field with its clear, copy
 * and speaker controls, the output text with its copy, bookmark and speaker controls, the
 * translate, voice and new-translation buttons, the language labels with their exchange icon, a
 * scroll container and a toolbar. The class does no lookup: its public constructor receives
 * twenty-four views in a fixed order and stores them. It renames several of them to the names the
 * screen code reads, and getRoot returns the first argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of fragment_translations_screen, built by TranslationsBindingInflater (which also checks
 * topBarrier). Fields are named as TranslationsScreen reads them; where that differs from the id:
 * actionButtonId = languageExchangeId, sourceLanguageId = translateFromId, targetLanguageId =
 * translatedToId, translationScrollId = translationScrollVId, toolbarId = translationToolbarID.
 */
public final class TranslationsBinding implements ViewBinding {
    /**
     * Both this and translatorContainerId are ConstraintLayout; only this one is returned by
     * getRoot.
     */
    public final ConstraintLayout rootView;
    public final Button clearButtonId;
    public final ImageView clearTextId;
    /**
     * inputSpeakerOn and inputTextSpeakerId are two separate ImageViews on the input side, as
     * outputSpeakerOn and outputTextSpeakerId are on the output side, each filled from its own
     * parameter.
     */
    public final ImageView inputSpeakerOn;
    public final ImageView inputTextCopyId;
    public final ImageView inputTextSpeakerId;
    public final ImageView actionButtonId;
    public final Button newTranslateButtonId;
    public final ImageView outputSpeakerOn;
    public final ImageView outputTextBookmarkId;
    public final ImageView outputTextCopyId;
    public final TextView outputTextId;
    public final ImageView outputTextSpeakerId;
    public final ImageView translateButtonId;
    /**
     * sourceLanguageId, targetLanguageId, translatorFromId and translatorToId are four distinct
     * TextViews from separate parameters, so setting text on one pair leaves the other unchanged.
     */
    public final TextView sourceLanguageId;
    public final TextView targetLanguageId;
    public final EditText translationInputTextId;
    public final View translationLine;
    public final NestedScrollView translationScrollId;
    public final MaterialToolbar toolbarId;
    public final ConstraintLayout translatorContainerId;
    public final TextView translatorFromId;
    public final TextView translatorToId;
    public final ImageView voiceButtonId;

    /**
     * With twenty-four positional parameters, eleven of them ImageView, an argument in the wrong
     * slot still compiles and binds the wrong view. The first and twenty-first are both
     * ConstraintLayout, so swapping them would change what getRoot returns.
     */
    public TranslationsBinding(ConstraintLayout rootView, Button clearButtonId, ImageView clearTextId,
                               ImageView inputSpeakerOn, ImageView inputTextCopyId, ImageView inputTextSpeakerId,
                               ImageView languageExchangeId, Button newTranslateButtonId, ImageView outputSpeakerOn,
                               ImageView outputTextBookmarkId, ImageView outputTextCopyId, TextView outputTextId,
                               ImageView outputTextSpeakerId, ImageView translateButtonId, TextView translateFromId,
                               TextView translatedToId, EditText translationInputTextId, View translationLine,
                               NestedScrollView translationScrollVId, MaterialToolbar translationToolbarID,
                               ConstraintLayout translatorContainerId, TextView translatorFromId,
                               TextView translatorToId, ImageView voiceButtonId) {
        this.rootView = rootView;
        this.clearButtonId = clearButtonId;
        this.clearTextId = clearTextId;
        this.inputSpeakerOn = inputSpeakerOn;
        this.inputTextCopyId = inputTextCopyId;
        this.inputTextSpeakerId = inputTextSpeakerId;
        this.actionButtonId = languageExchangeId;
        this.newTranslateButtonId = newTranslateButtonId;
        this.outputSpeakerOn = outputSpeakerOn;
        this.outputTextBookmarkId = outputTextBookmarkId;
        this.outputTextCopyId = outputTextCopyId;
        this.outputTextId = outputTextId;
        this.outputTextSpeakerId = outputTextSpeakerId;
        this.translateButtonId = translateButtonId;
        this.sourceLanguageId = translateFromId;
        this.targetLanguageId = translatedToId;
        this.translationInputTextId = translationInputTextId;
        this.translationLine = translationLine;
        this.translationScrollId = translationScrollVId;
        this.toolbarId = translationToolbarID;
        this.translatorContainerId = translatorContainerId;
        this.translatorFromId = translatorFromId;
        this.translatorToId = translatorToId;
        this.voiceButtonId = voiceButtonId;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
