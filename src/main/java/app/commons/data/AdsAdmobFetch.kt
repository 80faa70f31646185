/*
 * Loads ad items from the commons service and reports them to a flow collector as Loading, then
 * Success, Empty or Error. The token stored in preferences is sent with the request, forceRefresh
 * picks the service call, and ReleaseMapper converts the response items.
 */
package app.commons.data

import app.feed.ReleaseMapper
import model.AdItem
import app.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class AdsAdmobFetch(private val forceRefresh: Boolean, private val source: CommonsDataSource) {
    suspend operator fun invoke(collector: FlowCollector<Resource<List<AdItem>>>) = try {
        collector.emit(Resource.Loading)

        val accessToken = source.prefCommonsHelper.getToken().toString()

        val response = if (forceRefresh)
            source.commonsService.getAdmobPro(accessToken)
        else
            source.commonsService.getAdmob(accessToken)

        // Any unsuccessful HTTP status becomes Empty rather than Error; only an IOException is
        // turned into Error.
        if (response.isSuccessful) {
            val adsResponse = response.body()!!
            val items = ReleaseMapper.toAdItems(adsResponse.items)
            collector.emit(Resource.Success(items))
        } else collector.emit(Resource.Empty)
    } catch (e: IOException) {
        collector.emit(Resource.Error(e.message.toString()))
    }
}
