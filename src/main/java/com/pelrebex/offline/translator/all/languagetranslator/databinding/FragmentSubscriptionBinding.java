/*
 * Binds the subscription layout's sixteen named children under a ConstraintLayout root. inflate
 * creates the view detached, optionally adds it to the given parent, then calls bind, which looks
 * each child up in turn and stops at the first absent one by throwing what missing builds. Every
 * field of a binding returned by bind is therefore non-null. The plan views come in parallel sets
 * of loading spinner, background, price text and tick for annual, lifetime and monthly, beside one
 * shared close button, details text, continue button and selected-price text.
 */
package com.pelrebex.offline.translator.all.languagetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrebex.offline.translator.all.languagetranslator.R;

/**
 * Binding for fragment_subscription (the paywall) with a ConstraintLayout root: the close button,
 * the three plans (background, price, tick and loading spinner each), the selected plan's price,
 * the details link and the continue button. SubscriptionBindingFactory inflates the same layout for
 * SubscriptionScreen.
 */
public final class FragmentSubscriptionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * First of the annual plan's four views; the same four-view set repeats for lifetime
     * (lifetimeLoading to lifetimeTick) and monthly (monthlyLoading to monthlyTick).
     */
    public final ProgressBar annualLoading;
    /**
     * Typed as plain View, so any view class under annualPlanBg passes the lookup; code that needs
     * widget-specific methods must cast it.
     */
    public final View annualPlanBg;
    public final TextView annualPriceTextView;
    public final ImageView annualTick;
    public final ImageView closeImageView;
    /**
     * A view of another class under continueBtnId fails the assignment in bind with
     * ClassCastException, not with the NullPointerException used for an absent ID.
     */
    public final AppCompatButton continueBtnId;
    public final TextView detailsTextView;
    public final ProgressBar lifetimeLoading;
    public final View lifetimePlanBg;
    public final TextView lifetimePriceTextView;
    public final ImageView lifetimeTick;
    public final ProgressBar monthlyLoading;
    public final View monthlyPlanBg;
    public final TextView monthlyPriceTextView;
    public final ImageView monthlyTick;
    /**
     * One price line shared by whichever plan is selected, separate from the three per-plan price
     * texts.
     */
    public final TextView selectedPlanPriceTextView;

    /**
     * Parameters follow the same order as bind's lookups; every argument is stored as given with
     * no null check, so a binding built directly here has none of bind's guarantees.
     */
    public FragmentSubscriptionBinding(ConstraintLayout rootView,
            ProgressBar annualLoading,
            View annualPlanBg,
            TextView annualPriceTextView,
            ImageView annualTick,
            ImageView closeImageView,
            AppCompatButton continueBtnId,
            TextView detailsTextView,
            ProgressBar lifetimeLoading,
            View lifetimePlanBg,
            TextView lifetimePriceTextView,
            ImageView lifetimeTick,
            ProgressBar monthlyLoading,
            View monthlyPlanBg,
            TextView monthlyPriceTextView,
            ImageView monthlyTick,
            TextView selectedPlanPriceTextView) {
        this.rootView = rootView;
        this.annualLoading = annualLoading;
        this.annualPlanBg = annualPlanBg;
        this.annualPriceTextView = annualPriceTextView;
        this.annualTick = annualTick;
        this.closeImageView = closeImageView;
        this.continueBtnId = continueBtnId;
        this.detailsTextView = detailsTextView;
        this.lifetimeLoading = lifetimeLoading;
        this.lifetimePlanBg = lifetimePlanBg;
        this.lifetimePriceTextView = lifetimePriceTextView;
        this.lifetimeTick = lifetimeTick;
        this.monthlyLoading = monthlyLoading;
        this.monthlyPlanBg = monthlyPlanBg;
        this.monthlyPriceTextView = monthlyPriceTextView;
        this.monthlyTick = monthlyTick;
        this.selectedPlanPriceTextView = selectedPlanPriceTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSubscriptionBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and attach false, so the root's layout_ attributes are not applied
        // and the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static FragmentSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is left false here and done by hand below, because inflating with attach true
        // would return the parent instead of the inflated layout that bind needs.
        View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view has been added, so a lookup failure leaves the view attached to
        // parent.
        return bind(root);
    }

    /** Throws NullPointerException naming the first stored view that the layout lacks. */
    public static FragmentSubscriptionBinding bind(View rootView) {
        // The starting 0 is never used: every step assigns id before its lookup, so missing always
        // receives the ID just tried.
        int id = 0;
        id = R.id.annualLoading;
        // findChildViewById returns null for an absent ID, and each null is turned into an
        // exception at once, so views later in the sequence are never looked up.
        ProgressBar annualLoading = ViewBindings.findChildViewById(rootView, id);
        if (annualLoading == null) {
            throw missing(rootView, id);
        }
        id = R.id.annualPlanBg;
        View annualPlanBg = ViewBindings.findChildViewById(rootView, id);
        if (annualPlanBg == null) {
            throw missing(rootView, id);
        }
        id = R.id.annualPriceTextView;
        TextView annualPriceTextView = ViewBindings.findChildViewById(rootView, id);
        if (annualPriceTextView == null) {
            throw missing(rootView, id);
        }
        id = R.id.annualTick;
        ImageView annualTick = ViewBindings.findChildViewById(rootView, id);
        if (annualTick == null) {
            throw missing(rootView, id);
        }
        id = R.id.closeImageView;
        ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
        if (closeImageView == null) {
            throw missing(rootView, id);
        }
        id = R.id.continueBtnId;
        AppCompatButton continueBtnId = ViewBindings.findChildViewById(rootView, id);
        if (continueBtnId == null) {
            throw missing(rootView, id);
        }
        id = R.id.detailsTextView;
        TextView detailsTextView = ViewBindings.findChildViewById(rootView, id);
        if (detailsTextView == null) {
            throw missing(rootView, id);
        }
        id = R.id.lifetimeLoading;
        ProgressBar lifetimeLoading = ViewBindings.findChildViewById(rootView, id);
        if (lifetimeLoading == null) {
            throw missing(rootView, id);
        }
        id = R.id.lifetimePlanBg;
        View lifetimePlanBg = ViewBindings.findChildViewById(rootView, id);
        if (lifetimePlanBg == null) {
            throw missing(rootView, id);
        }
        id = R.id.lifetimePriceTextView;
        TextView lifetimePriceTextView = ViewBindings.findChildViewById(rootView, id);
        if (lifetimePriceTextView == null) {
            throw missing(rootView, id);
        }
        id = R.id.lifetimeTick;
        ImageView lifetimeTick = ViewBindings.findChildViewById(rootView, id);
        if (lifetimeTick == null) {
            throw missing(rootView, id);
        }
        id = R.id.monthlyLoading;
        ProgressBar monthlyLoading = ViewBindings.findChildViewById(rootView, id);
        if (monthlyLoading == null) {
            throw missing(rootView, id);
        }
        id = R.id.monthlyPlanBg;
        View monthlyPlanBg = ViewBindings.findChildViewById(rootView, id);
        if (monthlyPlanBg == null) {
            throw missing(rootView, id);
        }
        id = R.id.monthlyPriceTextView;
        TextView monthlyPriceTextView = ViewBindings.findChildViewById(rootView, id);
        if (monthlyPriceTextView == null) {
            throw missing(rootView, id);
        }
        id = R.id.monthlyTick;
        ImageView monthlyTick = ViewBindings.findChildViewById(rootView, id);
        if (monthlyTick == null) {
            throw missing(rootView, id);
        }
        id = R.id.selectedPlanPriceTextView;
        TextView selectedPlanPriceTextView = ViewBindings.findChildViewById(rootView, id);
        if (selectedPlanPriceTextView == null) {
            throw missing(rootView, id);
        }
        // The root is cast to ConstraintLayout only after every child has been found; a root of
        // another class fails here with ClassCastException.
        return new FragmentSubscriptionBinding((ConstraintLayout) rootView, annualLoading, annualPlanBg, annualPriceTextView, annualTick, closeImageView, continueBtnId, detailsTextView, lifetimeLoading, lifetimePlanBg, lifetimePriceTextView, lifetimeTick, monthlyLoading, monthlyPlanBg, monthlyPriceTextView, monthlyTick, selectedPlanPriceTextView);
    }

    /**
     * Returns the exception instead of throwing it, so each call site reads as throw missing(...)
     * and the compiler sees that branch end.
     */
    private static NullPointerException missing(View rootView, int id) {
        // getResourceName turns the int ID into its package:type/entry name, e.g. the ID of
        // annualTick gives a message ending in id/annualTick; an ID the resources do not hold
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
