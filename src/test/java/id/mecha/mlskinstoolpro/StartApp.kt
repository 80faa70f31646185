package id.mecha.mlskinstoolpro

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
            println("Starting from the splash screen; the backend stand-in is at ${backend.apiUrl}")
            val home = Screens.home(30_000)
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
