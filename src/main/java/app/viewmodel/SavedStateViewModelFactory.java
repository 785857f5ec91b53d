/*
 * SavedStateViewModelFactory is a saved-state view model factory. The constructor takes the
 * registry owner from args.c_3 and the default Bundle from args.g_3. create wraps the
 * SavedStateHandle in a ViewModelCreatorLambda and passes it, together with args.d and args.e, to
 * creator.a.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import org.jetbrains.annotations.NotNull;

import d8.ViewModelCreatorLambda;

public final class SavedStateViewModelFactory extends AbstractSavedStateViewModelFactory {
    @NotNull
    public final eb.b_2 creator;
    @NotNull
    public final k.a_2 args;

    /**
     * This runs inside the super call's argument, because Java allows no statement before super.
     * It throws IllegalStateException when c_3 is null, and ClassCastException when c_3 is not a
     * SavedStateRegistryOwner.
     */
    private static SavedStateRegistryOwner requireOwner(k.a_2 args) {
        SavedStateRegistryOwner owner = (SavedStateRegistryOwner) args.c_3;
        if (owner == null) {
            String message = "Can't create SavedStateViewModelFactory without a proper stateRegistryOwner";
            throw new IllegalStateException(message.toString());
        }
        return owner;
    }

    public SavedStateViewModelFactory(eb.b_2 creator, k.a_2 args) {
        // If g_3 is not a Bundle, this cast throws ClassCastException before the fields are set.
        super(requireOwner(args), (Bundle) args.g_3);
        this.creator = creator;
        this.args = args;
    }

    @NotNull
    @Override
    public final <T extends ViewModel> T create(@NotNull String key, @NotNull Class<T> modelClass, @NotNull SavedStateHandle handle) {
        m6.a_2.g(handle, "handle");
        ViewModelCreatorLambda lambda = new ViewModelCreatorLambda(
            this, 6, handle
        );
        // The result is cast unchecked to T. The key and modelClass arguments do not take part in
        // choosing it.
        return (T) this.creator.a(
            lambda,
            (t9.b_2) this.args.d,
            (cb.a_2) this.args.e
        );
    }
}
