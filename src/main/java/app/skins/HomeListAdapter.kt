/*
 * Shows one mixed home feed in a RecyclerView: native ads from four networks, extra ads,
 * tutorials, categories, roles, heroes and scripts, all kept in one list of Any. getItemViewType
 * maps each item's class to a view-type code. onCreateViewHolder builds the holder for that code,
 * and onBindViewHolder reads the same code again to cast the holder and the item and fill the
 * views. setItems replaces the list through a DiffUtil pass, so only rows that changed are
 * redrawn. Category, role, hero and script rows report taps to clickListener, while tutorial rows
 * and extra-ad holders are given adClickListener.
 */
package app.skins

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.NativeAdBinder
import app.ads.ui.TutorialHolder
import app.ads.ui.MaxAdHolder
import app.ads.ui.EntryClickListener
import app.ads.ui.ExtraAdViewHolder
import app.ads.ui.AdmobAdHolder
import app.ads.ui.ItemClickListener
import app.ads.ui.OnEventClickListener
import app.ads.ui.PangleAdHolder
import app.ads.ui.RoleClickListener
import app.ads.ui.StartAppAdHolder
import app.roles.RoleCallbacks
import app.commons.PrefManager
import ads.ExtraAdData
import app.feed.ItemDiffCallback
import id.mecha.mlskinstoolpro.databinding.ItemEndorseBinding
import id.mecha.mlskinstoolpro.databinding.ItemHeroesBinding
import id.mecha.mlskinstoolpro.databinding.ItemRoleBinding
import id.mecha.mlskinstoolpro.databinding.ItemScriptBinding
import id.mecha.mlskinstoolpro.databinding.ItemTutorialBinding
import id.mecha.mlskinstoolpro.databinding.ItemCategoryBinding
import id.mecha.mlskinstoolpro.databinding.ItemGoogleNativeAdBinding
import id.mecha.mlskinstoolpro.databinding.ItemMaxAdBinding
import id.mecha.mlskinstoolpro.databinding.ItemPangleAdBinding
import id.mecha.mlskinstoolpro.databinding.ItemStartAppAdBinding
import app.view.ViewFinder
import app.scripts.Category
import app.scripts.Role
import app.scripts.RoleItem
import app.scripts.ScriptModel
import app.util3.loadImage
import app.model.tutorial.Tutorial
import app.youtube.YoutubeHelper
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.imageview.ShapeableImageView
import com.startapp.sdk.ads.nativead.NativeAdDetails
import id.mecha.mlskinstoolpro.R
import java.util.ArrayList

/**
 * clickListener is wrapped in a new click listener for each category, role, hero and script row on
 * every bind. adClickListener goes to tutorial rows and extra-ad holders, and prefHelper is handed
 * to every holder except the four ad-network ones.
 */
