/*
 * Fetches app status entries using the stored token and streams them to a collector as Loading,
 * followed by Success, Empty or Error. Items in the response body are kept only if their type is
 * release, then copied field by field into AppStatusModel.
 */
package app.commons.data

import app.model.AppStatusModel
import app.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class AppStatusFetch(private val forceRefresh: Boolean, private val source: CommonsDataSource) {

    suspend operator fun invoke(collector: FlowCollector<Resource<List<AppStatusModel>>>) = try {
        collector.emit(Resource.Loading)
        val accessToken = source.prefCommonsHelper.getToken().toString()

        // When forceRefresh is true, getAppStatusPro is called instead of getAppStatus.
        val response = if (forceRefresh)
            source.commonsService.getAppStatusPro(accessToken)
        else
            source.commonsService.getAppStatus(accessToken)

        if (response.isSuccessful) {
            val body = response.body()!!
            // Only entries of type "release" are reported
            collector.emit(Resource.Success(
                body.items.filter { it.type == "release" }.map {
                    AppStatusModel(it.id, it.version, it.versionCode, it.isServerDown)
                }
            ))
        } else collector.emit(Resource.Empty)
    } catch (e: IOException) {
        // Kotlin's toString on a null message gives the text "null", so Error always carries a
        // string.
        collector.emit(Resource.Error(e.message.toString()))
    }
}
