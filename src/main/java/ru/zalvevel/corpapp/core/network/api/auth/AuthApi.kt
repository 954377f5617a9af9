package ru.zalvevel.corpapp.core.network.api.auth

import io.reactivex.Completable
import io.reactivex.Single
import java.time.LocalDate
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Sign-in by phone and SMS code, token refresh and the fake-user (backdoor) tokens. Written from
 * its callers: Authenticator, FakeUserChanger and AuthApiDefaults.
 */
interface AuthApi {
    /** Asks the server to send an SMS code to the phone; the birthday confirms the employee. */
    @FormUrlEncoded
    @POST
    fun authorizeByPhone(
        @Field("phone") phone: String,
        @Field("birthday") birthday: LocalDate,
        @Url url: String = MAIN_BASE_URL + "authSms"
    ): Completable

    /** Trades the phone and the SMS code for a token pair. */
    @FormUrlEncoded
    @POST
    fun loginByCode(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Url url: String = MAIN_BASE_URL + "auth"
    ): Single<AuthTokensResp>

    /** The uuid names one refresh attempt, so a retried refresh is not counted twice. */
    @FormUrlEncoded
    @POST
    fun refreshTokens(
        @Field("refresh_token") refreshToken: String,
        @Field("uuid") refreshUuid: String,
        @Url url: String = MAIN_BASE_URL + "refresh"
    ): Single<AuthTokensResp>

    @GET
    suspend fun getFakeUserToken(
        @Header("user") userId: String,
        @Url url: String = BACKDOOR_BASE_URL
    ): AuthTokensResp

    @DELETE
    suspend fun restoreUser(
        @Header("user") mainUserId: String,
        @Url url: String = BACKDOOR_BASE_URL
    )

    companion object {
        private const val SERVICE = "corp/v1/oa/"
        private const val MAIN_BASE_URL_PROD = "https://api.corp.example:4535/$SERVICE"

        // Auth paths hold "/oa/", so the interceptors add no token to them.
        val MAIN_BASE_URL = MAIN_BASE_URL_PROD
        val BACKDOOR_BASE_URL = "https://api.corp.example:4535/corp/v1/users/backdoorToken"

        fun getBaseUrl(): String = MAIN_BASE_URL
    }
}
