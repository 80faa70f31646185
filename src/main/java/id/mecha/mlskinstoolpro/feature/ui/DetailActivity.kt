package id.mecha.mlskinstoolpro.feature.ui

import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import ads.ExtraAdData
import base.BaseActivity
import app.viewmodel3.CommonsPrimaryViewModel
import app.content.ContentViewModel
import databinding.ActivityDetailBinding
import app.detail.ui.DetailButtonClickListener
import app.detail.ui.DetailObserver
import app.detail.ui.DetailSpanSizeLookup
import app.ads.ui.OnEventClickListener
import app.favorite.FavoriteViewModel
import app.skins.HomeListAdapter
import id.mecha.mlskinstoolpro.R
import app.skin.InstallFragment
import ads.InterstitialAds
import kotlinx.coroutines.flow.flowOn
import kotlinx.services.l0_2
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.commons.PrefManager
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.helper.PermissionHelper
import roles.RoleCallbacks
import roles.RoleCounter
import app.scripts.Category
import app.scripts.Role
import app.scripts.RoleItem
import app.scripts.ScriptModel
import systemui.makeStatusBarTransparent
import tutorial.HeroClick
import util.fragmentTag
import util.openUrl
import util.themeMode
import views.applyBlur
import views.loadDrawableByName
import views.loadImageSimple

