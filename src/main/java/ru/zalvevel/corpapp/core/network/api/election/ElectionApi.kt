/*
 * Declares the calls to the voting service: list polling stations, check whether a user may vote,
 * fetch one station, book an interval, and read the user's existing booking. Every call takes a
 * URN value and a url that defaults to BASE_URL plus an endpoint path. Results come back as RxJava
 * Single, Maybe or Completable.
 */
package ru.zalvevel.corpapp.core.network.api.election

import io.reactivex.Completable
import app.annotations.f
import app.annotations.i
import app.annotations.o_2
import app.annotations.y_2
import io.reactivex.Maybe as e_2
import io.reactivex.Single as n_2

interface ElectionApi {

    companion object {
        private const val BASE_URL_DEBUG = "corp/v1/proxy/voting"

        private const val BASE_URL_DEMO = "corp/v1/proxy/voting"
        private const val SERVICE_VOTING = "corp/v1/proxy/voting"
        private const val BASE_URL_PROD = "https://corp-api.example:4535/$SERVICE_VOTING"
        /**
         * Every default url parameter below appends its endpoint path to this value.
         */
        val BASE_URL = BASE_URL_PROD
    }

    // The endpoint address is passed as a full URL, defaulting to the voting service
    @f
    fun getElectionPoints(
        @i("URN")
        urn: String,
        @y_2 url: String = "$BASE_URL/get_polling_stations"
    ): n_2<List<ElectionPointResp>>

    /**
     * As a Maybe, this call can complete without emitting any string.
     */
    @f
    fun checkElectionAvailable(@i("___user") userId: String, @i("URN") urn: String, @y_2 url: String = "$BASE_URL/check_user_voice_ability"): e_2<String>

    @f
    fun getElectionPoint(@i("___polling_station_id") pollingStationId: String, @i("URN") urn: String, @y_2 url: String = "$BASE_URL/get_polling_station"): n_2<ElectionPointResp>

    /**
     * Completable reports only success or error. The body carries the user, station and interval
     * ids to record.
     */
    @o_2
    fun createElectionRecord(@i("URN") urn: String, @hm.a_2 request: CreateElectionRecordReq, @y_2 url: String = "$BASE_URL/record_voice"): Completable

    /**
     * As a Maybe, this call can complete empty rather than emit a record.
     */
    @f
    fun getElectionRecord(@i("___user") userId: String, @i("URN") urn: String, @y_2 url: String = "$BASE_URL/get_record_info"): e_2<ElectionRecordResp>

}
