package app.translate.viewmodel;

import java.util.List;

/**
 * Publishes the list of downloaded models into downloadedModels. That is the same object exposed
 * as downloadedModelsView.
 */
public final class SubmitLanguagesJob extends i9.h_2 implements n9.p_2 {
    public final TranslatorViewModel viewModel;
    public final List languages;

    public SubmitLanguagesJob(TranslatorViewModel viewModel, List languages, g9.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.languages = languages;
    }

    public final g9.d_2 create(Object value, g9.d_2 completion) {
        return new SubmitLanguagesJob(this.viewModel, this.languages, completion);
    }

    public final Object invoke(Object value, Object p2) {
        return ((SubmitLanguagesJob) create(value, (g9.d_2) p2)).invokeSuspend(c9.v_2.a);
    }

    public final Object invokeSuspend( Object value) {
        com.google.firebase.remoteconfig.internal.a_2.q(value);
        TranslatorViewModel target = this.viewModel;
        target.downloadedModels.k(this.languages);
        return c9.v_2.a;
    }
}
