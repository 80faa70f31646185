/*
 * Shows the home list in a one-column grid and opens either the role list or the script list when
 * a category is tapped. Once the view exists, it starts several background loads: request method,
 * app status and categories, plus ad and endorse data when they are enabled or nothing is cached
 * yet. Each load becomes LiveData tied to the view lifecycle and is handed to a
 * HomeFragmentObserver chosen by number. Each time the fragment resumes it loads an interstitial.
 * It also counts view creations to decide when to offer the rating dialog, and it asks for
 * notification permission. Both view bindings exist only between onCreateView and onDestroyView.
 */
package app.detail.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import id.mecha.mlskinstoolpro.R
import id.mecha.mlskinstoolpro.databinding.FragmentHomeBinding
import id.mecha.mlskinstoolpro.databinding.ItemPangleAdBinding
import id.mecha.mlskinstoolpro.feature.ui.RoleListActivity
import id.mecha.mlskinstoolpro.feature.ui.ScriptListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ads.InterstitialAds
import app.ads.ui.OnEventClickListener
import app.commons.data.AdsAdmobFetch
import app.commons.data.AppStatusFetch
import app.commons.data.EndorseFetch
import app.commons.data.getRequestMethod
import app.commons.PrefManager
import app.content.CategorySource
import app.content.ContentViewModel
import app.roles.RoleCallbacks
import app.role.RoleCounter
import app.roles.isAdEnabled
import app.scripts.Category
import app.scripts.Role
import app.scripts.RoleItem
import app.scripts.ScriptModel
import app.skins.HomeListAdapter
import app.ui.RateDialogFragment
import util.BrowserUtil.fragmentTag
import util.BrowserUtil.showMessage
import app.util2.applyStatusBarTheme
import app.util3.hideShimmer
import app.util3.restartShimmer
import app.viewmodel3.CommonsSecondaryViewModel
import app.viewmodel3.CommonsTertiaryViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : Fragment(), RoleCallbacks, OnEventClickListener {

     /**
      * Assigned in onViewCreated. RefreshAdapterAction reads this, so running that action before
      * then throws UninitializedPropertyAccessException.
      */
     lateinit var customAdapter: HomeListAdapter
     /**
      * Rows that RefreshAdapterAction pushes into the adapter. They are typed Any so one list can
      * hold rows of any kind.
      */
     var items: MutableList<Any> = ArrayList()
     /**
      * Registered as a property initializer because registerForActivityResult must run before the
      * fragment is created. The permission result goes to the observer numbered 0.
      */
     val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
         ActivityResultContracts.RequestPermission(),
         HomeFragmentObserver(0, this)
     )

     private var _binding: FragmentHomeBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

     /**
      * Inflated and cleared together with the main binding, so it is null outside the view
      * lifecycle.
      */
     var contentBinding: ItemPangleAdBinding? = null

    val homePrefs: RoleCounter by inject()
    private val viewModel: ContentViewModel by viewModel()
    private val adsViewModel: CommonsTertiaryViewModel by viewModel()
    private val sharedViewModel: CommonsSecondaryViewModel by viewModel()
    private val interstitialRequest: PAGInterstitialRequest by inject()
    val prefManagerCommon: PrefManager by inject()
    val nativeRequest: PAGNativeRequest by inject()
    val adRequest: AdRequest by inject()

    val nativeAds: MutableList<NativeAd> = ArrayList()

      /**
       * All five observers share one class and are told apart by number, as wired in
       * onViewCreated: 1 categories, 2 endorse data, 3 ad data, 4 request method, 5 app status.
       */
      val categoryObserver = HomeFragmentObserver(1, this)
      val endorseObserver = HomeFragmentObserver(2, this)
      val adsObserver = HomeFragmentObserver(3, this)
      val requestMethodObserver = HomeFragmentObserver(4, this)
      val appStatusObserver = HomeFragmentObserver(5, this)

    //COMMONS INTERFACE
    override fun onRoleClick(data: Role) {}
    /**
     * Script and hero taps do nothing here; only category taps navigate.
     */
    override fun onScriptClick(data: ScriptModel) {}
    override fun onHeroClick(data: RoleItem) {}


    /**
     * Uses binding, so this is only valid while the view exists.
     */
    fun hideShimmer() {
        hideShimmer(binding.mShimmerViewContainer,binding.recyclerView)
    }
    fun showShimmer() {
        restartShimmer(binding.mShimmerViewContainer,binding.recyclerView)
    }

    /**
     * The loading placeholder is stopped first. If the fragment has no context, the message is
     * dropped without an error.
     */
    fun showErrorState(msg: String?) {
        hideShimmer()
        val ctx = context ?: return
        showMessage(ctx, msg)
    }

    override fun onCategoryClick(data: Category) {
        val categoryId = data.id

        // Id 1 opens the role list; any other id, including null, selects the script list.
        val targetIntent = if (categoryId == 1) {
            Intent(activity, RoleListActivity::class.java)
        } else {
            Intent(activity, ScriptListActivity::class.java)
        }

        // A null id fails here with NullPointerException before any screen starts.
        homePrefs.getEditor().putInt("spIdCategory", categoryId!!)
        homePrefs.getEditor().apply()
        // Only the role list receives the tapped Category as an extra.
        if (categoryId == 1) {
            targetIntent.putExtra("category", data)
        }
        startActivity(targetIntent)
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        contentBinding = ItemPangleAdBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clearing both bindings stops the fragment from holding views after they are destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        contentBinding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, with a fixed placement key and an empty completion action.
        InterstitialAds.load(
            requireContext(),
            requireActivity(),
            adRequest,
            interstitialRequest,
            prefManagerCommon,
            "interstisial_activity"
        ) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        activity?.let { 
            it.applyStatusBarTheme(requireContext())
        }

        // When both counters reach 1000 the preferences are reset. SharedPreferences applies
        // clear() before other edits, so each block wipes every key in that file, not just the
        // removed one.
        if (homePrefs.getCountRate() >= 1000 && homePrefs.getCountEndorse() >= 1000) {
            homePrefs.getPrefs().edit {
                remove("spCountRate")
                clear()
            }
            homePrefs.getPrefs().edit {
                remove("spCountEndorse")
                clear()
            }
        }

        val localRecycler = binding.recyclerView
        customAdapter = HomeListAdapter(this, this, prefManagerCommon)
        localRecycler.layoutManager = GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL, false)
        localRecycler.adapter = customAdapter

        // flowOn moves the upstream work to the IO dispatcher, and asLiveData delivers results on
        // the main thread. Observing with viewLifecycleOwner stops delivery once the view is
        // destroyed.
        val requestMethods = sharedViewModel.commonsDataSource.getRequestMethod()
        requestMethods.flowOn(Dispatchers.IO).asLiveData().observe(viewLifecycleOwner, requestMethodObserver)

        val appStatusFetch = AppStatusFetch(true, sharedViewModel.commonsDataSource)
        // The fetch object is called with the flow's collector, so it decides what gets emitted.
        flow { appStatusFetch(this) }.flowOn(Dispatchers.IO).asLiveData().observe(viewLifecycleOwner, appStatusObserver)

        val categorySource = CategorySource(viewModel)
        categorySource.result.asLiveData().observe(viewLifecycleOwner, categoryObserver)

        // The fetch also runs when ads are disabled but none are cached, so an empty cache always
        // triggers one load.
        if (isAdEnabled(prefManagerCommon, "admob") || prefManagerCommon.adsList.isNullOrEmpty()) {
            val adsFetch = AdsAdmobFetch(true, adsViewModel.commonsDataSource)
            flow { adsFetch(this) }.flowOn(Dispatchers.IO).asLiveData().observe(viewLifecycleOwner, adsObserver)
        }

        if (isAdEnabled(prefManagerCommon, "endorse") || prefManagerCommon.getEndorseList().isNullOrEmpty()) {
            val endorseFetch = EndorseFetch(adsViewModel.commonsDataSource)
            flow { endorseFetch(this) }.flowOn(Dispatchers.IO).asLiveData().observe(viewLifecycleOwner, endorseObserver)
        }

        // The counter is incremented once per view creation, before the check below reads it.
        homePrefs.getEditor().putInt("spCountRate", homePrefs.getCountRate() + 1)
        homePrefs.getEditor().apply()
        if (prefManagerCommon.prefs.getBoolean("spIsRate", false) == false) {
            // The dialog appears only on multiples of 10. For example, a count that goes from 9 to
            // 10 shows it, while 11 through 19 do not.
            if (homePrefs.getCountRate() % 10 == 0) {
                // Set before showing; RateDismissCallback clears it when the dialog is dismissed.
                RateDialogFragment.isShown = true
                val dialog = RateDialogFragment(RateDismissCallback)
                dialog.show(requireFragmentManager(), fragmentTag(requireContext()))
            }
        }

        // Asked once, on API 33 and above, when notifications are not allowed yet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && savedInstanceState == null &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            // A null savedInstanceState keeps a recreated view, such as after rotation, from
            // asking again.
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
