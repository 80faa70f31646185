/*
 * Declares the suspend Retrofit endpoints, each taking the raw Authorization header value and
 * returning a Response wrapper, so callers check isSuccessful before reading the body. The three
 * ad endpoints share AdsResponse, and the three status endpoints share RequestMethodResponse.
 */
package app.commons.data

import app.commons.data.response.AdsResponse
import app.commons.data.response.RequestMethodResponse
import app.commons.data.response.UrlTutorialResponse
import app.commons.data.response.TokenResponse
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap

interface CommonsService {
    @JvmSuppressWildcards
    @Multipart
    @POST("monitoring")
    suspend fun postMonitoring(
        @Header("Authorization") authorization: String,
        @PartMap monitors: Map<String, RequestBody>,
    ): Response<JSONObject>

        /**
         * The endorse and both admob endpoints reuse AdsResponse, so a change to that parser
         * affects all three.
         */
        @GET("endorse")
    suspend fun getEndorse(@Header("Authorization") authorization: String): Response<AdsResponse>

    @GET("admob")
    suspend fun getAdmob(@Header("Authorization") authorization: String): Response<AdsResponse>

    @GET("admob_pro")
    suspend fun getAdmobPro(@Header("Authorization") authorization: String): Response<AdsResponse>

    @GET("url_tutorial")
    suspend fun getUrlTutorial(@Header("Authorization") authorization: String): Response<UrlTutorialResponse>

    /**
     * Unlike the others, this is a POST, and it returns a single TokenResponse.
     */
    @POST("token")
    suspend fun requestToken(@Header("Authorization") authorization: String): Response<TokenResponse>

    @GET("app_status_pro")
    suspend fun getAppStatusPro(@Header("Authorization") authorization: String): Response<RequestMethodResponse>

    /**
     * getRequestMethod calls this with the stored token passed through toString.
     */
    @GET("request_method")
    suspend fun getRequestMethod(@Header("Authorization") authorization: String): Response<RequestMethodResponse>

    @GET("app_status")
    suspend fun getAppStatus(@Header("Authorization") authorization: String): Response<RequestMethodResponse>
}
