package app.ads.ui

import androidx.recyclerview.widget.RecyclerView
import app.commons.PrefManager
import app.views.ItemAdPreferenceBinding

/**
 * Wraps the ad-preference item layout; binding stays public for the adapter.
 */
class AdPreferenceHolder(val binding: ItemAdPreferenceBinding, prefCommonsHelper: PrefManager) :
    RecyclerView.ViewHolder(binding.root)
