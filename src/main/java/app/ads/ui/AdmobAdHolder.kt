/*
 * Holds the inflated native ad item binding so a RecyclerView adapter can reach its views.
 */
package app.ads.ui

import androidx.recyclerview.widget.RecyclerView
import id.mecha.mlskinstoolpro.databinding.ItemGoogleNativeAdBinding

class AdmobAdHolder(val binding: ItemGoogleNativeAdBinding) :
    RecyclerView.ViewHolder(binding.root)
