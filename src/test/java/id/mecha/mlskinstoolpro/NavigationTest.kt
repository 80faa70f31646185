/*
 * Drives HomeActivity's bottom navigation and its back handling against a BackendStandIn that each
 * test starts and stopBackend stops. Each test first reaches Home through the splash screen,
 * because Home starts only once a token has been fetched from that backend.
 */
package id.mecha.mlskinstoolpro

import android.os.Looper
import app.detail.ui.HomeFragment
import backend.BackendStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import id.mecha.favorite.FavoriteFragment
import id.mecha.more.MoreFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    private var backend: BackendStandIn? = null

    @After
    fun stopBackend() {
        // Null-safe because a test may fail before it assigns backend; stopping the server frees
        // its port for the next test.
        backend?.stop()
    }

    @Test
    fun eachTabShowsItsFragment() {
        backend = Screens.backend()
        val home = Screens.home()
        val nav = home.findViewById<BottomNavigationView>(R.id.bottomNav)
        // A local function that is read again on each poll, because the fragment in frameContainer
        // is swapped asynchronously.
        fun shown() = home.supportFragmentManager.findFragmentById(R.id.frameContainer)

        nav.selectedItemId = R.id.navigation_favorite
        Screens.waitFor("Favorites") { shown() is FavoriteFragment }
        nav.selectedItemId = R.id.navigation_more
        Screens.waitFor("More") { shown() is MoreFragment }
        nav.selectedItemId = R.id.navigation_home
        Screens.waitFor("Home") { shown() is HomeFragment }
    }

    @Test
    fun backTwiceLeavesButBackAndAPauseStays() {
        backend = Screens.backend()
        val home = Screens.home()

        home.onBackPressedDispatcher.onBackPressed()
        // Advancing the main looper by three seconds lets the first press's window run out, so the
        // next press counts as a first press again and Home stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        home.onBackPressedDispatcher.onBackPressed()
        assertFalse(home.isFinishing)

        // This press comes right after the previous one, inside the window, so Home finishes.
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(home.isFinishing)
    }
}
