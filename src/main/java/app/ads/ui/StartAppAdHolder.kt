/*
 * Fills a StartApp native ad row: bindStartAppAd copies the title and description, picks an image,
 * registers the row for ad interaction and labels the call button by whether the ad is an app.
 */
package app.ads.ui

import androidx.recyclerview.widget.RecyclerView
import id.mecha.mlskinstoolpro.databinding.ItemStartAppAdBinding
import app.ui.ActionClickListener
import com.startapp.sdk.ads.nativead.NativeAdDetails

/** ViewHolder for StartApp ad format. */
class StartAppAdHolder(val binding: ItemStartAppAdBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindStartAppAd(data: NativeAdDetails) {

        binding.title.text = data.title
        binding.description.text = data.description

        // Falls back to the secondary bitmap when the main bitmap is null.
        if (data.imageBitmap != null) {
            binding.image.setImageBitmap(data.imageBitmap)
        } else {
            binding.image.setImageBitmap(data.secondaryImageBitmap)
        }

        data.registerViewForInteraction(binding.root)

        binding.call.text = if (data.isApp) "Install" else "Open"
        binding.call.setOnClickListener(ActionClickListener(binding))
    }
}
