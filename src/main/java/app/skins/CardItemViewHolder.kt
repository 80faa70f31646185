/*
 * Holds a script row's binding and preference helper for the adapter to fill; the cast needs the
 * binding's root to be a CardView.
 */
package app.skins

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.commons.PrefManager
import id.mecha.mlskinstoolpro.databinding.ItemScriptBinding

class CardItemViewHolder(
    val binding: ItemScriptBinding,
    val prefHelper: PrefManager,
) : RecyclerView.ViewHolder(binding.root as CardView){
    companion object {
        const val VIEW_TYPE = 0
    }
}
