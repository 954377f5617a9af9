/*
 * Declares HTTP calls for user, balance and bank-account endpoints. In each method the authToken
 * parameter defaults to an absolute address, built from a companion base constant plus an endpoint
 * suffix, so callers usually pass only bodies and query values. Some calls return RxJava
 * Completable or Single, which is imported under the aliases e_2 and n_2. Others are suspend
 * functions that return a Retrofit Response or nothing. The addresses are fixed in the companion,
 * so moving an endpoint means editing those constants.
 */
package ru.zalvevel.corpapp.core.network.api.user

import okhttp3.RequestBody
import io.reactivex.Completable
import retrofit2.Response as v0_2
import app.annotations.b_2
import app.annotations.f
import app.annotations.i
import app.annotations.o_2
import app.annotations.t_2
import app.annotations.y_2
import java.time.LocalDate
import okhttp3.ResponseBody as e0_2
import io.reactivex.Single as e_2
import io.reactivex.Single as n_2

/**
 * HTTP client for user endpoints
 */
interface UserApi {
    @o_2
    fun requestSmsCode(@hm.a_2 data: RequestSmsCodeReq, @y_2 authToken: String = USERS_BASE_URL + "checkPhone"): Completable

    /**
     * The phone number and SMS code are separate annotated parameters next to the body. The reply
     * comes back as a raw String inside a Single.
     */
    @o_2
    fun getPasswords(
        @y_2 authToken: String = USERS_BASE_URL + "getAccounts",
        @t_2("phone") phoneNumber: String,
        @i("codesms") smsCode: String,
        @hm.a_2 data: GetPasswordsReq
    ): n_2<String>

    @o_2
    fun checkPasswordsAvailable(
        @hm.a_2 data: CheckPasswordsAvailableReq,
        @y_2 authToken: String = USERS_BASE_URL + "checkAccounts"
    ): Completable

    @o_2
    fun setDisease(
        @hm.a_2 data: List<DiseasesReq>,
        @y_2 authToken: String = USERS_BASE_URL + "setDisease"
    ): Completable

    @f
    fun getUser(@y_2 authToken: String = USERS_BASE_URL + "/"): n_2<UserResp>

    @f
    fun getBalance(@y_2 authToken: String = BALANCE_BASE_URL + "balance"): e_2<BalanceResp>

    /**
     * Both bounds are LocalDate values. The result wraps ReceiptResp elements in ItemsResp.
     */
    @f
    fun getReceipts(
        @y_2 authToken: String = BALANCE_BASE_URL + "check",
        @t_2("firstdate") dateFrom: LocalDate,
        @t_2("lastdate") dateTo: LocalDate
    ): e_2<ru.zalvevel.corpapp.core.network.ItemsResp<ReceiptResp>>

    /**
     * smsCode is nullable and defaults to null. The numbers themselves go in the
     * SavePhoneNumberReq body.
     */
    @o_2
    fun savePhoneNumber(
        @i("codesms") smsCode: String? = null,
        @hm.a_2 data: SavePhoneNumberReq,
        @y_2 authToken: String = USERS_BASE_URL + "newContacts"
    ): Completable

    @f
    suspend fun findPhoneNumberByCarNumber(
        @y_2 authToken: String = USERS_BASE_URL + "userPhoneByCar",
        @t_2("carNumber") carNumber: String
    ): v0_2<SearchPhoneByCarNumberResp>

    @f
    suspend fun downloadBankAccount(@y_2 authToken: String = BANK_ACCOUNT_BASE_URL): v0_2<e0_2>

    /**
     * Shares BANK_ACCOUNT_BASE_URL with downloadBankAccount. The caller builds the OkHttp
     * RequestBody, and it is passed on as given.
     */
    @o_2
    suspend fun uploadBankAccount(
        @y_2 authToken: String = BANK_ACCOUNT_BASE_URL,
        @hm.a_2 body: RequestBody
    )

    @o_2
    fun sendPushToken(
        @hm.a_2 data: SendPushTokenReq,
        @y_2 authToken: String = USERS_BASE_URL + "pushToken"
    ): Completable

    /**
     * Uses the same pushToken address as sendPushToken. Here the token is an annotated parameter
     * rather than a SendPushTokenReq body.
     */
    @b_2
    suspend fun deletePushToken(@i("token") token: String, @y_2 authToken: String = USERS_BASE_URL + "pushToken")

    companion object {
        private const val USERS_BASE_URL_PROD =
            "https://backend.example:4535/corp/v1/users/"
        private const val USERS_BASE_URL_DEMO =
            "corp/v1/users/"
        private const val USERS_BASE_URL_DEBUG =
            "corp/v1/users/"

        private const val BALANCE_BASE_URL_PROD =
            "https://backend.example:4535/corp/v1/users/"
        private const val BALANCE_BASE_URL_DEMO =
            "corp/v1/users/"
        private const val BALANCE_BASE_URL_DEBUG =
            "corp/v1/users/"

        private const val SERVICE_USERS = "corp/v1/users/"
        private const val SERVICE_BANK_ACCOUNT = "corp/v1/proxy/bankAccount"

        // Each public base is set to its PROD constant, an absolute address. The DEMO and DEBUG
        // constants hold only relative paths.
        val USERS_BASE_URL = USERS_BASE_URL_PROD

        private val BANK_ACCOUNT_BASE_URL_DEMO = SERVICE_BANK_ACCOUNT
        private val BANK_ACCOUNT_BASE_URL_DEBUG = SERVICE_BANK_ACCOUNT
        // Built from SERVICE_BANK_ACCOUNT by a string template, so the bank-account path is
        // written once for all three variants.
        private val BANK_ACCOUNT_BASE_URL_PROD =
            "https://backend.example:4535/$SERVICE_BANK_ACCOUNT"
        val BANK_ACCOUNT_BASE_URL = BANK_ACCOUNT_BASE_URL_PROD

        val BALANCE_BASE_URL = BALANCE_BASE_URL_PROD
    }
}
