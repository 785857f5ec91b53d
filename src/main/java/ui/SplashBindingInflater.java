/*
 * Typed Function1 that inflates the splash binding; the private constructor makes INSTANCE the
 * only instance.
 */
package ui;

import android.view.LayoutInflater;

import app.ui.binding.SplashScreenBinding;

import kotlin.jvm.functions.Function1;

/**
 * SplashScreen's binding inflater (SplashScreenBinding::inflate), one shared instance.
 */
public final class SplashBindingInflater implements Function1<LayoutInflater, SplashScreenBinding> {
    public static final SplashBindingInflater INSTANCE = new SplashBindingInflater();

    private SplashBindingInflater() {
    }

    @Override
    public SplashScreenBinding invoke(LayoutInflater inflater) {
        return SplashScreenBinding.inflate(inflater);
    }
}
