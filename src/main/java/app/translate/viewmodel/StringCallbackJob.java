package app.translate.viewmodel;

/**
 * Same shape as InvokeCallbackJob. It forwards text unchanged to callback when the coroutine runs.
 */
public final class StringCallbackJob extends i9.h_2 implements n9.p_2 {
    public final n9.l_2 callback;
    public final String text;

    public StringCallbackJob( n9.l_2 callback, String text,  g9.d_2 completion) {
        super(2, completion);
        this.callback = callback;
        this.text = text;
    }

    public final g9.d_2 create( Object value,  g9.d_2 completion) {
        return new StringCallbackJob(this.callback, this.text, completion);
    }

    public final Object invoke( Object value,  Object p2) {
        return ((StringCallbackJob) this.create(value, (g9.d_2) p2)).invokeSuspend(c9.v_2.a);
    }

    public final Object invokeSuspend( Object value) {
        com.google.firebase.remoteconfig.internal.a_2.q(value);
        this.callback.invoke(this.text);
        return c9.v_2.a;
    }
}
