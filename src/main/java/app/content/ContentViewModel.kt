/*
 * Holds the cache repository, remote data source and preference manager that loaders reach through
 * it, and exposes a script download as lifecycle-aware state updates.
 */
package app.content

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.commons.DownloadHelper
import app.commons.PrefManager
import app.data.cache.CacheRepository
import app.data.remote.RemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import state.DownloadState
import java.io.File

class ContentViewModel(val localDataSource: CacheRepository, val remoteDataSource: RemoteDataSource, val prefCommonsHelper: PrefManager): ViewModel() {

    fun loadScript(context: Context?, url: String, file: File?): LiveData<DownloadState>{
        // flowOn moves the download work onto the IO dispatcher, and asLiveData collects the flow
        // while the LiveData has active observers.
        return DownloadHelper(url, context!!, file!!).download().flowOn(Dispatchers.IO).asLiveData()
    }

}
