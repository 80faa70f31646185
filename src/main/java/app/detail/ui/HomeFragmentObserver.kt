/*
 * Handles LiveData emissions and a boolean activity result for the home fragment, and the
 * constructor's callbackType decides which handler runs. Type 1 fills the fragment's item list and
 * refreshes its adapter, then starts native ad loading. It may also put a random enabled endorse
 * at the top and bump an endorse counter that decides when the endorse dialog opens. Types 2, 3
 * and 4 store successful data as Gson JSON under separate preference keys. Any other type reads
 * the app status list and may show the server down and update dialogs.
 */
package app.detail.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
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
 * One instance serves one callbackType. The same object can be registered both as an activity
 * result callback and as an Observer.
 */
class HomeFragmentObserver(
    private val callbackType: Int,
    private val fragment: HomeFragment
) : ActivityResultCallback<Boolean>, Observer<Any?> {

    /**
     * A grant takes no action, and the result is only checked to log a refusal.
     */
    override fun onActivityResult(result: Boolean)  {
        // A denial stands: the notification request is not made again.
        if (!result) {
            Log.d("HomeFragment", "notifications not allowed")
        }
    }

    // Implementasi onChanged untuk Observer
    override fun onChanged(result: Any?) {
        // callbackType is fixed at construction, so every emission on one observer goes to the
        // same branch. A null emission is ignored in each branch.
        when (callbackType) {
            1 -> {
                // The cast only checks that result is a Resource or null. The list element type is
                // erased and is not checked at runtime.
                @Suppress("UNCHECKED_CAST")
                val resource = result as Resource<List<Any>>?
                if (resource != null){
                    when (resource){
                        is Resource.Loading -> {
                            fragment.showShimmer()
                        }
                        is Resource.Success -> {
                            // Ambil data saat ini
                            val currentList = fragment.items
                            val newData = resource.data

                            // For an empty result the list view is hidden and the empty animation
                            // is shown. The clearing and adapter update below still run, so the
                            // adapter ends up with an empty list.
                            if (newData.isNullOrEmpty()){
                                val binding = fragment.binding
                                // The toast needs a context, so it is skipped while the fragment
                                // is detached.
                                fragment.context?.let {
                                    val message = fragment.resources.getString(R.string.empty)

                                    showToast(it,message)
                                }
                                binding.recyclerView.visibility = View.GONE
                                ViewHelper.show(binding.lootieEmpty)
                                showEmptyAnimation(binding.lootieEmpty)
                            }
                            // The shimmer is hidden whether or not data arrived.
                            fragment.hideShimmer()

                        // Tambahkan data baru ke dalam list
                        currentList.clear()
                        // currentList is the fragment's own items list, so it is refilled in place
                        // and the adapter receives that same object.
                        currentList.addAll(newData!!)

                        // Notify adapter
                        fragment.customAdapter.setItems(currentList)

                            // adRequest, nativeRequest and contentBinding must already hold
                            // these types, or the casts fail.
                            NativeAdLoader.loadAds(currentList.size ,
                                fragment.prefManagerCommon,
                                "native_category_list",
                                fragment.nativeAds,
                                fragment.requireContext(),
                                currentList,
                                fragment.adRequest,
                                fragment.nativeRequest,
                                fragment.contentBinding as ItemPangleAdBinding,
                                null,
                                "category",
                                2,
                                RefreshAdapterAction(fragment),
                                EmptyScriptsCallback)

                            // Guards the read of currentList[0] below. An empty result skips both
                            // the endorse insertion and the counter.
                            if (currentList.isNotEmpty()){
                                // A null endorse list skips both the insertion and the counter
                                // update.
                                val sourceList = fragment.prefManagerCommon.getEndorseList()

                                if (sourceList != null){
                                    // A null enabled flag counts as disabled. With entries A
                                    // enabled and B disabled, only A can be picked.
                                    val featuredList = sourceList.filter { content -> content.enabled == true }

                                    val random = featuredList.randomOrNull()
                                    val firstItem = currentList[0]
                                    // A random enabled endorse goes to the top unless none is enabled or position 0
                                    // already holds an ExtraAdData.
                                    if (random != null && firstItem !is ExtraAdData) {
                                        // Inserting at 0 shifts every loaded item down by one, so
                                        // the adapter is given the list again.
                                        currentList.add(0, random)
                                        fragment.customAdapter.setItems(currentList)
                                    }

                                    val prefs = fragment.homePrefs
                                    // The counter rises on every such Success, even when no
                                    // enabled endorse exists.
                                    val count = prefs.countEndorse + 1
                                    prefs.editor.putInt("spCountEndorse", count)
                                    prefs.editor.apply()

                                    // Example: with interval 3, the dialog opens when the counter
                                    // read back is 3, 6, 9 and so on.
                                    if (random != null && fragment.homePrefs.countEndorse % random.interval!! == 0){
                                        val dialogFragment = EndorseDialogFragment(EmptyRolesCallback)
                                        val args = Bundle().apply {
                                            // The chosen endorse reaches the dialog as a
                                            // Parcelable under the key ENDORSE.
                                            putParcelable("ENDORSE",random)
                                        }
                                        dialogFragment.arguments = args
                                        dialogFragment.show(fragment.requireFragmentManager(),fragmentTag(fragment.requireContext()))
                                    }
                                }

                            }
                        }
                        is Resource.Error -> {
                            fragment.showErrorState(resource.message.toString())
                        //handle error
                    }
                        else -> {
                        }
                    }
                }

            }
            2 ->
            {
                // Type 2 persists successful data, and Loading and Empty are ignored.
                val resource = result as Resource<List<*>>?
                if (resource != null) {
                    when (resource) {
                        is Resource.Loading -> {
                        }
                        is Resource.Success -> {
                            val newData = resource.data
                            PrefHelper.putString(fragment.prefManagerCommon, "spSaveEndorseCommons", Gson().toJson(newData))

                        }
                        is Resource.Error -> {
                            fragment.context?.let {
                                // Unlike types 3 and 4, a failure here only shows a toast and
                                // leaves the fragment's state alone.
                                showToast(it,resource.message)
                            }
                    }
                        else -> {
                        }
                    }
                }
            }
            3 ->
            {
                // Type 3 works like type 2 with its own key, but an error goes to the fragment's
                // error state.
                val resource = result as Resource<List<*>>?

                if (resource !=null) {
                    when (resource) {
                        is Resource.Loading -> {
                        }
                        is Resource.Success -> {
                            val newData = resource.data
                            PrefHelper.putString(fragment.prefManagerCommon, "spSaveAdsCommons", Gson().toJson(newData))
                        }
                        is Resource.Error -> {
                            fragment.showErrorState(resource.message)
                        }
                        else -> {
                        }
                    }
                }
            }
            4 ->
            {
                // Type 4 lists Empty as an explicit no-op. Otherwise it behaves like type 3 with a
                // different key.
                val resource = result as Resource<List<*>>?

                if (resource !=null) {
                    when (resource) {
                        is Resource.Loading -> {
                        }
                        is Resource.Success -> {
                            val newData = resource.data
                            PrefHelper.putString(fragment.prefManagerCommon, "spSaveFirebaseMethod", Gson().toJson(newData))
                        }
                        is Resource.Error -> {
                            fragment.showErrorState(resource.message)
                        }

                        is Resource.Empty ->{
                        }
                    }
                }
            }
            else -> {
                // Every callbackType other than 1 to 4 lands here and treats the data as app
                // status entries.
                @Suppress("UNCHECKED_CAST")
                val resource = result as Resource<List<AppStatusModel>>?

                if (resource != null){
                    when (resource) {
                        is Resource.Loading -> {
                            fragment.showShimmer()
                        }
                        is Resource.Success -> {
                            fragment.hideShimmer()

                            val appStatusList = resource.data!!
                            // Only the first status entry is read; an empty list shows no
                            // dialog.
                            val subData = appStatusList.firstOrNull() ?: return
                            // Showing the server down dialog does not stop the version check, so
                            // both dialogs can appear for one emission.
                            val isServerDown = subData.isServerDown!!
                            if (isServerDown) {
                                val serverError = ServerErrorDialogFragment(NoOpFragmentAction)
                                serverError.show(fragment.requireFragmentManager(),fragmentTag(fragment.requireContext()))
                            }
                            // The installed code is fixed at 25. A latest versionCode of 26 opens
                            // the update dialog, while 25 or lower does not.
                            val appVersionCode = 25
                            val latestVersionCode = subData.versionCode!!
                            if (appVersionCode < latestVersionCode) {
                                // A null version leaves the previously set latestVersion in place.
                                if (subData.version != null) {
                                    // latestVersion is set on UpdateDialogFragment itself before
                                    // the dialog is created and shown.
                                    UpdateDialogFragment.latestVersion = subData.version!!
                                }
                                val updateApp = UpdateDialogFragment(NoOpDialogAction)
                                updateApp.show(fragment.requireFragmentManager(),fragmentTag(fragment.requireContext()))
                            }
                    }
                        is Resource.Error -> {
                            fragment.showErrorState(resource.message)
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
