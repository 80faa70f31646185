/*
 * Shows the stored favorites in a two-column grid, with native ads and an endorsement card mixed
 * into the same list. Rows come from the DAO through a lazily built LiveData into an observer,
 * which maps them to FavoriteItem, rebuilds dataList and submits it to NativeAdAdapter.
 * NativeAdLoader then writes ads into that same list and resubmits it as each ad arrives. Bindings
 * are inflated in onCreateView and the adapter is built in onActivityCreated, before onResume
 * starts observing, so favAdapter already exists when the observer first fires. Favorite clicks
 * open DetailActivity, and endorsement clicks open their URL in a browser.
 */
package id.mecha.favorite

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.nativeads.NativeAdAdapter
import ads.ExtraAdData
import app.ads.ui.OnEventClickListener
import util.BrowserUtil.isAppInstalled
import util.BrowserUtil.openInBrowser
import util.BrowserUtil.openInChrome
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.google.android.gms.ads.AdRequest
import app.favorite.entity.FavoriteEntity
import com.google.android.gms.ads.nativead.NativeAd
import app.model.tutorial.Tutorial
import id.mecha.mlskinstoolpro.databinding.ItemPangleAdBinding
import id.mecha.mlskinstoolpro.databinding.FragmentFavoriteBinding
import id.mecha.mlskinstoolpro.R
import id.mecha.mlskinstoolpro.feature.ui.DetailActivity
import ads.InterstitialAds
import app.favorites.FavoriteItem
import app.favorites.ItemClickListener
import ads2.NativeAdLoader
import org.koin.android.ext.android.inject
import app.commons.PrefManager
import app.scripts.ScriptModel
import app.util2.applyStatusBarTheme
import app.util3.ViewHelper
import app.favorite.FavoriteViewModel

@Keep
class FavoriteFragment : Fragment(), ItemClickListener, OnEventClickListener {

    /**
     * The cast throws unless the backing field is set, so this getter is only usable between
     * onCreateView and onDestroyView.
     */
    private val binding get() = _favoriteBinding as FragmentFavoriteBinding
    /**
     * Same lifetime as binding. Its only use here is being handed to NativeAdLoader.
     */
    private val bindingPangle get() = _bindingPangle as ItemPangleAdBinding

    /**
     * One request is shared by the native list ads and the interstitial loaded on resume.
     */
    private var admobRequest : AdRequest = AdRequest.Builder().build()
    private val pangleIntersRequest = PAGInterstitialRequest()
    private val pangleNativeRequest = PAGNativeRequest()

    /**
     * Holds FavoriteItem, ExtraAdData and ad entries in display order. This single instance is
     * changed in place and resubmitted each time, and NativeAdLoader also writes into it as
     * dataAllAdsList.
     */
    private var dataList = mutableListOf<Any>()
    /**
     * Filled by NativeAdLoader with the native ads it loads for this list.
     */
    private val nativeAdList: MutableList<NativeAd> = mutableListOf()
    private lateinit var favAdapter: NativeAdAdapter

    private val prefCommonsHelper: PrefManager by inject()
    private val favViewModel : FavoriteViewModel by inject()

    private var _bindingPangle: ItemPangleAdBinding? = null
    private var _favoriteBinding : FragmentFavoriteBinding? = null

    // Built once, so observing it again on each resume adds no second subscription.
    private val favorites by lazy { favViewModel.favoriteDao.getAll().asLiveData() }

    /**
     * A null or empty result shows the empty animation and empties the list.
     */
    private val favorite = Observer<List<FavoriteEntity>> {
        if (it.isNullOrEmpty()) {
            ViewHelper.show(binding.lottie)
            binding.lottie.setAnimation("empty.json")
            // Clearing here also drops any endorsement or ads left over from an earlier non-empty
            // result.
            dataList.clear()
            favAdapter.submitList(dataList)
        } else {
            ViewHelper.hideView(binding.lottie)

            val favoriteList =
                it.map { favorite ->
                    FavoriteItem(
                        favorite.id,
                        favorite.name,
                        favorite.imageUrl,
                        favorite.fileUrl
                    )
                }
            // Rebuilds the whole list from scratch, so ads and the endorsement are placed again on
            // every change.
            setupFavoriteDataList(favoriteList)
        }
    }

