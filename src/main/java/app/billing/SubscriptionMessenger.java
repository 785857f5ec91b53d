/*
 * Shows billing messages to the user as toasts through the subscription screen's context.
 */
package app.billing;

import android.content.Context;

import app.util.AppUtils;

import com.pelrebex.offline.transaltor.all.languagetranslator.subscription.SubscriptionScreen;

public final class SubscriptionMessenger {

    public final SubscriptionScreen screen;

    public SubscriptionMessenger(SubscriptionScreen subscriptionScreen) {
        this.screen = subscriptionScreen;
    }

    public final void showMessage(String str) {
        Context context = screen.getContext();
        // With no context, the message is dropped silently instead of failing.
        if (context != null) {
            AppUtils.showToast(context, str);
        }

    }
}
