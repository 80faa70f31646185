package app.commons.data

import app.resource.Resource
import app.model.tutorial.HeroClick
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Unlike the other calls, this emits no Loading first and keeps every item without filtering.
 */
fun CommonsDataSource.getUrlTutorial(): Flow<Resource<List<HeroClick>>> = flow {
    try {
        val token = prefCommonsHelper.getToken()
        val response = commonsService.getUrlTutorial(token.toString())

        // A non-2xx reply gives Empty, not Error.
        if (response.isSuccessful) {

            val body = response.body()!!

            val arrayList: ArrayList<HeroClick> = ArrayList()
            body.data().map { item ->
                arrayList.add(
                    HeroClick(
                        id = item.id(),
                        title = item.title(),
                        link = item.link(),
                    )
                )
            }
            // Success holds an empty list when data() has no items.
            emit(Resource.Success(arrayList))
        } else emit(Resource.Empty)

    } catch (e: IOException) {
        // Exception due to network failure
        emit(Resource.Error(e.message.toString()))
    }
}
