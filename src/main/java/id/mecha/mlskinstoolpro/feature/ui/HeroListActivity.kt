/*
 * Shows the heroes of the Role passed in the launching intent as a single-column list and opens
 * ScriptListActivity when a hero is tapped. Each creation increments an injected RoleCounter and
 * compares it with the count configured for the "interstisial_activity" entry of the saved ads
 * list, showing an interstitial and resetting the counter on a match. onResume loads an
 * interstitial for that same placement name. Hero data comes from a HeroSource built from the view
 * model and the role id, and heroObserver receives it as LiveData tied to this activity's
 * lifecycle. Native ads held in nativeAds are destroyed in onDestroy.
 */
package id.mecha.mlskinstoolpro.feature.ui

import app.ui.ActionClickListener
import app.skins.HomeListAdapter
import ads.ExtraAdData
import ads.InterstitialAds
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.model.tutorial.Tutorial
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import app.roles.RoleCallbacks
import app.role.RoleCounter
import id.mecha.mlskinstoolpro.databinding.ActivityHeroListBinding
import app.dispatch.MultiTaskHandler
import id.mecha.mlskinstoolpro.R
import app.ads.ui.OnEventClickListener
import app.scripts.Category
import app.scripts.Role
import app.scripts.RoleItem
import app.scripts.ScriptModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.android.gms.ads.AdRequest
import app.resource.Resource
import app.commons.PrefManager
import com.google.android.gms.ads.nativead.NativeAd
import app.content.HeroSource
import androidx.lifecycle.asLiveData
import app.detail.ui.HeroSearchListener
import util.BrowserUtil
import app.content.ContentViewModel
import id.mecha.mlskinstoolpro.databinding.ItemPangleAdBinding

class HeroListActivity : BaseActivity(), RoleCallbacks, OnEventClickListener {


    lateinit var customAdapter: HomeListAdapter

    private var role: Role? = null
    private val heroViewModel: ContentViewModel by viewModel()
    private val interstitialCounter: RoleCounter by inject()
    private val interstitialRequest: PAGInterstitialRequest by inject()
    val prefManagerCommon: PrefManager by inject()
    @JvmField
    val nativeRequest = inject<PAGNativeRequest>()
    val adRequest: AdRequest by inject()

    val binding by lazy { ActivityHeroListBinding.inflate(layoutInflater) }
    @JvmField
    val pangleBinding = lazy { ItemPangleAdBinding.inflate(layoutInflater) }
    @JvmField
    var items: MutableList<Any> = mutableListOf()
    @JvmField
    val nativeAds = mutableListOf<NativeAd>()
    val heroObserver = MultiTaskHandler(this)

    override fun onScriptClick(data: ScriptModel) {

    }

    override fun onRoleClick(data: Role) {

    }

    override fun onHeroClick(data: RoleItem) {

        startActivity(Intent(this, ScriptListActivity::class.java).apply {
            // The hero travels under the key "hero", and the putExtra overload used requires
            // RoleItem to be Parcelable or Serializable.
            putExtra("hero", data)
        })
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onCategoryClick(data: Category) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The counter is incremented before the check. With a configured count of 3 and a counter
        // starting at 0, the third creation matches, shows the ad and resets the counter to 0.
        // Only an exact match triggers the ad.
        interstitialCounter.count++
        // Show the interstitial once the counter reaches the interval configured for this placement
        prefManagerCommon.adsList?.let {

            it.map {
                // This name must match the placement string passed to InterstitialAds.load in
                // onResume.
                if (it.name == "interstisial_activity") {
                    val currentValue = interstitialCounter.count
                    it.count?.let { threshold ->
                        if (currentValue == threshold) {
                            InterstitialAds.show(this, this)
                            interstitialCounter.count = 0
                        }

                    }
                }
            }

        }

        setContentView(binding.root)
        // The Role must be stored under "role". The lookup on the next lines depends on it.
        role = intent.extras?.getParcelable("role")
        binding.ivBack.setOnClickListener(ActionClickListener(this))
        binding.tvRole.text = role?.name
        with(binding.rvHeros) {
            customAdapter = HomeListAdapter(this@HeroListActivity, this@HeroListActivity, prefManagerCommon)

            // A span count of 1 makes the grid a single vertical column.
            layoutManager = GridLayoutManager(this@HeroListActivity, 1, RecyclerView.VERTICAL, false)
            adapter = customAdapter
        }



        // Requires a non-null role with a non-null id. Either !! throws a NullPointerException if
        // the intent lacks them.
        HeroSource(heroViewModel, role!!.id!!).result.asLiveData().observe(this, heroObserver)
        binding.search.setOnQueryTextListener(HeroSearchListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every native ad collected while this screen was alive.
        nativeAds.map { it.destroy() }
    }

    override fun onEventClick(click: Tutorial) {
        super.onEventClick(click)
    }

    override fun onPause() {
        super.onPause()
        binding.mShimmerViewContainer.stopShimmer()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so an interstitial for this placement is requested each time the
        // screen returns to the foreground.
        InterstitialAds.load(
            this,
            this, adRequest, interstitialRequest, prefManagerCommon, "interstisial_activity", {})
    }

    override fun onEventClick(data: ExtraAdData) {
        super.onEventClick(data)
        // Chrome is detected by its package name, and any other case falls back to the generic
        // browser path. Both branches require data.url to be non-null.
        if (BrowserUtil.isAppInstalled(this@HeroListActivity, "com.android.chrome")) {
            BrowserUtil.openInChrome(this@HeroListActivity, data.url!!)
        } else {
            BrowserUtil.openInBrowser(this@HeroListActivity, data.url!!)
        }    }
}
