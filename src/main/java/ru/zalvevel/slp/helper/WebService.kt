package ru.zalvevel.slp.helper

import org.json.JSONException
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import java.net.SocketTimeoutException

/**
 * Relative paths such as "auth/" resolve against the Retrofit base URL, and the trailing slash is
 * part of the path. fetchUrl takes an absolute URL instead. Bodies are returned as raw strings, so
 * the Retrofit instance needs a converter that yields String. The Authorization value is sent
 * exactly as given, so callers add any scheme prefix themselves. Non-2xx responses throw
 * HttpException. postSuccess returns Unit, so any response body it gets is ignored.
 */
interface WebService {
    /**
     * Выполняет GET-запрос по заданному URL-адресу.
     *
     * @param url URL-адрес, по которому будет выполнен запрос.
     * @param headers Заголовки HTTP-запроса.
     * @return Тело ответа на запрос в виде строки.
     */
    @GET
    suspend fun fetchUrl(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
    ): String

    /**
     * Выполняет POST-запрос к сервису подтверждения.
     *
     * @param headers Заголовки HTTP-запроса.
     * @param json JSON, который будет отправлен в теле запроса.
     * @return Тело ответа после выполнения запроса в виде строки.
     */
    @Throws(SocketTimeoutException::class, JSONException::class)
    @POST("confirmation/")
    suspend fun postConfirmation(
        @HeaderMap headers: Map<String, String>,
        @Body json: String,
    ): String

    /**
     * Выполняет POST-запрос к сервису auth.
     *
     * @param headers Заголовки HTTP-запроса.
     * @param json JSON, который будет отправлен в теле запроса.
     * @return Тело ответа после выполнения запроса в виде строки.
     */
    @Throws(SocketTimeoutException::class, JSONException::class)
    @POST("auth/")
    suspend fun postAuth(
        @HeaderMap headers: Map<String, String>,
        @Body json: String,
    ): String

    /**
     * Выполняет POST-запрос к сервису для успешной аутентификации.
     *
     * @param headers Заголовки HTTP-запроса.
     * @param token Токен аутентификации.
     */
    @POST("success/")
    suspend fun postSuccess(
        @Query("svc") svc: Int,
        @HeaderMap headers: Map<String, String>,
        @Header("Authorization") token: String,
    )

    /**
     * Выполняет POST-запрос к сервису для обновления токена.
     *
     * @param headers Заголовки HTTP-запроса.
     * @param refreshToken Токен обновления.
     * @return Тело ответа после выполнения запроса в виде строки.
     */
    @POST("refresh/")
    suspend fun refreshToken(
        @Query("svc") svc: Int,
        @HeaderMap headers: Map<String, String>,
        @Header("Authorization") refreshToken: String,
    ): String
}
