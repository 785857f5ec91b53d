/*
 * Hosts the navigation graph and ties app-wide services to the activity's lifetime.
 * attachBaseContext applies the persisted locale first. onCreate then sets orientation and layout
 * direction, registers a network callback, starts billing, seeds default language settings, starts
 * data fetches and subscribes to a messaging topic. onDestroy releases the network request and
 * billing connection opened there. Back presses are routed by destination: home may show a rating
 * exit dialog at most once per seven days when online, otherwise a two-press exit confirmation.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ads.AdsListener
import app.ads.AdsViewModel
import app.ads.AppOpenAdManager
import app.billing.SubscriptionViewModel
import app.dialog.RatingActionRunnable
import app.flags.CoroutineResultHelper
import app.locale.Defaults
import app.locale.LocaleHelper
import logging.AppLogger
import app.translate.viewmodel.SettingsViewModel
import app.translate.viewmodel.TranslatorViewModel
import app.util.isNetworkAvailable
import com.pelrebex.offline.transaltor.all.languagetranslator.firebaseservice.FirebasePushNotification
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.SettingScreen
import com.pelrebex.offline.transaltor.all.languagetranslator.utils.DragRatingView
import com.pelrebex.offline.translator.all.languagetranslator.R
import com.pelrebex.offline.translator.all.languagetranslator.databinding.ActivityMainBinding
import com.pelrebex.offline.translator.all.languagetranslator.databinding.ExitScreenBinding
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class MainActivity : AppCompatActivity(), AdsListener {

    /**
     * Set by the first back press in confirmExit and cleared 2000 ms later; a second press while
     * it is true finishes the activity.
     */
    var backPressedOnce = false

    /**
     * Kept as a field because onCreate registers it with requestNetwork and onDestroy must pass
     * the same instance to unregister it.
     */
    var networkCallback: CoroutineResultHelper? = null
    var connectivityManager: ConnectivityManager? = null

    /**
     * Only reset in onDestroy; the ?. call skips it when never assigned.
     */
    var appOpenAd: AppOpenAdManager? = null
    override fun onDestroy() {

        appOpenAd?.reset()

        // Ends the billing connection that billingViewModel.init opened in onCreate.
        val billingManager = billingViewModel.billingClient
        billingManager.terminate()

        // Releases the network request made in onCreate; otherwise the system keeps calling a
        // callback built with this destroyed activity.
        networkCallback?.let {
            connectivityManager?.unregisterNetworkCallback(it)
        }

        adsViewModel.dontShowIntestaialAd()
        // The view model can outlive the activity, so its interstitial reference is cleared here.
        homeViewModel.mInterstitialAd = null
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }


    val homeViewModel: TranslatorViewModel by viewModel()
    val ratingViewModel: SettingsViewModel by viewModel()
    val billingViewModel: SubscriptionViewModel by viewModel()
    val adsViewModel: AdsViewModel by viewModel()
    /**
     * Runs before onCreate, so the locale set here governs every string and layout this activity
     * loads; the persisted locale is read and written back before being applied.
     */
    override fun attachBaseContext(newBase: Context) {
        val locale = LocaleHelper.getPersistedLocale(newBase)
        LocaleHelper.persistLocale(newBase, locale)
        val resources = newBase.resources
        val configuration = resources.configuration
        // From API 24 the locale goes into a new configuration context that becomes the base;
        // below that the deprecated fields are set, resources are updated in place and newBase
        // itself is kept.
        val context = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            newBase.createConfigurationContext(configuration)
        } else {
            @Suppress("DEPRECATION")
            configuration.locale = locale
            configuration.setLayoutDirection(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
            newBase
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation stays unspecified only on API 26 and is locked to portrait on every other
        // version, before super.onCreate runs.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        val activityMainBinding =
            ActivityMainBinding.inflate(layoutInflater)
        setContentView(activityMainBinding.root)

        // Reads the preferences file and keys holding the language selection, falling back to the
        // device locale's language and country when a key is missing; the elvis also covers a
        // stored null.
        val sharedPreferences: SharedPreferences =
            getSharedPreferences(
                LocaleHelper::class.java.name,
                MODE_PRIVATE
            )
        val currentLocale = Locale.getDefault()
        val languageCode = sharedPreferences.getString(
            "Locale.Helper.Selected.Language",
            currentLocale.language
        ) ?: currentLocale.language

        val countryCode = sharedPreferences.getString(
            "Locale.Helper.Selected.Country",
            currentLocale.country
        ) ?: currentLocale.country

        val locale = Locale(languageCode, countryCode)


        // A language code contained in Defaults.rtlLanguageCodes turns the whole window
        // right-to-left; any other code gives left-to-right.
        val dir = if ((Defaults.rtlLanguageCodes.value as Set<*>).contains(locale.language)) {
            View.LAYOUT_DIRECTION_RTL
        } else {
            View.LAYOUT_DIRECTION_LTR
        }

        window.decorView.layoutDirection = dir


        // Initialize ConnectivityManager and NetworkCallback
        networkCallback = CoroutineResultHelper(this, 1)
        // Asks for a network with internet capability over Wi-Fi or cellular; several transport
        // types are matched as alternatives.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        connectivityManager =
            getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        connectivityManager?.requestNetwork(networkRequest, networkCallback!!)

        billingViewModel.init(this)
        lifecycleScope.launch {
        }
        // Seeds an English to Spanish pair, with matching speech text codes, only when no source
        // language name is stored or it is empty; an existing choice stays untouched.
        if (homeViewModel.getLanguageNameFrom() == null || homeViewModel.getLanguageNameFrom()
                .equals("", false)
        ) {

            homeViewModel.setLanguageNameFrom("English")
            homeViewModel.setLanguageCodeFrom("en")
            homeViewModel.setLanguageNameTo("Spanish")
            homeViewModel.setLanguageCodeTo("es")
            homeViewModel.setSpeechTextCodeFrom("en-US")
            homeViewModel.setSpeechTextCodeTo("es-ES")
        }

        // The AI language name and code are each checked for null or empty separately, so one can
        // be defaulted to English while the other keeps its stored value.
        if (homeViewModel.repository.preferences.getString("ai_language_name") == null || homeViewModel.repository.preferences.getString(
                "ai_language_name"
            ).equals("", false)
        ) {
            homeViewModel.repository.preferences.putString("ai_language_name", "English")
        }

        if (homeViewModel.repository.preferences.getString("ai_language_code") == null || homeViewModel.repository.preferences.getString(
                "ai_language_code"
            ).equals("", false)
        ) {
            homeViewModel.repository.preferences.putString("ai_language_code", "en")
        }
        homeViewModel.fetchLanguagesData()
        homeViewModel.fetchSubscriptionData()
        homeViewModel.fetchQuotesData()
        val notification = FirebasePushNotification()
        // Subscription is tried only when a FirebaseApp exists, since
        // FirebaseMessaging.getInstance needs an initialised default app; any exception is printed
        // and onCreate continues.
        try {
            if (FirebaseApp.getApps(applicationContext).isEmpty()) {
                AppLogger.error("Firebase is not initialized!")
            } else {
                val messaging = FirebaseMessaging.getInstance()
                val offlineTranslatorTopicName = notification.offlineTranslatorName
                // The completion listener is empty, so the subscription's outcome is not observed.
                messaging.subscribeToTopic(offlineTranslatorTopicName)
                    .addOnCompleteListener { }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ratingViewModel.loadAllLanguages()
    }

    override fun onBackPressed() {
        // If the nav host fragment or its current destination is missing, the id is null and the
        // else branch gives default back handling.
        val currentFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        val navController = currentFragment?.findNavController()
        val navCurrentDestId = navController?.currentDestination?.id

        when (navCurrentDestId) {
            R.id.homeScreen -> {
                if (isNetworkAvailable(this)) {

                    // The dialog appears only when the stored time is 0 (never shown) or more than
                    // 604,800,000 ms (7 days) old; shown 8 days ago gives 691,200,000 ms, which
                    // passes.
                    val rateCount = System.currentTimeMillis()
                    val sevenDays = rateCount - ratingViewModel.getBackOpenTimeMillis()
                    if (ratingViewModel.getBackOpenTimeMillis() == 0L || sevenDays > 7 * 24 * 60 * 60 * 1000) {
                        val exitScreenBinding =
                            ExitScreenBinding.inflate(layoutInflater)
                        val exitText = exitScreenBinding.exitTextID
                        val notNowText = exitScreenBinding.notNowTextID
                        val ratingBar = exitScreenBinding.rateusID
                        val dialog = AlertDialog.Builder(
                            this,
                            R.style.MyAlertDialogTheme
                        )
                            .create()
                        dialog.setView(exitScreenBinding.root)

                        // The time is saved before show, so a dialog closed without any choice
                        // still restarts the seven-day window.
                        val currentTime = System.currentTimeMillis()
                        ratingViewModel.setBackOpenTime(currentTime)
                        dialog.show()
                        ratingBar.setCallback(object :
                            DragRatingView.OnRatingChangeListener {
                            override fun onRatingSelected(rating: Int, fromUser: Boolean) {
                                // A user rating of at least 1 is acted on after
                                // SettingScreen.RATING_DELAY_MILLIS; a rating of 0 or one not set
                                // by the user finishes the activity at once.
                                if (fromUser && rating >= 1) {
                                    // 4 or more stars open the store page, fewer the feedback
                                    // mail, then the dialog closes (RatingActionRunnable kind 0).
                                    Handler(Looper.getMainLooper()).postDelayed(RatingActionRunnable(rating.toFloat(), this@MainActivity, dialog, 0), SettingScreen.RATING_DELAY_MILLIS)
                                } else {
                                    finish()
                                }
                            }

                            override fun onRatingChanging(rating: Int) {
                            }
                        })
                        // exitText closes the dialog and finishes; notNowText only hides the
                        // dialog and leaves the activity on the home screen.
                        exitText.setOnClickListener {
                            dialog.dismiss()
                            finish()
                        }
                        notNowText.setOnClickListener {
                            dialog.hide()
                        }
                    } else {
                        // Inside the seven-day window, and whenever offline, the plain
                        // double-press exit applies.
                        confirmExit()
                    }
                } else {
                    confirmExit()
                }
            }

            // Back is ignored on the splash destination.
            R.id.splashFragment -> {
                return
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun confirmExit() {
        // Presses at 0 ms and 1500 ms exit; presses at 0 ms and 2500 ms just show the toast twice,
        // because the posted reset cleared the flag at 2000 ms.
        if (backPressedOnce) {
            finish()
        } else {
            backPressedOnce = true
            Toast.makeText(
                this,
                getString(R.string.please_click_back_again_to_exit),
                Toast.LENGTH_SHORT
            ).show()

            Handler(Looper.getMainLooper()).postDelayed(
                { backPressedOnce = false }, 2000
            ) // 2-second delay
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
