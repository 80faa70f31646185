/*
 * Shows a detail screen for one script taken from the "SCRIPT" intent extra: a header with its
 * image and name, a three-column grid of tutorial items, and five buttons whose clicks go to
 * DetailButtonClickListener by index. onCreate counts openings and may show an interstitial,
 * builds the grid, then fills it from a remote tutorial flow or a cached list. onResume observes
 * the script's favorite state. requestStoragePermission and the EasyPermissions callbacks lead to
 * openScriptDialog once storage access is granted, and openScriptDialog opens InstallFragment with
 * the script and type.
 */
package id.mecha.mlskinstoolpro.feature.ui

import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import ads.ExtraAdData
import app.base.BaseActivity
import app.viewmodel3.CommonsPrimaryViewModel
import app.content.ContentViewModel
import id.mecha.mlskinstoolpro.databinding.ActivityDetailBinding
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
import kotlinx.coroutines.Dispatchers
import app.commons.data.getUrlTutorial
import app.data.remote.pushIncreaseDown
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.commons.PrefManager
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.helper.PermissionHelper
import app.roles.RoleCallbacks
import app.role.RoleCounter
import app.scripts.Category
import app.scripts.Role
import app.scripts.RoleItem
import app.scripts.ScriptModel
import app.util2.makeStatusBarTransparent
import app.model.tutorial.Tutorial
import util.BrowserUtil.fragmentTag
import util.BrowserUtil.openUrl
import app.theme.ThemeHelper
import app.util3.applyBlur
import app.util3.loadDrawableByName
import app.util3.loadImageSimple

