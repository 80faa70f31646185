package app.content

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.commons.DownloadCoroutine
import app.commons.PrefManager
import app.data.Resource
import app.data.local.LocalDataSource
import app.data.remote.RemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File

class ContentViewModel(val localDataSource: LocalDataSource, val remoteDataSource: RemoteDataSource, val prefCommonsHelper: PrefManager): ViewModel() {

    /**
     * flowOn moves the download onto the IO dispatcher; asLiveData starts collecting only once the
     * result has an active observer.
     */
    fun loadScript(context: Context?, url: String, file: File?): LiveData<Resource<Int>>{
        return flow(DownloadCoroutine(url, context, file)).flowOn(Dispatchers.IO).asLiveData()
    }

}
