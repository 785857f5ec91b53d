/*
 * Resolves one view model from Koin's root scope and picks the class by vmType: 0 is
 * TranslatorViewModel, 1 SettingsViewModel, 2 SubscriptionViewModel and any other value
 * AdsViewModel. BaseBindingFragment wraps each factory in a Lazy, so invoke runs on first access
 * and its result is cached. Koin invokes vmOwnerFactory to get the store where the view model
 * lives, so the fragment must be attached at that moment.
 */
package app.ui;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.ads.AdsViewModel;
import app.billing.SubscriptionViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import app.translate.viewmodel.SettingsViewModel;
import app.translate.viewmodel.TranslatorViewModel;

public final class ViewModelLazyFactory extends Lambda implements Function0 {
    public final int vmType;
    public final Fragment vmFragment;
    public final Function0 vmOwnerFactory;

    public ViewModelLazyFactory(Fragment fragment, ViewModelOwnerFactory viewModelOwnerFactory, int vmType) {
        super(0);
        this.vmType = vmType;
        this.vmFragment = fragment;
        this.vmOwnerFactory = viewModelOwnerFactory;
    }

    public final ViewModel createViewModel() {
        switch (this.vmType) {
            case 0:
                // No qualifier and no parameters are passed, so the default definition is used.
                // Against the same activity store, later requests from other fragments get the
                // existing instance.
                return ScopeExtKt.getViewModel(ComponentCallbackExtKt.getKoin(this.vmFragment).getRootScope(), null, null, this.vmOwnerFactory, Reflection.getOrCreateKotlinClass(TranslatorViewModel.class), null);
            case 1:
                return ScopeExtKt.getViewModel(ComponentCallbackExtKt.getKoin(this.vmFragment).getRootScope(), null, null, this.vmOwnerFactory, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null);
            case 2:
                return ScopeExtKt.getViewModel(ComponentCallbackExtKt.getKoin(this.vmFragment).getRootScope(), null, null, this.vmOwnerFactory, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), null);
            default:
                return ScopeExtKt.getViewModel(ComponentCallbackExtKt.getKoin(this.vmFragment).getRootScope(), null, null, this.vmOwnerFactory, Reflection.getOrCreateKotlinClass(AdsViewModel.class), null);
        }
    }

    /**
     * Every vmType value ends in createViewModel, which does the class selection.
     */
    @Override
    public final Object invoke() {
        switch (this.vmType) {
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
}
