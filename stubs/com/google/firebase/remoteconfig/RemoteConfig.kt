package com.google.firebase.remoteconfig

/**
 * Stand-in for Remote Config's Kotlin builder function (com.google.firebase:firebase-config is
 * not served): `remoteConfigSettings { minimumFetchIntervalInSeconds = 3600 }`.
 */
fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings {
    val builder = FirebaseRemoteConfigSettings.Builder()
    builder.init()
    return builder.build()
}
