package app.translate.viewmodel;

import java.util.ArrayList;

/**
 * Appends items to historyItems without clearing it first, so running this twice adds the entries
 * twice. historyItems is a plain list, so no observer is notified.
 */
public final class AddItemsJob extends i9.h_2 implements n9.p_2 {
    public final TranslatorViewModel viewModel;
    public final ArrayList items;

    public AddItemsJob(TranslatorViewModel viewModel, ArrayList items, g9.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.items = items;
    }

    public final g9.d_2 create(Object value, g9.d_2 completion) {
        return new AddItemsJob(this.viewModel, this.items, completion);
    }

    public final Object invoke(Object value, Object p2) {
        return ((AddItemsJob) create(value, (g9.d_2) p2)).invokeSuspend(c9.v_2.a);
    }

    public final Object invokeSuspend(Object value) {
        com.google.firebase.remoteconfig.internal.a_2.q(value);
        TranslatorViewModel target = this.viewModel;
        target.historyItems.addAll(this.items);
        return c9.v_2.a;
    }
}
