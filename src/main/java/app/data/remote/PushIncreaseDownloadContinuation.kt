package app.data.remote

import app.resource.Resource
import kotlinx.coroutines.flow.flow
import java.io.IOException

/**
 * Emits Loading, then either Success(true) or Error with the HTTP message. If the category request
 * fails, nothing follows Loading. Both requests use the stored category id.
 */
fun pushIncreaseDown (repository: RemoteDataSource)=flow<Resource<Boolean>>{
    try {
        emit(Resource.Loading)

        val response=
            repository.apiService.getCategoryById(repository.prefCommonsHelper.getToken().toString(),repository.prefManager.getCategoryId())
        if (response.isSuccessful) {
            // Request successful
            val getLastResponse = response.body()
            val id = getLastResponse!!.data.first().downloadCount

            val response2=
            repository.apiService.increaseDownloadCount(repository.prefCommonsHelper.getToken().toString(), repository.prefManager.getCategoryId(),
                id!! + 1)

            if (response2.isSuccessful){
                emit(Resource.Success(response2.isSuccessful))
            }
            else{

                emit(Resource.Error(response2.message()))

            }

        }


        }
    catch (e:IOException){
        emit(Resource.Error(e.message.toString()))
    }

}
