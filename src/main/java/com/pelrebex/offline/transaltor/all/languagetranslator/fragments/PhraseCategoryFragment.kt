/*
 * Shows the phrase categories from conversationViewModel.phraseCategories and fills an ad slot
 * with a native ad. onViewCreated reuses a native ad already held in settingsViewModel. If there
 * is none, it hides the slot when the config is missing or switched off, and otherwise loads one
 * ad per instance. A successful load caches the ad and passes it to populateNativeAd, and a failed
 * load hides the slot. When the user is offline or premium the slot is hidden in onViewCreated,
 * and onResume hides it again and clears the config for premium users.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.findNavController
import com.pelrebex.offline.transaltor.all.languagetranslator.aitranslation.AiTranslationScreen
import com.pelrebex.offline.translator.all.languagetranslator.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import ui.adapter.PhraseAdapter
import adapter.PhraseCategoryListener
import app.ui.BaseBindingFragment
import databinding.PhraseCategoryBinding
import app.util.hide
import app.util.isNetworkAvailable

class PhraseCategoryFragment : BaseBindingFragment<PhraseCategoryBinding>(),
    PhraseCategoryListener {

    /**
     * As a field, the same adapter is reused if the view is created again.
     */
    val adapterLazy by lazy { PhraseAdapter(this) }
    /**
     * Blocks a second request while one is pending; reset on failure so a later view can retry.
     */
    private var adRequested = false

    companion object {
        const val INITIAL_STATE = 0
        const val CLASS_FLAGS = 0
    }

    override fun getBindingInflater(): (LayoutInflater) -> PhraseCategoryBinding {
        return PhraseCategoryBinding::inflate
    }

    override fun getThemeColorRes(): Int {
        return R.color.app_theme_color
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.list?.apply {
            setHasFixedSize(true)
            adapter = adapterLazy
            // Observed with viewLifecycleOwner; each emission replaces the adapter's list through
            // updateList.
            conversationViewModel.phraseCategories.observe(viewLifecycleOwner) {
                adapterLazy.updateList(it)
            }
        }

        val context = context
        if (context != null && isNetworkAvailable(context) && !historyViewModel.isPremium()) {
            if (isAdded) {
                val ctx = this.context
                if (ctx != null) {
                    // Order matters: a cached ad is shown even if the config has since turned ads
                    // off. Next come a missing config, then a disabled one. With a request already
                    // pending nothing changes and the shimmer stays.
                    if (settingsViewModel.nativeAd != null) {
                        populateNativeAd(settingsViewModel.nativeAd!!)
                    } else if (settingsViewModel.nativeAdConfig == null) {
                        hideAdViews()
                    } else if (!settingsViewModel.nativeAdConfig!!.isShow) {
                        hideAdViews()
                    } else if (!adRequested) {
                        adRequested = true

                        // The config was checked non-null just above; its adId picks the ad unit.
                        val adLoader = AdLoader.Builder(ctx, settingsViewModel.nativeAdConfig!!.adId)
                            .forNativeAd { nativeAd ->
                                settingsViewModel.nativeAd = nativeAd
                                // The ad is cached before populating, so a later view can reuse it
                                // even if this view is gone.
                                populateNativeAd(nativeAd)
                            }
                            .withAdListener(object : AdListener() {
                                // On failure the shimmer is hidden too, so no empty ad slot
                                // remains, and the next view of this screen asks again.
                                override fun onAdFailedToLoad(error: LoadAdError) {
                                    adRequested = false
                                    hideAdViews()
                                }
                            })
                            .withNativeAdOptions(NativeAdOptions.Builder().build())
                            .build()

                        // The loaded ad is kept in settingsViewModel.nativeAd, so a view made
                        // again shows it without a new request.
                        adLoader.loadAd(AdRequest.Builder().build())
                    }
                }
            }
        } else {
            // Offline, premium or no context: the slot is hidden and nothing is requested.
            hideAdViews()
        }

        binding?.toolbar?.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun isLightStatusBar(): Boolean {
        // True only when this object is also an AiTranslationScreen.
        return (this as Any) is AiTranslationScreen
    }

    override fun onResume() {
        super.onResume()
        // For premium users the slot is hidden even if an ad is already shown, and the config is
        // cleared.
        if (historyViewModel.isPremium()) {
            settingsViewModel.nativeAdConfig = null
            binding?.adContainer?.hide()
            binding?.shimmerAd?.layout?.hide()
        }
    }

    fun populateNativeAd(nativeAd: NativeAd) {
        // A load can finish after the fragment is detached; then the ad is left cached and not
        // shown.
        if (!isAdded) return
        binding?.shimmerAd?.root?.visibility = View.GONE
        binding?.adContainer?.visibility = View.VISIBLE

        // Inflated without a parent; it is put into adContainer at the end.
        val adView = layoutInflater.inflate(
            R.layout.medium_native_ad, null
        ) as NativeAdView

        adView.apply {
            mediaView = findViewById(R.id.media_view)
            headlineView = findViewById(R.id.primary)
            bodyView = findViewById(R.id.body)
            callToActionView = findViewById(R.id.cta)
        }
        (adView.headlineView as TextView).text = nativeAd.headline
        adView.mediaView?.mediaContent = nativeAd.mediaContent

        // A missing body or call to action is made INVISIBLE, which keeps its space in the layout.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView?)?.text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as AppCompatButton?)?.text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            adView.iconView?.visibility = View.GONE
        }
        if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            adView.starRatingView?.visibility = View.GONE
        }
        // Called after the asset views are assigned, so the SDK knows which views show which
        // asset.
        adView.setNativeAd(nativeAd)

        // Clearing first keeps repeated calls from stacking ad views in the container.
        binding?.adContainer?.removeAllViews()
        binding?.adContainer?.addView(adView)
    }

    /**
     * Hides both the ad container and the shimmer placeholder; used when no ad will be shown.
     */
    fun hideAdViews() {
        binding?.adContainer?.hide()
        binding?.shimmerAd?.layout?.hide()
    }
}
