package id.mecha.mlskinstoolpro

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the app's screens against the backend stand-in, as a user would, under Robolectric. */
object Screens {
    /** Starts a backend stand-in and points the app at it (before Koin builds its Retrofit). */
    fun backend(): BackendStandIn = BackendStandIn().start().also { System.setProperty("backend.url", it.apiUrl) }

    /** Lets the app's background work and the main thread run until [done] holds. */
    fun waitFor(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Opens the activity that [from] started last, or fails when none of that class was started. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: error("no activity started")
        if (intent.component?.className != type.name) error("started ${intent.component?.className}, not ${type.name}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun app(): MyApp = ApplicationProvider.getApplicationContext()
}

/** Starts the app from its splash screen and returns Home once the token is in. */
fun Screens.home(timeoutMs: Long = 10_000): id.mecha.mlskinstoolpro.feature.ui.HomeActivity {
    val splash = Robolectric.buildActivity(id.mecha.mlskinstoolpro.feature.ui.SplashActivity::class.java).setup().get()
    waitFor("Home to start", timeoutMs) { shadowOf(splash).peekNextStartedActivity() != null }
    return next(splash, id.mecha.mlskinstoolpro.feature.ui.HomeActivity::class.java)
}

/** The items of a screen's list once it has some. */
fun Screens.items(activity: Activity, listId: Int): List<Any> {
    val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(listId)
    waitFor("the list to fill") { (list.adapter?.itemCount ?: 0) > 0 }
    return (list.adapter as app.skins.HomeListAdapter).items
}

/** Opens a skin's detail screen, as its list does. */
fun Screens.detail(script: app.scripts.ScriptModel): id.mecha.mlskinstoolpro.feature.ui.DetailActivity {
    val intent = Intent(app(), id.mecha.mlskinstoolpro.feature.ui.DetailActivity::class.java).putExtra("SCRIPT", script)
    return Robolectric.buildActivity(id.mecha.mlskinstoolpro.feature.ui.DetailActivity::class.java, intent).setup().get()
}
