/*
 * Hands the role list screen's items to that screen's adapter, replacing what it showed.
 */
package app.detail.ui

import id.mecha.mlskinstoolpro.feature.ui.RoleListActivity

class RoleListRefreshAction(private val activity: RoleListActivity): () -> Unit {
    override fun invoke() {
        activity.customAdapter.setItems(activity.items)
    }
}
