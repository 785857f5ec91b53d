package app.ui;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.HomeScreen;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import n9.l_2;

// action selects which result is passed on to the callback
public final class ResultCallbackListener implements OnSuccessListener, OnFailureListener, OnCanceledListener, z4.c {
    /**
     * For failures, action 3 gives "DeleteFailed", 5 gives "TranslationFailed", 7 gives
     * "DownloadFailed", and any other value gives "Und". The exception itself is never passed on.
     */
    public final int action;
    public final l_2 callback;

    public ResultCallbackListener(int i, l_2 callback) {
        this.action = i;
        this.callback = callback;
    }

    /**
     * This ignores action and always passes Boolean.TRUE.
     */
    @Override
    public final void e() {
        l_2 fragmentBindingInflater = this.callback;
        m6.a_2.g(fragmentBindingInflater, "$consentGather");
        fragmentBindingInflater.invoke(Boolean.TRUE);
    }

    @Override
    public final void onCanceled() {
        l_2 fragmentBindingInflater = this.callback;
        m6.a_2.g(fragmentBindingInflater, "$result");
        fragmentBindingInflater.invoke("DownloadFailed");
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = this.action;
        l_2 fragmentBindingInflater = this.callback;
        switch (i) {
            case 3:
                m6.a_2.g(fragmentBindingInflater, "$result");
                m6.a_2.g(exc, "it");
                fragmentBindingInflater.invoke("DeleteFailed");
                return;
            case 5:
                m6.a_2.g(fragmentBindingInflater, "$result");
                m6.a_2.g(exc, "exception");
                fragmentBindingInflater.invoke("TranslationFailed");
                return;
            case 7:
                m6.a_2.g(fragmentBindingInflater, "$result");
                m6.a_2.g(exc, "it");
                fragmentBindingInflater.invoke("DownloadFailed");
                return;
            default:
                m6.a_2.g(fragmentBindingInflater, "$identifyLanguage");
                m6.a_2.g(exc, "it");
                fragmentBindingInflater.invoke("Und");
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Every success branch forwards obj unchanged. The numbered cases differ only in the label
        // passed alongside the callback, and the default case skips that call.
        int i = this.action;
        l_2 fragmentBindingInflater = this.callback;
        switch (i) {
            case 0:
                int i2 = HomeScreen.DEFAULT_VALUE;
                m6.a_2.g(fragmentBindingInflater, "$tmp0");
                fragmentBindingInflater.invoke(obj);
                return;
            case 1:
                m6.a_2.g(fragmentBindingInflater, "$tmp0");
                fragmentBindingInflater.invoke(obj);
                return;
            case 2:
                m6.a_2.g(fragmentBindingInflater, "$tmp0");
                fragmentBindingInflater.invoke(obj);
                return;
            case 4:
                m6.a_2.g(fragmentBindingInflater, "$tmp0");
                fragmentBindingInflater.invoke(obj);
                return;
            case 6:
                m6.a_2.g(fragmentBindingInflater, "$tmp0");
                fragmentBindingInflater.invoke(obj);
                return;
            case 9:
                m6.a_2.g(fragmentBindingInflater, "$tmp0");
                fragmentBindingInflater.invoke(obj);
                return;
            case 10:
                m6.a_2.g(fragmentBindingInflater, "$tmp0");
                fragmentBindingInflater.invoke(obj);
                return;
            default:
                fragmentBindingInflater.invoke(obj);
                return;
        }
    }
}
