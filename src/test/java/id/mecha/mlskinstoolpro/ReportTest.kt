/*
 * Sends skin reports from the detail screen's report dialog and checks what reaches
 * BackendStandIn, which keeps each multipart report it accepts. openReport starts the backend,
 * passes the splash screen so that a token is stored, opens DetailActivity for a fixed ScriptModel
 * and waits for ReportDialogFragment to have a view. Both tests depend on that order, because the
 * report call needs the token.
 */
package id.mecha.mlskinstoolpro

import android.view.View
import android.widget.RadioButton
import app.scripts.ScriptModel
import app.skin.ReportDialogFragment
import backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class ReportTest {
    private var backend: BackendStandIn? = null

    @After
    fun stopBackend() {
        backend?.stop()
    }

    private fun openReport(): ReportDialogFragment {
        backend = Screens.backend()
        Screens.home()
        // fileUrl "skins/1001.zip" is relative; the report's script_url is expected to be that
        // path joined to the files base, ending in /files/skins/1001.zip.
        val script = ScriptModel(1001, 1, 101, "Alucard Viscount", "images/skin-1001.png", fileUrl = "skins/1001.zip")
        val detail = Screens.detail(script)
        detail.findViewById<View>(R.id.llReport).performClick()
        var dialog: ReportDialogFragment? = null
        Screens.waitFor("the report dialog") {
            dialog = detail.supportFragmentManager.fragments.filterIsInstance<ReportDialogFragment>().firstOrNull()
            // The test waits for the view and not just the fragment, because the dialog is added
            // by a transaction and its buttons exist only after its view is created.
            dialog?.view != null
        }
        return dialog!!
    }

    @Test
    fun aReportReachesTheBackendWithTheReasonAndTheSkinsName() {
        val dialog = openReport()
        dialog.requireView().findViewById<RadioButton>(R.id.rbCrash).performClick()
        dialog.requireView().findViewById<View>(R.id.btnReport).performClick()

        // The report is sent off the main thread, so the test polls until the backend has recorded
        // it.
        Screens.waitFor("the report") { backend!!.reports.isNotEmpty() }
        val report = backend!!.reports.single()
        // The crash option chosen above is expected to arrive as the type value "rusak".
        assertEquals("rusak", report["type"])
        assertEquals("Alucard Viscount", report["script_name"])
        assertTrue(report["script_url"]!!.endsWith("/files/skins/1001.zip"))
        Screens.waitFor("the dialog to close") { !dialog.isAdded }
    }

    @Test
    fun aRefusedReportShowsItsErrorAndKeepsTheButton() {
        val dialog = openReport()
        // A fresh backend on the same address knows no token: it refuses the report.
        val port = URI(backend!!.apiUrl).port
        backend!!.stop()
        backend = BackendStandIn().start(port)
        dialog.requireView().findViewById<RadioButton>(R.id.rbApply).performClick()
        val button = dialog.requireView().findViewById<View>(R.id.btnReport)
        // Clears earlier toasts so that the wait below sees only the toast this click raises.
        ShadowToast.reset()
        button.performClick()

        Screens.waitFor("the error") { ShadowToast.getTextOfLatestToast() != null }
        // The toast shows "Unauthorized", not the "no valid token" message in the response body.
        assertEquals("Unauthorized", ShadowToast.getTextOfLatestToast())
        // The button stays visible so the user can try again, and the dialog stays open.
        assertEquals(View.VISIBLE, button.visibility)
        assertTrue(backend!!.reports.isEmpty())
        assertTrue(dialog.isAdded)
    }
}
