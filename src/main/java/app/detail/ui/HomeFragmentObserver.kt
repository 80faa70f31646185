package app.detail.ui

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.google.gson.Gson
import app.commons.PrefHelper
import app.model.AppStatusModel
import app.ui.EndorseDialogFragment
import app.ui.ServerErrorDialogFragment
import app.ui.UpdateDialogFragment
import app.util3.ViewHelper
import app.util3.showEmptyAnimation
import ads2.NativeAdLoader
import id.mecha.mlskinstoolpro.databinding.ItemPangleAdBinding
import id.mecha.mlskinstoolpro.R
import ads.ExtraAdData
import util.BrowserUtil.fragmentTag
import util.BrowserUtil.showToast
import app.resource.Resource

/**
 * One instance serves as a permission-result callback or a LiveData observer. callbackType picks
 * the payload: 1 is the category Resource, 2 endorse, 3 ads, 4 request methods, anything else app
 * status.
 */
class HomeFragmentObserver(
    private val callbackType: Int,
    private val fragment: HomeFragment
) : ActivityResultCallback<Boolean>, Observer<Any?> {

    override fun onActivityResult(result: Boolean)  {
        // A denial stands: the notification request is not made again.
        val isGranted = result
        if (!isGranted) {
            Log.d("HomeFragment", "notifications not allowed")
        }
    }

    // Implementasi onChanged untuk Observer
    override fun onChanged(result: Any?) {
        // Each branch casts result to a fixed type, so the observer must match the LiveData it
        // watches.
        when (callbackType) {
            1 -> {
                val f = fragment
                @Suppress("UNCHECKED_CAST")
                val t = result as Resource<List<Any>>?
                if (t != null){
                    when (t){
                        is Resource.Loading -> {
                            f.showShimmer()
                        }
                        is Resource.Success -> {
                            // Ambil data saat ini
                            val currentList = f.items
                            val newData = t.data

                            // An empty list shows the empty state, then still runs the steps below
                            // with zero items.
                            if (newData.isNullOrEmpty()){
                                val binding = f.binding
                                f.context?.let {
                                    val message = f.resources.getString(R.string.empty)

                                    showToast(it,message)
                                }
                                binding.recyclerView.visibility = View.GONE
                                ViewHelper.show(binding.lootieEmpty)
                                showEmptyAnimation(binding.lootieEmpty)
                            }
                            f.hideShimmer()

                        // Tambahkan data baru ke dalam list
                        currentList.clear()
                        currentList.addAll(newData!!)

                        // Notify adapter
                        f.customAdapter.setItems(currentList)

                            // appSettings, nativeRequest and contentBinding must already hold
                            // these types, or the casts fail.
                            NativeAdLoader.loadAds(currentList.size ,
                                f.prefManagerCommon,
                                "native_category_list",
                                f.pendingItems,
                                f.requireContext(),
                                currentList,
                                f.appSettings,
                                f.nativeRequest,
                                f.contentBinding as ItemPangleAdBinding,
                                null,
                                "category",
                                2,
                                RefreshAdapterAction(f),
                                EmptyScriptsCallback)

                            // The endorse step runs only when the list has items and an endorse
                            // list is stored.
                            if (currentList.isNotEmpty()){
                                val sourceList = f.prefManagerCommon.getEndorseList()

                                if (sourceList != null){
                                    val featuredList = sourceList.filter { content -> content.enabled == true }

                                    val random = featuredList.randomOrNull()
                                    val firstItem = currentList[0]
                                    // A random enabled endorse goes to the top unless none is enabled or position 0
                                    // already holds an ExtraAdData.
                                    if (random != null && firstItem !is ExtraAdData) {
                                        currentList.add(0, random)
                                        f.customAdapter.setItems(currentList)
                                    }

                                    // Every load that reaches this point increments spCountEndorse
                                    // by one.
                                    val prefs = f.homePrefs
                                    val count = prefs.countEndorse + 1
                                    prefs.editor.putInt("spCountEndorse", count)
                                    prefs.editor.apply()

                                    // The dialog shows when the count is a multiple of the item's
                                    // interval. With interval 3 it shows on counts 3, 6, 9 and so
                                    // on.
                                    if (random != null && f.homePrefs.countEndorse % random.interval!! == 0){
                                        val dialogFragment = EndorseDialogFragment(EmptyRolesCallback)
                                        val args = Bundle().apply {
                                            putParcelable("ENDORSE",random)
                                        }
                                        dialogFragment.arguments = args
                                        dialogFragment.show(f.requireFragmentManager(),fragmentTag(f.requireContext()))
                                    }
                                }

                            }
                        }
                        is Resource.Error -> {
                            f.showErrorState(t.message.toString())
                        //handle error
                    }
                        else -> {
                        }
                    }
                }

            }
            2 ->
            {
                val f = fragment
                val t = result as Resource<List<*>>?
                if (t != null) {
                    when (t) {
                        is Resource.Loading -> {
                        }
                        is Resource.Success -> {
                            val oldData = f.prefManagerCommon
                            val newData = t.data
                            // Endorse results are cached as JSON under spSaveEndorseCommons.
                            // Errors here only toast.
                            PrefHelper.putString(oldData, "spSaveEndorseCommons", Gson().toJson(newData))

                        }
                        is Resource.Error -> {
                            f.context?.let {
                                showToast(it,t.message)
                            }
                    }
                        else -> {
                        }
                    }
                }
            }
            3 ->
            {
                val f = fragment
                val t = result as Resource<List<*>>?

                if (t !=null) {
                    when (t) {
                        is Resource.Loading -> {
                        }
                        is Resource.Success -> {
                            val oldData = f.prefManagerCommon
                            val newData = t.data
                            // Ad settings are cached as JSON under spSaveAdsCommons. Errors show
                            // the error state.
                            PrefHelper.putString(oldData, "spSaveAdsCommons", Gson().toJson(newData))
                        }
                        is Resource.Error -> {
                            f.showErrorState(t.message)
                        }
                        else -> {
                        }
                    }
                }
            }
            4 ->
            {
                val f = fragment
                val t = result as Resource<List<*>>?

                if (t !=null) {
                    when (t) {
                        is Resource.Loading -> {
                        }
                        is Resource.Success -> {
                            val newData = t.data
                            // Request methods are cached as JSON under spSaveFirebaseMethod.
                            PrefHelper.putString(f.prefManagerCommon, "spSaveFirebaseMethod", Gson().toJson(newData))
                        }
                        is Resource.Error -> {
                            f.showErrorState(t.message)
                        }

                        is Resource.Empty ->{
                        }
                    }
                }
            }
            else -> {
                val f = fragment
                @Suppress("UNCHECKED_CAST")
                val t = result as Resource<List<AppStatusModel>>?

                if (t != null){
                    when (t) {
                        is Resource.Loading -> {
                            f.showShimmer()
                        }
                        is Resource.Success -> {
                            f.hideShimmer()

                            val appStatusList = t.data!!
                            // Only the first status entry is read; an empty list shows no
                            // dialog.
                            val subData = appStatusList.firstOrNull() ?: return
                            val DEFAULT_FLAG = subData.isServerDown!!
                            // The version check below still runs, so both dialogs can show
                            // together.
                            if (DEFAULT_FLAG) {
                                val serverErrorAction: () -> Unit = NoOpFragmentAction
                                val serverError = ServerErrorDialogFragment(serverErrorAction)
                                serverError.show(f.requireFragmentManager(),fragmentTag(f.requireContext()))
                            }
                            // 25 is compared with the server's versionCode. For example, 26 shows
                            // the update dialog, while 25 or lower does not.
                            val DEFAULT_DATA = 25
                            val DEFAULT_MODE = subData.versionCode!!
                            if (DEFAULT_DATA < DEFAULT_MODE) {
                                // latestVersion is set before show. A null version leaves the
                                // earlier value in place.
                                if (subData.version != null) {
                                    val pozA4Check = subData.version!!
                                    UpdateDialogFragment.latestVersion = pozA4Check
                                }
                                val updateAction: () -> Unit = NoOpDialogAction
                                val updateApp = UpdateDialogFragment(updateAction)
                                updateApp.show(f.requireFragmentManager(),fragmentTag(f.requireContext()))
                            }
                    }
                        is Resource.Error -> {
                            f.showErrorState(t.message)
                    }
                        else -> {
                            // Idle state: tidak melakukan aksi apapun
                        }
                    }
                }
            }
        }
    }
}
