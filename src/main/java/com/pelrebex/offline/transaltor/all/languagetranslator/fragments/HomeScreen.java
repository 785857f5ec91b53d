/*
 * Builds the home screen. It fills the language labels and the saved quote, wires each card and
 * button to a shared click listener keyed by an integer code, and on view creation starts an
 * in-app update check and a native ad. The update client, ad loader, loaded ad and ad view are
 * kept in fields so that onDestroyView and hideAds can unregister and destroy the same objects
 * that onViewCreated created. The speaking callbacks pass a true or false flag to
 * updateBannerState. hideAds runs on every resume but tears ads down only for premium users.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.fragments;

import app.flags.TranslationActions;

import android.content.Context;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Lazy;


import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.pelrebex.offline.translator.all.languagetranslator.R;
import com.google.android.gms.tasks.Task;

import callbacks.LogTarget;

import binding.HomeScreenBinding;
import app.ui.binding.TextRowBinding;

import kotlin.jvm.functions.Function1;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import dispatch.UpdateInfoCallback;

import app.util.AppUtils;

import kotlin.LazyKt;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import app.ui.BaseBindingFragment;
import ui.QuoteSpeakingStateCoroutine;
import ui.StartButtonNudgeCoroutine;
import ui.HomeBindingFactory;
import app.ui.HomeClickListener;
import app.ui.HomeInstallStateListener;
import ui.HomeNativeAdListener;
import app.ui.HomeScreenResultHandler;
import app.ui.ScreenAction;
import app.ui.ResultCallbackListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class HomeScreen extends BaseBindingFragment<HomeScreenBinding> implements LogTarget {
    public static final int DEFAULT_VALUE = 0;
    public AlertDialog dialog;
    /**
     * The loaded native ad. The loader that produced it is needed to destroy it, so this field is
     * only useful together with nativeAdLoader.
     */
    public MaxAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxNativeAdView nativeAdView;
    /**
     * Set only when onViewCreated runs online and no language download is in progress. Otherwise
     * it stays null, and onDestroyView checks for null before unregistering.
     */
    public AppUpdateManager appUpdateManager;
    public TextRowBinding adLoaderHelper;
    public final long delayMillis = 1000;
    /**
     * The ScreenAction supplier computes this on first access, and the value is then cached for
     * the life of the fragment instance rather than the view.
     */
    public final Lazy nudgeOffset;
    /**
     * Activity-result launchers must be registered before the fragment is created, which is why
     * this is done in a field initializer. Handler mode 0 serves the permission request, while the
     * activity launcher below uses mode 1 of the same handler class.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new HomeScreenResultHandler(this, 0));
    /**
     * This is kept as a single instance so onDestroyView can unregister the same object that onViewCreated registered.
     */
    public final HomeInstallStateListener installStateListener = new HomeInstallStateListener(this);
    public final ActivityResultLauncher activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeScreenResultHandler(this, 1));

    public HomeScreen() {
        ScreenAction screenAction = new ScreenAction(this, 1);
        this.nudgeOffset = LazyKt.lazy(screenAction);
    }

    /**
     * Each view is looked up and null-checked separately because binding can be null outside the
     * view's lifetime. The language names come from the conversation view model, and
     * translatedText receives the raw "last_quotes" preference. onViewCreated later replaces that
     * raw text with a styled version.
     */
    public final void updateTexts() {
        HomeScreenBinding homeScreenBinding = (HomeScreenBinding) this.binding;
        TextView textView = null;
        TextView textView2 = homeScreenBinding != null ? homeScreenBinding.sourceLanguageText : null;
        if (textView2 != null) {
            textView2.setText(getConversationViewModel().getLanguageNameFrom());
        }
        HomeScreenBinding homeScreenBinding2 = (HomeScreenBinding) this.binding;
        TextView textView3 = homeScreenBinding2 != null ? homeScreenBinding2.targetLanguageText : null;
        if (textView3 != null) {
            textView3.setText(getConversationViewModel().getLanguageNameTo());
        }
        HomeScreenBinding homeScreenBinding3 = (HomeScreenBinding) this.binding;
        TextView textView4 = homeScreenBinding3 != null ? homeScreenBinding3.conversationSourceText : null;
        if (textView4 != null) {
            textView4.setText(getConversationViewModel().getLanguageNameFrom());
        }
        HomeScreenBinding homeScreenBinding4 = (HomeScreenBinding) this.binding;
        TextView textView5 = homeScreenBinding4 != null ? homeScreenBinding4.conversationTargetText : null;
        if (textView5 != null) {
            textView5.setText(getConversationViewModel().getLanguageNameTo());
        }
        HomeScreenBinding homeScreenBinding5 = (HomeScreenBinding) this.binding;
        if (homeScreenBinding5 != null) {
            textView = homeScreenBinding5.translatedText;
        }
        if (textView != null) {
            textView.setText(getConversationViewModel().repository.preferences.getString("last_quotes"));
        }
    }

    /**
     * Uses the fragment's own lifecycle scope, not the view's, and runs on the main dispatcher so
     * the coroutine can touch views. onSpeakStart passes true and onSpeakDone passes false.
     */
    public final void updateBannerState(boolean isBannerShowing) {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new QuoteSpeakingStateCoroutine(isBannerShowing, this, null));
    }

    @Override
    public final void onDestroyView() {
        // Calls super first, then releases the update listener and the ad. A later onViewCreated
        // on the same instance starts again with no loader or ad view.
        super.onDestroyView();
        AppUpdateManager updateClient = this.appUpdateManager;
        if (updateClient != null) {
            // Unregisters the same listener instance from the same client it was registered on. A
            // different object or a different client would leave the registration in place.
            updateClient.unregisterListener(this.installStateListener);
        }
        // The ad is destroyed through the loader that loaded it, so this happens only when both
        // the ad and the loader are present.
        MaxAd maxAd = this.nativeAd;
        if (maxAd != null) {
            MaxNativeAdLoader maxNativeAdLoader = this.nativeAdLoader;
            if (maxNativeAdLoader != null) {
                maxNativeAdLoader.destroy(maxAd);
            }
        }
        // Clearing these references makes the next onViewCreated create a fresh loader instead of
        // reusing one tied to the destroyed view.
        if (this.nativeAdLoader != null) {
            this.nativeAdLoader = null;
        }
        if (this.nativeAdView != null) {
            this.nativeAdView = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Called on every pause, whether the screen is being left for another destination or the
        // app is going to the background.
        TranslationActions.stop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checking here on every resume lets a premium state gained elsewhere hide the ads as soon
        // as the user returns.
        hideAds();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        View clickView;
        Intrinsics.checkNotNullParameter(view, "view");
        AppLogger.INSTANCE.log("remote  onViewCreated HomeScreen");
        HomeScreenBinding homeScreenBinding = (HomeScreenBinding) this.binding;
        // Each view gets its own code, from 0 to 19. The click listener chooses its action from
        // that number, so two views sharing a code would do the same thing.
        if (homeScreenBinding != null && (clickView = homeScreenBinding.translatorCard) != null) {
            clickView.setOnClickListener(new HomeClickListener(this, 0));
        }
        HomeScreenBinding homeScreenBinding2 = (HomeScreenBinding) this.binding;
        if (homeScreenBinding2 != null && (clickView = homeScreenBinding2.startButton) != null) {
            clickView.setOnClickListener(new HomeClickListener(this, 11));
        }
        HomeScreenBinding homeScreenBinding3 = (HomeScreenBinding) this.binding;
        if (homeScreenBinding3 != null && (clickView = homeScreenBinding3.conversationCard) != null) {
            clickView.setOnClickListener(new HomeClickListener(this, 12));
        }
        HomeScreenBinding homeScreenBinding4 = (HomeScreenBinding) this.binding;
        if (homeScreenBinding4 != null && (clickView = homeScreenBinding4.voiceCard) != null) {
            clickView.setOnClickListener(new HomeClickListener(this, 13));
        }
        HomeScreenBinding homeScreenBinding5 = (HomeScreenBinding) this.binding;
        if (homeScreenBinding5 != null && (clickView = homeScreenBinding5.cameraCard) != null) {
            clickView.setOnClickListener(new HomeClickListener(this, 14));
        }
        HomeScreenBinding homeScreenBinding6 = (HomeScreenBinding) this.binding;
        if (homeScreenBinding6 != null && (clickView = homeScreenBinding6.dictionaryCard) != null) {
            clickView.setOnClickListener(new HomeClickListener(this, 15));
        }
        HomeScreenBinding homeScreenBinding7 = (HomeScreenBinding) this.binding;
        if (homeScreenBinding7 != null && (clickView = homeScreenBinding7.phrasebookCard) != null) {
            clickView.setOnClickListener(new HomeClickListener(this, 16));
        }
        HomeScreenBinding homeScreenBinding8 = (HomeScreenBinding) this.binding;
        if (homeScreenBinding8 != null && (clickView = homeScreenBinding8.historyCard) != null) {
            clickView.setOnClickListener(new HomeClickListener(this, 17));
        }
        HomeScreenBinding homeScreenBinding9 = (HomeScreenBinding) this.binding;
        if (homeScreenBinding9 != null && (clickView = homeScreenBinding9.favouritesCard) != null) {
            clickView.setOnClickListener(new HomeClickListener(this, 18));
        }
        HomeScreenBinding homeScreenBinding10 = (HomeScreenBinding) this.binding;
        if (homeScreenBinding10 != null && (clickView = homeScreenBinding10.premiumIcon) != null) {
            clickView.setOnClickListener(new HomeClickListener(this, 19));
        }
        HomeScreenBinding homeScreenBinding11 = (HomeScreenBinding) this.binding;
        if (homeScreenBinding11 != null && (clickView = homeScreenBinding11.sourceLanguageButton) != null) {
            clickView.setOnClickListener(new HomeClickListener(this, 1));
        }
        HomeScreenBinding homeScreenBinding12 = (HomeScreenBinding) this.binding;
        if (homeScreenBinding12 != null && (clickView = homeScreenBinding12.targetLanguageButton) != null) {
            clickView.setOnClickListener(new HomeClickListener(this, 2));
        }
        HomeScreenBinding homeScreenBinding13 = (HomeScreenBinding) this.binding;
        if (homeScreenBinding13 != null && (clickView = homeScreenBinding13.swapLanguagesButton) != null) {
            clickView.setOnClickListener(new HomeClickListener(this, 3));
        }
        HomeScreenBinding homeScreenBinding14 = (HomeScreenBinding) this.binding;
        if (homeScreenBinding14 != null && (clickView = homeScreenBinding14.conversationSourceButton) != null) {
            clickView.setOnClickListener(new HomeClickListener(this, 4));
        }
        HomeScreenBinding homeScreenBinding15 = (HomeScreenBinding) this.binding;
        if (homeScreenBinding15 != null && (clickView = homeScreenBinding15.conversationTargetButton) != null) {
            clickView.setOnClickListener(new HomeClickListener(this, 5));
        }
        HomeScreenBinding homeScreenBinding16 = (HomeScreenBinding) this.binding;
        if (homeScreenBinding16 != null && (clickView = homeScreenBinding16.swapConversationButton) != null) {
            clickView.setOnClickListener(new HomeClickListener(this, 6));
        }
        HomeScreenBinding homeScreenBinding17 = (HomeScreenBinding) this.binding;
        if (homeScreenBinding17 != null && (clickView = homeScreenBinding17.copyQuoteButton) != null) {
            clickView.setOnClickListener(new HomeClickListener(this, 7));
        }
        HomeScreenBinding homeScreenBinding18 = (HomeScreenBinding) this.binding;
        if (homeScreenBinding18 != null && (clickView = homeScreenBinding18.shareQuoteButton) != null) {
            clickView.setOnClickListener(new HomeClickListener(this, 8));
        }
        HomeScreenBinding homeScreenBinding19 = (HomeScreenBinding) this.binding;
        if (homeScreenBinding19 != null && (clickView = homeScreenBinding19.quoteLayout) != null) {
            clickView.setOnClickListener(new HomeClickListener(this, 9));
        }
        HomeScreenBinding homeScreenBinding20 = (HomeScreenBinding) this.binding;
        if (homeScreenBinding20 != null && (clickView = homeScreenBinding20.settingsButton) != null) {
            clickView.setOnClickListener(new HomeClickListener(this, 10));
        }
        // The plain texts are set first, and the quote view is then overwritten below with the
        // styled version built from the same preference.
        updateTexts();
        Context context = getContext();
        if (context != null) {
            // Both reads use the same key. The length comes from the second read, the span ranges
            // from the first. With "Be kind (Anon)" the whole span is 0 to 14.
            String lastQuoteSave = getConversationViewModel().repository.preferences.getString("last_quotes");
            String lastQuoteSave2 = getConversationViewModel().repository.preferences.getString("last_quotes");
            Integer numValueOf = lastQuoteSave2 != null ? Integer.valueOf(lastQuoteSave2.length()) : null;
            SpannableString spannableString = new SpannableString(lastQuoteSave);
            int quoteColor = ContextCompat.getColor(context, R.color.lang_name_color);
            int authorColor = ContextCompat.getColor(context, R.color.author_text_color);
            // A size factor of 1.0 keeps the quote body at its normal size. Only the colour
            // changes for the first span.
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.0f);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(quoteColor);
            // The stored quote must be non-null, because checkNotNull throws a
            // NullPointerException otherwise.
            Intrinsics.checkNotNull(numValueOf);
            // The flag value 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
            // edge does not inherit the style.
            spannableString.setSpan(relativeSizeSpan, 0, numValueOf.intValue(), 33);
            spannableString.setSpan(foregroundColorSpan, 0, numValueOf.intValue(), 33);
            RelativeSizeSpan relativeSizeSpan2 = new RelativeSizeSpan(0.8f);
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(authorColor);
            // the author part of the quote is the text in parentheses
            Integer numValueOf2 = lastQuoteSave != null ? Integer.valueOf(lastQuoteSave.indexOf("(")) : null;
            // The range ends one past the closing parenthesis. For "Be kind (Anon)" it runs from 8
            // to 14, so "(Anon)" is drawn at 0.8 size in the author colour on top of the
            // whole-text span.
            Integer numValueOf3 = lastQuoteSave != null ? Integer.valueOf(lastQuoteSave.indexOf(")") + 1) : null;
            Intrinsics.checkNotNull(numValueOf2);
            int iIntValue = numValueOf2.intValue();
            Intrinsics.checkNotNull(numValueOf3);
            spannableString.setSpan(relativeSizeSpan2, iIntValue, numValueOf3.intValue(), 33);
            spannableString.setSpan(foregroundColorSpan2, numValueOf2.intValue(), numValueOf3.intValue(), 33);
            HomeScreenBinding homeScreenBinding21 = (HomeScreenBinding) this.binding;
            TextView textView = homeScreenBinding21 != null ? homeScreenBinding21.translatedText : null;
            if (textView != null) {
                textView.setText(spannableString);
            }
        }
        Context context1 = getContext();
        // The update check is skipped offline and while a language download is in progress.
        // isAdded guards against the fragment being detached before the activity is used.
        if (context1 != null && AppUtils.isNetworkAvailable(context1) && !getLanguageViewModel().languageDownloadingStart) {
            FragmentActivity activity = getActivity();
            if (activity != null && isAdded()) {
                try {
                    // lets the checked exception be caught below
                    if (false) {
                        throw (IntentSender.SendIntentException) null;
                    }
                    AppUpdateManager updateClient = AppUpdateManagerFactory.create(activity);
                    // The client is kept in appUpdateManager so onDestroyView can unregister the listener that
                    // was added to this same client.
                    this.appUpdateManager = updateClient;
                    if (updateClient != null) {
                        updateClient.registerListener(this.installStateListener);
                    }
                    AppUpdateManager manager = this.appUpdateManager;
                    if (manager != null) {
                        // The outcome is handled only on success. UpdateInfoCallback receives the
                        // activity so it can act on the update info.
                        Task task = manager.getAppUpdateInfo();
                        if (task != null) {
                            UpdateInfoCallback callback = new UpdateInfoCallback(this, 1, activity);
                            task.addOnSuccessListener(new ResultCallbackListener(0, callback));
                        }
                    }
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }
        Context context2 = getContext();
        // A native ad is shown only to non-premium users who are online. In every other case
        // hideAds runs instead.
        if (context2 != null && AppUtils.isNetworkAvailable(context2) && !getHistoryViewModel().isPremium()) {
            MaxNativeAdView maxNativeAdView = this.nativeAdView;
            // An ad view already held is re-attached rather than loading a second ad.
            if (maxNativeAdView != null) {
                showNativeAd(maxNativeAdView);
            } else {
                // The ad unit id comes from a string resource. The listener is set before loadAd
                // so no load result is missed.
                MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(getResources().getString(R.string.applovin_native_ad), getContext());
                this.nativeAdLoader = maxNativeAdLoader;
                maxNativeAdLoader.setNativeAdListener(new HomeNativeAdListener(this, 0));
                MaxNativeAdLoader maxNativeAdLoader2 = this.nativeAdLoader;
                if (maxNativeAdLoader2 != null) {
                    maxNativeAdLoader2.loadAd();
                }
            }
        } else {
            hideAds();
        }
        HomeScreenBinding homeScreenBinding22 = (HomeScreenBinding) this.binding;
        final AppCompatButton appCompatButton = homeScreenBinding22 != null ? homeScreenBinding22.startButton : null;
        if (appCompatButton != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            // Uses the view lifecycle scope, so the nudge coroutine is cancelled when the view is
            // destroyed rather than outliving it.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartButtonNudgeCoroutine(this, appCompatButton, null));
        }
    }

    @Override
    public final void onSpeakStart() {
        updateBannerState(true);
    }

    @Override
    public final void onSpeakDone() {
        updateBannerState(false);
    }

    /**
     * Navigates only while the home destination is current. A second tap arriving after the first
     * navigation has moved away is therefore ignored instead of navigating again.
     */
    public final void naviGateTo(int destination) {
        boolean z;
        NavDestination currentDestination = FragmentKt.findNavController(this).getCurrentDestination();
        if (currentDestination != null && currentDestination.getId() == R.id.homeScreen) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            FragmentKt.findNavController(this).navigate(destination, (Bundle) null);
        }
    }

    /**
     * Makes the ad container visible (0 is View.VISIBLE), then moves the given ad view into the
     * native ad frame.
     */
    public final void showNativeAd(MaxNativeAdView nativeAdView) {
        View adContainer;
        ViewGroup frameLayout;
        ViewGroup frameLayout2;
        HomeScreenBinding homeScreenBinding = (HomeScreenBinding) this.binding;
        if (homeScreenBinding != null && (adContainer = homeScreenBinding.adContainer) != null) {
            adContainer.setVisibility(0);
        }
        // A view can have only one parent, and addView throws if the view is still attached
        // elsewhere. The view is therefore detached from any previous container first.
        ViewParent parent = nativeAdView.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(nativeAdView);
        }
        HomeScreenBinding homeScreenBinding2 = (HomeScreenBinding) this.binding;
        if (homeScreenBinding2 != null && (frameLayout2 = homeScreenBinding2.nativeAdFrame) != null) {
            // Clearing the frame first ensures only the one ad view ends up inside it.
            frameLayout2.removeAllViews();
        }
        HomeScreenBinding homeScreenBinding3 = (HomeScreenBinding) this.binding;
        if (homeScreenBinding3 != null && (frameLayout = homeScreenBinding3.nativeAdFrame) != null) {
            frameLayout.addView(nativeAdView);
        }
    }

    @Override
    public final Function1 getBindingInflater() {
        return HomeBindingFactory.INSTANCE;
    }

    /**
     * Does nothing for non-premium users. For premium users it hides the ad container and the
     * premium icon (8 is View.GONE), destroys the loaded ad and drops the loader and view
     * references, as onDestroyView does.
     */
    public final void hideAds() {
        View view;
        ImageView imageView;
        if (getHistoryViewModel().isPremium()) {
            HomeScreenBinding homeScreenBinding = (HomeScreenBinding) this.binding;
            if (homeScreenBinding != null && (view = homeScreenBinding.adContainer) != null) {
                view.setVisibility(8);
            }
            HomeScreenBinding homeScreenBinding2 = (HomeScreenBinding) this.binding;
            if (homeScreenBinding2 != null && (imageView = homeScreenBinding2.premiumIcon) != null) {
                imageView.setVisibility(8);
            }
            MaxAd maxAd = this.nativeAd;
            if (maxAd != null) {
                MaxNativeAdLoader maxNativeAdLoader = this.nativeAdLoader;
                if (maxNativeAdLoader != null) {
                    maxNativeAdLoader.destroy(maxAd);
                }
            }
            if (this.nativeAdLoader != null) {
                this.nativeAdLoader = null;
            }
            if (this.nativeAdView != null) {
                this.nativeAdView = null;
            }
        }
    }
}
