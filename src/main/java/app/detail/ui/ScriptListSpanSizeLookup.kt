/*
 * Tells the script list grid how many spans each row takes, by asking the screen's adapter for the
 * row's view type. The adapter is read on every call, so it must be assigned before layout begins.
 */
package app.detail.ui

import androidx.recyclerview.widget.GridLayoutManager
import app.skins.HomeListAdapter.Companion.VIEW_TYPE_CATEGORY
import app.skins.HomeListAdapter.Companion.VIEW_TYPE_EXTRA_AD
import app.skins.HomeListAdapter.Companion.VIEW_TYPE_GOOGLE_AD
import app.skins.HomeListAdapter.Companion.VIEW_TYPE_HERO
import app.skins.HomeListAdapter.Companion.VIEW_TYPE_MAX_AD
import app.skins.HomeListAdapter.Companion.VIEW_TYPE_PANGLE_AD
import app.skins.HomeListAdapter.Companion.VIEW_TYPE_ROLE
import app.skins.HomeListAdapter.Companion.VIEW_TYPE_STARTAPP_AD
import id.mecha.mlskinstoolpro.feature.ui.ScriptListActivity

/**
 * Ads, list rows and endorse rows take 2 spans; skin cards and tutorials take 1.
 */
class ScriptListSpanSizeLookup(private val activity: ScriptListActivity): GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = activity.customAdapter
        // A position equal to itemCount is moved back one so getItemViewType is never asked past
        // the end. For example, with 5 items, position 5 is measured as position 4.
        val adjustedPos = if (adapter.itemCount == position) position - 1 else position
        val itemType = adapter.getItemViewType(adjustedPos)

        // Eight view types return 2 and every other type returns 1.
        when (itemType) {
            VIEW_TYPE_GOOGLE_AD, VIEW_TYPE_STARTAPP_AD, VIEW_TYPE_MAX_AD, VIEW_TYPE_PANGLE_AD, VIEW_TYPE_CATEGORY,
            VIEW_TYPE_ROLE, VIEW_TYPE_HERO, VIEW_TYPE_EXTRA_AD -> {
                return 2
            }

            else -> return 1
        }
    }
}
