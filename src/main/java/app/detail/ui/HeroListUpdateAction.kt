/*
 * Hands the hero list activity's current items to its adapter through setItems.
 */
package app.detail.ui

import id.mecha.mlskinstoolpro.feature.ui.HeroListActivity

class HeroListUpdateAction(private val activity: HeroListActivity) : () -> Unit {
    override fun invoke() {
        activity.customAdapter.setItems(activity.items)
    }
}
