/*
 * Retrofit endpoints for shift availability and shift records. Every call takes its full address
 * through @Url, which defaults to BASE_URL or BASE_URL plus a path, so callers usually pass only
 * the id or body.
 */
package ru.zalvevel.corpapp.core.network.api.wh_shifts

import ru.zalvevel.corpapp.core.network.ItemsResp
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface WhShiftsApi {

    @GET
    suspend fun getWhShiftsAvailability(
        @Url
        token: String = BASE_URL + "availability"
    ): ItemsResp<WhShiftsAvailabilityResp>

    /**
     * Only this call wraps the result in Response, so a non-2xx reply reaches the caller as a
     * status instead of an exception.
     */
    @GET
    suspend fun getWhShiftsRecords(
        @Url
        token: String = BASE_URL
    ): Response<ItemsResp<CalsaZoRecordResp>>

    /**
     * Sends the id as a query parameter and returns nothing.
     */
    @DELETE
    suspend fun deleteCalsaZoRecord(
        @Url
        token: String = BASE_URL,
        @Query("id")
        id: Long
    )

    @POST
    suspend fun createWhShiftsRecords(
        @Url
        token: String = BASE_URL,
        @Body
        req: CreateWhShiftsRecordsReq
    ): ItemsResp<CalsaZoRecordResp>

    companion object {
        private const val SERVICE = "corp/v1/students/"
        private val BASE_URL_DEBUG = SERVICE
        private val BASE_URL_DEMO = SERVICE
        private val BASE_URL_PROD = "https://api.corp.example:4535/$SERVICE"
        val BASE_URL = "https://api.corp.example:4535/$SERVICE"
    }
}
