/*
 * Shows a mixed list of ad objects from several ad SDKs and favorite items in one RecyclerView.
 * getItemViewType maps each element's runtime class to a number, onCreateViewHolder inflates the
 * layout and holder for that number, and onBindViewHolder casts the holder and element back by the
 * same number, so these three mappings must stay in step. submitList diffs the old contents
 * against the new list, replaces the contents of the shared items list in place, and then
 * dispatches the changes so rows update.
 */
package app.nativeads

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import ads.ExtraAdData
import app.ads.NativeAdBinder
import app.ads.ui.MaxAdHolder
import app.ads.ui.ExtraAdViewHolder
import app.ads.ui.AdmobAdHolder
import app.ads.ui.OnEventClickListener
import app.ads.ui.PangleAdHolder
import app.ads.ui.StartAppAdHolder
import app.commons.PrefManager
import app.favorites.FavoriteItem
import app.favorites.ItemClickListener
import id.mecha.mlskinstoolpro.databinding.ItemEndorseBinding
import id.mecha.mlskinstoolpro.databinding.ItemFavoriteBinding
import app.feed.ItemDiffCallback
import id.mecha.mlskinstoolpro.databinding.ItemGoogleNativeAdBinding
import id.mecha.mlskinstoolpro.databinding.ItemMaxAdBinding
import id.mecha.mlskinstoolpro.databinding.ItemPangleAdBinding
import id.mecha.mlskinstoolpro.databinding.ItemStartAppAdBinding
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData
import com.startapp.sdk.ads.nativead.NativeAdDetails

class NativeAdAdapter(

    private val itemClickListener: ItemClickListener,
    val eventClickListener: OnEventClickListener,
    private val prefCommonsHelper: PrefManager

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * submitList replaces the contents of this list in place; assigning or editing it directly
     * sends no change notifications.
     */
    var items: MutableList<Any> = mutableListOf()
    fun submitList(listData: List<Any>) {
        // The diff runs now, while items still holds the old rows, because ItemDiffCallback is
        // given this same list object; clearing first would diff against an empty list.
        val diffResult = DiffUtil.calculateDiff(ItemDiffCallback(this.items, listData))

        items.clear()
        this.items.addAll(listData)
        // Dispatched only after the new data is in place, so any rebind it triggers reads the new
        // elements.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return items.size

    }

    /**
     * Numbers used: 1 Google NativeAd, 2 StartApp NativeAdDetails, 3 MAX view, 4 Pangle data, 5
     * ExtraAdData, 6 for anything else; for example, a FavoriteItem gives 6.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is NativeAd -> 1
            is NativeAdDetails -> 2
            is MaxNativeAdView -> 3
            is PAGNativeAdData -> 4
            is ExtraAdData -> 5

            else -> {
                if (items[position] is FavoriteItem) {
                    6
                } else {
                    6
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the element, and each cast below assumes the holder
        // was created for that same number.
        when (getItemViewType(position)) {
            1 -> {
                val adViewHolder = holder as AdmobAdHolder
                val nativeAd = items[position] as NativeAd
                val adView = adViewHolder.binding.root
                // The ad is bound onto the row's root view by NativeAdBinder rather than by a
                // method on the holder.
                NativeAdBinder.bindNativeAd(nativeAd,adView)
            }

            2 -> (holder as StartAppAdHolder).bindStartAppAd(items[position] as NativeAdDetails)
            3 -> {
                val adHolder = holder as MaxAdHolder
                val nativeAdView = items[position] as MaxNativeAdView

                adHolder.binding.root.apply {
                    // A recycled row may still hold an earlier ad view, and this ad view may still
                    // sit in another row; clearing both keeps one ad per row.
                    removeAllViews()
                    (nativeAdView.parent as? ViewGroup)?.removeView(nativeAdView)
                    // The MAX ad arrives as a ready-built view, so binding it means re-parenting
                    // that view into this row.
                    addView(nativeAdView)
                }
            }

            4 -> (holder as PangleAdHolder).bindPangleAd(items[position] as PAGNativeAdData)

            // Extra ads get eventClickListener, while favorites get itemClickListener, so taps on
            // the two kinds of row go to different listeners.
            5 -> (holder as ExtraAdViewHolder).bindExtraAd(eventClickListener, items[position] as ExtraAdData?)
            6 -> {
                val item = items[position]
                (holder as FavoriteViewHolder).bind(itemClickListener, item as FavoriteItem)
            }
        }
    }

    /**
     * Each layout is inflated with attachToRoot false because RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                // Inflate Google Native Ad View
                val adBinding = ItemGoogleNativeAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdmobAdHolder(adBinding)
            }

            2 -> {
                // Inflate StartApp Native Ad View
                val adBinding = ItemStartAppAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                StartAppAdHolder(adBinding)
            }

            3 -> {
                // Inflate MAX Native Ad View
                val adBinding = ItemMaxAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MaxAdHolder(adBinding)
            }

            4 -> {
                // Inflate Pangle Native Ad View
                val adBinding = ItemPangleAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PangleAdHolder(adBinding)
            }

            5 -> {
                val adBinding = ItemEndorseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // This is the only holder built with the parent's context as well as the shared
                // PrefManager.
                ExtraAdViewHolder(parent.context, adBinding,prefCommonsHelper)
            }

            else -> {
                // Type 6, and any number not matched above, gets the favorite layout.
                val adBinding = ItemFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FavoriteViewHolder(adBinding,prefCommonsHelper)
            }
        }
    }

}
