/*
 * Shows the roles of one category, received as the "category" extra, in a single-column searchable
 * list whose data comes from a RoleSource flow observed through a MultiTaskHandler. Each creation
 * bumps a shared open counter and shows an interstitial when it matches the configured count,
 * while every resume requests a new interstitial under the same placement name. Tapping a role
 * opens HeroListActivity with that role, and an ad click opens its url in Chrome when installed or
 * otherwise in the default browser. The view binding is assembled by hand and fails at first
 * access if any required view is absent from the layout.
 */
package id.mecha.mlskinstoolpro.feature.ui

import app.skins.HomeListAdapter
import id.mecha.mlskinstoolpro.databinding.ItemPangleAdBinding
import ads.InterstitialAds
import ads.ExtraAdData
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import util.BrowserUtil
import com.google.android.gms.ads.nativead.NativeAd
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.facebook.shimmer.ShimmerFrameLayout
import app.roles.RoleCallbacks
import app.role.RoleCounter
import id.mecha.mlskinstoolpro.databinding.ActivityRoleListBinding
import app.ads.ui.OnEventClickListener
import app.dispatch.MultiTaskHandler
import id.mecha.mlskinstoolpro.R
import app.ui.ActionClickListener
import app.view.ViewFinder
import app.scripts.Category
import app.scripts.Role
import app.scripts.RoleItem
import app.scripts.ScriptModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.commons.PrefManager
import com.google.android.gms.ads.AdRequest
import app.detail.ui.RoleListSearchListener
import app.resource.Resource
import app.content.ContentViewModel
import app.content.RoleSource

