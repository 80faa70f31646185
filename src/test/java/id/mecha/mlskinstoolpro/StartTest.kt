/*
 * Covers the splash screen's two outcomes. In the first, a token is fetched and stored in
 * PrefManager and Home starts. In the second, nothing listens at backend.url, so
 * NoConnectionDialogFragment shows, and its retry button reaches Home once a backend is up on that
 * address.
 */
package id.mecha.mlskinstoolpro

import app.commons.PrefManager
import app.ui.NoConnectionDialogFragment
import backend.BackendStandIn
import id.mecha.mlskinstoolpro.feature.ui.HomeActivity
import id.mecha.mlskinstoolpro.feature.ui.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private var backend: BackendStandIn? = null

    @After
    fun stopBackend() {
        backend?.stop()
    }

    @Test
    fun theTokenReachesHomeAndIsStored() {
        backend = Screens.backend()
        Screens.home()
        val prefs = GlobalContext.get().get<PrefManager>()
        assertTrue(prefs.getToken()!!.isNotEmpty())
        assertEquals(backend!!.apiUrl.removeSuffix("api/") + "files/", prefs.getBaseFiles())
    }

    @Test
    fun withoutTheBackendTheDialogOffersARetryThatReachesHome() {
        // Binding port 0 and then closing the socket gives a free port with nothing listening, so
        // the app's connection is refused.
        val port = ServerSocket(0).use { it.localPort }
        // Set before the splash activity is built, since the app reads backend.url when Koin
        // builds its Retrofit.
        System.setProperty("backend.url", "http://127.0.0.1:$port/api/")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        var dialog: NoConnectionDialogFragment? = null
        Screens.waitFor("the no-connection dialog") {
            dialog = splash.supportFragmentManager.fragments.filterIsInstance<NoConnectionDialogFragment>().firstOrNull()
            dialog?.view != null
        }
        // The backend comes up on that port only after the dialog shows, so the retry click is the
        // request that succeeds.
        backend = BackendStandIn().start(port)
        dialog!!.requireView().findViewById<android.view.View>(R.id.btnInstall).performClick()

        Screens.waitFor("Home to start") { shadowOf(splash).peekNextStartedActivity() != null }
        // Fails unless the activity the splash screen started is HomeActivity.
        Screens.next(splash, HomeActivity::class.java)
    }
}
