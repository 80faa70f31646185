/*
 * Declares the Retrofit endpoints for a content hierarchy of categories, roles, heroes and
 * scripts, plus a download counter. Each call sends the token as the Authorization header and
 * returns the raw Response, so callers check isSuccessful themselves. Brace placeholders in the
 * paths are filled from the matching @Path arguments.
 */
package app.data.remote

import app.response.ContentResponse
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

private const val PATH_TYPE_CATEGORY_NOPAGING = "category_nopaging"
private const val PATH_TYPE_ROLE_NOPAGING = "role_nopaging/{idCategory}"
private const val PATH_TYPE_HEROES_NOPAGING = "heroes_nopaging/{idRole}"
/**
 * Filters by both category and hero; getScripts uses the route without the hero id.
 */
private const val PATH_TYPE_SKINS_NOPAGING = "scripts_nopaging/{idCategory}/{idHero}"
private const val PATH_TYPE_SKINS_NO_ID_HERO_NOPAGING = "scripts_nopaging/{idCategory}"
private const val GET_CATEGORY_BY_ID =  "categoryById_nopaging/{idCategory}"
private const val PATH_INCREASE_DOWNLOAD = "increase_download/{idCategory}"

interface ApiService {
    @GET(PATH_TYPE_CATEGORY_NOPAGING)
    suspend fun getCategories(
        @Header("Authorization") token: String
    ) : Response<ContentResponse>

    @GET(PATH_TYPE_ROLE_NOPAGING)
    suspend fun getRoles(
        @Header("Authorization") token: String,
        @Path("idCategory") idCategory: Int,
    ) : Response<ContentResponse>

    @GET(PATH_TYPE_HEROES_NOPAGING)
    suspend fun getHeroes(
        @Header("Authorization") token: String,
        @Path("idRole") idRole: Int
    ) : Response<ContentResponse>

    /**
     * Both path ids are required; the URL uses the scripts_nopaging route.
     */
    @GET(PATH_TYPE_SKINS_NOPAGING)
    suspend fun getSkins(
        @Header("Authorization") token: String,
        @Path("idCategory") idCategory: Int,
        @Path("idHero") idHero: Int
    ) : Response<ContentResponse>

    @GET(PATH_TYPE_SKINS_NO_ID_HERO_NOPAGING)
    suspend fun getScripts(
        @Header("Authorization") token: String,
        @Path("idCategory") idCategory: Int
    ) : Response<ContentResponse>


    @GET(GET_CATEGORY_BY_ID)
    suspend fun getCategoryById(
        @Header("Authorization") token: String,
        @Path("idCategory") idCategory: Int
    ) :Response<ContentResponse>


    /**
     * Sends the full new count as the download_count query parameter; pushIncreaseDown passes the
     * current count plus one, so a count of 7 is sent as 8.
     */
    @POST(PATH_INCREASE_DOWNLOAD)
    suspend fun increaseDownloadCount(
        @Header("Authorization") authorization: String,
        @Path("idCategory") idCategory: Int,
        @Query("download_count") downloadCount: Int
    ):Response<JSONObject>

}
