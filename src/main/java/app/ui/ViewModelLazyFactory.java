package app.ui;

import app.flags.ViewModelResolver;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.ads.AdsViewModel;
import app.billing.SubscriptionViewModel;
import app.functions.AbstractLambda;
import app.functions.ReflectionHelper;
import app.functions.VoidCallback;
import app.translate.viewmodel.SettingsViewModel;
import app.translate.viewmodel.TranslatorViewModel;

/**
 * vmType picks the class: 0 TranslatorViewModel, 1 SettingsViewModel, 2 SubscriptionViewModel,
 * anything else AdsViewModel. Lookup goes through the owner from vmOwnerFactory.
 */
public final class ViewModelLazyFactory extends AbstractLambda implements VoidCallback {
    public final int vmType;
    public final Fragment vmFragment;
    public final VoidCallback vmOwnerFactory;

    public ViewModelLazyFactory(Fragment fragment, ViewModelOwnerFactory viewModelOwnerFactory, int vmType) {
        super(0);
        this.vmType = vmType;
        this.vmFragment = fragment;
        this.vmOwnerFactory = viewModelOwnerFactory;
    }

    /**
     * The class chosen here must match the cast in the BaseBindingFragment getter that reads this
     * lazy value, or the getter throws ClassCastException.
     */
    public final ViewModel createViewModel() {
        switch (this.vmType) {
            case 0:
                return ViewModelResolver.getViewModel(this.vmFragment, null, null, this.vmOwnerFactory, ReflectionHelper.getOrCreateKotlinClass(TranslatorViewModel.class), null);
            case 1:
                return ViewModelResolver.getViewModel(this.vmFragment, null, null, this.vmOwnerFactory, ReflectionHelper.getOrCreateKotlinClass(SettingsViewModel.class), null);
            case 2:
                return ViewModelResolver.getViewModel(this.vmFragment, null, null, this.vmOwnerFactory, ReflectionHelper.getOrCreateKotlinClass(SubscriptionViewModel.class), null);
            default:
                return ViewModelResolver.getViewModel(this.vmFragment, null, null, this.vmOwnerFactory, ReflectionHelper.getOrCreateKotlinClass(AdsViewModel.class), null);
        }
    }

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
