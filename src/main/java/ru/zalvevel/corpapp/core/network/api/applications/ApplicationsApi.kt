/*
 * Declares the Retrofit endpoints for listing, creating and cancelling applications, downloading
 * and uploading files, and filing leave-the-company requests, all relative to one base URL. The
 * list, create and cancel calls post an ApplicationReq to the same torg path, and only the
 * onec-context header tells them apart. The two leave-company calls also post to torg but carry
 * their operation name in the request body. The older calls return RxJava Single or Completable,
 * while the file and leave-company calls are suspend functions.
 */
package ru.zalvevel.corpapp.core.network.api.applications

import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url
import okhttp3.RequestBody as z_2
import io.reactivex.Completable as a_2
import io.reactivex.Single as n_2

interface ApplicationsApi {
    companion object {
        /**
         * The trailing slash lets suffixes join without one, so the default list path ends in
         * documentooborot/torg.
         */
        private const val SERVICE_APPLICATIONS = "corp/v1/proxy/dynamic/documentooborot/"

        private const val BASE_URL_PROD =
            "https://api.corp.example:4535/$SERVICE_APPLICATIONS"

        private const val BASE_URL_DEMO =
            SERVICE_APPLICATIONS
        /**
         * Every default path below is built from this value, so a call reaches the production host
         * unless the caller passes its own path.
         */
        val BASE_URL = BASE_URL_PROD
        const val BASE_URL_DEBUG = ""
        const val DEBUG_AUTH_HEADER = ""
    }

    @Headers(
        "Content-Type: application/json"
    )
    @POST
    fun getAllApplications(
        @Header("user") user: String,
        @Url path: String = BASE_URL + "torg",
        @Header("onec-context") onecContext: String = DataTypes.APPLICATIONS_LIST,
        @Body request: ApplicationReq
    ): n_2<ApplicationsResp<List<ApplicationsResp.Application>>>

    /**
     * The custom_timeout header is set only on this endpoint and goes out as an ordinary request
     * header.
     */
    @Headers(
        "Content-Type: application/json",
        "custom_timeout:100"
    )
    @POST
    fun createApplication(
        @Header("user") user: String,
        @Url path: String = BASE_URL + "torg",
        @Header("onec-context") onecContext: String = DataTypes.APPLICATIONS_CREATE,
        @Body request: ApplicationReq
    ): n_2<CreateApplicationResp>

    @Headers(
        "Content-Type: application/json"
    )
    /**
     * Returns a Completable, so any response body is dropped and the caller sees only success or
     * error.
     */
    @POST
    fun cancelApplication(
        @Header("user") user: String,
        @Url path: String = BASE_URL + "torg",
        @Header("onec-context") onecContext: String = DataTypes.APPLICATION_CANCEL,
        @Body request: ApplicationReq
    ): a_2

    @GET
    @Headers(
        "Accept: image/jpeg"
    )
    /**
     * Picks the file by the uuid, name and type headers; the raw ResponseBody comes back, and the
     * caller must read and close it.
     */
    suspend fun downloadFile(
        @Url path: String = BASE_URL + "mobile/getbinarydata",
        @Header("uuid") uuid: String,
        @Header("name") name: String,
        @Header("type") type: String
    ): ResponseBody

    /**
     * The caller builds the RequestBody and so chooses its media type; the server's uuid for the
     * file comes back in UploadFileResp.
     */
    @POST
    suspend fun uploadFile(
        @Url path: String = BASE_URL + "info/AddFile",
        @Header("Uid_sz") uidSz: String,
        @Header("Name") name: String,
        @Body body: z_2
    ): UploadFileResp

    @POST
    @Headers(
        "Content-Type: application/json"
    )
    /**
     * Has no return type, so success just means the call returned without throwing.
     */
    suspend fun createLeaveCompanyApplication(
        @Url path: String = BASE_URL + "torg",
        @Body request: CreateLeaveCompanyApplicationReq
    )

    /**
     * The list returned supplies the uid that a leave request sends as kppUuid.
     */
    @POST
    suspend fun getLeaveCompanyKpp(
        @Url path: String = BASE_URL + "torg",
        @Body request: GetLeaveCompanyKppReq
    ): List<KppResp>
}