class DetailActivity : BaseActivity(), RoleCallbacks, OnEventClickListener,
    EasyPermissions.PermissionCallbacks {
    companion object {
        const val DEFAULT_MODE = 0
    }

    var isFavorite = false

    /**
     * Unsynchronized lazy is used because these are read only from lifecycle and UI callbacks.
     */
    val homeViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<ContentViewModel>() }
    val repositoryHolder by lazy(LazyThreadSafetyMode.NONE) { getViewModel<CommonsPrimaryViewModel>() }
    val counter by lazy(LazyThreadSafetyMode.NONE) { get<RoleCounter>() }
    val prefCommons by lazy(LazyThreadSafetyMode.NONE) { get<PrefManager>() }
    val scriptViewModel by lazy(LazyThreadSafetyMode.NONE) { get<FavoriteViewModel>() }
    var type = ""

    val binding by lazy {
        ActivityDetailBinding.inflate(layoutInflater)

    }

    /**
     * Mode 0 is used for the tutorial list, and mode 1 in onResume is used for the favorite state.
     */
    val scriptsObserver = DetailObserver(this, 0)
    val observer = Observer<Any?> { }

    var items = mutableListOf<Any>()
    var script: ScriptModel? = null
    lateinit var adapter: HomeListAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every creation of this screen counts toward the activity interstitial. The ad shows only
        // when the count equals an entry's showEvery, and the count then restarts from 0.
        counter.count = counter.count + 1
        for (ad in prefCommons.adsList.orEmpty()) {
            if (ad.type.equals("interstisial_activity")) {
                if (counter.count == ad.showEvery) {
                    InterstitialAds.show(this, this)
                    counter.count = 0
                }
            }
        }
        setContentView(binding.root)
        script = intent.extras?.getParcelable("SCRIPT")
        makeStatusBarTransparent(this)

        binding.recyclerView.run {
            setNestedScrollingEnabled(false)
            // This is stored in the property because updateItems pushes later lists through the
            // same adapter.
            this@DetailActivity.adapter = HomeListAdapter(
                this@DetailActivity,
                this@DetailActivity,
                prefCommons
            )
            // The grid has 3 spans, and DetailSpanSizeLookup sets how many of them each item
            // takes.
            layoutManager = GridLayoutManager(
                this@DetailActivity,
                3
            ).apply {
                spanSizeLookup = DetailSpanSizeLookup(this@DetailActivity)
            }
            this.adapter = this@DetailActivity.adapter
        }
        binding.cvBack.setOnClickListener(
            DetailButtonClickListener(
                this@DetailActivity,
                0
            )
        )
        binding.llFav.setOnClickListener(
            DetailButtonClickListener(
                this@DetailActivity,
                1
            )
        )
        binding.llAuto.setOnClickListener(
            DetailButtonClickListener(
                this@DetailActivity,
                2
            )
        )
        binding.llMan.setOnClickListener(
            DetailButtonClickListener(
                this@DetailActivity,
                3
            )
        )
        binding.llReport.setOnClickListener(
            DetailButtonClickListener(
                this@DetailActivity,
                4
            )
        )

        applyBlur(binding.blurView, this@DetailActivity)
        applyBlur(binding.blurViewClose, this@DetailActivity)
        when (themeMode(this@DetailActivity)) {
            Configuration.UI_MODE_NIGHT_NO -> {
                loadDrawableByName(
                    binding.ivAllSkin,
                    this@DetailActivity,
                    "bg_detail_skin_light"
                )
            }

            Configuration.UI_MODE_NIGHT_YES -> {
                loadDrawableByName(
                    binding.ivAllSkin,
                    this@DetailActivity,
                    "bg_detail_skin_dark"
                )
            }

            // An undefined night mode uses the light background.
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                loadDrawableByName(
                    binding.ivAllSkin,
                    this@DetailActivity,
                    "bg_detail_skin_light"
                )
            }
        }
        binding.ivBackground.loadImageSimple(prefCommons.baseFiles + script?.imageUrl)
        binding.tvName.text = script?.name

        // Tutorials are loaded remotely unless the "tutorial" method says otherwise and a cached list exists
        if (prefCommons.firebaseMethods?.firstOrNull { methods ->
                methods.name.equals("tutorial")


            }?.let { it.isOnlineRequest!! } ?: true || (prefCommons.tutorialList.isNullOrEmpty())) {
            // A missing "tutorial" entry, or an empty cached list, leads here. The fetch runs on
            // l0_2.b, and scriptsObserver receives the results.
            repositoryHolder.dataSource
                .urlTutorial
                .flowOn(l0_2.b)
                .asLiveData()
                .observe(this, scriptsObserver)
        } else {
            this@DetailActivity.prefCommons.tutorialList?.let {
                updateItems(it)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // This needs the SCRIPT extra with an idScript, and idScript must parse as an Int. The
        // favorite state is observed for this activity's lifecycle and is subscribed on every
        // resume.
        val id = script?.idScript!!
        this@DetailActivity.scriptViewModel.favoriteDao.observeFavorite(id.toInt())
            .asLiveData().observe(this, DetailObserver(this, 1))

    }

    /**
     * The list is cleared and refilled in place, so the adapter is always handed the same list
     * object.
     */
    fun updateItems(scripts: List<Any>) {
        items.clear()
        items.addAll(scripts)
        this@DetailActivity.adapter.setItems(items)
    }

    /**
     * asLiveData only collects its flow while it has an active observer, so the empty observer is
     * what makes the download-count push run. It runs on every call.
     */
    fun openScriptDialog() {
        homeViewModel.remoteDataSource.pushIncreaseDownload()
            .flowOn(l0_2.b)
            .asLiveData()
            .observe(this, observer)
        val selectedScript = script!!
        // When the install sheet calls back, this screen is closed and started again with the same
        // intent, so it reloads.
        val installFragment = InstallFragment {
            finish()
            startActivity(intent)
        }
        installFragment.arguments = Bundle().apply {
            putParcelable("SCRIPT", selectedScript)
            putString("TYPE", this@DetailActivity.type)
        }
        installFragment.show(supportFragmentManager, fragmentTag(this))
    }

    fun requestStoragePermission() {
        val perms =
            arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
        val helper = PermissionHelper.newInstance(this)
        val rationale: String = getString(R.string.acces)
        val positiveButton: String = helper.context.getString(android.R.string.ok)
        val negativeButton: String = helper.context.getString(android.R.string.cancel)
        val theme: Int = -1
        // Already granted: report all permissions as granted right away
        if (EasyPermissions.hasPermissions(helper.context, *perms)) {
            // IntArray holds zeros, which equals PERMISSION_GRANTED. This sends the call straight
            // to onPermissionsGranted and opens the dialog.
            EasyPermissions.onRequestPermissionsResult(123, perms, IntArray(perms.size), this)
            return
        }
        helper.requestPermissions(rationale, positiveButton, negativeButton, theme, 123, *perms)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        openScriptDialog()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        val helper = PermissionHelper.newInstance(this);

        val permanentlyDenied =
            perms.any { permission -> !helper.shouldShowRequestPermissionRationale(permission) }
        if (permanentlyDenied) {
            AppSettingsDialog.Builder(this).build().show()
        } else {
            // A plain denial asks again. This repeats until the permissions are granted or
            // blocked.
            requestStoragePermission()
        }
    }

    /**
     * These RoleCallbacks hooks have no effect on this screen.
     */
    override fun onScriptSelected(data: ScriptModel) {

    }

    override fun onFilterSelected(data: RoleItem) {


    }

    override fun onSortSelected(data: Category) {

    }

    override fun onCategorySelected(data: Role) {

    }

    override fun onEventClick(data: HeroClick) {
        openUrl(this@DetailActivity, data.url.toString())
    }

    override fun onEventClick(data: ExtraAdData) {
        super<OnEventClickListener>.onEventClick(data)

    }


}
