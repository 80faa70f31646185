package app.data.remote

import app.resource.Resource
import kotlinx.coroutines.flow.flow
import java.io.IOException

/**
 * Builds a flow that raises the selected category's download count by one. It emits Loading, reads
 * the current count through getCategoryById, then posts that count plus one. Success or Error is
 * emitted from the outcome of the second request.
 */
fun pushIncreaseDown (remoteDataSource: RemoteDataSource)=flow<Resource<Boolean>>{
    try {
        emit(Resource.Loading)

        val response=
            remoteDataSource.apiService.getCategoryById(remoteDataSource.prefCommonsHelper.getToken().toString(),remoteDataSource.prefManager.getCategoryId())
        // When the first request is unsuccessful, nothing is emitted after Loading.
        if (response.isSuccessful) {
            // Request successful
            val category = response.body()
            val downloadCount = category!!.data.first().downloadCount

            val increaseResponse=
            remoteDataSource.apiService.increaseDownloadCount(remoteDataSource.prefCommonsHelper.getToken().toString(), remoteDataSource.prefManager.getCategoryId(),
                downloadCount!! + 1)

            if (increaseResponse.isSuccessful){
                emit(Resource.Success(increaseResponse.isSuccessful))
            }
            else{

                emit(Resource.Error(increaseResponse.message()))

            }

        }


        }
    catch (e:IOException){
        // Only IOException becomes Error; any other exception reaches the collector.
        emit(Resource.Error(e.message.toString()))
    }

}
