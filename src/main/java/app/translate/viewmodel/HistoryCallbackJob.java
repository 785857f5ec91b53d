package app.translate.viewmodel;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.History;

/**
 * Hands callback the same History object that was passed to the constructor. Changes callback
 * makes to it are seen by anyone else holding that object.
 */
public final class HistoryCallbackJob extends i9.h_2 implements n9.p_2 {
    public final n9.l_2 callback;
    public final History history;

    public HistoryCallbackJob(n9.l_2 callback, History history, g9.d_2 completion) {
        super(2, completion);
        this.callback = callback;
        this.history = history;
    }

    public final g9.d_2 create(Object value, g9.d_2 completion) {
        return new HistoryCallbackJob(this.callback, this.history, completion);
    }

    public final Object invoke(Object value, Object p2) {
        return ((HistoryCallbackJob) create(value, (g9.d_2) p2)).invokeSuspend(c9.v_2.a);
    }

    public final Object invokeSuspend(Object value) {
        com.google.firebase.remoteconfig.internal.a_2.q(value);
        this.callback.invoke(this.history);
        return c9.v_2.a;
    }
}
