/*
 * Clears the onboarding fragment's ad-loading flag whether an ad loads or fails. On failure it
 * also hides the ad container and its shimmer placeholder, if the view binding still exists.
 */
package app.ui;

import android.view.View;

import app.ui.binding.OnBoardingFragmentBinding;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.pelrebex.offline.transaltor.all.languagetranslator.onboarding.OnBoardingFragment;

/**
 * The onboarding native ad's listener: when no ad comes, the ad container and its shimmer
 * placeholder are hidden and a later request may start again.
 */
public final class NativeAdListener extends AdListener {
    public final OnBoardingFragment fragment;

    public NativeAdListener(OnBoardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The flag is reset before the binding check, so it is cleared even after the fragment's
        // view is gone.
        fragment.setAdLoading(false);
        OnBoardingFragmentBinding binding = fragment.binding;
        // binding is null once the view is destroyed; the views are then left as they were.
        if (binding != null) {
            binding.adContainer.setVisibility(View.GONE);
            binding.shimmerLayout.getLayout().setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded() {
        fragment.setAdLoading(false);
    }
}
