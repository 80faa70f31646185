/*
 * Binds one favorite row: it shows the item's name, loads the image built from the base-files
 * prefix plus the item's imageUrl, and sends row taps to the given listener.
 */
package app.nativeads

import androidx.recyclerview.widget.RecyclerView
import app.commons.PrefManager
import app.favorites.FavoriteItem
import app.favorites.ItemClickListener
import id.mecha.mlskinstoolpro.databinding.ItemFavoriteBinding
import app.util3.loadImage

class FavoriteViewHolder (
    private val binding: ItemFavoriteBinding,
    val prefCommonsHelper: PrefManager
) : RecyclerView.ViewHolder(binding.root) {

    fun bind( onItemClickedFav: ItemClickListener,data: FavoriteItem) {


        binding.apply {

            title.text = data.name
            // The two parts are joined by plain string concatenation, with no separator added
            // between them.
            imgBackground.loadImage(prefCommonsHelper.getBaseFiles() + data.imageUrl)
            root.setOnClickListener { onItemClickedFav.onEventClick(data) }
        }
    }
}
