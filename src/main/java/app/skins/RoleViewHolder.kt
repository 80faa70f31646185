package app.skins

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.commons.PrefManager
import id.mecha.mlskinstoolpro.databinding.ItemRoleBinding

/**
 * Role rows have the same layout fields as hero rows.
 */
@SuppressLint("SetTextI18n")
class RoleViewHolder(
    val context: Context,
    val binding: ItemRoleBinding,
    val prefHelper: PrefManager,
) : RecyclerView.ViewHolder(binding.root){
    /**
     * HomeListAdapter assigns this holder type 6, not this value.
     */
    companion object {
        const val VIEW_TYPE = 0
    }
}
