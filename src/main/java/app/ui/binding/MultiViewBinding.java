/*
 * Plain holder for a ConstraintLayout root, two text views and seven further views plus an int
 * tag. The caller supplies every reference, and getRoot returns the root whatever the tag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MultiViewBinding implements ViewBinding {
    /**
     * The tag is stored, but getRoot never reads it.
     */
    public final int viewType;

    public final ConstraintLayout rootView;

    public final TextView qualityInfoText;

    public final TextView secondaryText;

    public final View aiScreenIcView;

    public final View adsView;

    public final View dotExtraView;

    public final View dotsSupport;

    public final View pagerExtraView;

    public final View qualityContainer;

    public final View qualityInfoExtraView;

    /**
     * Nothing is checked here; the caller must pass non-null views in this exact order, since
     * eight of the parameters share the type View and a swap would still compile.
     */
    public MultiViewBinding(ConstraintLayout rootView,
                             TextView qualityInfoText,
                             TextView secondaryText,
                             View aiScreenIcView,
                             View adsView,
                             View dotExtraView,
                             View dotsSupport,
                             View pagerExtraView,
                             View qualityContainer,
                             View qualityInfoExtraView,
                             int viewType) {
        this.viewType = viewType;
        this.rootView = rootView;
        this.qualityInfoText = qualityInfoText;
        this.secondaryText = secondaryText;
        this.aiScreenIcView = aiScreenIcView;
        this.adsView = adsView;
        this.dotExtraView = dotExtraView;
        this.dotsSupport = dotsSupport;
        this.pagerExtraView = pagerExtraView;
        this.qualityContainer = qualityContainer;
        this.qualityInfoExtraView = qualityInfoExtraView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