    private fun initView() {
        activity?.let { navHost ->
            navHost.applyStatusBarTheme(requireContext())
        }

        val recyclerView = binding.recyclerView
        favAdapter = NativeAdAdapter(this, this, prefCommonsHelper)
        val layoutManager = GridLayoutManager(requireActivity(), 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // One past the end falls back to the last item. For example, with 7 items, position 7
            // uses the view type of position 6.
            override fun getSpanSize(position: Int): Int {
                // view types 1 to 5 take the whole row
                when (
                    favAdapter.getItemViewType(
                        if (favAdapter.itemCount == position) position - 1 else position
                    )
                ) {
                    1,
                    2,
                    3,
                    4,
                    5 -> {
                        // A full row in the two-span grid.
                        return 2
                    }
                    else -> {
                        // Any other view type fills half a row, giving two favorites side by side.
                        return 1
                    }
                }
            }
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = favAdapter
    }

    /**
     * Picks one enabled endorsement at random and puts it at index 0 unless the head already is
     * one. dataList must not be empty, because dataList[0] is read; the caller checks this.
     */
    private fun setupEndorse(list: List<ExtraAdData>) {
        // Returns without change when no endorsement is enabled.
        val endorse = list.filter { it.enabled == true }.randomOrNull() ?: return
        if (dataList[0] !is ExtraAdData) {
            dataList.add(0, endorse)
            favAdapter.submitList(dataList)
        }
    }

    private fun setupView() {
        // Bound to the view lifecycle, so the observer is removed before onDestroyView clears the
        // bindings it touches.
        favorites.observe(viewLifecycleOwner, favorite)

        // Runs once per stored endorsement. Each pass re-checks the head, so at most one is
        // inserted. A random pick that is not enabled just uses up that pass.
        prefCommonsHelper.getEndorseList()?.forEach { _ ->
            if (dataList.isNotEmpty()) {
                if (dataList[0] !is ExtraAdData ) {
                    val endorse = prefCommonsHelper.getEndorseList()?.random()
                    if (endorse?.enabled == true) {
                        dataList.add(0, endorse)
                        favAdapter.submitList(dataList)
                    }
                }
            }
        }
    }

    /**
     * The order of steps matters: the favorites are submitted first, ads are then loaded into the
     * list, and the endorsement goes in last at the head.
     */
    private fun setupFavoriteDataList(list: List<FavoriteItem>) {
        dataList.clear()
        dataList.addAll(list)
        favAdapter.submitList(dataList)

        // loadNextAd resubmits the shared list after each ad is loaded, so the grid updates as ads
        // arrive rather than all at once.
        NativeAdLoader.loadAds(
            adSize = list.size,
            prefCommonsHelper = prefCommonsHelper,
            position = "native_favorite_list",
            adList = nativeAdList,
            context = requireContext(),
            dataAllAdsList = dataList,
            requestAdmob = admobRequest,
            requestPangle = pangleNativeRequest,
            binding = bindingPangle,
            nativeAdOptions = null,
            fromScreen = "favorite",
            nextIndex = 3,
            loadNextAd = {
                favAdapter.submitList(dataList)
            },
            finished = {
            }
        )

        // Guards the dataList[0] read in setupEndorse.
        if (dataList.isNotEmpty()) {
            prefCommonsHelper.getEndorseList()?.let {
                setupEndorse(it)
            }
        }
    }

    /**
     * This runs after onCreateView, so binding is already set when initView reads the
     * RecyclerView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentFavoriteBinding.inflate(inflater, container, false)
        _favoriteBinding = binding
        // Inflated without being attached to the fragment's view tree.
        _bindingPangle = ItemPangleAdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After these are cleared, any access through binding or bindingPangle throws until the
        // next onCreateView.
        _favoriteBinding = null
        _bindingPangle = null
    }

    override fun onEventClick(nativeListClick: Tutorial) {
        super<OnEventClickListener>.onEventClick(nativeListClick)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. Re-observing the same LiveData with the same observer does not add
        // a second subscription.
        setupView()
        requireContext().apply {
            // A new interstitial load is requested on each resume.
            InterstitialAds.load(
                context = this,
                activity = requireActivity(),
                requestAdmob =  admobRequest,
                requestPangle = pangleIntersRequest,
                prefCommonsHelper = prefCommonsHelper,
                adName = "interstisial_activity",
                onNoAd = { }
            )
        }
    }

    override fun onEventClick(extraAdData: ExtraAdData) {
        // The interface's default handling runs first, and then the URL is opened.
        super<OnEventClickListener>.onEventClick(extraAdData)

        requireContext().apply {
            // Opens in Chrome when it is installed, and otherwise falls back to the general
            // browser helper.
            if (isAppInstalled(this, "com.android.chrome")) {
                openInChrome(
                    this,
                    extraAdData.url.toString()
                )
            } else {
                openInBrowser(
                    this,
                    extraAdData.url.toString()
                )
            }
        }
    }

    override fun onEventClick(favoriteItem: FavoriteItem) {
        val intent = Intent(activity, DetailActivity::class.java)
        // The selected favorite's id, name, image and file URLs are passed to DetailActivity as a
        // ScriptModel under the "SCRIPT" key.
        intent.putExtra(
            "SCRIPT",
            ScriptModel(
                favoriteItem.favoriteId,
                name = favoriteItem.name,
                imageUrl = favoriteItem.imageUrl,
                fileUrl = favoriteItem.fileUrl,
            )
        )
        startActivity(intent)
        // Called right after startActivity, so the fade applies to this transition.
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
