/*
 * Uploads monitor parts as multipart and reports the outcome as a Flow: Loading, then Success on a
 * 2xx response, otherwise Error with the HTTP status message or the IOException message.
 */
package app.commons.data

import app.resource.Resource
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

fun CommonsDataSource.pushMonitor(monitors: HashMap<String, RequestBody>): Flow<Resource<Boolean>> =
    flow {
        try {
            emit(Resource.Loading)

            val token = prefCommonsHelper.getToken()
            val response = commonsService.postMonitoring(token.toString(),  monitors)

            if (response.isSuccessful) {
                // The JSONObject body is never read; inside this branch the flag is always true,
                // so Success carries true.
                val body = response.isSuccessful
                emit(Resource.Success(body))
            } else emit(Resource.Error(response.message()))

        } catch (e: IOException) {
            // Exception due to network failure
            emit(Resource.Error(e.message.toString()))
        }
    }
