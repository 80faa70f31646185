/*
 * Checks the Favorites tab of the home screen. A skin made favourite on the detail screen shows in
 * the tab, opens its detail when tapped, and leaves the list when it is no longer a favourite. The
 * Lottie empty view shows whenever no FavoriteItem is listed. The list's NativeAdAdapter mixes
 * favourites with other entries, so the tests filter its items by type. The detail screen stays
 * open alongside home, so toggles made on it reach the tab that is already showing.
 */
package id.mecha.mlskinstoolpro

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.favorites.FavoriteItem
import app.nativeads.NativeAdAdapter
import app.scripts.ScriptModel
import backend.BackendStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import id.mecha.favorite.FavoriteFragment
import id.mecha.mlskinstoolpro.feature.ui.DetailActivity
import id.mecha.mlskinstoolpro.feature.ui.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    private var backend: BackendStandIn? = null

    @After
    fun stopBackend() {
        backend?.stop()
    }

    /**
     * Selecting the bottom navigation item does not swap the fragment at once, so this waits until
     * frameContainer holds a FavoriteFragment with a view.
     */
    private fun favorites(home: HomeActivity): FavoriteFragment {
        home.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.navigation_favorite
        var tab: FavoriteFragment? = null
        Screens.waitFor("the Favorites tab") {
            tab = home.supportFragmentManager.findFragmentById(R.id.frameContainer) as? FavoriteFragment
            tab?.view != null
        }
        return tab!!
    }

    @Test
    fun aSkinMadeFavouriteShowsInTheTabAndOpensItsDetail() {
        backend = Screens.backend()
        val home = Screens.home()
        val skin = ScriptModel(1003, 1, 102, "Zilong Glorious General", "images/skin-1003.png", fileUrl = "skins/1003.zip")
        val detail = Screens.detail(skin)
        // The favourite icon only gets a drawable after the stored state has loaded, so the tap
        // waits for it.
        Screens.waitFor("the favourite state") { detail.binding.favoriteIcon.drawable != null }
        detail.findViewById<View>(R.id.llFav).performClick()
        Screens.waitFor("the favourite") { detail.isFavorite }

        val tab = favorites(home)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Screens.waitFor("the favourite in the list") {
            (list.adapter as NativeAdAdapter).items.any { it is FavoriteItem }
        }
        // single() also checks that the favourite was stored once and not twice.
        val item = (list.adapter as NativeAdAdapter).items.filterIsInstance<FavoriteItem>().single()
        assertEquals("Zilong Glorious General", item.name)
        assertEquals(View.GONE, tab.requireView().findViewById<View>(R.id.lottie).visibility)

        // Tapping the item starts DetailActivity from home, with the skin passed as a Parcelable
        // under "SCRIPT". Id 1003 shows that it is the same skin.
        tab.onEventClick(item)
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, opened.component!!.className)
        assertEquals(1003, opened.getParcelableExtra<ScriptModel>("SCRIPT")!!.idScript)

        // Taken off again, it leaves the tab, which shows its empty state.
        detail.findViewById<View>(R.id.llFav).performClick()
        Screens.waitFor("the favourite to go") { !detail.isFavorite }
        // The open tab's list updates from the stored favourites without being reopened.
        Screens.waitFor("the empty list") { (list.adapter as NativeAdAdapter).items.none { it is FavoriteItem } }
        assertEquals(View.VISIBLE, tab.requireView().findViewById<View>(R.id.lottie).visibility)
    }

    @Test
    fun withNoneTheEmptyStateShows() {
        backend = Screens.backend()
        val tab = favorites(Screens.home())
        val empty = tab.requireView().findViewById<View>(R.id.lottie)
        // With a fresh server and nothing stored, the empty view shows once the list has loaded.
        Screens.waitFor("the empty state") { empty.visibility == View.VISIBLE }
    }
}
