package app.translate.viewmodel;

/**
 * Sends callback the fixed marker "alreadySelectedLanguage". This is the only value it ever sends.
 */
public final class SelectedLanguageJob extends i9.h_2 implements n9.p_2 {
    public final n9.l_2 callback;

    public SelectedLanguageJob(n9.l_2 callback, g9.d_2 completion) {
        super(2, completion);
        this.callback = callback;
    }

    public final g9.d_2 create(Object value, g9.d_2 completion) {
        return new SelectedLanguageJob(this.callback, completion);
    }

    public final Object invoke(Object value, Object p2) {
        return ((SelectedLanguageJob) create(value, (g9.d_2) p2)).invokeSuspend(c9.v_2.a);
    }

    public final Object invokeSuspend(Object value) {
        com.google.firebase.remoteconfig.internal.a_2.q(value);
        this.callback.invoke("alreadySelectedLanguage");
        return c9.v_2.a;
    }
}
