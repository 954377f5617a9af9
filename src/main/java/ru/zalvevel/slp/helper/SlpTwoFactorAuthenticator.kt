package ru.zalvevel.slp.helper

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import java.net.SocketTimeoutException
import retrofit2.HttpException
import retrofit2.Response

interface SlpTwoFactorAuthenticator {
    
    /**
     * Начинает процедуру авторизации.
     */
    @Throws(SocketTimeoutException::class, JSONException::class)
    suspend fun sendCode(phoneNumber: String): ParamType

    /**
     * Возвращает текущую сессию
     */
    fun getSessionToken(): String

    /**
     * Отправляет код подтверждения.
     */
    @Throws(SocketTimeoutException::class, JSONException::class)
    suspend fun verifyCode(code: String): Boolean

    /**
     * Вызовите, чтобы получить ParamType
     */
    @Throws(JSONException::class)
    suspend fun checkAuthStatus(): ParamType

    /**
     * Запрашивает данные пользователя (UserInfo)
     */
    @Throws(SocketTimeoutException::class, JSONException::class)
    suspend fun fetchUserInfo(): UserInfo?
    
    open class Callback {
        // Both methods have empty default bodies, so a subclass overrides only what it needs;
        // userName may be null.
        open fun onSuccess(param: String) {}

        open fun onUserAuthorized(userUuid: String, userName: String?) {}
    }

    /**
     * Both sendCode and checkAuthStatus return this, so a new constant reaches exhaustive when
     * expressions on either.
     */
    enum class ParamType {
        PHONE,
        BARCODE
    }
}

/**
 * Builds a Retrofit HttpException with the given code and a JSON body {"error": message}.
 */
private fun buildHttpException(message: String, code: Int): HttpException =
    Response.error<Nothing>(
        code,
        """{"error":"$message"}""".toResponseBody("application/json".toMediaType())
    ).run(::HttpException)

fun createHttpException(message: String, code: Int) = buildHttpException(message, code)
