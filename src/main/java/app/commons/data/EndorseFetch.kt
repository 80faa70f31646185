/*
 * Fetches endorsement ad data using the stored token and emits it to a collector, with items
 * mapped by ReleaseMapper.toEndorseList.
 */
package app.commons.data

import app.feed.ReleaseMapper
import ads.ExtraAdData
import app.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class EndorseFetch(private val source: CommonsDataSource) {

    /**
     * Unlike the other fetches, this emits no Loading first, so the collector sees only Success,
     * Empty or Error.
     */
    suspend operator fun invoke(collector: FlowCollector<Resource<List<ExtraAdData>>>) = try {
        val token = source.prefCommonsHelper.getToken().toString()
        val response = source.commonsService.getEndorse(token)

        if (response.isSuccessful) {
            val adsResponse = response.body()!!
            val endorseList = ReleaseMapper.toEndorseList(adsResponse.items)
            collector.emit(Resource.Success(endorseList))
        } else collector.emit(Resource.Empty)
    } catch (e: IOException) {
        collector.emit(Resource.Error(e.message.toString()))
    }

}
