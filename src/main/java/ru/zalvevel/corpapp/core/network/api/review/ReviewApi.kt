/*
 * Retrofit endpoints for the review service. Each call takes a full URL, which defaults to
 * BASE_URL plus a path suffix.
 */
package ru.zalvevel.corpapp.core.network.api.review

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ReviewApi {
    /**
     * Unit result, so the response body is ignored, and a non-2xx status throws HttpException.
     */
    @POST
    suspend fun createReview(@Body req: CreateReviewReq, @Url url: String = BASE_URL + "review")

    @POST
    suspend fun uploadReviewPhoto(
        @Body photo: RequestBody,
        @Url url: String = BASE_URL + "upload"
    ): UploadPhotoResp

    companion object {
        private const val SERVICE = "corp/v1/service/"
        private val BASE_URL_DEBUG = SERVICE
        private val BASE_URL_DEMO = SERVICE
        private val BASE_URL_PROD = "https://api.corp.example:4535/" + SERVICE
        /**
         * Resolves to the production host followed by the SERVICE path.
         */
        val BASE_URL = BASE_URL_PROD
    }
}
