package app.detail.ui

import androidx.recyclerview.widget.GridLayoutManager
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
            // Types 1 to 7 and 9 take three spans. Type 8 and all others take one.
            1, 2, 3, 4, 5, 6, 7, 9 -> 3 // 3 spans
            else -> 1 // default
        }
    }

}
