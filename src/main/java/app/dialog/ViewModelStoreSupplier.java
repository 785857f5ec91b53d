/*
 * ViewModelStoreSupplier is a function object whose invoke returns a ra.a_2 built from the
 * activity's ViewModelStore together with the activity itself. Every id value, including any
 * outside 0 to 2, goes through identical steps, so the id changes nothing about the result.
 */
package app.dialog;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;

import o9.i_2;

public
final class ViewModelStoreSupplier
extends i_2
implements n9.a_2 {
    
    public final ComponentActivity activity;
    public final int id;

    /**
     * The id is only stored. It does not affect what invoke produces.
     */
    public ViewModelStoreSupplier(ComponentActivity activity, int id) {
        super(0);
        this.id = id;
        this.activity = activity;
    }

    @Override
    @NonNull
    public final Object invoke() {

        // Every branch calls createStore, so a fresh ra.a_2 is created on each invoke.
        int i = this.id;
        switch (i) {
            case 0:
                return createStore();
            case 1:
                return createStore();
            case 2:
                return createStore();
            default:
                return createStore();
        }
    }

    /**
     * Each branch calls m6.a_2.g on the activity and m6.a_2.f on the store with label strings
     * before building the result.
     */
    public final ra.a_2 createStore() {
        int i = this.id;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 0:
                m6.a_2.g(componentActivity, "storeOwner");
                // ComponentActivity throws IllegalStateException here if the activity is not yet
                // attached to its Application. So this must run after the activity is created.
                ViewModelStore store = componentActivity.getViewModelStore();
                m6.a_2.f(store, "storeOwner.viewModelStore");
                return new ra.a_2(store, componentActivity);
            case 1:
                m6.a_2.g(componentActivity, "storeOwner");
                ViewModelStore store2 = componentActivity.getViewModelStore();
                m6.a_2.f(store2, "storeOwner.viewModelStore");
                return new ra.a_2(store2, componentActivity);
            case 2:
                m6.a_2.g(componentActivity, "storeOwner");
                ViewModelStore store3 = componentActivity.getViewModelStore();
                m6.a_2.f(store3, "storeOwner.viewModelStore");
                return new ra.a_2(store3, componentActivity);
            default:
                m6.a_2.g(componentActivity, "storeOwner");
                ViewModelStore store4 = componentActivity.getViewModelStore();
                m6.a_2.f(store4, "storeOwner.viewModelStore");
                return new ra.a_2(store4, componentActivity);
        }
    }
}