class RoleListActivity : BaseActivity(), RoleCallbacks,
    OnEventClickListener {
    /**
     * These lazies use no synchronization, so each must first be read from a single thread; here
     * they are read from lifecycle callbacks on the main thread.
     */
    val viewModel: ContentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ContentViewModel>()
    }
    val counter: RoleCounter by lazy(LazyThreadSafetyMode.NONE) {
        get<RoleCounter>()
    }

    val adRequest: AdRequest by lazy(LazyThreadSafetyMode.NONE) {
        get<AdRequest>()
    }
    val interstitialRequest: PAGInterstitialRequest by lazy(LazyThreadSafetyMode.NONE) {
        get<PAGInterstitialRequest>()
    }
    val nativeRequest: PAGNativeRequest by lazy(LazyThreadSafetyMode.NONE) {
        get<PAGNativeRequest>()
    }
    lateinit var customAdapter: HomeListAdapter

    val prefManagerCommon: PrefManager by lazy(LazyThreadSafetyMode.NONE) {
        get<PrefManager>()
    }
    /**
     * Built on first access, which is the setContentView call in onCreate; each view is looked up
     * only after the previous one was found, so a failure names the first absent view.
     */
    val binding: ActivityRoleListBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_role_list, null, false)
        // id of the view looked up last, reported when that view is missing
        var missingId = R.id.guideline6
        val guideline = ViewFinder.findChildViewById<android.view.View>(view, R.id.guideline6) as Guideline?
        if (guideline != null) {
            missingId = R.id.ivBack
            val ivBack = ViewFinder.findChildViewById<android.view.View>(view, R.id.ivBack) as AppCompatImageView?
            if (ivBack != null) {
                missingId = R.id.lootieEmpty
                val lootieEmpty = ViewFinder.findChildViewById<android.view.View>(view, R.id.lootieEmpty) as LottieAnimationView?
                if (lootieEmpty != null) {
                    missingId = R.id.mShimmerViewContainer
                    val mShimmerViewContainer =
                        ViewFinder.findChildViewById<android.view.View>(view, R.id.mShimmerViewContainer) as ShimmerFrameLayout?
                    if (mShimmerViewContainer != null) {
                        missingId = R.id.rvHeros
                        val rvHeros = ViewFinder.findChildViewById<android.view.View>(view, R.id.rvHeros) as RecyclerView?
                        if (rvHeros != null) {
                            missingId = R.id.search
                            val search = ViewFinder.findChildViewById<android.view.View>(view, R.id.search) as SearchView?
                            if (search != null) {
                                missingId = R.id.tvRole
                                val tvRole = ViewFinder.findChildViewById<android.view.View>(view, R.id.tvRole) as TextView?
                                if (tvRole != null) {
                                    // The layout root must be a NestedScrollView or this cast
                                    // throws ClassCastException.
                                    return@lazy ActivityRoleListBinding(
                                        view as NestedScrollView,
                                        guideline,
                                        ivBack,
                                        lootieEmpty,
                                        mShimmerViewContainer,
                                        rvHeros,
                                        search,
                                        tvRole
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    val pangleBinding by lazy {
        ItemPangleAdBinding.inflate(layoutInflater)
    }

    var category: Category? = null

    @JvmField
    var items: MutableList<Any> = ArrayList()

    /**
     * JvmField makes this a plain public field, so outside code can append ads that onDestroy
     * later releases.
     */
    @JvmField
    val nativeAds: MutableList<NativeAd> = ArrayList()

    /**
     * Receives the role results subscribed in onCreate and is bound to this activity's lifecycle
     * there.
     */
    val observer = MultiTaskHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The counter is incremented before the check, so the first open counts as 1.
        counter.setCount(counter.getCount() + 1)
        // shows the interstitial once the open counter reaches the configured count
        prefManagerCommon.adsList?.forEach {
                val count = it.count
                if (it.name == "interstisial_activity" && count != null) {
                    // Equality is required: with a configured count of 3, opens 1 and 2 pass, open
                    // 3 shows the ad and resets the counter to 0, and the cycle repeats.
                    if (counter.getCount() == count) {
                        InterstitialAds.show(this, this)
                        counter.setCount(0)
                    }
                }
        }
        setContentView(binding.root)
        val bundle = intent.extras
        // Null when the extra is missing, which leaves the title empty and makes the subscription
        // below throw.
        category = bundle?.getParcelable("category")
        binding.ivBack.setOnClickListener(
            ActionClickListener(
                this
            )
        )
        binding.tvRole.text = category?.name
        val rvHeros = binding.rvHeros
        customAdapter = HomeListAdapter(this, this, prefManagerCommon)
        // A span count of 1 makes the grid a single vertical column.
        rvHeros.layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        rvHeros.adapter = customAdapter
        // The category and its id must be non-null; the flow becomes LiveData observed only while
        // this activity's lifecycle is active.
        RoleSource(viewModel, category?.id!!).result.asLiveData().observe(this, observer)
        binding.search.setOnQueryTextListener(RoleListSearchListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each native ad collected during the activity's life is released once it is destroyed.
        nativeAds.onEach { it.destroy() }
    }

    override fun onPause() {
        super.onPause()
        // The shimmer animation is halted whenever the screen leaves the foreground.
        binding.mShimmerViewContainer.stopShimmer()
    }

    override fun onResume() {
        super.onResume()
        // The placement name must match the one checked in onCreate; the completion callback
        // deliberately does nothing.
        InterstitialAds
            .load(this, this, adRequest, interstitialRequest, prefManagerCommon, "interstisial_activity") { }
    }


    override fun onEventClick(data: ExtraAdData) {
        super.onEventClick(data)
        // Chrome is detected by package name; without it the url goes to the general browser path.
        // Both paths require a non-null url.
        if (BrowserUtil.isAppInstalled(this, "com.android.chrome")) {
            BrowserUtil.openInChrome(this, data.url!!)
        } else {
            BrowserUtil.openInBrowser(this, data.url!!)
        }
    }

    /**
     * Hero, category and script clicks have no effect on this screen; only role and ad clicks lead
     * elsewhere.
     */
    override fun onHeroClick(data: RoleItem) {

    }

    override fun onCategoryClick(data: Category) {

    }

    override fun onRoleClick(data: Role) {
        // The tapped role travels under the "role" key, which HeroListActivity reads, so Role must
        // be a type putExtra accepts.
        startActivity(Intent(this, HeroListActivity::class.java).apply {
            putExtra("role", data)
        })
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onScriptClick(data: ScriptModel) {

    }


}
