/*
 * Checks the rows of the More tab: share, theme, language, rate, other apps and feedback. Each tap
 * is checked by the activity it starts, read through Robolectric's shadow of home, or by the
 * dialog it shows. row() opens the tab once per test and returns the first row. The later rows are
 * found through home, because the tab's views are part of home's view hierarchy.
 */
package id.mecha.mlskinstoolpro

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import app.feedback.FeedbackDialogFragment
import backend.BackendStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import id.mecha.mlskinstoolpro.feature.ui.HomeActivity
import id.mecha.more.MoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MoreTest {
    private var backend: BackendStandIn? = null
    private lateinit var home: HomeActivity

    @After
    fun stopBackend() {
        backend?.stop()
        // AppCompatDelegate sets the night mode for the whole app, so it is reset after each test
        // to keep the theme test from affecting the others.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * Starts the server and home, selects navigation_more, and waits until the MoreFragment in
     * frameContainer is resumed before returning the row.
     */
    private fun row(id: Int): View {
        backend = Screens.backend()
        home = Screens.home()
        home.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.navigation_more
        var tab: MoreFragment? = null
        Screens.waitFor("the More tab") {
            tab = home.supportFragmentManager.findFragmentById(R.id.frameContainer) as? MoreFragment
            tab?.isResumed == true
        }
        return tab!!.requireView().findViewById(id)
    }

    @Test
    fun shareStartsTheChooserWithTheAppsStoreAddress() {
        row(R.id.llShareApp).performClick()
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://play.google.com/store/apps/details?id=id.mecha.mlskinstoolpro",
            share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theThemeChoiceChangesTheNightMode() {
        row(R.id.llChangeTheme).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 1 maps to MODE_NIGHT_YES in the 0, 1, else mapping that ThemeChoiceListener
        // uses.
        dialog.listView.performItemClick(null, 1, 1)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun eachRowStartsItsActivityOrDialog() {
        row(R.id.llChangeLanguage).performClick()
        assertEquals(Settings.ACTION_LOCALE_SETTINGS, shadowOf(home).nextStartedActivity.action)
        home.findViewById<View>(R.id.llRateApp).performClick()
        // Robolectric records the market URI without resolving it, so the rate row's intent is
        // checked as it was started.
        assertEquals("market://details?id=id.mecha.mlskinstoolpro", shadowOf(home).nextStartedActivity.dataString)
        home.findViewById<View>(R.id.llOtherApp).performClick()
        assertTrue(shadowOf(home).nextStartedActivity.dataString!!.startsWith("https://play.google.com/store/apps/developer"))
        home.findViewById<View>(R.id.llFeedback).performClick()
        // The feedback row shows a dialog fragment and starts no activity, so the test waits for
        // the fragment instead.
        Screens.waitFor("the feedback dialog") { home.supportFragmentManager.fragments.any { it is FeedbackDialogFragment } }
    }
}
