/*
 * Holds one ad slot's remote config as mapped by Gson: whether it shows, its unit id, and an
 * optional model name and API key.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.firebaseservice.remoteconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class AdConfigModel(
    @JsonName("isShow") val isShow: Boolean,
    @JsonName("adId") val adId: String,
    @JsonName("model_name") val modelName: String? = null,
    @JsonName("api_key") val apiKey: String? = null,
)
