/*
 * Runs the detail screen's install sheet from start to finish. The skin's zip is downloaded from
 * the BackendStandIn server and unpacked either under the public Downloads folder for "manual" or
 * into a game's data folder for "auto". The sheet's status moves from "success" to
 * "success_install", or to "error" with a retry button. Both a missing file and a stopped server
 * end in "error". The last test calls unzip directly on a zip that lists a file but no folder
 * entries.
 */
package id.mecha.mlskinstoolpro

import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.role.RoleCounter
import app.commons.unzip
import app.scripts.ScriptModel
import app.skin.InstallFragment
import backend.BackendStandIn
import id.mecha.mlskinstoolpro.feature.ui.DetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class InstallTest {
    private var backend: BackendStandIn? = null

    @After
    fun stopBackend() {
        backend?.stop()
    }

    /**
     * Stores the skin's category id in RoleCounter before the detail opens. The !! makes a
     * ScriptModel without idCategory fail here.
     */
    private fun detail(script: ScriptModel): DetailActivity {
        backend = Screens.backend()
        Screens.home()
        RoleCounter(Screens.app()).editor.putInt("spIdCategory", script.idCategory!!).apply()
        return Screens.detail(script)
    }

    /**
     * The sheet is a fragment the detail adds by itself, so the test finds it by type and waits
     * for its view.
     */
    private fun sheet(detail: DetailActivity): InstallFragment {
        var sheet: InstallFragment? = null
        Screens.waitFor("the install sheet") {
            sheet = detail.supportFragmentManager.fragments.filterIsInstance<InstallFragment>().firstOrNull()
            sheet?.view != null
        }
        return sheet!!
    }

    /** Waits for the download, taps Install, and lets the sheet show the outcome. */
    private fun install(sheet: InstallFragment) {
        // "success" marks the finished download, and only then does primaryButton start the
        // install.
        Screens.waitFor("the download") { sheet.status == "success" }
        sheet.getBinding().primaryButton.performClick()
        // The archive is unpacked in the background; the outcome shows two seconds later.
        Screens.waitFor("the install") {
            // Each pass moves the main looper's clock forward two seconds, so the delayed outcome
            // gets posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            sheet.status == "success_install"
        }
    }

    private val viscount = ScriptModel(1001, 1, 101, "Alucard Viscount", "images/skin-1001.png", fileUrl = "skins/1001.zip")

    @Test
    fun manualDownloadsTheZipAndUnzipsItUnderDownloads() {
        val detail = detail(viscount)
        detail.findViewById<View>(R.id.llMan).performClick()
        val sheet = sheet(detail)
        install(sheet)

        // The manual install lands under Downloads in "ML-SKINS-PRO/files", followed by the
        // archive's own paths.
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File(downloads, "ML-SKINS-PRO/files/dragon2017/assets/Art/Skin/Alucard/Viscount.txt")
        assertEquals("Alucard Viscount skin data", file.readText())
        assertEquals("success_install", sheet.status)
        // The server's download count is checked by waiting rather than asserted at once, because
        // it is reported separately from the install.
        Screens.waitFor("the download count") { backend!!.downloadCount(1) == 121 }
    }

    @Test
    fun autoInstallsIntoTheChosenGamesFolder() {
        val detail = detail(viscount)
        // With spIsMLGlobal false, the auto install is expected under the com.vng.mlbbvn data
        // folder checked below.
        RoleCounter(Screens.app()).editor.putBoolean("spIsMLGlobal", false).apply()
        // Built by hand with the "SCRIPT" and "TYPE" arguments the sheet reads, and with an empty
        // callback.
        val sheet = InstallFragment {}.apply {
            arguments = Bundle().apply {
                putParcelable("SCRIPT", viscount)
                putString("TYPE", "auto")
            }
        }
        sheet.show(detail.supportFragmentManager, "install")
        install(sheet(detail))

        val game = File(Environment.getExternalStorageDirectory(), "Android/data/com.vng.mlbbvn/files/dragon2017/assets")
        assertEquals("skin=1001", File(game, "Art/Skin/Alucard/Viscount.cfg").readText())
    }

    @Test
    fun aMissingFileOrALostConnectionShowsTheDownloadErrorAndItsRetry() {
        // The server has no file for id 2002, so the download ends in a 404. The status shows that
        // code, the button offers reload, and no "file.zip" is left in the app's external files
        // folder.
        val detail = detail(ScriptModel(2002, 2, 0, "Recall Missing", fileUrl = "skins/2002.zip"))
        detail.findViewById<View>(R.id.llMan).performClick()
        val sheet = sheet(detail)
        Screens.waitFor("the download error") { sheet.status == "error" }

        val status = sheet.getBinding().statusText
        assertEquals("404 Not Found", status.text.toString())
        assertEquals(detail.getString(R.string.reload), sheet.getBinding().primaryButton.text.toString())
        assertFalse(File(detail.getExternalFilesDir(""), "file.zip").exists())

        // The retry reaches no server now, and says so.
        backend!!.stop()
        sheet.getBinding().primaryButton.performClick()
        Screens.waitFor("the connection error") { status.text.startsWith("Failed to connect") }
        assertEquals("error", sheet.status)
    }

    @Test
    fun unzipMakesTheFoldersThatTheArchiveDoesNotList() {
        // The zip holds a single file entry and no directory entries, so unzip must create
        // Art/Skin/Alucard itself and return true.
        val zip = File.createTempFile("skin", ".zip")
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("Art/Skin/Alucard/Viscount.txt"))
            it.write("skin data".toByteArray())
        }
        val dest = Files.createTempDirectory("assets").toFile()
        assertTrue(unzip(zip, dest.path))
        assertEquals("skin data", File(dest, "Art/Skin/Alucard/Viscount.txt").readText())
    }
}
