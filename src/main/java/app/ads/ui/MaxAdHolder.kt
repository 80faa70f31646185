/*
 * Wraps the Max ad item binding as a RecyclerView row holder.
 */
package app.ads.ui

import androidx.recyclerview.widget.RecyclerView
import id.mecha.mlskinstoolpro.databinding.ItemMaxAdBinding

class MaxAdHolder(val binding: ItemMaxAdBinding) :
    RecyclerView.ViewHolder(binding.root)
