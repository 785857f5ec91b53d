/*
 * Closes the subscription screen when run; the coroutine has no other effect and never suspends.
 */
package app.billing;

import kotlin.Unit;

import com.pelrebex.offline.transaltor.all.languagetranslator.subscription.SubscriptionScreen;

import kotlin.jvm.functions.Function2;


public final class SubscriptionRefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final SubscriptionScreen screen;

    public SubscriptionRefreshCoroutine(SubscriptionScreen subscriptionScreen, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.screen = subscriptionScreen;
    }


    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets its own instance tied to the given continuation and holding the same
        // screen.
        return new SubscriptionRefreshCoroutine(screen, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body finishes in one call, so Unit is returned directly and never a suspension
        // marker.
        SubscriptionRefreshCoroutine subscriptionRefreshCoroutine = (SubscriptionRefreshCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        subscriptionRefreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown here, so the screen is closed only on a
        // successful resume.
        kotlin.ResultKt.throwOnFailure(obj);
        int screenId = SubscriptionScreen.screenId;
        screen.closeScreen();
        return Unit.INSTANCE;
    }
}
