/*
 * Checks that the application's start-up leaves a Koin container that can build every view model
 * and the objects they share, and that the HTTP client it provides trusts one certificate and logs
 * nothing. Both tests read the global Koin context started when the application was created, so
 * GlobalContext.get() fails if that start did not happen.
 */
package id.mecha.mlskinstoolpro

import androidx.test.core.app.ApplicationProvider
import app.commons.data.CommonsDataSource
import app.content.ContentViewModel
import app.data.remote.RemoteDataSource
import app.favorite.FavoriteViewModel
import app.monitor.MoreViewModel
import app.viewmodel3.CommonsPrimaryViewModel
import app.viewmodel3.CommonsQuaternaryViewModel
import app.viewmodel3.CommonsSecondaryViewModel
import app.viewmodel3.CommonsTertiaryViewModel
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest
import com.google.android.gms.ads.AdRequest
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyAppTest {

    @Test
    fun startsKoinWithEveryModuleOfTheApp() {
        val app = ApplicationProvider.getApplicationContext<MyApp>()
        val koin = GlobalContext.get()

        // Each view model pulls its whole chain: Room, Retrofit and its services, the prefs.
        val content = koin.get<ContentViewModel>()
        // assertSame, not assertEquals: the view model must hold the very RemoteDataSource
        // instance Koin hands out, so a definition that builds a new one on each get would fail
        // here.
        assertSame(koin.get<RemoteDataSource>(), content.remoteDataSource)
        koin.get<FavoriteViewModel>()
        koin.get<MoreViewModel>()
        for (type in listOf(CommonsPrimaryViewModel::class, CommonsSecondaryViewModel::class,
            CommonsTertiaryViewModel::class, CommonsQuaternaryViewModel::class)) {
            // Resolving by KClass with Any as the type only checks that a definition exists and
            // that its dependencies resolve; the result is discarded.
            koin.get<Any>(type)
        }
        assertSame(koin.get<CommonsDataSource>(), koin.get<CommonsSecondaryViewModel>().commonsDataSource)
        koin.get<AdRequest>()
        koin.get<PAGAppOpenRequest>()
        // The Context that Koin hands out must be the application object itself.
        assertSame(app, koin.get<android.content.Context>())
    }

    @Test
    fun theHttpClientTrustsTheBundledCertificateAloneAndAReleaseBuildLogsNoBodies() {
        val client = GlobalContext.get().get<OkHttpClient>()
        val issuers = client.x509TrustManager!!.acceptedIssuers
        // One accepted issuer, compared by its subject name, shows the trust manager holds only
        // the bundled certificate and no system roots.
        assertEquals(listOf("CN=backend stand-in"), issuers.map { it.subjectX500Principal.name })
        // single() also fails when the logging interceptor was added twice or not at all.
        val logging = client.interceptors.filterIsInstance<HttpLoggingInterceptor>().single()
        assertEquals(HttpLoggingInterceptor.Level.NONE, logging.level)
    }
}
