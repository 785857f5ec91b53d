/*
 * Lists the offline translation languages and lets the user download or delete each one, then
 * shows an interstitial ad when leaving the screen. The adapter gets this screen as its
 * OfflineLanguageActions and calls back by row position. Each update of
 * conversationViewModel.languagesTo goes to OfflineLanguageListHandler. onViewCreated loads one
 * interstitial into settingsViewModel when the device is online, the user is not premium, no ad is
 * held yet and the config allows it. The back button and the toolbar both go through
 * showInterstitialOrExit, which shows that held ad and clears it before navigating up.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Language
import com.pelrebex.offline.translator.all.languagetranslator.R
import com.pelrebex.offline.translator.all.languagetranslator.databinding.ConfermationDeleteBinding
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import adapter.OfflineLanguageActions
import ui.adapter.OfflineLanguageAdapter
import app.dialog.DialogClickListener
import app.ui.BaseBindingFragment
import app.ui.OfflineLanguageConsentCallback
import app.ui.OfflineLanguageListHandler
import app.ui.binding.ToolbarRecyclerBinding
import app.util.ConsentDialogClickListener
import app.util.isNetworkAvailable
import app.util.showToast

class OfflineLanguageScreen : BaseBindingFragment<ToolbarRecyclerBinding>(), OfflineLanguageActions {

    @JvmField val adapter = OfflineLanguageAdapter(this)
    /**
     * Once set, this fragment instance makes no further interstitial request, even if the earlier
     * load produced no ad.
     */
    private var adRequested = false

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun getBindingInflater(): (LayoutInflater) -> ToolbarRecyclerBinding {
        return ToolbarRecyclerBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.list?.apply {
            this.adapter = this@OfflineLanguageScreen.adapter
            setHasFixedSize(true)
        }

        conversationViewModel.languagesTo.observe(viewLifecycleOwner) {
            OfflineLanguageListHandler(this, 1).invoke(it)
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view; back and toolbar
        // navigation share one exit path.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            showInterstitialOrExit()
        }
        binding?.materialToolbar?.setNavigationOnClickListener { showInterstitialOrExit() }

        val context = context ?: return
        // Offline or premium users start no load, so showInterstitialOrExit finds no ad and simply
        // navigates up.
        if (!isNetworkAvailable(context) || historyViewModel.isPremium()) return

        val ctx = this.context ?: return

        // An ad already held in settingsViewModel, for example from an earlier visit, is reused
        // instead of requesting another.
        if (settingsViewModel.interstitialAd != null) return
        val config = settingsViewModel.interstitialAdConfig ?: return
        if (!config.isShow) return

        if (adRequested) return
        adRequested = true

        val adRequest = AdRequest.Builder().build()

        // Loading is asynchronous; on success the ad is only stored, and it is shown later when
        // the user leaves.
        InterstitialAd.load(
            ctx,
            config.adId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    settingsViewModel.interstitialAd = interstitialAd
                }
            }
        )
    }

    override fun downloadLanguage(position: Int) {
        // A non-null view means the fragment is attached, so requireContext below does not throw.
        if (view == null) return
        // The cast throws if the item at this position is not a Language.
        val lang = adapter.items[position] as Language
        conversationViewModel.downloadLanguage(requireContext(), lang)
    }

    override fun showDeleteDialog(position: Int) {
        val language = adapter.items[position] as Language
        // English is never deleted: the user gets a toast and no dialog opens.
        if (language.languageCode == "en") {
            context?.let { ctx ->
                showToast(ctx, getString(R.string.english_cannot_be_delete))
            }
            return
        }

        if (view == null) return
        val ctx = context ?: return

        val binding = ConfermationDeleteBinding.inflate(LayoutInflater.from(ctx), null, false)

        val alertDialog = AlertDialog.Builder(ctx, R.style.MyAlertDialogTheme).create()

        alertDialog.setView(binding.root)
        binding.languageTitleId.text = "Delete ${language.languageName}"

        binding.yesTextId.setOnClickListener {
            // Deletion starts only from the yes button; no just closes the dialog.
            conversationViewModel.deleteLanguage(ctx, language)
            alertDialog.dismiss()
        }

        binding.noTextId.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * The "never show again" prompt before a download: its download button downloads
     * (ConsentDialogClickListener 0), its other button downloads and turns the prompt off
     * (never_show_again, ConsentDialogClickListener 1), the close icon leaves it. Once turned off,
     * a tap downloads at once.
     */
    override fun showDownloadConsent(position: Int) {
        if (view == null) return
        val ctx = context ?: return
        if (languageViewModel.sharedPreference().getBoolean("never_show_again")) {
            downloadLanguage(position)
            return
        }
        val prompt = LayoutInflater.from(ctx).inflate(R.layout.download_consent_dialog, null, false)
        val alertDialog = AlertDialog.Builder(ctx, R.style.MyAlertDialogTheme).create()
        alertDialog.setView(prompt)
        // Both consent buttons share one callback bound to the tapped position, so either one acts
        // on the same row.
        val callback = OfflineLanguageConsentCallback(this, position)
        prompt.findViewById<View>(R.id.consentDownloadButton)?.setOnClickListener(ConsentDialogClickListener(callback, alertDialog, 0))
        prompt.findViewById<View>(R.id.consentNeverShowButton)?.setOnClickListener(ConsentDialogClickListener(callback, alertDialog, 1))
        prompt.findViewById<View>(R.id.consentCloseIcon)?.setOnClickListener(DialogClickListener(alertDialog, 2))
        alertDialog.show()
    }

    /**
     * Shows the held interstitial and navigates up once it closes or fails to show; with no ad or
     * a premium user it navigates up at once.
     */
    fun showInterstitialOrExit() {
        if (settingsViewModel.interstitialAd != null && !historyViewModel.isPremium()) {
            val activity = activity ?: return
            // The callback is set before show, so that dismissal or failure still leads to
            // navigation.
            settingsViewModel.interstitialAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // A shown ad is used up: dropping it lets the next visit load another.
                        settingsViewModel.interstitialAd = null
                        findNavController().navigateUp()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // A failed show is handled like a dismissal: the ad is dropped and the
                        // screen is left.
                        onAdDismissedFullScreenContent()
                    }
                }

            // If the activity is finishing or destroyed, or the fragment is not visible, this
            // returns without showing or navigating, so that press does nothing.
            if (activity.isFinishing || activity.isDestroyed || !isVisible) return

            settingsViewModel.interstitialAd?.show(activity)
        } else {
            findNavController().navigateUp()
        }
    }
}
