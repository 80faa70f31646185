package id.mecha.mlskinstoolpro

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import id.mecha.mlskinstoolpro.feature.ui.HomeActivity
import id.mecha.mlskinstoolpro.feature.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README): the host's part only. It starts the backend stand-in, launches the
 * app from its launcher activity, runs it until Home shows its categories, and prints that screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val backend = Screens.backend()
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            println("Splash screen up; asking the backend at ${backend.apiUrl} for a token")
            Screens.waitFor("Home to start", 30_000) { shadowOf(splash).peekNextStartedActivity() != null }
            val home = Screens.next(splash, HomeActivity::class.java)
            val list = home.findViewById<RecyclerView>(R.id.recyclerView)
            Screens.waitFor("the categories", 30_000) { (list.adapter?.itemCount ?: 0) > 0 }
            println("Home shows:")
            texts(home.findViewById(R.id.frameContainer)).forEach { println("  $it") }
            val tabs = home.findViewById<BottomNavigationView>(R.id.bottomNav).menu
            println("Tabs: " + (0 until tabs.size()).joinToString(" | ") { tabs.getItem(it).title })
        } finally {
            backend.stop()
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
