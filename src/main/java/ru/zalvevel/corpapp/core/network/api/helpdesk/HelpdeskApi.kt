/*
 * Retrofit interface for the helpdesk support chat, with each call returning an RxJava Single.
 * Every method passes a full address through @Url, which replaces any Retrofit base URL. Kotlin
 * default arguments build that address from BASE_URL, so callers normally leave token out.
 */
package ru.zalvevel.corpapp.core.network.api.helpdesk

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.Single as n_2

interface HelpdeskApi {

    @GET
    fun checkSupportIssue(
        @Url token: String = BASE_URL + "check/support"
    ): n_2<CheckSupportIssuesResp>

    @POST
    fun uploadSupportMessage(
        @Url token: String = BASE_URL + "support",
        @Body request: UploadSupportMessageReq
    ): n_2<SupportMessageResp>

    @POST
    fun uploadSupportFile(
        @Url token: String = BASE_URL + "file",
        @Header("X-Filename") filename: String,
        @Body body: RequestBody
    ): n_2<SupportMessageResp.FileData>

    @GET
    fun getSupportMessages(
        @Header("___From-Date") fromDateMs: Long,
        @Url token: String = BASE_URL + "support"
    ): n_2<@JvmSuppressWildcards List<SupportMessageResp>>

    /**
     * The default URL reads fileId, which Kotlin allows because fileId is declared first. The id
     * travels in both the path and a header, and the body is returned unparsed.
     */
    @GET
    fun downloadSupportFile(
        @Header("___File-Id") fileId: String,
        @Url token: String = BASE_URL + "support/file/" + fileId,
    ): n_2<ResponseBody>

    companion object {
        const val BASE_URL_DEMO = ""

        const val BASE_URL_PROD = "https://helpdesk.corp.example/api/support/"

        // Every default @Url above is built from this production address.
        val BASE_URL = BASE_URL_PROD
    }
}
