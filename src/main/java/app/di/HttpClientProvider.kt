/*
 * Builds the shared OkHttpClient so that its TLS trust rests only on the certificate bundled as a
 * raw resource; a server whose chain does not lead to that certificate fails the handshake. The
 * certificate is placed in an empty in-memory key store. A trust manager factory turns that store
 * into an X509 trust manager, which backs both the SSL socket factory and OkHttp's own certificate
 * checks. Logging and sixty-second timeouts are set on the same builder.
 */
package app.di

import android.content.Context
import android.content.pm.ApplicationInfo
import id.mecha.mlskinstoolpro.R
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HttpClientProvider : Function2<Scope, ParametersHolder, OkHttpClient> {
    override fun invoke(_this: Scope, it: ParametersHolder): OkHttpClient {
        val context: Context = _this.androidContext()

        val trustManagerFactory: TrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        val keyStore: KeyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // Loading with a null stream and a null password creates an empty store, so the bundled
        // certificate becomes the only trust anchor.
        keyStore.load(null, null)
        val certificateFactory: CertificateFactory? = CertificateFactory.getInstance("X.509")
        val caCert: Certificate? = context.resources.openRawResource(R.raw.cert).use { stream ->
            certificateFactory?.generateCertificate(stream)
        }
        keyStore.setCertificateEntry("ca", caCert)
        trustManagerFactory.init(keyStore)
        val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
        // OkHttp needs a single X509TrustManager to pair with the socket factory, so any other
        // result stops client creation with an exception.
        if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) throw IllegalStateException("Unexpected default trust managers:" + trustManagers.contentToString())
        // Built from the bundled certificate and applied to the client below.
        val trustManager: X509TrustManager = trustManagers[0] as X509TrustManager

        return OkHttpClient.Builder().apply {
            addInterceptor(
                HttpLoggingInterceptor().apply {
                    // Only a debuggable build logs headers and full bodies; a release build logs nothing.
                    level = if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                }
            )
            sslSocketFactory(SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }.socketFactory, trustManager)
            connectTimeout(60L, TimeUnit.SECONDS)
            readTimeout(60L, TimeUnit.SECONDS)
            writeTimeout(60L, TimeUnit.SECONDS)
        }.build()
    }
}
