/*
 * Runs the onboarding flow: a four-page view pager with tab dots, a title and description for each
 * page, Next and Skip buttons, and an optional native ad. onViewCreated wires the pager, fills
 * page 0, sets the buttons and a back handler, then either starts the ad path or hides the ad
 * area, depending on network and premium status. Both buttons end in navigateToNextScreen, which
 * records a time and then goes to the subscription or home screen. The ad path reuses
 * settingsViewModel.nativeAd when it is set and otherwise loads one through AdLoader, which is
 * guarded by isAdLoading; setNativeAdView then binds the ad into adContainer.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.findNavController
import com.pelrebex.offline.translator.all.languagetranslator.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding.OnBoardingFragmentBinding
import logging.AppLogger
import onboarding.OnBoardingPageChangeListener
import onboarding.OnBoardingPagerAdapter
import app.ui.BaseBindingFragment
import app.ui.NativeAdListener
import app.util.isNetworkAvailable
import app.util.gone
import app.util.invisible
import app.util.gone as setGone
import app.util.visible
import java.util.Calendar

class OnBoardingFragment : BaseBindingFragment<OnBoardingFragmentBinding>() {
    /**
     * Only showPage reads this value, to pick the button label: 3 gives done and any other value
     * gives next. This class never assigns it, so here it stays -1.
     */
    var currentPage = -1

    /**
     * The list is lazy because getString needs the fragment to be attached. Its index is the pager
     * position, so showPage throws for any position outside 0..3, and setNextButton uses its size
     * to find the last page.
     */
    private val titleList by lazy {
        listOf(
            getString(R.string.translate_anywhere),
            getString(R.string.real_time_conversation),
            getString(R.string.text_to_speech),
            getString(R.string.auto_detect_language)
        )
    }

    /**
     * This list must keep the same length and order as titleList, because showPage reads both
     * lists with the same position.
     */
    private val descriptionList by lazy {
        listOf(
            getString(R.string.your_offline_translator_always_there_when_you_need_it),
            getString(R.string.translate_words_in_real_time_during_conversations_perfect_for_travelers),
            getString(R.string.hear_translations_instantly_with_natural_sounding_voices),
            getString(R.string.instantly_detect_languages_with_a_simple_tap_seamless_multilingual_experience),
        )
    }

    /**
     * While this is true, showNativeAd will not start a second AdLoader request. This class only
     * ever sets it to true.
     */
    var isAdLoading = false


    override fun getBindingInflater(): (LayoutInflater) -> OnBoardingFragmentBinding =
        OnBoardingFragmentBinding::inflate

    override fun isLightStatusBar() = true

    override fun getThemeColorRes(): Int {
        return R.color.window_bg_color
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        setupViewPager()
        showPage(INITIAL_POSITION)
        setNextButton()


        // The callback is tied to viewLifecycleOwner, so it is removed along with the view.
        // finishAffinity closes this activity and the activities below it in the task instead of
        // going back.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            requireActivity().finishAffinity()
        }
        setSkipButton()

        // An ad is tried only when the network is up and the user is not premium. Otherwise the
        // container and the shimmer placeholder are hidden straight away.
        if (context?.let { isNetworkAvailable(it) } == true && !historyViewModel.isPremium()) {
            if (isAdded) {
                context?.let { showNativeAd(it) }
            }
        } else {
            hideAdViews()
        }
    }

    override fun onResume() {
        super.onResume()
        // Premium users get no onboarding ad.
        if (historyViewModel.isPremium()) {
            // With onboardingAdConfigModel cleared, any later showNativeAd call hides the ad views instead of
            // loading.
            settingsViewModel.onboardingAdConfigModel = null
            hideAdViews()
        }
    }


    /**
     * The adapter must be set before attach(), because TabLayoutMediator reads the adapter to
     * build one tab per page. The empty lambda leaves those tabs without text. The !! calls throw
     * if binding is null.
     */
    private fun setupViewPager() {
        activity?.let {
            val pagerAdapter = OnBoardingPagerAdapter(it)
            binding?.viewPager?.adapter = pagerAdapter
            val tabLayoutMediator =
                TabLayoutMediator(binding?.tabLayout!!, binding?.viewPager!!) { tab, position ->
                }
            tabLayoutMediator.attach()

            binding?.viewPager?.registerOnPageChangeCallback(OnBoardingPageChangeListener(this))
        }
    }

    fun showPage(position: Int) {
        binding?.titleText?.text = titleList[position]
        binding?.descriptionText?.text = descriptionList[position]
        // With currentPage at -1 this always picks next here. For example, currentPage = 3 would
        // give done.
        binding?.nextButton?.text = getString(
            when (currentPage) {
                3 -> R.string.done
                else -> R.string.next
            }
        )
    }

    private fun setSkipButton() {
        binding?.skipButton?.setOnClickListener {
            navigateToNextScreen()
        }
    }


    private fun setNextButton() {
        binding?.nextButton?.setOnClickListener {
            // Next turns the page; on the last page (labelled done) it leaves onboarding.
            val pager = binding?.viewPager
            // With four titles the last index is 3. Pressing Next on item 2 moves to item 3, and
            // pressing it on item 3 navigates away.
            if (pager != null && pager.currentItem < titleList.size - 1) {
                pager.currentItem = pager.currentItem + 1
                return@setOnClickListener
            }
            navigateToNextScreen()
        }
    }


    @SuppressLint("ApplySharedPref")
    fun navigateToNextScreen() {
        val navController = findNavController()
        // This guard makes a second tap a no-op once navigation has already left onboarding, so
        // the same action is not fired twice.
        if (navController.currentDestination?.id == R.id.onBoardingFragment) {
            languageViewModel.saveOnBoardScreenCurrentTime()

            val isNetwork = context?.let {
                isNetworkAvailable(it)
            } == true

            val isPremiumUser = historyViewModel.isPremium()

            AppLogger.d("splash isShowAdToUser->  network=${isNetwork} premiumUser=${isPremiumUser}")
            if (isNetwork && !isPremiumUser) {
                val lastShownTime: Long =
                    languageViewModel.sharedPreference().getShowPremiumAfter24Hours()
                // 86400000 ms is 24 hours. For example, if the stored time is 10 hours ago the
                // user goes home, and if it is 25 hours ago the user goes to subscription.
                val isOneDayPassed =
                    Calendar.getInstance().timeInMillis - lastShownTime >= 86400000L

                // A stored value of 0 means no time has been saved yet, so that case also goes to
                // the subscription screen.
                if (isOneDayPassed || lastShownTime == 0L) {
                    languageViewModel.isLoading = true
                    findNavController().navigate(R.id.action_onBoardingFragment_to_subscriptionScreen)
                } else {
                    findNavController().navigate(R.id.action_onBoardingFragment_to_homeScreen)
                }
            } else {
                findNavController().navigate(R.id.action_onBoardingFragment_to_homeScreen)
            }
        }
    }


    private fun showNativeAd(context: Context) {
        // A cached ad in settingsViewModel is shown directly and no new request is made.
        if (settingsViewModel.nativeAd == null) {

            val adConfig = settingsViewModel.onboardingAdConfigModel

            // A missing config or isShow == false hides the ad area instead of loading.
            if (settingsViewModel.onboardingAdConfigModel == null || adConfig?.isShow == false) {
                hideAdViews()
                return
            }
            if (!isAdLoading) {
                isAdLoading = true
                val adId = settingsViewModel.onboardingAdConfigModel!!.adId
                val adLoader = AdLoader.Builder(context, adId)
                    .forNativeAd { loadAd ->
                        if (activity?.isDestroyed == true) {
                            loadAd.destroy()
                            return@forNativeAd
                        }
                        if (isAdded && !isDetached) {
                            setNativeAdView(loadAd)
                        } else {
                            loadAd.destroy()
                        }
                    }
                    .withAdListener(NativeAdListener(this))
                    .withNativeAdOptions(NativeAdOptions.Builder().build())
                    .build()

                val adRequest = AdRequest.Builder().build()
                adLoader.loadAd(adRequest)
            }
        } else {
            setNativeAdView(settingsViewModel.nativeAd!!)
        }

    }



    /**
     * Nothing happens unless the fragment is added. The shimmer is swapped for the container
     * before the ad view is built.
     */
    private fun setNativeAdView(nativeAd: NativeAd) {
        if (isAdded) {
            binding?.shimmerLayout?.root?.gone()
            binding?.adContainer?.visible()
            val adView =
                layoutInflater.inflate(R.layout.medium_native_ad, null) as NativeAdView
            adView.apply {
                // Asset views are assigned before setNativeAd, so the SDK can link them to the ad
                // for clicks and impressions.
                mediaView = findViewById(R.id.media_view)
                headlineView = findViewById(R.id.primary)
                bodyView = findViewById(R.id.body)
                callToActionView = findViewById(R.id.cta)

                (headlineView as TextView).text = nativeAd.headline
                mediaView?.mediaContent = nativeAd.mediaContent
                // invisible keeps the body's space in the layout when an asset is missing, so the
                // card's size does not jump.
                if (nativeAd.body == null) {
                    bodyView?.invisible()
                } else {
                    bodyView?.visible()
                    (bodyView as TextView?)?.text = nativeAd.body
                }
                if (nativeAd.callToAction == null) {
                    callToActionView?.invisible()
                } else {
                    callToActionView?.visible()
                    (callToActionView as AppCompatButton?)?.text = nativeAd.callToAction
                }

                if (nativeAd.icon == null) {
                    iconView?.gone()
                } else {
                    iconView?.gone()
                }
                if (nativeAd.starRating == null) {
                    starRatingView?.invisible()
                } else {
                    starRatingView?.gone()
                }
                setNativeAd(nativeAd)
            }

            // Clearing first means repeated calls replace the ad instead of stacking views.
            binding?.adContainer?.removeAllViews()
            binding?.adContainer?.addView(adView)
        }
    }

    /**
     * Both the container and the shimmer placeholder are hidden, so no empty ad space is left on
     * screen.
     */
    private fun hideAdViews() {
        binding?.adContainer?.setGone()
        binding?.shimmerLayout?.layout?.setGone()
    }


    companion object {
        /**
         * This is the page filled on first show, and it matches the ViewPager's default item.
         */
        const val INITIAL_POSITION = 0
    }
}
