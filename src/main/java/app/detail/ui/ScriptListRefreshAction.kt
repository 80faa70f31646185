/*
 * Hands the script list screen's items to that screen's adapter, replacing whatever rows it
 * showed.
 */
package app.detail.ui

import id.mecha.mlskinstoolpro.feature.ui.ScriptListActivity

class ScriptListRefreshAction(private val activity: ScriptListActivity): () -> Unit {
    override fun invoke() {
        activity.customAdapter.setItems(activity.items)
    }
}
