/*
 * Shows a searchable list of languages and may load and show an interstitial ad before leaving.
 * onViewCreated binds the adapter, the search listeners, the language list observer, and the back
 * and toolbar handlers, all tied to the view lifecycle. Whether an interstitial is loaded depends
 * on network, premium status and flags in the settings view model. showInterstitial either shows
 * the cached ad or navigates up. onDestroyView clears the previousAd flag, which both of these
 * paths read.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.offline.transaltor.all.languagetranslator.firebaseservice.remoteconfig.AdConfigModel;
import com.pelrebex.offline.translator.all.languagetranslator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.util.AppUtils;

import app.ui.binding.LanguagesScreenBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import ui.adapter.LanguageAdapter;
import adapter.LanguageItemListener;

import dispatch.InterstitialLoadListener;
import dispatch.NavigationClickListener;
import app.dispatch.ObserverAdapter;
import dispatch.SearchFocusListener;

import app.ui.BaseBindingFragment;
import ui.FullScreenCallback;
import app.ui.LanguagesBindingFactory;
import app.ui.LanguagesCallback;
import app.ui.LanguageSearchListener;

public final class LanguagesScreen extends BaseBindingFragment<LanguagesScreenBinding> implements LanguageItemListener {
    public static final int $stable = 0;
    /** Also read under this name by a helper's class-initialisation line (an R8 artefact). */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Belongs to the fragment instance, so it survives view recreation and stops a second load
     * request from the same fragment.
     */
    public boolean adRequested;
    public final LanguageAdapter languageAdapter = new LanguageAdapter(this);

    @Override
    public final void onDestroyView() {
        getSettingsViewModel().previousAd = false;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView;
        SearchView searchView;
        SearchView searchView2;
        SearchView searchView3;
        OnBackPressedDispatcher onBackPressedDispatcher;
        Toolbar toolbar2;
        Intrinsics.checkNotNullParameter(view, "view");
        LanguagesScreenBinding languagesScreenBinding = (LanguagesScreenBinding) this.binding;
        ImageView imageView = null;
        Toolbar toolbar = languagesScreenBinding != null ? languagesScreenBinding.toolbar : null;
        if (toolbar != null) {
            toolbar.setTitle(getConversationViewModel().translatedFromLabel);
        }
        LanguagesScreenBinding languagesScreenBinding2 = (LanguagesScreenBinding) this.binding;
        if (languagesScreenBinding2 != null && (recyclerView = languagesScreenBinding2.languageList) != null) {
            recyclerView.setAdapter(this.languageAdapter);
            // Tells the RecyclerView that adapter changes never alter its own size, so it can skip
            // a full relayout when the items change.
            recyclerView.setHasFixedSize(true);
        }
        LanguagesScreenBinding languagesScreenBinding3 = (LanguagesScreenBinding) this.binding;
        if (languagesScreenBinding3 != null && (searchView = languagesScreenBinding3.searchView) != null) {
            // The close button may not be found, so the value can be null. The same reference is
            // shared by the focus listener and the query listener.
            imageView = (ImageView) searchView.findViewById(R.id.search_close_btn);
        }
        LanguagesScreenBinding languagesScreenBinding4 = (LanguagesScreenBinding) this.binding;
        if (languagesScreenBinding4 != null && (searchView2 = languagesScreenBinding4.searchView) != null) {
            searchView2.setOnQueryTextFocusChangeListener(new SearchFocusListener(this, imageView, 1));
        }
        LanguagesScreenBinding languagesScreenBinding5 = (LanguagesScreenBinding) this.binding;
        if (languagesScreenBinding5 != null && (searchView3 = languagesScreenBinding5.searchView) != null) {
            searchView3.setOnQueryTextListener(new LanguageSearchListener(this, imageView));
        }
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // which avoids duplicate observers after the view is recreated.
        getConversationViewModel().languagesFrom.observe(getViewLifecycleOwner(), new ObserverAdapter(5, new LanguagesCallback(this, 1)));
        ComponentActivity activity = getActivity();
        if (activity != null && (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) != null) {
            // The callback is created enabled and bound to the view lifecycle, so it stops
            // intercepting back presses once the view is gone.
            OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new LanguagesCallback(this, 2));
        }
        LanguagesScreenBinding languagesScreenBinding6 = (LanguagesScreenBinding) this.binding;
        if (languagesScreenBinding6 != null && (toolbar2 = languagesScreenBinding6.toolbar) != null) {
            toolbar2.setNavigationOnClickListener(new NavigationClickListener(this, 1));
        }
        Context context = getContext();
        boolean networkAvailable = context != null ? AppUtils.isNetworkAvailable(context) : false;
        // Loading stops early when the device is offline, the user is premium, previousAd is
        // false, or an ad has already been watched for a free language.
        if (!networkAvailable || getHistoryViewModel().isPremium() || !getSettingsViewModel().previousAd || getSettingsViewModel().adWatchedForFreeLanguage) {
            return;
        }
        Context context2 = getContext();
        if (context2 != null && getSettingsViewModel().interstitialAd == null) {
            AdConfigModel adConfigModel = getSettingsViewModel().languageAdConfigModel;
            // A new load starts only when no interstitial is cached, the remote config allows it,
            // and this fragment has not yet requested one. The flag is set before load is called,
            // so a repeat call cannot issue a second request.
            if (adConfigModel != null && adConfigModel.isShow() && !this.adRequested) {
                this.adRequested = true;
                AdRequest adRequestBuild = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequestBuild, "Builder().build()");
                InterstitialAd.load(context2, adConfigModel.getAdId(), adRequestBuild, new InterstitialLoadListener(this, 2));
            }
        }
    }

    @Override
    public final Function1 getBindingInflater() {
        return LanguagesBindingFactory.INSTANCE;
    }

    public final void showInterstitial() {
        // Shows the ad only when it is loaded, the user is not premium and previousAd is set. In
        // every other case the screen simply navigates up.
        if (getSettingsViewModel().interstitialAd != null && !getHistoryViewModel().isPremium() && getSettingsViewModel().previousAd) {
            Activity activity = getActivity();
            if (activity != null) {
                InterstitialAd interstitialAd = getSettingsViewModel().interstitialAd;
                if (interstitialAd != null) {
                    // The full-screen callback is attached before show so the dismiss and failure
                    // events reach this fragment.
                    interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this, 0));
                }
                // If the activity is finishing or destroyed, or the fragment is not visible,
                // nothing is shown and this branch does not navigate up either.
                if (!activity.isFinishing() && !activity.isDestroyed() && isVisible()) {
                    InterstitialAd interstitialAd2 = getSettingsViewModel().interstitialAd;
                    if (interstitialAd2 != null) {
                        interstitialAd2.show(activity);
                    }
                }
            }
        } else {
            FragmentKt.findNavController(this).navigateUp();
        }
    }
}
