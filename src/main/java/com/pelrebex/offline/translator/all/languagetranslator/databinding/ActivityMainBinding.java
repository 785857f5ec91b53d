/*
 * Wraps the activity_main layout, whose root is itself the navigation host container, so both
 * fields of a binding point at one FragmentContainerView. Both inflate overloads end in bind,
 * which checks only for null and casts the root.
 */
package com.pelrebex.offline.translator.all.languagetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.pelrebex.offline.translator.all.languagetranslator.R;

/**
 * Binding for activity_main: the navigation host is the root itself (nav_host_fragment).
 */
public final class ActivityMainBinding implements ViewBinding {
    public final FragmentContainerView rootView;
    /**
     * Same object as rootView, because bind passes the root twice; the layout has no separate
     * child to look up.
     */
    public final FragmentContainerView navHostFragment;

    public ActivityMainBinding(FragmentContainerView rootView, FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view by hand, so bind receives the inflated root rather
        // than the parent; with attachToParent true and a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        FragmentContainerView root = (FragmentContainerView) view;
        return new ActivityMainBinding(root, root);
    }
}
