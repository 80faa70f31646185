/*
 * Drives the detail screen of one skin under Robolectric against a BackendStandIn server: it
 * checks the tutorial list and the link a tutorial opens, the tutorials read from preferences when
 * the tutorial method is offline, and the favourite toggle, which is checked through Room via
 * FavoriteDao. Each test keeps its server in a field so that the @After step stops it. Most tests
 * open the home screen before the detail, while the cached-tutorial test seeds PrefManager first
 * and opens the detail directly.
 */
package id.mecha.mlskinstoolpro

import app.favorite.FavoriteDao
import app.model.tutorial.Tutorial
import app.scripts.ScriptModel
import backend.BackendStandIn
import id.mecha.mlskinstoolpro.feature.ui.DetailActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailTest {
    private var backend: BackendStandIn? = null

    @After
    fun stopBackend() {
        backend?.stop()
    }

    /**
     * Opens home before the detail, so the detail starts with whatever home has stored on its
     * first load.
     */
    private fun detail(script: ScriptModel): DetailActivity {
        backend = Screens.backend()
        Screens.home()
        return Screens.detail(script)
    }

    private val skin = ScriptModel(1001, 1, 101, "Alucard Viscount", "images/skin-1001.png", fileUrl = "skins/1001.zip")

    @Test
    fun theDetailShowsTheBackendsTutorialsAndATapOpensItsLink() {
        val detail = detail(skin)
        val tutorials = Screens.items(detail, R.id.recyclerView).filterIsInstance<Tutorial>()
        assertEquals(listOf("How to install a skin", "Restore the original skin"), tutorials.map { it.title })

        detail.onEventClick(tutorials.first())
        assertEquals("https://www.youtube.com/watch?v=tutorial0001", shadowOf(detail).nextStartedActivity.dataString)
    }

    @Test
    fun withTheTutorialMethodOfflineTheCachedTutorialsShow() {
        val prefs = GlobalContext.get().get<app.commons.PrefManager>()
        // This marks the "tutorial" method as not online, so the detail reads the saved JSON list
        // below instead of the backend. The edit has to be applied before the screen opens, and
        // only the single cached title is expected.
        prefs.editor.putString("spSaveFirebaseMethod", "[{\"id\":5,\"name\":\"tutorial\",\"isOnlineRequest\":false}]")
        prefs.editor.putString("spSaveURLTutorialCommons", "[{\"id\":9,\"title\":\"Cached tutorial\",\"link\":\"https://youtu.be/cached00001\"}]")
        prefs.editor.apply()
        backend = Screens.backend()
        val detail = Screens.detail(skin)
        val tutorials = Screens.items(detail, R.id.recyclerView).filterIsInstance<Tutorial>()
        assertEquals(listOf("Cached tutorial"), tutorials.map { it.title })
    }

    @Test
    fun theToggleAddsTheSkinToFavouritesAndRemovesItAgain() {
        val detail = detail(skin)
        val dao = GlobalContext.get().get<FavoriteDao>()
        val toggle = detail.findViewById<android.view.View>(R.id.llFav)

        // The icon is drawn only once the stored favourite state is known, and tapping before then
        // would race that first load.
        Screens.waitFor("the favourite state") { detail.binding.favoriteIcon.drawable != null }
        toggle.performClick()
        // Waits for both the Room row and the screen's isFavorite flag, because the write and the
        // UI update finish separately.
        Screens.waitFor("the favourite to be stored") { runBlocking { dao.getById(1001).first() } != null && detail.isFavorite }
        assertEquals("Alucard Viscount", runBlocking { dao.getById(1001).first() }!!.name)

        toggle.performClick()
        Screens.waitFor("the favourite to go") { runBlocking { dao.getById(1001).first() } == null && !detail.isFavorite }
        // After the second tap the whole favourites table is empty, not just the row for id 1003.
        assertNull(runBlocking { dao.getAll().first() }.firstOrNull())
    }
}
