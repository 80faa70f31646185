/*
 * Walks the app's chain of list screens under Robolectric. A category on home opens
 * RoleListActivity, a role opens HeroListActivity, a hero opens ScriptListActivity, and a skin
 * opens DetailActivity, with each screen taken from the one before by Screens.next. Every step
 * reads the adapter's items with Screens.items and taps a row with tap. Other tests check that the
 * role and hero lists still fill when the backend sends no app status and no enabled endorse
 * entry, and that an empty skin list shows the Lottie empty view and a toast.
 */
package id.mecha.mlskinstoolpro

import android.view.View
import app.scripts.Category
import app.scripts.Role
import app.scripts.RoleItem
import app.scripts.ScriptModel
import backend.BackendStandIn
import com.airbnb.lottie.LottieAnimationView
import id.mecha.mlskinstoolpro.feature.ui.DetailActivity
import id.mecha.mlskinstoolpro.feature.ui.HeroListActivity
import id.mecha.mlskinstoolpro.feature.ui.RoleListActivity
import id.mecha.mlskinstoolpro.feature.ui.ScriptListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListsTest {
    private var backend: BackendStandIn? = null

    @After
    fun stopBackend() {
        backend?.stop()
    }

    /** Taps the row of the list that holds [item]. */
    private fun tap(activity: android.app.Activity, listId: Int, item: Any) {
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(listId)
        val position = Screens.items(activity, listId).indexOf(item)
        list.scrollToPosition(position)
        Screens.waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun aCategoryOpensItsRolesARoleItsHeroesAHeroItsSkinsAndASkinItsDetail() {
        backend = Screens.backend()
        val home = Screens.home()
        // Tapping "Hero Skins" leads to the role list, the only path this walk follows.
        val category = Screens.items(home, R.id.recyclerView).filterIsInstance<Category>().first { it.name == "Hero Skins" }
        tap(home, R.id.recyclerView, category)

        val roles = Screens.next(home, RoleListActivity::class.java)
        val roleItems = Screens.items(roles, R.id.rvHeros).filterIsInstance<Role>()
        assertEquals(listOf("Fighter", "Mage", "Marksman"), roleItems.map { it.name })
        tap(roles, R.id.rvHeros, roleItems.first())

        val heroes = Screens.next(roles, HeroListActivity::class.java)
        val heroItems = Screens.items(heroes, R.id.rvHeros).filterIsInstance<RoleItem>()
        assertEquals(listOf("Alucard", "Zilong"), heroItems.map { it.name })
        tap(heroes, R.id.rvHeros, heroItems.first())

        val skins = Screens.next(heroes, ScriptListActivity::class.java)
        val skinItems = Screens.items(skins, R.id.recyclerView).filterIsInstance<ScriptModel>()
        assertEquals(listOf("Alucard Child of the Fall", "Alucard Viscount"), skinItems.map { it.name })
        // The skin tapped is the first one, "Alucard Child of the Fall", and the detail is
        // expected to show that name.
        tap(skins, R.id.recyclerView, skinItems.first())

        val detail = Screens.next(skins, DetailActivity::class.java)
        assertEquals("Alucard Child of the Fall", detail.findViewById<android.widget.TextView>(R.id.tvName).text.toString())
    }

    @Test
    fun withNoAppStatusAndNoEnabledEndorseHomeRolesAndHeroesStillFill() {
        // A screen's observer that throws ends the app: the main thread's uncaught exceptions.
        val crashes = java.util.Collections.synchronizedList(ArrayList<Throwable>())
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        val data = BackendStandIn.load()
        // An empty appStatus array together with every endorse entry disabled gives the screens
        // empty answers for both.
        data.add("appStatus", com.google.gson.JsonArray())
        data["endorse"].asJsonArray.forEach { it.asJsonObject.addProperty("enabled", false) }
        backend = BackendStandIn(data).start().also { System.setProperty("backend.url", it.apiUrl) }
        val home = Screens.home()
        val category = Screens.items(home, R.id.recyclerView).filterIsInstance<Category>().first { it.name == "Hero Skins" }
        tap(home, R.id.recyclerView, category)

        val roles = Screens.next(home, RoleListActivity::class.java)
        val roleItems = Screens.items(roles, R.id.rvHeros)
        // The cast to Role makes any other kind of item in the role list fail the test.
        assertEquals(listOf("Fighter", "Mage", "Marksman"), roleItems.map { (it as Role).name })
        tap(roles, R.id.rvHeros, roleItems.first())
        val heroes = Screens.next(roles, HeroListActivity::class.java)
        assertEquals(listOf("Alucard", "Zilong"), Screens.items(heroes, R.id.rvHeros).map { (it as RoleItem).name })
        // The previous handler is restored before the check, so the assertion runs with normal
        // crash handling in place.
        Thread.setDefaultUncaughtExceptionHandler(before)
        assertEquals(listOf<Throwable>(), crashes.toList())
    }

    @Test
    fun anEmptyAnswerShowsTheEmptyState() {
        backend = Screens.backend()
        val home = Screens.home()
        // The "Emotes" category leads to a skin list whose answer is empty.
        val category = Screens.items(home, R.id.recyclerView).filterIsInstance<Category>().first { it.name == "Emotes" }
        tap(home, R.id.recyclerView, category)

        val skins = Screens.next(home, ScriptListActivity::class.java)
        val empty = skins.findViewById<LottieAnimationView>(R.id.lootieEmpty)
        Screens.waitFor("the empty state") { empty.visibility == View.VISIBLE }
        // The empty state also shows R.string.empty as a toast.
        assertEquals(skins.getString(R.string.empty), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }
}
