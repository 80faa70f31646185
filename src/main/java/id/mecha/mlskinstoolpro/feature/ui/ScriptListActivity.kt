package id.mecha.mlskinstoolpro.feature.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.skins.HomeListAdapter
import com.google.android.gms.ads.AdRequest
import app.content.SkinContentLoader
import androidx.lifecycle.asLiveData
import ads.ExtraAdData
import id.mecha.mlskinstoolpro.databinding.ItemPangleAdBinding
import app.base.BaseActivity
import util.BrowserUtil
import com.google.android.gms.ads.nativead.NativeAd
import app.ui.ActionClickListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import app.roles.RoleCallbacks
import app.role.RoleCounter
import app.model.tutorial.Tutorial
import id.mecha.mlskinstoolpro.R
import id.mecha.mlskinstoolpro.databinding.ActivityScriptListBinding
import ads.InterstitialAds
import app.ads.ui.OnEventClickListener
import app.dispatch.MultiTaskHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.commons.PrefManager
import app.detail.ui.ScriptListSearchListener
import app.detail.ui.ScriptListSpanSizeLookup
import app.scripts.Category
import app.scripts.Role
import app.scripts.RoleItem
import app.scripts.ScriptModel
import app.resource.Resource
import app.content.ContentViewModel

class ScriptListActivity : BaseActivity(), RoleCallbacks, OnEventClickListener {

    val binding: ActivityScriptListBinding by lazy {
        ActivityScriptListBinding.inflate(layoutInflater)
    }

    @JvmField
    val pangleBinding: Lazy<ItemPangleAdBinding> = lazy {
        ItemPangleAdBinding.inflate(layoutInflater)
    }

    @JvmField
    var items: MutableList<Any> = ArrayList()

    @JvmField
    val nativeAds = mutableListOf<NativeAd>()

    private val observer =
        MultiTaskHandler(this)

    lateinit var customAdapter: HomeListAdapter
    private var hero: RoleItem? = null

    private val viewModel: ContentViewModel by viewModel()
    private val roleCounter: RoleCounter by inject()
    val adRequest: AdRequest by inject()
    val prefManagerCommon: PrefManager by inject()
    private val interstitialRequest: PAGInterstitialRequest by inject()
    @JvmField
    val nativeRequest = inject<PAGNativeRequest>()

    override fun onScriptClick(data: ScriptModel) {
        val intent = Intent(this@ScriptListActivity, DetailActivity::class.java)
        intent.putExtra("SCRIPT", data)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onRoleClick(data: Role) {
    }

    override fun onHeroClick(data: RoleItem) {
    }

    override fun onCategoryClick(data: Category) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every creation of this screen adds one to the shared counter before the interstitial
        // check, so the check sees the count that includes this visit.
        val currentCount = roleCounter.getCount()
        roleCounter.setCount(currentCount + 1)

        // Interstitial Counter
        val interstitialList = prefManagerCommon.adsList
        interstitialList?.forEach {
            if (it.name == "interstisial_activity") {
                // This reads the counter again so it picks up the increment above, and any reset
                // made by an earlier matching entry.
                val currentCount = roleCounter.getCount()
                val requiredCount = it.count
                if (requiredCount != null) {
                    // The ad shows only when the count equals the configured value exactly. For
                    // example, with count 3 it shows once the counter reaches 3, and the reset to
                    // 0 restarts the cycle. An entry with a null count never triggers.
                    if (currentCount == requiredCount) {
                        InterstitialAds.show(this@ScriptListActivity, this)
                        roleCounter.setCount(0)
                    }
                }
            }
        }

        setContentView(binding.root)

        val extras: Bundle? = intent.extras
        hero =
            extras?.getParcelable<RoleItem>("hero")

        binding.ivBack.setOnClickListener(
            ActionClickListener(this)
        )
        binding.tvRole.text = hero?.name

        val layoutManager = GridLayoutManager(this@ScriptListActivity, 2)
        layoutManager.setSpanSizeLookup(ScriptListSpanSizeLookup(this@ScriptListActivity))
        binding.recyclerView.layoutManager = layoutManager

        customAdapter = HomeListAdapter(this, this, prefManagerCommon)

        binding.recyclerView.adapter = customAdapter

        // With no "hero" extra, skins are requested with a null hero id, for the whole category.
        if (hero == null) {
            SkinContentLoader(null, viewModel, roleCounter.getCategoryId()).result.asLiveData().observe(this, observer)
        } else {
            // Here hero is non-null, since it was set just above and checked in this branch.
            SkinContentLoader(hero?.id!!, viewModel, roleCounter.getCategoryId()).result.asLiveData().observe(this, observer)
        }

        binding.search.setOnQueryTextListener(ScriptListSearchListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()

        // Each loaded native ad is released once the activity is destroyed.
        nativeAds.forEach {
            it.destroy()
        }
    }

    override fun onEventClick(data: Tutorial) {
        super.onEventClick(data)
    }

    override fun onPause() {
        super.onPause()
        binding.mShimmerViewContainer.stopShimmer()
    }

    override fun onEventClick(data: ExtraAdData) {
        super.onEventClick(data)

        // Chrome is preferred when installed, and any other browser is used otherwise. The ad's url
        // is the address opened.
        val isChrome = BrowserUtil.isAppInstalled(this, "com.android.chrome")
        if (isChrome) {
            BrowserUtil.openInChrome(this@ScriptListActivity, "${data.url}")
        } else {
            BrowserUtil.openInBrowser(this, "${data.url}")
        }
    }

    /**
     * The interstitial is reloaded on every resume under the same placement key that onCreate
     * checks.
     */
    override fun onResume() {
        super.onResume()

        // Interstitial Ads
        InterstitialAds.load(
            this@ScriptListActivity,
            this,
            adRequest,
            interstitialRequest,
            prefManagerCommon,
            "interstisial_activity",
            {}
        )
    }
}
