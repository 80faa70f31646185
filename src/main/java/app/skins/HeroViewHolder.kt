/*
 * Holds a hero row's binding, plus the context the adapter uses for string resources and the
 * preference helper it uses for image addresses.
 */
package app.skins

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.commons.PrefManager
import id.mecha.mlskinstoolpro.databinding.ItemHeroesBinding

@SuppressLint("SetTextI18n")
class HeroViewHolder(
    val context: Context,
    val binding: ItemHeroesBinding,
    val prefHelper: PrefManager,
) : RecyclerView.ViewHolder(binding.root){
    companion object {
        const val VIEW_TYPE = 0
    }
}
