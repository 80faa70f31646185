package app.ads.ui

import androidx.recyclerview.widget.RecyclerView
import app.commons.PrefManager
import id.mecha.mlskinstoolpro.databinding.ItemTutorialBinding

/**
 * Wraps the tutorial item layout; binding stays public for the adapter.
 */
class TutorialHolder(val binding: ItemTutorialBinding, prefCommonsHelper: PrefManager) :
    RecyclerView.ViewHolder(binding.root)
