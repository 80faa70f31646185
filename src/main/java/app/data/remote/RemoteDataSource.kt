/*
 * Turns ApiService calls into flows for the UI. getDataContentAdvance picks an endpoint by its
 * type string through fetchContent and emits the content list as an ApiResponse on the IO
 * dispatcher. The token from prefCommonsHelper goes on every call, and the RoleCounter is exposed
 * for pushIncreaseDown.
 */
package app.data.remote

import app.commons.PrefManager
import app.role.RoleCounter
import app.response.ContentItem
import app.response.ContentResponse
import model.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import java.io.IOException

class RemoteDataSource(
    val apiService: ApiService,
    val prefManager: RoleCounter,
    val prefCommonsHelper: PrefManager
) {

    /**
     * Each id is used only by the types that need it; for example, CONT_HEROES with idRole 3
     * requests heroes_nopaging/3.
     */
    fun getDataContentAdvance(type: String, idCategory: Int? = 0, idRole: Int? = 0, idHero: Int? = 0): Flow<ApiResponse<List<ContentItem>>> = flow {
        try {
            val response = fetchContent(type, idCategory, idRole, idHero)
            if (response.isSuccessful) {
                // The content is requested again; the list comes from the second response
                val contents = fetchContent(type, idCategory, idRole, idHero).body()!!.data

                emit(ApiResponse.Success(contents))
            } else {
                // An unsuccessful first response yields Empty, not Error.
                emit(ApiResponse.Empty)
            }
        } catch (e: IOException) {
                emit(ApiResponse.Error(e.message.toString()))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun fetchContent(
        type: String,
        idCategory: Int?,
        idRole: Int?,
        idHero: Int?
    ): Response<ContentResponse> {
        // Unknown type strings fall back to the category list, the same as CONT_CATEGORY; a needed
        // id passed as null throws at its !!.
        return when (type) {
            "CONT_CATEGORY" ->
                apiService.getCategories(prefCommonsHelper.getToken().toString())

            "CONT_ROLE" ->
                apiService.getRoles(prefCommonsHelper.getToken().toString(), idCategory!!)


            "CONT_HEROES" ->
                apiService.getHeroes(prefCommonsHelper.getToken().toString(), idRole!!)

            "CONT_SKINS" ->
                apiService.getSkins(prefCommonsHelper.getToken().toString(), idCategory!!, idHero!!)

            "CONT_SKINS_NO_ID_HERO" ->
                apiService.getScripts(prefCommonsHelper.getToken().toString(), idCategory!!)

            else -> {
                apiService.getCategories(prefCommonsHelper.getToken().toString())
            }
        }
    }

}
