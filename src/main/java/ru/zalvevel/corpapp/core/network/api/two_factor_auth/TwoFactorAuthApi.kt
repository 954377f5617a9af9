/*
 * Declares suspend calls to list two-factor requests, read one request's status, and confirm or
 * decline it. Each call takes its address as a defaulted parameter built from BASE_URL, so callers
 * usually pass only the uuid.
 */
package ru.zalvevel.corpapp.core.network.api.two_factor_auth

import ru.zalvevel.corpapp.core.network.ItemsResp
import retrofit2.Response as v0_2
import app.annotations.f
import app.annotations.i
import app.annotations.n_2
import app.annotations.y_2

interface TwoFactorAuthApi {
    /**
     * Only this call returns the Response wrapper, so callers can check the HTTP status before
     * using the body.
     */
    @f
    suspend fun getRequests(
        @y_2 barcode: String = BASE_URL + "reqs"
    ): v0_2<ItemsResp<TwoFactorRequest>>

    @f
    suspend fun getTwoFactorRequestStatus(
        @i("___uuid") uuid: String,
        @y_2 barcode: String = BASE_URL + "reqs/" + uuid + "/status"
    ): TwoFactorRequestStatusResp

    /**
     * For uuid "abc", the default becomes BASE_URL followed by reqs/abc/confirm.
     */
    @n_2
    suspend fun confirm(
        @i("___uuid") uuid: String,
        @y_2 barcode: String = BASE_URL + "reqs/" + uuid + "/confirm"
    )

    @n_2
    suspend fun decline(
        @i("___uuid") uuid: String,
        @y_2 barcode: String = BASE_URL + "reqs/" + uuid + "/decline"
    )

    companion object {
        private const val SERVICE = "corp/v1/2fa/"
        private val BASE_URL_DEBUG = SERVICE
        private val BASE_URL_DEMO = SERVICE
        private val BASE_URL_PROD =
            "https://app.example:4535/$SERVICE"

        val BASE_URL: String = BASE_URL_PROD
    }
}
