package app.detail.ui

import androidx.recyclerview.widget.GridLayoutManager
import id.mecha.mlskinstoolpro.feature.ui.ScriptListActivity

/**
 * View types 1–7 and 9 take 2 spans and all other types take 1.
 */
class ScriptListSpanSizeLookup(private val activity: ScriptListActivity): GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapterValue = activity.customAdapter
        // Position itemCount is one past the end, so it borrows the last item's type. For example,
        // with 5 items, position 5 reads position 4.
        val adjustedPos = if (adapterValue.itemCount == position) position - 1 else position
        val itemType = adapterValue.getItemViewType(adjustedPos)
        val fullSpan = 2

        when (itemType) {
            1, 2, 3, 4, 5, 6, 7, 9 -> {
                return fullSpan
            }

            else -> return 1
        }
    }
}
