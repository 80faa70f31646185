package app.ads.ui

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.mecha.mlskinstoolpro.databinding.ItemPangleAdBinding
import app.ui.ActionClickListener
import app.util3.loadImage
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData

/** ViewHolder for Pangle ad format. */
class PangleAdHolder(val binding: ItemPangleAdBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindPangleAd(data: PAGNativeAdData) {

        binding.tvTitle.text = data.title
        binding.tvDescription.text = data.description

        binding.imgIcon.loadImage(data.icon.imageUrl)

        val buttonText = (data.buttonText)

        // TextUtils.isEmpty is true for null as well as "", so both fall back to the "download"
        // label.
        if (TextUtils.isEmpty(buttonText)) {
            binding.btnAction.text = "download"
        } else {
            binding.btnAction.text = data.buttonText
        }

        // The SDK-supplied media view goes inside mediaContainer, in place of an earlier one and
        // out of any row that still holds it.
        binding.mediaContainer.removeAllViews()
        (data.mediaView.parent as? ViewGroup)?.removeView(data.mediaView)
        binding.mediaContainer.addView(data.mediaView)
        binding.btnAction.setOnClickListener(ActionClickListener(binding))
    }
    }
