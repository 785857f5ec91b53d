package app.billing;

import c9.v_2;

import com.pelrebex.offline.transaltor.all.languagetranslator.subscription.SubscriptionScreen;

import n9.p_2;

import x9.y_2;

public final class SubscriptionRefreshCoroutine extends i9.h_2 implements p_2 {

    public final SubscriptionScreen screen;

    public SubscriptionRefreshCoroutine(SubscriptionScreen subscriptionScreen, g9.d_2 continuation) {
        super(2, continuation);
        this.screen = subscriptionScreen;
    }


    @Override
    public final g9.d_2 create(Object obj, g9.d_2 continuation) {
        return new SubscriptionRefreshCoroutine(screen, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubscriptionRefreshCoroutine subscriptionRefreshCoroutine = (SubscriptionRefreshCoroutine) create((y_2) obj, (g9.d_2) obj2);
        v_2 unit = v_2.a;
        subscriptionRefreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.q(obj);
        int screenId = SubscriptionScreen.screenId;
        screen.closeScreen();
        return v_2.a;
    }
}
