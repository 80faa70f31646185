/*
 * Listens to the script list search box. Submitting any query shows only a fixed message, text
 * changes are ignored, and both callbacks return true to mark the event handled.
 */
package app.detail.ui

import androidx.appcompat.widget.SearchView
import util.BrowserUtil.showMessage
import id.mecha.mlskinstoolpro.feature.ui.ScriptListActivity

class ScriptListSearchListener(private val activity: ScriptListActivity): SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        showMessage(activity, "delete feature")
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        return true
    }
}
