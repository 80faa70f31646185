// Stand-in for the AppLovin MAX SDK, which no registry here serves: consent is recorded,
// initialisation completes at once; no ad is ever served.
package com.applovin.sdk

import android.content.Context

class AppLovinSdkConfiguration

fun interface SdkInitializationListener {
    fun onSdkInitialized(configuration: AppLovinSdkConfiguration)
}

class AppLovinSdk private constructor() {
    var mediationProvider: String? = null

    fun initializeSdk(listener: SdkInitializationListener) {
        listener.onSdkInitialized(AppLovinSdkConfiguration())
    }

    companion object {
        private val instance = AppLovinSdk()

        @JvmStatic
        fun getInstance(context: Context): AppLovinSdk = instance
    }
}

object AppLovinPrivacySettings {
    private var consent = false

    @JvmStatic
    fun setHasUserConsent(hasConsent: Boolean, context: Context) {
        consent = hasConsent
    }
}
