/*
 * Runs the paywall fragment. It binds six click targets to SubscriptionClickListener kinds and
 * routes billing messages to this screen through the shared BillingManager listener. It also polls
 * the view model's product list every 500 ms until all three plan prices are on screen. The
 * selection lives in selectedProductId, which purchaseProduct updates. onDestroyView undoes the
 * poll and the listener. closeScreen stores the close time, then picks home or back from a
 * SettingsViewModel flag and the back stack.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.subscription;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.pelrebex.offline.translator.all.languagetranslator.R;
import com.pelrebex.offline.translator.all.languagetranslator.databinding.FragmentSubscriptionBinding;

import java.util.ArrayList;

import app.billing.BillingManager;
import app.billing.SubscriptionBackCallback;
import app.billing.SubscriptionBindingFactory;
import app.billing.SubscriptionClickListener;
import app.billing.SubscriptionMessenger;
import app.billing.SubscriptionViewModel;
import app.translate.viewmodel.SettingsViewModel;
import app.ui.BaseBindingFragment;
import kotlin.jvm.functions.Function1;

/**
 * The paywall: three plans (lifetime in-app, monthly and annual subscriptions) with the prices the
 * store gave (SubscriptionViewModel.getProductList), a selected plan, continue (launches the store's
 * purchase flow through SubscriptionClickListener), details and close. Opened from home, from the
 * splash and from onboarding; closing records the time (the splash shows the paywall again after
 * 24 hours) and goes home when the splash or onboarding sent the user here, else back.
 */
public final class SubscriptionScreen extends BaseBindingFragment<FragmentSubscriptionBinding> {
    /** Class-initialisation marker that the helpers read; it carries no state. */
    public static int initMarker;
    /** Also read under these names by the helpers' class-initialisation lines (R8 artefacts). */
    public static final int screenId = 0;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * priceOf matches these ids against ProductDetailsInfo.subsKey, so an id that does not match
     * any row leaves that plan's spinner showing.
     */
    public static final String LIFETIME_ID = "offline_translate_lifetime_inapp";
    public static final String MONTHLY_ID = "offline_translate_monthly_sub";
    public static final String ANNUAL_ID = "offline_translate_annual_sub";

    /** The plan that continue buys; the annual plan until the user picks another. */
    public String selectedProductId = ANNUAL_ID;

    /** Shows the prices again until the store's product details have all arrived. */
    private final Runnable priceRefresher = new Runnable() {
        @Override
        public void run() {
            // The loop stops when the view is gone (binding null) or when all prices show.
            // Otherwise it reposts itself on the root view every 500 ms.
            FragmentSubscriptionBinding b = binding;
            if (b != null && !showPrices()) {
                b.getRoot().postDelayed(this, 500L);
            }
        }
    };

    @Override
    public Function1 getBindingInflater() {
        return SubscriptionBindingFactory.INSTANCE;
    }

