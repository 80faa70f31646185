// Stand-in for the Start.io SDK, which no registry here serves: consent is recorded; no ad is ever
// served.
package com.startapp.sdk.adsbase

import android.content.Context

object StartAppSDK {
    private val consents = HashMap<String, Boolean>()

    @JvmStatic
    fun setUserConsent(context: Context, type: String, timestamp: Long, enabled: Boolean) {
        consents[type] = enabled
    }
}
