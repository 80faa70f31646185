/*
 * Query listener for the hero list. Submitting only shows a fixed toast, and both submit and text
 * changes report the event as handled.
 */
package app.detail.ui

import androidx.appcompat.widget.SearchView
import id.mecha.mlskinstoolpro.feature.ui.HeroListActivity
import util.BrowserUtil.showToast

class HeroSearchListener(private val activity: HeroListActivity): SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String): Boolean {
        showToast(activity, "delete feature")
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        return true
    }

}
