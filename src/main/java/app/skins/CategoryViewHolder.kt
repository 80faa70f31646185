/*
 * Holds a category row's binding, plus the context the adapter uses for string resources and the
 * preference helper it uses for image addresses.
 */
package app.skins

import android.content.Context
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.commons.PrefManager
import id.mecha.mlskinstoolpro.databinding.ItemCategoryBinding

class CategoryViewHolder(
    val context: Context,
    val binding: ItemCategoryBinding,
    val prefHelper: PrefManager,
) : RecyclerView.ViewHolder(binding.cardView as CardView){
    companion object {
        const val VIEW_TYPE = 0
    }
}
