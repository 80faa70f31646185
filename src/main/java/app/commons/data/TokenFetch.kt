/*
 * Sends the given token to the service to request a new one, and emits the returned token and base
 * files as a BaseAppModel.
 */
package app.commons.data

import app.model.BaseAppModel
import app.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class TokenFetch(private val source: CommonsDataSource, private val token: String) {

    suspend operator fun invoke(collector: FlowCollector<Resource<BaseAppModel>>) = try {
        collector.emit(Resource.Loading)
        val response = source.commonsService.requestToken(token)

        if (response.isSuccessful) {
            val body = response.body()!!
            collector.emit(Resource.Success(BaseAppModel(body.token, body.baseFiles)))

            // The token is stored under the key spToken only after Success has been emitted;
            // nothing is stored on Empty or Error.
            val prefHelper = source.prefCommonsHelper
            prefHelper.editor.putString("spToken", body.token)
            prefHelper.editor.apply()
        } else collector.emit(Resource.Empty)
    } catch (e: IOException) {
        collector.emit(Resource.Error(e.message.toString()))
    }
}
