/*
 * Binds an endorse entry into a list row: its title, description and image, plus a tap that passes
 * the entry to the listener.
 */
package app.ads.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ads.ExtraAdData
import app.commons.PrefManager
import app.util3.loadImage
import id.mecha.mlskinstoolpro.databinding.ItemEndorseBinding

/** The endorse row at the head of a list; a tap opens its link. */
class ExtraAdViewHolder(
    val context: Context,
    val binding: ItemEndorseBinding,
    val prefHelper: PrefManager,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindExtraAd(listener: OnEventClickListener, data: ExtraAdData?) {
        // A null entry leaves the row as it was last bound.
        data ?: return
        binding.title.text = data.title
        binding.description.text = data.description
        binding.image.loadImage(data.image.orEmpty())
        binding.root.setOnClickListener { listener.onEventClick(data) }
    }
}