class HomeListAdapter(
    val clickListener: RoleCallbacks,
    val adClickListener: OnEventClickListener,
    val prefHelper: PrefManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each code must stay unique, because getItemViewType returns these values and both
     * onCreateViewHolder and onBindViewHolder branch on them.
     */
    companion object {
        const val VIEW_TYPE_GOOGLE_AD = 1
        const val VIEW_TYPE_STARTAPP_AD = 2
        const val VIEW_TYPE_MAX_AD = 3
        const val VIEW_TYPE_PANGLE_AD = 4
        const val VIEW_TYPE_CATEGORY = 5
        const val VIEW_TYPE_ROLE = 6
        const val VIEW_TYPE_HERO = 7
        const val VIEW_TYPE_SCRIPT = 8
        const val VIEW_TYPE_EXTRA_AD = 9
        const val VIEW_TYPE_TUTORIAL = 10
    }

    /**
     * A single mutable list of mixed item types that backs every row. Changes made straight to
     * this field send no update to the RecyclerView, so setItems is the path that keeps the rows
     * in step with the list.
     */
    @JvmField
    var items: MutableList<Any> = ArrayList()

    /**
     * The contents of listData are copied into the adapter's own list, so later changes to the
     * caller's list do not reach the adapter. listData must not be the items list itself, or clear
     * would empty it before addAll runs.
     */
    fun setItems(listData: List<Any>) {
        // The diff must be built while items still holds the old rows, so the old list is read
        // here, before it is cleared below.
        val callback = ItemDiffCallback(items, listData)
        // Runs synchronously on the calling thread, so a large list costs this call the full
        // comparison time.
        val result = DiffUtil.calculateDiff(callback)
        items.clear()
        items.addAll(listData)
        // Updates are sent only after items holds the new rows, so any position the RecyclerView
        // binds in response already finds the new item.
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The first matching is-check wins. For example, a Role item returns 6, which gives a
     * RoleViewHolder. Any class not listed also gets the script code, and onBindViewHolder then
     * casts it to ScriptModel, so only the listed classes can appear in items.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is NativeAd -> VIEW_TYPE_GOOGLE_AD
            is NativeAdDetails -> VIEW_TYPE_STARTAPP_AD
            is MaxNativeAdView -> VIEW_TYPE_MAX_AD
            is PAGNativeAdData -> VIEW_TYPE_PANGLE_AD
            is Category -> VIEW_TYPE_CATEGORY
            is Role -> VIEW_TYPE_ROLE
            is RoleItem -> VIEW_TYPE_HERO
            is ScriptModel -> VIEW_TYPE_SCRIPT
            is ExtraAdData -> VIEW_TYPE_EXTRA_AD
            is Tutorial -> VIEW_TYPE_TUTORIAL
            else -> VIEW_TYPE_SCRIPT
        }
    }

    /**
     * The code is worked out again from the item. The holder was created by onCreateViewHolder for
     * that same code, so each cast below matches as long as items and the type mapping stay in
     * step.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_GOOGLE_AD -> {
                val adHolder = holder as AdmobAdHolder
                val ad = items[position] as NativeAd
                val nativeAdView = adHolder.binding.nativeAdView
                // The ad's content is filled into the holder's nativeAdView by NativeAdBinder.
                NativeAdBinder.bindNativeAd(ad, nativeAdView)
            }

            VIEW_TYPE_STARTAPP_AD -> {
                val adHolder = holder as StartAppAdHolder
                val ad = items[position] as NativeAdDetails
                // This holder fills its own views from the ad details.
                adHolder.bindStartAppAd(ad)
            }

            VIEW_TYPE_MAX_AD -> {
                val adHolder = holder as MaxAdHolder
                val adView = items[position] as MaxNativeAdView
                // For this network, the list item is itself a ready-made ad view, and it is placed
                // into the holder's root container.
                val container = adHolder.binding.root
                // A recycled container may still hold the ad from its last row, and this ad may
                // still sit in another row's container. A view can have only one parent, so both
                // are cleared before the ad is added.
                container.removeAllViews()
                (adView.parent as? ViewGroup)?.removeView(adView)
                container.addView(adView)
            }

            VIEW_TYPE_PANGLE_AD -> {
                val adHolder = holder as PangleAdHolder
                val ad = items[position] as PAGNativeAdData
                // This holder fills its own views from the ad data.
                adHolder.bindPangleAd(ad)
            }
            VIEW_TYPE_CATEGORY -> {
                val categoryHolder = holder as CategoryViewHolder
                val category = items[position] as Category
                categoryHolder.binding.apply {
                    // The address is made by plain string joining, with no separator added. For
                    // example, a base of "B/" and a path of "c.png" give "B/c.png", so one of the
                    // two must supply the slash.
                    val url = categoryHolder.prefHelper.getBaseFiles() + category.imagePath
                    imgBackground.loadImage(url)
                    tvName.text = category.name
                    // The text is built as "<pilih_skins> <name> \n<kamu_disini>", with a space
                    // before the line break.
                    tvDescription.text =
                        "${categoryHolder.context.resources.getString(R.string.pilih_skins)} ${category.name} \n${
                            categoryHolder.context.resources.getString(
                                R.string.kamu_disini
                            )
                        }"
                    // The count is shown as its plain number, with no formatting.
                    tvCountDownload.text = category.downloadCount.toString()
                    // A new listener is set on every bind, so a recycled card never keeps the item
                    // from its earlier row.
                    cardView.setOnClickListener(ItemClickListener(clickListener, category))
                }
            }

            // These are the same text and image steps as for a category, but there is no download
            // count and taps go through RoleClickListener.
            VIEW_TYPE_ROLE -> {
                val roleHolder = holder as RoleViewHolder
                val role = items[position] as Role
                roleHolder.binding.apply {
                    tvName.text = role.name
                    tvDescription.text =
                        "${roleHolder.context.resources.getString(R.string.pilih_skins)} ${role.name} \n${
                            roleHolder.context.resources.getString(
                                R.string.kamu_disini
                            )
                        }"
                    val url = roleHolder.prefHelper.getBaseFiles() + role.imagePath
                    imgBackground.loadImage(url)
                    // The role binding was built with the same CardView as its root and as its
                    // cardView, so this listener sits on the card.
                    roleHolder.binding.root.setOnClickListener(RoleClickListener(clickListener, role))
                }
            }

            // The text and image are filled the same way as for a role, and taps go through
            // EntryClickListener with clickListener.
            VIEW_TYPE_HERO -> {
                val heroHolder = holder as HeroViewHolder
                val hero = items[position] as RoleItem
                heroHolder.binding.apply {
                    tvName.text = hero.name
                    tvDescription.text =
                        "${heroHolder.context.resources.getString(R.string.pilih_skins)} ${hero.name} \n${
                            heroHolder.context.resources.getString(
                                R.string.kamu_disini
                            )
                        }"
                    val url = heroHolder.prefHelper.getBaseFiles() + hero.imagePath
                    imgBackground.loadImage(
                        url
                    )

                    heroHolder.binding.root.setOnClickListener(EntryClickListener(clickListener, hero))
                }
            }

            // A script row shows only the title and the image, and the image address uses imageUrl
            // rather than imagePath.
            VIEW_TYPE_SCRIPT -> {
                val cardHolder = holder as CardItemViewHolder
                val model = items[position] as ScriptModel
                cardHolder.binding.apply {
                    title.text = model.name
                    val url = cardHolder.prefHelper.getBaseFiles() + model.imageUrl
                    image.loadImage(url)
                    cardHolder.binding.root.setOnClickListener(ItemClickListener(clickListener, model))
                }
            }

            // The extra-ad holder binds its own views and is given adClickListener along with the
            // data.
            VIEW_TYPE_EXTRA_AD -> {
                val extraHolder = holder as ExtraAdViewHolder
                extraHolder.bindExtraAd(adClickListener, items[position] as ExtraAdData)
            }

            VIEW_TYPE_TUTORIAL -> {
                val tutorialHolder = holder as TutorialHolder
                val tutorial = items[position] as Tutorial
                tutorialHolder.binding.apply {
                    tvTutorial.text = tutorial.title
                    // The link is turned into text first, and only the video id taken from it is
                    // used afterwards.
                    val ytUrl = YoutubeHelper.extractVideoId(tutorial.link.toString())
                    // The id is placed into the fixed thumbnail address; for example, the id abc
                    // gives the address ending in /vi/abc/hqdefault.jpg.
                    val url = "https://img.youtube.com/vi/$ytUrl/hqdefault.jpg"
                    ivTutorial.loadImage(url)
                    // Tutorial taps go to adClickListener, not to clickListener.
                    tutorialHolder.binding.root.setOnClickListener(
                        EntryClickListener(adClickListener, tutorial)
                    )
                }
            }
        }
    }

    /**
     * Every layout is inflated with attachToRoot set to false, so the RecyclerView attaches the
     * row itself while the parent's layout params still apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_GOOGLE_AD -> {
                val binding = ItemGoogleNativeAdBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The ad-network holders get only their binding, with no context or preference
                // helper.
                AdmobAdHolder(binding)
            }

            VIEW_TYPE_STARTAPP_AD -> {
                val binding = ItemStartAppAdBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                StartAppAdHolder(binding)
            }

            VIEW_TYPE_MAX_AD -> {
                val binding = ItemMaxAdBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MaxAdHolder(binding)
            }

            VIEW_TYPE_PANGLE_AD -> {
                val binding = ItemPangleAdBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PangleAdHolder(binding)
            }

            // The category binding is built by hand from the inflated view. Each required child is
            // looked up by id, and a missing one throws a NullPointerException that names the id.
            VIEW_TYPE_CATEGORY -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_category, parent, false
                )
                // adNative is required even though onBindViewHolder never touches it, because the
                // binding constructor takes it.
                val adNative = ViewFinder.findChildViewById<FrameLayout>(view, R.id.adNative)
                    ?: throw missingView(view, R.id.adNative)
                // The layout's root must be a CardView, or this cast throws a ClassCastException.
                val cardView = view as CardView
                val guideline2 = ViewFinder.findChildViewById<Guideline>(view, R.id.guideline2)
                    ?: throw missingView(view, R.id.guideline2)
                val guideline3 = ViewFinder.findChildViewById<Guideline>(view, R.id.guideline3)
                    ?: throw missingView(view, R.id.guideline3)
                val imgBackground = ViewFinder.findChildViewById<ShapeableImageView>(view, R.id.imgBackground)
                    ?: throw missingView(view, R.id.imgBackground)
                val tvCountDownload = ViewFinder.findChildViewById<TextView>(view, R.id.tvCountDownload)
                    ?: throw missingView(view, R.id.tvCountDownload)
                val tvDescription = ViewFinder.findChildViewById<TextView>(view, R.id.tvDescription)
                    ?: throw missingView(view, R.id.tvDescription)
                val tvName = ViewFinder.findChildViewById<TextView>(view, R.id.tvName)
                    ?: throw missingView(view, R.id.tvName)
                // The arguments follow the binding constructor's order: root, adNative, cardView,
                // the two guidelines, imgBackground, tvCountDownload, tvDescription, tvName. The
                // same CardView fills both root and cardView.
                val binding = ItemCategoryBinding(
                    cardView, adNative, cardView, guideline2, guideline3,
                    imgBackground, tvCountDownload, tvDescription, tvName
                )
                CategoryViewHolder(
                    parent.context,
                    binding,
                    prefHelper = prefHelper
                )
            }

            // The script binding is inflated directly; CardItemViewHolder then needs this layout's
            // root to be a CardView.
            VIEW_TYPE_SCRIPT -> {
                val binding = ItemScriptBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CardItemViewHolder(
                    binding,
                    prefHelper = prefHelper
                )
            }

            // This is built the same way as a category, but without adNative or tvCountDownload.
            VIEW_TYPE_ROLE -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_role, parent, false
                )
                // The role layout's root must be a CardView, or this cast throws.
                val cardView = view as CardView
                val guideline2 = ViewFinder.findChildViewById<Guideline>(view, R.id.guideline2)
                    ?: throw missingView(view, R.id.guideline2)
                val guideline3 = ViewFinder.findChildViewById<Guideline>(view, R.id.guideline3)
                    ?: throw missingView(view, R.id.guideline3)
                val imgBackground = ViewFinder.findChildViewById<ShapeableImageView>(view, R.id.imgBackground)
                    ?: throw missingView(view, R.id.imgBackground)
                val tvDescription = ViewFinder.findChildViewById<TextView>(view, R.id.tvDescription)
                    ?: throw missingView(view, R.id.tvDescription)
                val tvName = ViewFinder.findChildViewById<TextView>(view, R.id.tvName)
                    ?: throw missingView(view, R.id.tvName)
                // Role and hero rows have the same fields, each in its own layout.
                val binding = ItemRoleBinding(
                    cardView, cardView, guideline2, guideline3, imgBackground, tvDescription, tvName
                )
                RoleViewHolder(
                    parent.context,
                    binding,
                    prefHelper = prefHelper
                )
            }

            // This is the hero layout with the same children as a role row, so only the layout and
            // the binding class differ.
            VIEW_TYPE_HERO -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_heroes, parent, false
                )
                val cardView = view as CardView
                val guideline2 = ViewFinder.findChildViewById<Guideline>(view, R.id.guideline2)
                    ?: throw missingView(view, R.id.guideline2)
                val guideline3 = ViewFinder.findChildViewById<Guideline>(view, R.id.guideline3)
                    ?: throw missingView(view, R.id.guideline3)
                val imgBackground = ViewFinder.findChildViewById<ShapeableImageView>(view, R.id.imgBackground)
                    ?: throw missingView(view, R.id.imgBackground)
                val tvDescription = ViewFinder.findChildViewById<TextView>(view, R.id.tvDescription)
                    ?: throw missingView(view, R.id.tvDescription)
                val tvName = ViewFinder.findChildViewById<TextView>(view, R.id.tvName)
                    ?: throw missingView(view, R.id.tvName)
                // The arguments follow the binding constructor's order: root, cardView, the two
                // guidelines, imgBackground, tvDescription, tvName. The same CardView fills both
                // root and cardView.
                val binding = ItemHeroesBinding(
                    cardView, cardView, guideline2, guideline3, imgBackground, tvDescription, tvName
                )
                HeroViewHolder(
                    parent.context,
                    binding,
                    prefHelper = prefHelper
                )
            }

            // The extra-ad holder gets the context and the preference helper, unlike the network
            // ad holders.
            VIEW_TYPE_EXTRA_AD -> {
                val binding = ItemEndorseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ExtraAdViewHolder(
                    parent.context,
                    binding,
                    prefHelper = prefHelper
                )
            }

            // The tutorial binding is built by hand, and any of its three required children that
            // is missing throws.
            VIEW_TYPE_TUTORIAL -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_tutorial, parent, false
                )
                val appCompatImageView = ViewFinder.findChildViewById<AppCompatImageView>(view, R.id.appCompatImageView)
                    ?: throw missingView(view, R.id.appCompatImageView)
                val ivTutorial = ViewFinder.findChildViewById<ShapeableImageView>(view, R.id.ivTutorial)
                    ?: throw missingView(view, R.id.ivTutorial)
                val tvTutorial = ViewFinder.findChildViewById<TextView>(view, R.id.tvTutorial)
                    ?: throw missingView(view, R.id.tvTutorial)
                // The tutorial layout's root must be a ConstraintLayout, or this cast throws.
                val layout = view as ConstraintLayout
                // The tutorial binding has a ConstraintLayout root. It must go to TutorialHolder,
                // because CardItemViewHolder casts its root to CardView.
                val binding = ItemTutorialBinding(layout, appCompatImageView, ivTutorial, tvTutorial)
                TutorialHolder(
                    binding,
                    prefCommonsHelper = prefHelper
                )
            }

            else -> {
                // Any code outside the list also gets a script row, which matches the fallback in
                // getItemViewType.
                val binding = ItemScriptBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CardItemViewHolder(
                    binding,
                    prefHelper = prefHelper
                )
            }
        }
    }

    // Builds the error thrown when a required child view is missing from an inflated layout.
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
}
