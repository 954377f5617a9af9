/*
 * Retrofit suspend endpoints for the vaccination service. Each call takes a URL that defaults to
 * BASE_URL and can be overridden.
 */
package ru.zalvevel.corpapp.core.network.api.vaccines

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface VaccinesApi {
    @GET
    suspend fun getVaccinesGroups(
        @Url url: String = BASE_URL
    ): Response<List<VaccinesGroup>>

    /**
     * Because id comes after the defaulted url, a caller that skips url must pass id by name. It
     * is sent as the employee query parameter.
     */
    @GET
    suspend fun getUserVaccines(
        @Url url: String = BASE_URL,
        @Query("employee") id: String
    ): Response<List<UserVaccine>>

    @POST
    suspend fun addVaccine(
        @Url url: String = BASE_URL,
        @Body vaccine: AddVaccine
    )

    companion object {
        private const val SERVICE_VACCINES = "corp/v1/proxy/dynamic/vaccination/"
        // This URL is absolute, so it replaces Retrofit's configured base URL.
        val BASE_URL: String = BASE_URL_PROD
        private const val BASE_URL_PROD =
            "https://backend.example:4535/$SERVICE_VACCINES"
        private const val BASE_URL_DEBUG = SERVICE_VACCINES
        private const val BASE_URL_DEMO = SERVICE_VACCINES
    }
}
