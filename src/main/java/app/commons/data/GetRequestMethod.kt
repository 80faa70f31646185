/*
 * Fetches request methods as a Flow that emits Loading, then either Success with only the released
 * entries, Empty for a non-2xx response, or Error when the network call throws IOException.
 */
package app.commons.data

import app.resource.Resource
import app.model.RequestMethodModel
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CommonsDataSource.getRequestMethod(): Flow<Resource<List<RequestMethodModel>>> =
    flow {
        try {
            emit(Resource.Loading)

            val token = prefCommonsHelper.getToken()
            val response = commonsService.getRequestMethod(token.toString())

            if (response.isSuccessful) {
                val body = response.body()!!

                val arrayList: ArrayList<RequestMethodModel> = ArrayList()
                // Only entries marked as "release" are kept
                body.data().map { item ->
                    if (item.status() == "release")
                        // For example, an item whose status is "draft" is dropped, while a
                        // "release" item is kept with isEnabled mapped to isOnlineRequest.
                        arrayList.add(
                            RequestMethodModel(
                                id = item.id(),
                                name = item.name(),
                                isOnlineRequest = item.isEnabled(),
                            )
                        )
                }

                // If no item is released, this emits Success with an empty list rather than Empty.
                emit(Resource.Success(arrayList))
            } else emit(Resource.Empty)

        } catch (e: IOException) {
            // Exception due to network failure
            emit(Resource.Error(e.message.toString()))
        }
    }
