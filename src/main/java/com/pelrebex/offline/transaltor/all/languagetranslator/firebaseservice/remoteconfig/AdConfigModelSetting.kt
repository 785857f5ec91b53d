/*
 * Collects the per-placement ad settings from a remote config JSON object. Gson maps each key to
 * an AdConfigModel, one each for the native slots, the back-press interstitial slots, the app-open
 * slot and the rewarded slot, plus an AI model entry.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.firebaseservice.remoteconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every parameter defaults to a disabled entry with an empty id, so Kotlin generates a no-arg
 * constructor and a key absent from the JSON keeps that default. The keys quotesBackPressIntAd and
 * homeLanguageScreenBackPressIntAd differ from their property names, so match config by key, not
 * by property.
 */
@Keep
data class AdConfigModelSetting(
    @JsonName("appLangNativeAd") val appLangNativeAd: AdConfigModel = AdConfigModel(false, ""),
    @JsonName("onboardingNativeAd") val onboardingNativeAd: AdConfigModel = AdConfigModel(false, ""),
    @JsonName("phrasesNativeAd") val phrasesNativeAd: AdConfigModel = AdConfigModel(false, ""),
    @JsonName("offlineLanguageBackPressIntAd") val offlineLanguageBackPressIntAd: AdConfigModel = AdConfigModel(false, ""),
    @JsonName("conversationBackPressIntAd") val conversationBackPressIntAd: AdConfigModel = AdConfigModel(false, ""),
    @JsonName("translationBackPressIntAd") val translationBackPressIntAd: AdConfigModel = AdConfigModel(false, ""),
    @JsonName("quotesBackPressIntAd") val quotesBacPressIntAd: AdConfigModel = AdConfigModel(false, ""),
    @JsonName("homeLanguageScreenBackPressIntAd") val homeLanguageBackPressIntAd: AdConfigModel = AdConfigModel(false, ""),
    @JsonName("cameraBackPressIntAd") val cameraBackPressIntAd: AdConfigModel = AdConfigModel(false, ""),
    @JsonName("aiTranslationBackPressIntAd") val aiTranslationBackPressIntAd: AdConfigModel = AdConfigModel(false, ""),
    @JsonName("openAppAd") val openAppAd: AdConfigModel = AdConfigModel(false, ""),
    @JsonName("rewardedVideoAd") val rewardedVideoAd: AdConfigModel = AdConfigModel(false, ""),
    @JsonName("AI_Model") val aiModelData: AdConfigModel = AdConfigModel(false, ""),
)
