/*
 * View binding whose root is held as a plain ViewGroup and cast back by getRoot according to
 * viewType. The one constructor shown sets viewType to 0, so getRoot returns the ConstraintLayout
 * it was given.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardLayoutBinding implements ViewBinding {
    public final ViewGroup container;
    public final int viewType;

    public final ImageView arrowIconId;

    public final View headerContainer;

    public final ImageView mainIcon;

    public final View toolModeC;

    public final TextView tvLabelSearch;

    public final TextView tvTitle;

    @Override
    public final View getRoot() {
        // Case 0 casts to ConstraintLayout and every other value casts to CardView. A container of
        // the wrong type throws ClassCastException here rather than in the constructor.
        switch (viewType) {
            case 0:
                return (ConstraintLayout) container;
            default:
                return (CardView) container;
        }
    }

    public CardLayoutBinding(ConstraintLayout fieldsKeyboardToolId,
                             View viewInputArrow,
                             ImageView keyboardSwitch,
                             View viewSwitchInputLanguage,
                             ImageView xIcon,
                             TextView inputLanguageTitle,
                             TextView transliterationText) {
        // The parameter names differ from the fields they fill: viewInputArrow goes to
        // headerContainer, keyboardSwitch to mainIcon, xIcon to arrowIconId, inputLanguageTitle to
        // tvTitle and transliterationText to tvLabelSearch. Keep this mapping if you reorder
        // anything.
        viewType = 0;
        container = fieldsKeyboardToolId;
        headerContainer = viewInputArrow;
        mainIcon = keyboardSwitch;
        toolModeC = viewSwitchInputLanguage;
        arrowIconId = xIcon;
        tvTitle = inputLanguageTitle;
        tvLabelSearch = transliterationText;
    }
}
