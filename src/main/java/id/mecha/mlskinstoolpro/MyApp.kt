/*
 * Starts the application process: it boots Koin with the listed modules, sets up Firebase
 * messaging, then initializes several ad SDKs with the application context. Koin starts first,
 * before messaging and the ad SDKs. Inside the final block, the Pangle app id is read from
 * resources before any SDK call, and the SDKs initialize one after another.
 */
package id.mecha.mlskinstoolpro

import ads.AdsConfig
import app.ads.PagInitCallback
import app.di.adsModule
import app.di.coreModule
import app.di.databaseModule
import app.di.featureModule
import app.di.networkModule
import app.di.storageModule
import android.app.Application
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.google.android.gms.ads.MobileAds
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.startapp.sdk.adsbase.StartAppSDK
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

open class MyApp : Application() {

    private fun initMessaging() {
        Firebase.messaging
            .apply {
                getToken()
                    .addOnCompleteListener { }
            }

        // Subscribes this install to the "release" topic, so messages sent to that topic reach it.
        Firebase.messaging.subscribeToTopic("release")
    }

    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidLogger()
            androidContext(this@MyApp)
            // All modules load in this one call.
            modules(featureModule, databaseModule, networkModule, storageModule, adsModule, coreModule)
        }

        initMessaging()

        with(applicationContext) {
            val pangleAppId = getString(R.string.app_id_pangle)
            MobileAds.initialize(this, AdsConfig)
            AppLovinPrivacySettings.setHasUserConsent(true, this)
            // Sets the mediation provider on the same instance before the next line initializes
            // it.
            AppLovinSdk.getInstance(this).mediationProvider = "max"
            AppLovinSdk.getInstance(this).initializeSdk { }

            StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(), true)

            // Uses the id read at the top of this block, and PagInitCallback receives the result.
            PAGSdk.init(
                this, PAGConfig.Builder()
                    .appId(pangleAppId)
                    .debugLog(true)
                    .build(), PagInitCallback()
            )
        }
    }
}
