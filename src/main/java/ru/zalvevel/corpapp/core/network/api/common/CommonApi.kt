/*
 * Declares Retrofit endpoints for shared services: server time, free-form text fetch, surveys,
 * contacts, postamat orders, feedback, certificates and the app list. Every method takes its full
 * address through @Url, and all but loadAny default it to a companion-object base plus a path.
 * Some return RxJava types, the rest are suspend functions.
 */
package ru.zalvevel.corpapp.core.network.api.common

import ru.zalvevel.corpapp.core.network.ItemsResp
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url
import io.reactivex.Completable as a_2
import io.reactivex.Single as e_2
import io.reactivex.Single as n_2

interface CommonApi {
    @GET
    fun getServerTime(
        @Url url: String = MAIN_BASE_URL + "corp/v1/service/currentTime"
    ): n_2<ServerTimeResp>

    /**
     * Fetches whatever address the caller passes and returns the body as a String; it has no
     * default URL.
     */
    @GET
    suspend fun loadAny(@Url url: String): String

    @GET
    suspend fun getSurvey(
        @Url url: String = SURVEY_BASE_URL + "GetSurveysForApp",
        @Query(value = "uid") uid: String
    ): List<String>

    /**
     * The caller computes the Content-MD5 value, and Response lets the subscriber read the status
     * and headers.
     */
    @GET
    fun getPhones(
        @Header("Content-MD5") signature: String,
        @Url url: String = MAIN_BASE_URL + "corp/v1/users/getContacts"
    ): n_2<Response<String>>

    /**
     * Sends employee_id and cell_id as two multipart parts; the default URL already carries
     * need_pin=false, and nothing is returned on success.
     */
    @Multipart
    @POST
    suspend fun receiveOrder(
        @Part(value = "employee_id") employeeId: String,
        @Part(value = "cell_id") cellId: String,
        @Url url: String = MAIN_BASE_URL + "corp/v1/proxy/dynamic/postamats/postamats?need_pin=false"

    )

    @POST
    fun sendFeedback(
        @Body req: FeedbackReq,
        @Url url: String = MAIN_BASE_URL + "corp/v1/users/feedback"
    ): a_2

    /**
     * With Response, an HTTP error status comes back as a value to inspect.
     */
    @GET
    suspend fun getCertificates(
        @Url url: String = CERTIFICATES_BASE_URL + "certificate"
    ): Response<CertificatesResp>

    @GET
    fun getApps(
        @Url url: String = APPS_BASE_URL + "applications",
        @Query("platform") platform: String = "android"
    ): e_2<ItemsResp<AppResp>>
    companion object {
        private const val MAIN_BASE_URL_PROD = "https://corp-api.example:4535/"
        private const val MAIN_BASE_URL_DEBUG = ""
        private const val MAIN_BASE_URL_DEMO = ""

        // Each public base is bound to its PROD constant, so default endpoints resolve to absolute
        // https URLs that override Retrofit's base URL.
        val MAIN_BASE_URL = MAIN_BASE_URL_PROD

        private const val SERVICE = "corp/v1/service/"
        private const val APPS_BASE_URL_PROD =
            "https://corp-api.example:4535/corp/v1/service/"
        private const val APPS_BASE_URL_DEBUG = "corp/v1/service/"
        private const val APPS_BASE_URL_DEMO = "corp/v1/service/"

        val APPS_BASE_URL = APPS_BASE_URL_PROD

        private const val SERVICE_USERS = "corp/v1/users/"
        private const val SERVICE_GIFTS = "corp/v1/gifts/"

        private const val CERTIFICATES_BASE_URL_PROD =
            "https://corp-api.example:4535/corp/v1/gifts/"
        private const val CERTIFICATES_BASE_URL_DEBUG = "corp/v1/gifts/"
        private val CERTIFICATES_BASE_URL_DEMO = "corp/v1/gifts/"

        val CERTIFICATES_BASE_URL = CERTIFICATES_BASE_URL_PROD

        private const val SERVICE_POSTAMATS =
            "corp/v1/proxy/dynamic/postamats/postamats?need_pin=false"
        private const val SERVICE_SURVEY = "corp/v1/proxy/dynamic/quiz/"

        private const val SURVEY_BASE_URL_DEBUG = "corp/v1/proxy/dynamic/quiz/"
        private const val SURVEY_BASE_URL_PROD =
            "https://corp-api.example:4535/corp/v1/proxy/dynamic/quiz/"

        private val SURVEY_BASE_URL_DEMO = "corp/v1/proxy/dynamic/quiz/"

        val SURVEY_BASE_URL = SURVEY_BASE_URL_PROD
    }
}