class DetailActivity : BaseActivity(), RoleCallbacks, OnEventClickListener,
    EasyPermissions.PermissionCallbacks {

    @JvmField
    var isFavorite = false

    /**
     * LazyThreadSafetyMode.NONE skips locking, so first access must come from one thread, as it
     * does here from lifecycle callbacks and click handlers.
     */
    val homeViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<ContentViewModel>() }
    val repositoryHolder by lazy(LazyThreadSafetyMode.NONE) { getViewModel<CommonsPrimaryViewModel>() }
    val counter by lazy(LazyThreadSafetyMode.NONE) { get<RoleCounter>() }
    val prefCommons by lazy(LazyThreadSafetyMode.NONE) { get<PrefManager>() }
    val favoriteViewModel by lazy(LazyThreadSafetyMode.NONE) { get<FavoriteViewModel>() }
    @JvmField
    var type = ""

    val binding by lazy {
        ActivityDetailBinding.inflate(layoutInflater)

    }

    /**
     * The second argument picks how DetailObserver handles what it receives: 0 for the tutorial
     * flow and 1 for the favorite state.
     */
    val scriptsObserver = DetailObserver(this, 0)
    /**
     * Does nothing with values; asLiveData only collects its flow while an active observer exists,
     * so this observer is what makes the upstream flow run.
     */
    val observer = Observer<Any?> { }
    val favoriteObserver = DetailObserver(this, 1)
    // Built once from the SCRIPT extra, so each resume observes the same source.
    val favoriteState by lazy(LazyThreadSafetyMode.NONE) { favoriteViewModel.favoriteDao.getById(script?.idScript!!).asLiveData() }

    /**
     * The same list instance is cleared, refilled and handed to the adapter on every update.
     */
    var items = mutableListOf<Any>()
    @JvmField
    var script: ScriptModel? = null
    lateinit var adapter: HomeListAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Example with an "interstisial_activity" entry whose count is 3: openings move the
        // counter 1, 2, 3; at 3 the ad shows and the counter resets to 0.
        counter.count = counter.count + 1
        for (ad in prefCommons.adsList.orEmpty()) {
            if (ad.name.equals("interstisial_activity")) {
                if (counter.count == ad.count) {
                    InterstitialAds.show(this, this)
                    counter.count = 0
                }
            }
        }
        // Touching binding inflates the layout here, so every view access below follows this call.
        setContentView(binding.root)
        // Stays null when the extra is missing; openScriptDialog and favoriteState later unwrap it
        // with !! and would throw.
        script = intent.extras?.getParcelable("SCRIPT")
        makeStatusBarTransparent()

        binding.recyclerView.run {
            setNestedScrollingEnabled(false)
            // The lateinit field must be set before updateItems runs, which the tutorial loading
            // at the end of onCreate relies on.
            this@DetailActivity.adapter = HomeListAdapter(
                this@DetailActivity,
                this@DetailActivity,
                prefCommons
            )
            // Three spans per row; DetailSpanSizeLookup decides how many spans each position
            // takes.
            layoutManager = GridLayoutManager(
                this@DetailActivity,
                3
            ).apply {
                spanSizeLookup = DetailSpanSizeLookup(this@DetailActivity)
            }
            this.adapter = this@DetailActivity.adapter
        }
        // Buttons are told apart only by the index 0 to 4 given to the shared listener type.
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
        // Undefined night mode falls back to the light background; since the when has no else, any
        // other value loads no background.
        when (ThemeHelper.getTheme(this@DetailActivity)) {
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

            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                loadDrawableByName(
                    binding.ivAllSkin,
                    this@DetailActivity,
                    "bg_detail_skin_light"
                )
            }
        }
        loadImageSimple(binding.ivBackground, prefCommons.getBaseFiles() + script?.imageUrl)
        binding.tvName.text = script?.name

        // Tutorials are loaded remotely unless the "tutorial" method says otherwise and a cached list exists
        if (prefCommons.getFirebaseMethods()?.firstOrNull { methods ->
                methods.name.equals("tutorial")


            }?.let { it.isOnlineRequest!! } ?: true || (prefCommons.getTutorialList().isNullOrEmpty())) {
            // Because elvis binds tighter than ||, a missing "tutorial" method yields true and
            // forces this remote path; isOnlineRequest!! throws if that method exists with a null
            // flag. Example: isOnlineRequest false and a non-empty cache take the else branch.
            repositoryHolder.commonsDataSource
                .getUrlTutorial()
                .flowOn(Dispatchers.IO)
                .asLiveData()
                .observe(this, scriptsObserver)
        } else {
            // Uses the cached list as is, with no remote request.
            this@DetailActivity.prefCommons.getTutorialList()?.let {
                updateItems(it)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // This needs the SCRIPT extra with an idScript, and idScript must parse as an Int. The
        // favorite state is observed for this activity's lifecycle; observing it again on a later
        // resume adds no second subscription.
        favoriteState.observe(this, favoriteObserver)

    }

    /**
     * Replaces the grid contents wholesale; callers must not run it before adapter is initialized
     * in onCreate.
     */
    fun updateItems(scripts: List<Any>) {
        items.clear()
        items.addAll(scripts)
        this@DetailActivity.adapter.setItems(items)
    }

    fun openScriptDialog() {
        // Observed with the no-op observer for this activity's lifecycle, so the call runs but its
        // result is ignored and collection stops if the activity is destroyed.
        pushIncreaseDown(homeViewModel.remoteDataSource)
            .flowOn(Dispatchers.IO)
            .asLiveData()
            .observe(this, observer)
        val selectedScript = script!!
        // The callback finishes this screen and starts it again with the same intent, so onCreate
        // runs anew with the same SCRIPT extra and counts another opening.
        val installFragment = InstallFragment {
            finish()
            startActivity(intent)
        }
        installFragment.arguments = Bundle().apply {
            putParcelable("SCRIPT", selectedScript)
            // Empty string unless something sets type before this runs.
            putString("TYPE", this@DetailActivity.type)
        }
        installFragment.show(supportFragmentManager, fragmentTag(this))
    }

    /**
     * Request code 123 is used for both the direct grant path and the system request.
     */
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
            // IntArray(2) is [0, 0] and PackageManager.PERMISSION_GRANTED is 0, so EasyPermissions
            // reports both as granted and calls onPermissionsGranted, which opens the dialog.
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
        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Neither requestCode nor perms is checked; any grant callback opens the install dialog.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        openScriptDialog()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        val helper = PermissionHelper.newInstance(this);

        // After a denial, a false rationale flag means the system will not prompt again, so only
        // the app settings screen can grant access; otherwise the request is made again.
        val permanentlyDenied =
            perms.any { permission -> !helper.shouldShowRequestPermissionRationale(permission) }
        if (permanentlyDenied) {
            AppSettingsDialog.Builder(this).build().show()
        } else {
            requestStoragePermission()
        }
    }

    /**
     * Clicks of these kinds are ignored on this screen.
     */
    override fun onScriptClick(data: ScriptModel) {

    }

    override fun onHeroClick(data: RoleItem) {


    }

    override fun onCategoryClick(data: Category) {

    }

    override fun onRoleClick(data: Role) {

    }

    override fun onEventClick(data: Tutorial) {
        // Tutorial items open their link through openUrl.
        openUrl(this@DetailActivity, data.link.toString())
    }

    override fun onEventClick(data: ExtraAdData) {
        // Defers to the default behaviour declared in OnEventClickListener.
        super<OnEventClickListener>.onEventClick(data)

    }


}