    public final SubscriptionViewModel getSubscriptionViewModel() {
        return getHistoryViewModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentSubscriptionBinding b = binding;
        // Without a binding there is nothing to wire, so no listeners are set and no polling
        // starts.
        if (b == null) {
            return;
        }
        // Store messages (cancelled, unavailable, ...) are shown as toasts while this screen is up.
        getSubscriptionViewModel().billingClient.listener = new SubscriptionMessenger(this);
        // Each kind number selects what SubscriptionClickListener does for that view.
        b.closeImageView.setOnClickListener(new SubscriptionClickListener(this, 0));
        b.lifetimePlanBg.setOnClickListener(new SubscriptionClickListener(this, 1));
        b.monthlyPlanBg.setOnClickListener(new SubscriptionClickListener(this, 2));
        b.annualPlanBg.setOnClickListener(new SubscriptionClickListener(this, 3));
        b.detailsTextView.setOnClickListener(new SubscriptionClickListener(this, 4));
        b.continueBtnId.setOnClickListener(new SubscriptionClickListener(this, 5));
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // getActivity is null when the fragment is detached. The callback is registered with
            // the view's lifecycle owner, so it goes away with the view.
            activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new SubscriptionBackCallback(this));
        }
        // Marks the default plan before any prices arrive. Its price line stays empty until the
        // list has a row for it.
        purchaseProduct(selectedProductId);
        // Runs once now, and schedules itself again if any price is still missing.
        priceRefresher.run();
    }

    @Override
    public void onDestroyView() {
        FragmentSubscriptionBinding b = binding;
        if (b != null) {
            // Stops any pending price poll, so it cannot run against a destroyed view.
            b.getRoot().removeCallbacks(priceRefresher);
        }
        BillingManager billingManager = getSubscriptionViewModel().billingClient;
        SubscriptionMessenger messenger = billingManager.listener;
        // Clears only the listener this screen set. If another screen's messenger has replaced it
        // since, that one is kept.
        if (messenger != null && messenger.screen == this) {
            billingManager.listener = null;
        }
        super.onDestroyView();
    }

    /**
     * Selects the plan with this product id (the plan buttons call it): its background and tick
     * mark it, and the selected price line shows its price. Continue then buys it.
     */
    public final void purchaseProduct(String productId) {
        // The id is stored before the binding check, so the choice holds even when there is no
        // view to mark.
        selectedProductId = productId;
        FragmentSubscriptionBinding b = binding;
        if (b == null) {
            return;
        }
        // At most one plan matches, and an unknown id unmarks all three.
        markPlan(b.lifetimePlanBg, b.lifetimeTick, LIFETIME_ID.equals(productId));
        markPlan(b.monthlyPlanBg, b.monthlyTick, MONTHLY_ID.equals(productId));
        markPlan(b.annualPlanBg, b.annualTick, ANNUAL_ID.equals(productId));
        // Example: with the annual plan selected and its row not yet loaded, priceOf returns null
        // and the line shows empty text until a later showPrices pass fills it.
        String price = priceOf(getSubscriptionViewModel().getProductList(), productId);
        b.selectedPlanPriceTextView.setText(price != null ? price : "");
    }

    private static void markPlan(View background, ImageView tick, boolean selected) {
        // The selection is shown both by the drawable and by setSelected. The tick uses INVISIBLE,
        // not GONE, so the layout does not shift when the plan changes.
        background.setBackgroundResource(selected ? R.drawable.subscription_plan_selected_bg
                : R.drawable.subscription_plan_unselected_bg);
        background.setSelected(selected);
        tick.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Puts the store's prices on the three plans; a plan whose details have not arrived keeps its
     * spinner. Returns true when all three prices are shown.
     */
    public final boolean showPrices() {
        FragmentSubscriptionBinding b = binding;
        if (b == null) {
            // Returning true ends the price poll once the view is gone.
            return true;
        }
        ArrayList rows = getSubscriptionViewModel().getProductList();
        boolean lifetime = showPrice(b.lifetimePriceTextView, b.lifetimeLoading, priceOf(rows, LIFETIME_ID));
        boolean monthly = showPrice(b.monthlyPriceTextView, b.monthlyLoading, priceOf(rows, MONTHLY_ID));
        boolean annual = showPrice(b.annualPriceTextView, b.annualLoading, priceOf(rows, ANNUAL_ID));
        String selected = priceOf(rows, selectedProductId);
        b.selectedPlanPriceTextView.setText(selected != null ? selected : "");
        // All three prices are computed before this test, so every plan is updated on each pass,
        // even when an earlier one is still missing.
        return lifetime && monthly && annual;
    }

    private static boolean showPrice(TextView priceView, ProgressBar loading, String price) {
        if (price == null) {
            // INVISIBLE keeps the price view's space while the spinner shows in its place.
            priceView.setVisibility(View.INVISIBLE);
            loading.setVisibility(View.VISIBLE);
            return false;
        }
        priceView.setText(price);
        priceView.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        return true;
    }

    /** The price of the first row of this product (the offer that continue buys), or null. */
    private static String priceOf(ArrayList rows, String productId) {
        // A linear scan. An empty list, as before the store answers, gives null for every product.
        for (Object row : rows) {
            ProductDetailsInfo info = (ProductDetailsInfo) row;
            if (info.getSubsKey().equals(productId)) {
                return info.getPrice();
            }
        }
        return null;
    }

    /** The close button. */
    public final void onCloseClick() {
        closeScreen();
    }

    /**
     * Leaves the paywall (close, back, or after a purchase was acknowledged). The time is stored as
     * show_premium_after_24_hours. Reached from the splash or onboarding (premiumPending set by
     * them, or nothing left behind on the back stack), it goes on to home; else back.
     */
    public final void closeScreen() {
        // Once the fragment is detached there is no nav controller to use, so nothing happens and
        // no time is stored.
        if (!isAdded()) {
            return;
        }
        // The time, in epoch milliseconds, is stored before the destination check, so it is
        // recorded even if navigation is then skipped.
        getSubscriptionViewModel().billingClient.tinyDb.putLong("show_premium_after_24_hours", System.currentTimeMillis());
        SettingsViewModel settings = getLanguageViewModel();
        NavController navController = FragmentKt.findNavController(this);
        NavDestination current = navController.getCurrentDestination();
        // Guards against a second close after navigation has already left this destination. From
        // any other destination, the subscription action could not be found.
        if (current == null || current.getId() != R.id.subscriptionScreen) {
            return;
        }
        // Example: opened from the splash, premiumPending is true, so it is cleared and the user
        // goes home. Opened from home, with home behind it on the back stack, navigateUp returns
        // there.
        if (settings.premiumPending || navController.getPreviousBackStackEntry() == null) {
            settings.premiumPending = false;
            navController.navigate(R.id.action_subscriptionScreen_to_homeScreen);
        } else {
            navController.navigateUp();
        }
    }
}
