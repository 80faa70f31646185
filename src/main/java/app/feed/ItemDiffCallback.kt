/*
 * Feeds DiffUtil two lists and matches entries by equals, which is null-safe since entries may be
 * null.
 */
package app.feed

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback(
    var oldItems: List<Any?>,
    var newItems: List<Any?>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    /**
     * Same test as areItemsTheSame, so matched items never report a content change.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }
}
