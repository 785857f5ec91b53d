/*
 * ViewModelSupplier maps an id to a view model class and obtains the instance through s7_2.j,
 * passing the activity, the store supplier and the Kotlin class from u_2.a. The mapping is 0 to
 * TranslatorViewModel, 1 to SettingsViewModel, 2 to SubscriptionViewModel, and any other value to
 * AdsViewModel.
 */
package app.dialog;

import app.flags.s7_2;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import app.ads.AdsViewModel;
import app.billing.SubscriptionViewModel;
import app.translate.viewmodel.SettingsViewModel;
import app.translate.viewmodel.TranslatorViewModel;
import o9.i_2;
import o9.u_2;

public final class ViewModelSupplier
extends i_2
implements n9.a_2 {
    
    public final ComponentActivity activity;
    public final n9.a_2 factory;
    public final int id;

    /**
     * The supplier is kept under the general n9.a_2 type and passed on unchanged. This class never
     * invokes it itself.
     */
    public ViewModelSupplier(ComponentActivity activity, ViewModelStoreSupplier factory, int id) {
        super(0);
        this.id = id;
        this.activity = activity;
        this.factory = factory;
    }

    @Override
    @NonNull
    public final Object invoke() {

        int i = this.id;
        switch (i) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            case 2:
                return createViewModel();
            default:
                return createViewModel();
        }
    }

    public final ViewModel createViewModel() {
        int i = this.id;
        n9.a_2 storeFactory = this.factory;
        ComponentActivity componentActivity = this.activity;
        // For example, an id of 7 matches no case and yields the AdsViewModel lookup.
        switch (i) {
            case 0:
                return s7_2.j(componentActivity, storeFactory, u_2.a(TranslatorViewModel.class));
            case 1:
                return s7_2.j(componentActivity, storeFactory, u_2.a(SettingsViewModel.class));
            case 2:
                return s7_2.j(componentActivity, storeFactory, u_2.a(SubscriptionViewModel.class));
            default:
                return s7_2.j(componentActivity, storeFactory, u_2.a(AdsViewModel.class));
        }
    }
}
