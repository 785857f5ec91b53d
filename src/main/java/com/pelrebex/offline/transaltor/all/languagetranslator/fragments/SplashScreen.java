/*
 * Splash fragment that decides, on creation and again on each resume that follows a pause, whether
 * to run the consent flow, load an interstitial, show a "get started" prompt, or wait on a
 * countdown. onViewCreated wires the two click listeners, asks the settings view model to fetch ad
 * configs, then calls requestConsentForm. That method branches on shouldShowAds (network present
 * and user not premium) and on stored preference flags, and leads to showInterstitialAd or a
 * SplashCountdownTimer. navigateFromSplash picks the next destination from stored timestamps and
 * acts only while the splash is the current destination. The timer field is shared by onPause and
 * onDestroyView, which cancel it, while the boolean fields keep the consent and ad requests from
 * being issued twice.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.pelrebex.offline.translator.all.languagetranslator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.ui.binding.SplashScreenBinding;

import app.dispatch.CallbackDispatcher;

import kotlin.jvm.functions.Function1;

import java.util.Calendar;
import java.util.concurrent.Executor;

import logging.AppLogger;

import app.ui.BaseBindingFragment;
import app.ui.ResultCallbackListener;
import app.ui.SplashAdLoadCallback;
import ui.SplashBindingInflater;
import ui.SplashClickListener;
import app.ui.SplashCountdownTimer;

import app.util.AppUtils;

@SuppressLint("CustomSplashScreen")
public final class SplashScreen extends BaseBindingFragment<SplashScreenBinding> {
    public static final int DEFAULT_FLAGS;

    /**
     * Countdown started by requestConsentForm or showInterstitialAd; each start replaces the
     * reference, and onPause and onDestroyView cancel whatever it holds.
     */
    public CountDownTimer timer;
    /**
     * Set in onPause so that onResume re-runs the consent and ad decision only when returning from
     * a pause, not on the first resume after onViewCreated has already made that call.
     */
    public boolean isPaused;
    /**
     * Set once an interstitial load has been started from this instance, so a later
     * showInterstitialAd (for example after a resume) does not start a second load.
     */
    public boolean adLoadRequested;
    /**
     * Set before the consent info update is requested and not cleared in this class, so the
     * consent request runs at most once per fragment instance.
     */
    public boolean requestInProgress;

    static {
        DEFAULT_FLAGS = 0;
    }

    public SplashScreen() {
    }

    /**
     * Static helper that takes the fragment explicitly. It navigates only when the current
     * destination is splashFragment, so a late second call after the user has already left does
     * nothing instead of navigating from the wrong place.
     */
    public static final void navigateFromSplash(SplashScreen this_splashScreen) {
        NavController navController = FragmentKt.findNavController(this_splashScreen);

        NavDestination currentDest = navController.getCurrentDestination();
        boolean currentOnSplash = false;
        if (currentDest != null && currentDest.getId() == R.id.splashFragment)
            currentOnSplash = true;

        if (currentOnSplash) {

            // A stored 0, which is also the default when the key is absent, means onboarding was
            // never recorded, and that forces onboarding as well.
            long onboardingTimestamp = this_splashScreen.getLanguageViewModel().repository.preferences.preferences.getLong("show_onboard_screen_after_7_days", 0L);
            boolean shouldShowOnboarding = false;

            // 7 days in milliseconds
            if (Calendar.getInstance().getTimeInMillis() - onboardingTimestamp >= 604_800_000L || onboardingTimestamp == 0L)
                shouldShowOnboarding = true;

            int destinationId;

            // Onboarding takes priority, and the premium screen is considered only when ads would
            // be shown. Example: onboarding stored 3 days ago gives 259,200,000 ms, which is below
            // 604,800,000, so it is skipped; if the user is online and not premium and the premium
            // mark is 30 hours old, 108,000,000 ms is at least 86,400,000, so the subscription
            // screen is chosen.
            if (shouldShowOnboarding) {
                this_splashScreen.getLanguageViewModel().onboardingPending = true;
                destinationId = R.id.action_splashFragment_to_localeFragment;
            } else {

                if (this_splashScreen.shouldShowAds()) {

                    long premiumTimestamp = this_splashScreen.getLanguageViewModel().repository.preferences.preferences.getLong("show_premium_after_24_hours", 0L);
                    boolean shouldShowPremium = false;

                    // 24 hours in milliseconds
                    if (Calendar.getInstance().getTimeInMillis() - premiumTimestamp >= 86_400_000L || premiumTimestamp == 0L)
                        shouldShowPremium = true;

                    if (shouldShowPremium) {
                        this_splashScreen.getLanguageViewModel().premiumPending = true;
                        destinationId = R.id.action_splashFragment_to_subscriptionScreen;
                    } else {
                        destinationId = R.id.action_splashFragment_to_homeScreen;
                    }
                } else {
                    destinationId = R.id.action_splashFragment_to_homeScreen;
                }
            }
            navController.navigate(destinationId, null);
        }
    }

    @Override
    public final void onDestroyView() {
        // Cancelled so that pending ticks do not run against a view that is being torn down.
        CountDownTimer timer = this.timer;
        if (timer != null)
            timer.cancel();
        // Drops the interstitial held on the shared settings view model, so a later screen's null
        // check sees that no ad is loaded.
        if (getSettingsViewModel().interstitialAd != null)
            getSettingsViewModel().interstitialAd = null;
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        // The countdown is cancelled rather than paused; onResume restarts the whole decision from
        // requestConsentForm.
        this.isPaused = true;
        CountDownTimer timer = this.timer;
        if (timer != null)
            timer.cancel();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.isPaused) {
            this.isPaused = false;
            requestConsentForm();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        SplashScreenBinding binding = (SplashScreenBinding) this.binding;
        if (binding != null) {
            binding.privacyPolicyText.setOnClickListener(new SplashClickListener(this, 0));
            binding.getStartedButton.setOnClickListener(new SplashClickListener(this, 1));
        }
        // The ad config fetch is started before the consent flow begins.
        getSettingsViewModel().fetchAdConfigs();
        requestConsentForm();
    }

    @Override
    public final Function1 getBindingInflater() {
        return SplashBindingInflater.INSTANCE;
    }

    /**
     * true shows the get-started button, its info view and the privacy text and hides the loader;
     * false shows the loader, hides the rest, and reveals the ad notice only when ads would be
     * shown.
     */
    public final void setViewsVisible(boolean showAdText) {
        SplashScreenBinding binding = (SplashScreenBinding) this.binding;
        if (showAdText) {
            View loadingView = binding != null ? binding.loadingView : null;
            if (loadingView != null)
                loadingView.setVisibility(View.INVISIBLE);
            View getStartedButton = binding != null ? binding.getStartedButton : null;
            if (getStartedButton != null)
                getStartedButton.setVisibility(View.VISIBLE);
            View getStartedInfoView = binding != null ? binding.getStartedInfoView : null;
            if (getStartedInfoView != null)
                getStartedInfoView.setVisibility(View.VISIBLE);
            View privacyPolicyView = binding != null ? binding.privacyPolicyText : null;
            if (privacyPolicyView != null)
                privacyPolicyView.setVisibility(View.VISIBLE);
            TextView textView = binding != null ? binding.privacyPolicyText : null;
            if (textView != null)
                textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            if (shouldShowAds()) {
                View adNoticeView = binding != null ? binding.adNoticeView : null;
                if (adNoticeView != null)
                    adNoticeView.setVisibility(View.VISIBLE);
            }
            View loadingView = binding != null ? binding.loadingView : null;
            if (loadingView != null)
                loadingView.setVisibility(View.VISIBLE);
            View getStartedButton = binding != null ? binding.getStartedButton : null;
            if (getStartedButton != null)
                getStartedButton.setVisibility(View.INVISIBLE);
            View getStartedInfoView = binding != null ? binding.getStartedInfoView : null;
            if (getStartedInfoView != null)
                getStartedInfoView.setVisibility(View.INVISIBLE);
            TextView textView = binding != null ? binding.privacyPolicyText : null;
            if (textView != null)
                textView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Requires both a connection and a non-premium flag read from tinyDb under "key_premium", and
     * logs both inputs on every call.
     */
    public final boolean shouldShowAds() {
        Context context = getContext();
        boolean networkAvailable = false;
        if (context != null && AppUtils.isNetworkAvailable(context))
            networkAvailable = true;
        boolean premiumUser = getHistoryViewModel().billingClient.tinyDb.getBoolean("key_premium");

        AppLogger.Companion.log("splash isShowAdToUser->  network=" + networkAvailable + " premiumUser=" + premiumUser);

        return (networkAvailable && !premiumUser);
    }

    public final void requestConsentForm() {
        AppLogger.Companion.log("splash requestConsentForm()");

        // Without a context the fragment is detached, so no branch can run.
        if (getContext() == null) return;

        if (shouldShowAds()) {
            // Consent not yet recorded starts the consent flow; if it is recorded, the flow goes
            // straight to the interstitial path.
            if (!getLanguageViewModel().repository.preferences.getBoolean("google_consent_message")) {
                if (!requestInProgress) {
                    requestInProgress = true;
                    final FragmentActivity activity = getActivity();

                    if (activity != null) {

                        // The same dispatcher receives TRUE both after a successful form step that
                        // allows ads and when setting up the request throws, and the update's
                        // error callback wraps it as well.
                        final CallbackDispatcher consentCallback = new CallbackDispatcher(this, 7);

                        try {
                            ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
                            final ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);

                            ResultCallbackListener errorTypeConsentCallback = new ResultCallbackListener(12, consentCallback);

                            // On success the consent form is shown if one is required; once it is
                            // closed the flow continues if ads may be requested.
                            consentInformation.requestConsentInfoUpdate(activity, params, () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
                                // If ads may not be requested, nothing is invoked here and the
                                // screen stays in its current state.
                                if (consentInformation.canRequestAds()) {
                                    consentCallback.invoke(Boolean.TRUE);
                                }
                            }), errorTypeConsentCallback);

                        } catch (Exception e) {
                            // A failure while building or sending the request is handled as if ads
                            // were allowed.
                            consentCallback.invoke(Boolean.TRUE);
                        }
                    }
                }

            } else {
                showInterstitialAd();
            }
        } else {

            if (getLanguageViewModel().repository.preferences.getBoolean("key_get_started")) {
                // When ads are not shown and get-started was already stored, only a 1,500 ms
                // countdown runs.
                timer = new SplashCountdownTimer(this, 1500).start();
            } else {
                setViewsVisible(true);
            }

        }
    }

    /**
     * Runs only once get-started is stored. It shows the loading state, starts a single ad load
     * when the conditions hold, and starts a 12,000 ms countdown whether or not a load began,
     * which bounds the wait.
     */
    public final void showInterstitialAd() {

        if (getLanguageViewModel().repository.preferences.getBoolean("key_get_started")) {
            setViewsVisible(false);
            final Context context = getContext();
            // A load starts only with a context, no ad already held, no earlier request from this
            // instance, and a non-premium user.
            if (context != null && getSettingsViewModel().interstitialAd == null && !adLoadRequested && !getHistoryViewModel().isPremium()) {
                adLoadRequested = true;
                InterstitialAd.load(context, getResources().getString(R.string.interstitial_ad), new AdRequest.Builder().build(), new SplashAdLoadCallback(this, context));
            }
            timer = new SplashCountdownTimer(this, 12000).start();
        } else {
            setViewsVisible(true);
        }
    }
}
