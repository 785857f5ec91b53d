/*
 * Keeps the app-language screen's views in final fields: the back icon, toolbar, ad container,
 * done button, language list and a nested shimmer binding. inflate passes the inflater to a shared
 * factory instance and casts its result. The constructor only stores what it receives, so all
 * lookup and checking happen before it is called.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.locale.FragmentLocaleBindingFactory;

/**
 * Binding for fragment_locale (the app-language screen); FragmentLocaleBindingFactory finds the
 * views. layoutShimmerId is the native-ad placeholder include.
 */
public final class FragmentLocaleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView appLangBackImgView;
    public final View appLangToolbar;
    public final FrameLayout containerAdId;
    public final AppCompatTextView doneTxtView;
    public final RecyclerView languageRV;
    public final View langview;
    /**
     * A nested binding rather than a plain view, so the placeholder's own children are reached
     * through its fields instead of being looked up again.
     */
    public final ShimmerAdBinding layoutShimmerId;

    public FragmentLocaleBinding(ConstraintLayout rootView, AppCompatImageView appLangBackImgView, View appLangToolbar,
                                 FrameLayout containerAdId, AppCompatTextView doneTxtView, RecyclerView languageRV,
                                 View langview, ShimmerAdBinding layoutShimmerId) {
        this.rootView = rootView;
        this.appLangBackImgView = appLangBackImgView;
        this.appLangToolbar = appLangToolbar;
        this.containerAdId = containerAdId;
        this.doneTxtView = doneTxtView;
        this.languageRV = languageRV;
        this.langview = langview;
        this.layoutShimmerId = layoutShimmerId;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentLocaleBinding inflate(LayoutInflater inflater) {
        // The cast is the only type check on the factory's result; any other return type throws
        // ClassCastException here.
        return (FragmentLocaleBinding) FragmentLocaleBindingFactory.instance.invoke(inflater);
    }
}
