/*
 * Retrofit interface for gym booking, returning RxJava Single or Completable so nothing is sent
 * until subscription. Every method defaults its url to BASE_URL plus an endpoint name, so callers
 * pass only the user, room, request ids or body.
 */
package ru.zalvevel.corpapp.core.network.api.gym

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface GymApi {

    @GET
    fun getGymRecords(
        @Url url: String = "${BASE_URL}gymGetRequests",
        @Query("user") userId: String
    ): Single<GymRecordsResp>

    @GET
    fun getGyms(
        @Url url: String = "${BASE_URL}gymAvailable",
        @Query("user") userId: String
    ): Single<GymsResp>

    @GET
    fun getGymUnavailableIntervals(
        @Url url: String = "${BASE_URL}gymGetUnavailableIntervals",
        @Query("room") roomId: Long
    ): Single<GymUnavailableIntervalsResp>

    /**
     * Sends all requested dates in one call and replies with the records created and the dates
     * that failed.
     */
    @POST
    fun createGymRecord(
        @Url url: String = "${BASE_URL}gymCreateRequests",
        @Body body: CreateGymRecordsReq
    ): Single<CreateGymRecordsResp>

    /**
     * The reply is read as an untyped map, with no model class.
     */
    @POST
    fun createGymNotification(
        @Url url: String = "${BASE_URL}gymCreateNotify",
        @Body body: CreateGymNotifReq
    ): Single<Map<String, Any>>

    /**
     * Completable ignores the response body and only signals success or error; user and request
     * together identify the booking.
     */
    @DELETE
    fun deleteGymRecord(
        @Url url: String = "${BASE_URL}gymCancelRequest",
        @Query("user") userId: String,
        @Query("request") requestId: String
    ): Completable

    /**
     * Mirrors deleteGymRecord with the same query names, but targets gymCancelNotify.
     */
    @DELETE
    fun deleteGymNotification(
        @Url url: String = "${BASE_URL}gymCancelNotify",
        @Query("user") userId: String,
        @Query("request") requestId: String
    ): Completable

    companion object {
        private const val SERVICE = "gym/"

        private val BASE_URL_DEBUG = SERVICE
        private val BASE_URL_DEMO = SERVICE
        private val BASE_URL_PROD = "https://api.corp.example:4535/$SERVICE"

        /**
         * Fixed to the absolute prod address, so every endpoint resolves under gym/ on that host.
         */
        val BASE_URL = BASE_URL_PROD
    }
}
