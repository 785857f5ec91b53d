/*
 * Binding that stores its root as a ViewGroup and uses an int tag to choose the concrete type
 * getRoot casts it to. The three-argument constructor always sets the tag to 2, which selects
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class RootSwitchBinding implements ViewBinding {
    public final ViewGroup container;
    public final int viewType;

    public final View firstView;

    public final View secondView;

    public RootSwitchBinding(ViewGroup container,
                              View firstView,
                              View secondView,
                              int viewType) {
        this.container = container;
        this.firstView = firstView;
        this.secondView = secondView;
        this.viewType = viewType;
    }

    @Override
    public final View getRoot() {
        // Tag 0 gives LinearLayoutCompat, 1 gives MaterialCardView and any other value gives
        // ConstraintLayout. The tag must match the container's real class, or the cast throws
        // ClassCastException.
        switch (viewType) {
            case 0:
                return (LinearLayoutCompat) container;
            case 1:
                return (MaterialCardView) container;
            default:
                return (ConstraintLayout) container;
        }
    }

    public RootSwitchBinding(ConstraintLayout bannerWrapperAd,
                             AppCompatTextView tvAdTestingMsg,
                             AppCompatImageView ivAdTest) {
        // Tag 2 falls to the default branch, so getRoot returns bannerWrapperAd as a
        // ConstraintLayout.
        viewType = 2;
        container = bannerWrapperAd;
        // The order is crossed: the text view goes into secondView and the image view into
        // firstView.
        secondView = tvAdTestingMsg;
        firstView = ivAdTest;
    }
}
