/*
 * Builds a typed handle on the onboarding layout. inflate creates the view tree, attaches it to a
 * parent if asked, and passes the root to bind. bind looks up eight children one after another and
 * builds the binding only once every lookup has succeeded. The shimmer placeholder is an included
 * layout, so bind wraps it in its own ShimmerAdBinding before moving on. A single throw at the end
 * covers every failed lookup, using whichever id was assigned last.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelrebex.offline.translator.all.languagetranslator.R;

/**
 * Binding for fragment_on_boarding: the pager with its dots, the page's title and description,
 * next and skip, and the native-ad container with its shimmer placeholder (an include).
 */
public final class OnBoardingFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final TextView descriptionText;
    public final TextView nextButton;
    public final ShimmerAdBinding shimmerLayout;
    public final TextView skipButton;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final ViewPager2 viewPager;

    public OnBoardingFragmentBinding(ConstraintLayout rootView, FrameLayout adContainer, TextView descriptionText,
                                     TextView nextButton, ShimmerAdBinding shimmerLayout, TextView skipButton,
                                     TabLayout tabLayout, TextView titleText, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.descriptionText = descriptionText;
        this.nextButton = nextButton;
        this.shimmerLayout = shimmerLayout;
        this.skipButton = skipButton;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OnBoardingFragmentBinding inflate(LayoutInflater inflater) {
        // Same as inflating with no parent: the root comes back unattached and the caller must add
        // it.
        return inflate(inflater, null, false);
    }

    public static OnBoardingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, even when attaching is requested, because
        // inflate with true returns the parent rather than this layout's root, and bind needs the
        // root; the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnBoardingFragmentBinding bind(View view) {
        // id is reassigned just before each lookup, so whichever check fails, id holds the missing
        // id when control falls through to the throw.
        int id = R.id.adContainer;
        FrameLayout adContainer = ViewBindings.findChildViewById(view, id);
        if (adContainer != null) {
            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(view, id);
            if (descriptionText != null) {
                id = R.id.nextButton;
                TextView nextButton = ViewBindings.findChildViewById(view, id);
                if (nextButton != null) {
                    id = R.id.shimmerLayout;
                    View shimmerLayout = ViewBindings.findChildViewById(view, id);
                    if (shimmerLayout != null) {
                        // The include's root is wrapped in its own binding right away, so the
                        // shimmer's inner views are resolved by ShimmerAdBinding, not by this
                        // method.
                        ShimmerAdBinding shimmer = ShimmerAdBinding.bind(shimmerLayout);
                        id = R.id.skipButton;
                        TextView skipButton = ViewBindings.findChildViewById(view, id);
                        if (skipButton != null) {
                            id = R.id.tabLayout;
                            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
                            if (tabLayout != null) {
                                id = R.id.titleText;
                                TextView titleText = ViewBindings.findChildViewById(view, id);
                                if (titleText != null) {
                                    id = R.id.viewPager;
                                    ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
                                    if (viewPager != null) {
                                        // Reached only when all eight lookups returned non-null;
                                        // the root cast assumes the layout's top element is a
                                        // ConstraintLayout.
                                        return new OnBoardingFragmentBinding((ConstraintLayout) view, adContainer, descriptionText,
                                                nextButton, shimmer, skipButton, tabLayout, titleText, viewPager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if nextButton is absent, id was last set to R.id.nextButton, so the message
        // carries that resource's name and skipButton, tabLayout, titleText and viewPager are
        // never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
