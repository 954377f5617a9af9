/*
 * Retrofit suspend calls for the additional-work service: listing work types, reading one user's
 * status and posting a new work request. Every method takes its full address through @Url. That
 * address defaults to BASE_URL plus a path, so callers can leave it out or override it per call.
 */
package ru.zalvevel.corpapp.core.network.api.addition_works

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface AdditionWorksApi {
    @GET
    suspend fun getWorkTypes(@Url url: String = BASE_URL + "work-type/"): AddWorkTypesResp

    /**
     * The user argument is sent as the user query parameter.
     */
    @GET
    suspend fun getWorkStatus(@Url url: String = BASE_URL + "status/", @Query("user") user: String): AddWorkStatusResp

    @POST
    suspend fun createAddWorkRequest(
        @Url url: String = BASE_URL + "work/request",
        @Body request: CreateAddWorkRequest
    ): CreateAddWorkRequestResp

    companion object {
        private const val BASE_URL_PROD = "https://api.corp.example:4535/corp/v1/proxy/dynamic/whWork/"
        private const val BASE_URL_DEMO = "corp/v1/proxy/dynamic/whWork/"
        private const val BASE_URL_DEBUG = "corp/v1/proxy/dynamic/whWork/"

        val BASE_URL: String = BASE_URL_PROD

        private const val SERVICE = "corp/v1/proxy/dynamic/whWork/"
    }
}
