/*
 * Fetches tutorial links as a Flow that emits Success with every item mapped to Tutorial, Empty
 * for a non-2xx response, or Error for an IOException; unlike the request-method flow, it emits no
 * Loading first.
 */
package app.commons.data

import app.resource.Resource
import app.model.tutorial.Tutorial
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CommonsDataSource.getUrlTutorial(): Flow<Resource<List<Tutorial>>> = flow {
    try {
        val token = prefCommonsHelper.getToken()
        val response = commonsService.getUrlTutorial(token.toString())

        if (response.isSuccessful) {

            val body = response.body()!!

            val arrayList: ArrayList<Tutorial> = ArrayList()
            // No filtering here: every data entry keeps its id, title and link.
            body.data().map { item ->
                arrayList.add(
                    Tutorial(
                        id = item.id(),
                        title = item.title(),
                        link = item.link(),
                    )
                )
            }
            emit(Resource.Success(arrayList))
        } else emit(Resource.Empty)

    } catch (e: IOException) {
        // Exception due to network failure
        emit(Resource.Error(e.message.toString()))
    }
}
