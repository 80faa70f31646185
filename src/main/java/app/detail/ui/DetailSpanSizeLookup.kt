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
import id.mecha.mlskinstoolpro.feature.ui.DetailActivity

class DetailSpanSizeLookup(private val activity: DetailActivity) : GridLayoutManager.SpanSizeLookup() {

    /**
     * The position just past the end borrows the last item's type, so it never reads out of range.
     */
    override fun getSpanSize(position: Int): Int {
        // The position one past the last item uses the last item's view type
        val itemType = activity.adapter.getItemViewType(
            if (activity.adapter.itemCount == position) position - 1 else position
        )
        return when (itemType) {
            // Ads, list rows and endorse rows take three spans. Skin cards and tutorials take one.
            VIEW_TYPE_GOOGLE_AD, VIEW_TYPE_STARTAPP_AD, VIEW_TYPE_MAX_AD, VIEW_TYPE_PANGLE_AD, VIEW_TYPE_CATEGORY,
            VIEW_TYPE_ROLE, VIEW_TYPE_HERO, VIEW_TYPE_EXTRA_AD -> 3
            else -> 1
        }
    }

}
