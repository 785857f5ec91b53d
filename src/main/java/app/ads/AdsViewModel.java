package app.ads;

import androidx.lifecycle.ViewModel;

import com.pelrebex.offline.transaltor.all.languagetranslator.firebaseservice.remoteconfig.AdConfigModel;
import com.pelrebex.offline.transaltor.all.languagetranslator.firebaseservice.remoteconfig.AdConfigModelSetting;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Holds loaded ads and their per-screen configs. The ad references are only cleared by whoever
 * assigns them.
 */
public final class AdsViewModel extends ViewModel {
    /** The remote-config key whose JSON value is the app's ad settings (AdConfigModelSetting). */
    public static final String AD_CONFIG_SETTING_KEY = "ad_config_setting";
    public NativeAd nativeAd;
    public NativeAd secondaryNativeAd;
    public NativeAd backupNativeAd;
    public InterstitialAd interstitialAd;
    public InterstitialAd homeInterstitialAd;
    public InterstitialAd translateInterstitialAd;
    public InterstitialAd voiceInterstitialAd;
    public InterstitialAd documentInterstitialAd;
    public InterstitialAd historyInterstitialAd;
    public RewardedAd rewardedAd;
    public final FirebaseRemoteConfig remoteConfig;
    public boolean resetPending;
    public AdConfigModel splashAdConfigModel = null;
    public AdConfigModel onboardingAdConfigModel = null;
    public AdConfigModel languageAdConfigModel = null;
    public AdConfigModel homeAdConfigModel = null;
    public AdConfigModel voiceAdConfigModel  = null;
    public AdConfigModel documentAdConfigModel = null;
    public AdConfigModel historyAdConfigModel = null;
    public AdConfigModel settingsAdConfigModel = null;
    public AdConfigModel exitAdConfigModel = null;
    public AdConfigModel rewardAdConfigModel = null;
    public AdConfigModel extraAdConfigModel = null;
    public AdConfigModel fallbackAdConfigModel = null;
    public InterstitialAd appOpenAdInterstitial = null;
    public boolean isInterstitialAdLoaded;
    public boolean isRewardAdLoaded;
    public boolean isNativeAdLoaded;
    /** Per-screen ad configs the screens read; null until something sets them, which skips the ad. */
    public AdConfigModel translationAdConfig;
    public AdConfigModel nativeAdConfig;
    public AdConfigModel interstitialAdConfig;
    public AdConfigModel chatConfig;
    /** Set by the screen that opens the language picker, so the picker may show its interstitial. */
    public boolean previousAd;
    public boolean adWatchedForFreeLanguage;
    public boolean openedFromHome;

    /**
     * A remote config repository is required; a null one is rejected by the parameter check.
     */
    public AdsViewModel(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.remoteConfig = remoteConfig;
    }

    /**
     * Clears the reset flag and all twelve per-screen config models. Loaded ads, the app-open
     * interstitial and the loaded flags are left as they are, so a reset does not discard ads
     * already fetched.
     */
    public final void resetAdConfigs() {
        this.resetPending = false;
        this.splashAdConfigModel = null;
        this.onboardingAdConfigModel = null;
        this.languageAdConfigModel = null;
        this.homeAdConfigModel = null;
        this.voiceAdConfigModel = null;
        this.documentAdConfigModel = null;
        this.historyAdConfigModel = null;
        this.settingsAdConfigModel = null;
        this.exitAdConfigModel = null;
        this.rewardAdConfigModel = null;
        this.extraAdConfigModel = null;
        this.fallbackAdConfigModel = null;
    }

    /**
     * Fetches and activates the remote config; with a fetched value, each screen's config is set
     * from its entry. Without a network or a value the configs stay as they are.
     */
    public final void fetchAdConfigs() {
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            String json = remoteConfig.getString(AD_CONFIG_SETTING_KEY);
            if (!task.isSuccessful() || json.isEmpty()) {
                return;
            }
            AdConfigModelSetting setting = new Gson().fromJson(json, AdConfigModelSetting.class);
            this.rewardAdConfigModel = setting.getRewardedVideoAd();
            this.chatConfig = setting.getAiModelData();
            this.nativeAdConfig = setting.getPhrasesNativeAd();
            this.onboardingAdConfigModel = setting.getOnboardingNativeAd();
            this.interstitialAdConfig = setting.getCameraBackPressIntAd();
            this.languageAdConfigModel = setting.getHomeLanguageBackPressIntAd();
            this.translationAdConfig = setting.getTranslationBackPressIntAd();
        });
    }

    /** Drops the held interstitial so that it is not shown any more. */
    public final void dontShowIntestaialAd() {
        this.interstitialAd = null;
    }
}
