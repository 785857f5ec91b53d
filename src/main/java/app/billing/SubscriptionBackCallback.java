/*
 * Handles back presses by closing the subscription screen instead of leaving back to the system.
 */
package app.billing;

import androidx.activity.OnBackPressedCallback;

import com.pelrebex.offline.transaltor.all.languagetranslator.subscription.SubscriptionScreen;

public final class SubscriptionBackCallback extends OnBackPressedCallback {

    public final SubscriptionScreen screen;

    public SubscriptionBackCallback(SubscriptionScreen subscriptionScreen) {
        // Passing true enables the callback from construction.
        super(true);
        this.screen = subscriptionScreen;
    }


    @Override
    public final void handleOnBackPressed() {
        int screenId = SubscriptionScreen.screenId;
        screen.closeScreen();
    }
}
