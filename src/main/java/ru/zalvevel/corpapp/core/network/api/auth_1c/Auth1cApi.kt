package ru.zalvevel.corpapp.core.network.api.auth_1c

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Sign-in to the 1C accounting bases by QR code. Written from its callers: Auth1cApiMock,
 * Auth1cApiDefaults and the auth_1c screens.
 */
interface Auth1cApi {
    @POST
    fun checkQrCode(
        @Body data: CheckQrCodeReq,
        @Url url: String = BASE_URL + "check/"
    ): Completable

    @GET
    fun getConfigBases(
        @Url url: String = BASE_URL + "get_1bases/"
    ): Single<ConfigBasesResp>

    @POST
    fun requestConfigSession(
        @Body data: SessionReq,
        @Url url: String = BASE_URL + "request_1session/"
    ): Single<SessionResp>

    companion object {
        private const val SERVICE = "corp/v1/1c/"
        private const val BASE_URL_PROD = "https://api.corp.example:4535/$SERVICE"
        val BASE_URL = BASE_URL_PROD
    }
}
