/*
 * ViewModelFactory is a ViewModelProvider.Factory that returns whatever creator.a yields for
 * args.f, args.d and args.e. The requested class never changes which arguments are passed.
 */
package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import o9.d_2;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final eb.b_2 viewModelCreator;
    public final k.a_2 creationArgs;

    public ViewModelFactory(eb.b_2 creator, k.a_2 args) {
        this.viewModelCreator = creator;
        this.creationArgs = args;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        // The cast to T is unchecked, so the same call is made whatever class is requested.
        return (T) this.viewModelCreator.a(
            (n9.a_2) this.creationArgs.f,
            (t9.b_2) this.creationArgs.d,
            (cb.a_2) this.creationArgs.e
        );
    }

    @Override
    public final ViewModel create(d_2 kClass, MutableCreationExtras mutableCreationExtras) {
        // The Kotlin-class overload forwards to androidx.camera.video.internal.config.a_2.a with
        // this factory and both arguments.
        return androidx.camera.video.internal.config.a_2.a(this, kClass, mutableCreationExtras);
    }

    @NonNull
    @Override
    public final <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull MutableCreationExtras extras) {
        // The extras are ignored, and the call falls back to the single-argument create.
        return create(modelClass);
    }
}
