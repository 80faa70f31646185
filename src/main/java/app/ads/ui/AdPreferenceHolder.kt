package app.ads.ui

import androidx.recyclerview.widget.RecyclerView
import app.commons.PrefManager
import id.mecha.mlskinstoolpro.databinding.ItemTutorialBinding

/**
 * Wraps the ad-preference item layout; binding stays public for the adapter.
 */
class AdPreferenceHolder(val binding: ItemTutorialBinding, prefCommonsHelper: PrefManager) :
    RecyclerView.ViewHolder(binding.root)
