/*
 * Tests the home screen against a BackendStandIn server that is fed a JsonObject, which each test
 * edits before calling start(). The tests cover the category list and its Room copy, the
 * server-down and update dialogs, the single notification permission request, and the rate and
 * endorse prompts counted in RoleCounter preferences. start() has to run after the edits, because
 * it hands the data to the server and sets the "backend.url" system property before Screens.home()
 * opens the screen. Reopened screens are built with Robolectric on the same app, so stored
 * preferences and Room rows carry over.
 */
package id.mecha.mlskinstoolpro

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import ads.ExtraAdData
import app.role.RoleCounter
import app.scripts.Category
import app.ui.EndorseDialogFragment
import app.ui.RateDialogFragment
import app.ui.ServerErrorDialogFragment
import backend.BackendStandIn
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private var backend: BackendStandIn? = null
    /**
     * JUnit builds a new instance for each test, so each test edits its own freshly loaded copy.
     */
    private val data: JsonObject = BackendStandIn.load()

    private fun start() = BackendStandIn(data).start().also {
        backend = it
        System.setProperty("backend.url", it.apiUrl)
    }

    @After
    fun stopBackend() {
        backend?.stop()
    }

    private fun categoryNames(items: List<Any>) = items.filterIsInstance<Category>().map { it.name }

    @Test
    fun theBackendsCategoriesFillTheListAndAreServedFromRoomWhenOffline() {
        // Disabling the first requestMethods entry before start() makes the category method
        // offline from the very first load.
        data["requestMethods"].asJsonArray[0].asJsonObject.addProperty("enabled", false)
        start()
        val home = Screens.home()
        val names = categoryNames(Screens.items(home, R.id.recyclerView))
        assertEquals(listOf("Emotes", "Hero Skins", "Recall Effects"), names)

        // "category" is offline now and Room holds the list: a renamed category stays unseen.
        data["categories"].asJsonArray[2].asJsonObject.addProperty("name", "Renamed")
        // A second home screen reads the list again. Because it matches the first names, the
        // renamed entry was never fetched.
        val again = Robolectric.buildActivity(home.javaClass).setup().get()
        assertEquals(names, categoryNames(Screens.items(again, R.id.recyclerView)))
    }

    @Test
    fun aServerDownShowsItsDialogAndANewerVersionTheUpdateDialog() {
        data["appStatus"].asJsonArray[0].asJsonObject.addProperty("isServerDown", true)
        // versionCode 26 is expected to trigger the update dialog, and latestVersion holds the
        // version string "2.0".
        data["appStatus"].asJsonArray[0].asJsonObject.addProperty("versionCode", 26)
        data["appStatus"].asJsonArray[0].asJsonObject.addProperty("version", "2.0")
        start()
        val home = Screens.home()
        Screens.waitFor("the server-down and update dialogs") {
            val shown = home.supportFragmentManager.fragments
            shown.any { it is ServerErrorDialogFragment } && shown.any { it is app.ui.UpdateDialogFragment }
        }
        assertEquals("2.0", app.ui.UpdateDialogFragment.latestVersion)

        // Its update button closes it and tells the one who showed it.
        var told = false
        // Shown by hand with its own callback, so the button's effect is checked without depending
        // on the callback the screen gave.
        ServerErrorDialogFragment { told = true }.show(home.supportFragmentManager, "serverError")
        Screens.waitFor("the dialog") { home.supportFragmentManager.findFragmentByTag("serverError")?.view != null }
        home.supportFragmentManager.findFragmentByTag("serverError")!!.requireView().findViewById<android.view.View>(R.id.btnUpdate).performClick()
        assertTrue(told)
    }

    @Test
    fun aDeniedNotificationPermissionIsNotAskedAgain() {
        start()
        val home = Screens.home()
        // The screen asks for POST_NOTIFICATIONS on start. After the denial and an idle main
        // looper, the last request is still the same object, which means no second request was
        // made.
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(request, shadowOf(home).lastRequestedPermission)
    }

    @Test
    fun theRateDialogShowsOnTheTenthViewUntilRated() {
        start()
        val counter = RoleCounter(Screens.app())
        // The count is 9 before the visit, so this visit, the tenth, shows the rate dialog.
        counter.editor.putInt("spCountRate", 9).apply()
        val home = Screens.home()
        // Called only to wait for the list; its result is unused.
        Screens.items(home, R.id.recyclerView)
        assertTrue(home.supportFragmentManager.fragments.any { it is RateDialogFragment })

        // A count of 19 would make the next visit the twentieth, but with spIsRate true no dialog
        // is expected.
        counter.editor.putInt("spCountRate", 19).apply()
        GlobalContext.get().get<app.commons.PrefManager>().editor.putBoolean("spIsRate", true).apply()
        val again = Robolectric.buildActivity(home.javaClass).setup().get()
        Screens.items(again, R.id.recyclerView)
        assertFalse(again.supportFragmentManager.fragments.any { it is RateDialogFragment })
    }

    @Test
    fun theEnabledEndorseEntryLeadsTheListAndItsDialogShowsEveryIntervalVisits() {
        start()
        val home = Screens.home()
        Screens.items(home, R.id.recyclerView)
        // The endorse list is stored by this first visit; the next one puts it at the head.
        RoleCounter(Screens.app()).editor.putInt("spCountEndorse", 2).apply()
        val again = Robolectric.buildActivity(home.javaClass).setup().get()
        Screens.waitFor("the endorse entry") {
            (Screens.items(again, R.id.recyclerView).firstOrNull() as? ExtraAdData)?.title == "Skin Tool Lite"
        }
        // Each list update counts a visit; the dialog showed when the count reached 3.
        assertTrue(RoleCounter(Screens.app()).countEndorse >= 3)
        // The dialog may be on either screen, depending on which update pushed the count to 3.
        assertTrue(listOf(home, again).any { screen ->
            screen.supportFragmentManager.fragments.any { it is EndorseDialogFragment }
        })
    }
}
