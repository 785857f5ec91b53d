/*
 * Builds the Koin ViewModelOwner that decides where a view model is stored; ViewModelLazyFactory
 * invokes it on first access. Every ownerType value yields the same kind of owner: the host
 * activity's ViewModelStore paired with the activity itself. View models are therefore shared
 * across fragments of that activity and outlive any one fragment. requireActivity throws
 * IllegalStateException when the fragment is detached, so an owner can only be built while it is
 * attached.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelOwnerFactory extends Lambda implements Function0 {
    public final int ownerType;
    public final Fragment ownerFragment;

    public ViewModelOwnerFactory(int ownerType, Fragment fragment) {
        super(0);
        this.ownerType = ownerType;
        this.ownerFragment = fragment;
    }

    public final ViewModelOwner createOwnerStore() {
        switch (this.ownerType) {
            case 0:
                Fragment fragment = this.ownerFragment;
                // The activity serves as the store owner and as the second ViewModelOwner
                // argument; both requireActivity calls return the same host while the fragment is
                // attached.
                ViewModelStoreOwner storeOwner = fragment.requireActivity();
                FragmentActivity activity = fragment.requireActivity();
                ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                // Throws if the store is null, so a null store never reaches Koin.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
                return new ViewModelOwner(viewModelStore, activity);
            case 1:
                Fragment fragment2 = this.ownerFragment;
                ViewModelStoreOwner storeOwner2 = fragment2.requireActivity();
                FragmentActivity activity2 = fragment2.requireActivity();
                ViewModelStore viewModelStore2 = storeOwner2.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "storeOwner.viewModelStore");
                return new ViewModelOwner(viewModelStore2, activity2);
            case 2:
                Fragment fragment3 = this.ownerFragment;
                ViewModelStoreOwner storeOwner3 = fragment3.requireActivity();
                FragmentActivity activity3 = fragment3.requireActivity();
                ViewModelStore viewModelStore3 = storeOwner3.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore3, "storeOwner.viewModelStore");
                return new ViewModelOwner(viewModelStore3, activity3);
            default:
                Fragment fragment4 = this.ownerFragment;
                ViewModelStoreOwner storeOwner4 = fragment4.requireActivity();
                FragmentActivity activity4 = fragment4.requireActivity();
                ViewModelStore viewModelStore4 = storeOwner4.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore4, "storeOwner.viewModelStore");
                return new ViewModelOwner(viewModelStore4, activity4);
        }
    }

    /**
     * invoke reaches createOwnerStore for every ownerType, so the type is examined only inside
     * that method.
     */
    @Override
    public final Object invoke() {
        switch (this.ownerType) {
            case 0:
                return createOwnerStore();
            case 1:
                return createOwnerStore();
            case 2:
                return createOwnerStore();
            default:
                return createOwnerStore();
        }
    }
}
