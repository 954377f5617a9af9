/*
 * Declares a suspending two-factor contract around a phone number, a confirmation code, a session
 * token and user info, plus an open Callback whose hooks do nothing by default. A file-level
 * helper turns a message and status code into a Retrofit HttpException with a JSON error body.
 */
package ru.zalvevel.slp.helper

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.net.SocketTimeoutException
import retrofit2.HttpException
import retrofit2.Response

interface SlpTwoFactorAuthenticator {
    
    /**
     * Начинает процедуру авторизации.
     */
    @Throws(SocketTimeoutException::class, JSONException::class)
    suspend fun sendCode(phoneNumber: String)

    /**
     * Возвращает текущую сессию
     */
    fun getSessionToken(): String?

    /**
     * Отправляет код подтверждения.
     */
    @Throws(SocketTimeoutException::class, JSONException::class)
    suspend fun verifyCode(code: String)

    /**
     * Sends the code again to the stored value.
     */
    @Throws(JSONException::class)
    suspend fun checkAuthStatus()

    /**
     * Returns true when the device clock is far from the server time.
     */
    @Throws(SocketTimeoutException::class, JSONException::class)
    suspend fun fetchUserInfo(): Boolean
    
    /**
     * Empty default bodies let subclasses override only the hooks they need.
     */
    open class Callback {
        open fun onSuccess(param: String) {}

        open fun onUserAuthorized(userUuid: String, userName: String?) {}
    }

    enum class ParamType {
        PHONE,
        BARCODE
    }
}

/**
 * Response.error rejects codes below 400 with IllegalArgumentException; ("expired", 401) gives
 * code 401 and body {"error":"expired"}.
 */
private fun buildHttpException(message: String, code: Int): HttpException =
    Response.error<Nothing>(
        code,
        JSONObject().put("error", message).toString().toResponseBody("application/json".toMediaType())
    ).run(::HttpException)

/**
 * Public entry to the file-private builder.
 */
fun createHttpException(message: String, code: Int) = buildHttpException(message, code)
