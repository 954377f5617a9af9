/*
 * Runs a phone- or barcode-based two-step sign-in and keeps the resulting access and refresh
 * tokens in SharedPreferences, each key being a fixed prefix followed by accountId. sendCode posts
 * the identifier and stores it with the returned auth id. verifyCode later reads both back, posts
 * the pin, stores the tokens and clears the pending pair. getAccessToken returns the stored access
 * token and, while holding a mutex, refreshes both tokens when less than a minute remains by
 * server-corrected time. Server time comes from a separate URL, and its offset from the device
 * clock is cached in memory.
 */
package ru.zalvevel.slp.helper

import android.content.SharedPreferences
import java.time.Instant
import java.time.OffsetDateTime
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

class SlpTwoFactorAuthenticatorImpl : SlpTwoFactorAuthenticator {

    /**
     * Server time minus device time in milliseconds, set only by getCorrectedTime; null means it
     * has not been measured yet.
     */
    private var timeOffset: Long? = null
    private lateinit var paramType: SlpTwoFactorAuthenticator.ParamType
    private lateinit var accountId: String
    /**
     * Serializes getAccessToken so concurrent callers on this instance do not each send the same
     * refresh token.
     */
    private lateinit var tokenMutex: Mutex

    /**
     * Builds the exceptions thrown for known server states; the Int is a type code, which this
     * class sets to 429 for rate limiting and 402 for a pending pin.
     */
    private lateinit var errorFactory: (message: String, typeId: Int) -> Throwable

    private lateinit var callback: SlpTwoFactorAuthenticator.Callback

    private lateinit var webService: WebService

    private lateinit var prefs: SharedPreferences

    private lateinit var logTag: String

    /**
     * Endpoint and query for requestServerTime, whose JSON reply must carry a "datetime" string
     * with a zone offset.
     */
    private lateinit var url: String
    private lateinit var queryParams: Map<String, String>

    private lateinit var headers: Map<String, String>
    /**
     * Passed to every webService call except fetchUrl and written into each request body.
     */
    private var serviceId: Int = 0

    constructor(
        paramType: SlpTwoFactorAuthenticator.ParamType,
        accountId: String,
        errorFactory: (message: String, typeId: Int) -> Throwable,
        callback: SlpTwoFactorAuthenticator.Callback,
        webService: WebService,
        prefs: SharedPreferences,
        logTag: String,
        url: String,
        queryParams: Map<String, String>,
        headers: Map<String, String>,
        serviceId: Int,
    ) {
        this.paramType = paramType
        this.accountId = accountId
        // The mutex belongs to this instance, so it guards only calls made through this object.
        this.tokenMutex = Mutex()
        this.errorFactory = errorFactory
        this.callback = callback
        this.webService = webService
        this.prefs = prefs
        this.logTag = logTag
        this.url = url
        this.queryParams = queryParams
        this.headers = headers
        this.serviceId = serviceId
    }

    suspend fun getAccessToken(): AccessToken {
        tokenMutex.withLock {
            // Throws IllegalStateException when no token is stored for this accountId, so
            // verifyCode must have succeeded first.
            val accessToken = checkNotNull(loadAccessToken()) { "access token must not be null" }
            val expirationTime = accessToken.expiresAt
            val correctCurrentTime = getCorrectedTime()
            Timber.tag(logTag).d("expiration=${Instant.ofEpochMilli(expirationTime)}")

            // With expiresAt 1 000 000 and corrected time 950 000, 50 000 ms remain, which is
            // under 60 000, so the tokens are refreshed; at 930 000, 70 000 ms remain and the
            // stored token is returned.
            val expireSoon = expirationTime - correctCurrentTime < 60000

            if (!expireSoon) {
                return accessToken
            }

            val refreshToken = checkNotNull(loadRefreshToken()) { "refresh token must not be null" }

            return try {
                // The refresh token is sent as a Bearer credential; if the reply lacks "access" or
                // "refresh", getString throws JSONException and the stored tokens stay unchanged.
                val result = webService.refreshToken(serviceId, headers, "Bearer $refreshToken")
                val resultObject = JSONObject(result)
                val newAccess = resultObject.getString("access")
                val newRefresh = resultObject.getString("refresh")
                // Both new tokens are written before the confirmation call, which runs in the
                // background and only logs a failure, so the caller gets the new token either way.
                saveAccessToken(newAccess)
                saveRefreshToken(newRefresh)
                refreshTokenAsync(newRefresh)

                return AccessToken(newAccess)
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // HTTP 429 becomes a factory error with user-facing text and type 429;
                        // every other failure, including JSON errors, is rethrown unchanged.
                        if (throwable.code() == 429) {
                            throw errorFactory("Попробуйте позже", 429)
                        } else {
                            throw throwable
                        }
                    }

                    else -> throw throwable
                }
            }
        }
    }

    private fun loadAccessToken(): AccessToken? {
        val token = prefs.getString("$ACCESS_TOKEN$accountId", null)
            ?: return null
        return AccessToken(token)
    }

    // проверим аутентифицирован ли юзер
    fun getAccessTokenValue(): String? {
        // Reads storage directly, without the mutex or an expiry check, so a non-null result means
        // only that a token string is stored.
        return loadAccessToken()?.uid
    }

    // Метод для запроса реального времени с сервера
    private suspend fun requestServerTime(): Long {
        val result = webService.fetchUrl(url, queryParams)

        val json = JSONObject(result)
        val datetimeString = json.getString("datetime")
        val odt = OffsetDateTime.parse(datetimeString)
        // toEpochSecond drops the fraction, so 12:00:10.750 becomes the value for 12:00:10.000,
        // which is 750 ms early.
        return odt.toEpochSecond() * 1000 // переводим в миллисекунды
    }

    private fun saveAccessToken(accessToken: String) {
        // apply() updates the in-memory preferences at once and writes them to disk
        // asynchronously.
        prefs.edit().apply {
            putString("$ACCESS_TOKEN$accountId", accessToken)
            apply()
        }
    }

    private fun saveRefreshToken(refreshToken: String) {
        prefs.edit().apply {
            putString("$REFRESH_TOKEN$accountId", refreshToken)
            apply()
        }
    }

    private fun saveSentParam(sentParam: String) {
        prefs.edit().apply {
            putString("$SENT_PARAM$accountId", sentParam)
            apply()
        }
    }

    private fun saveAuthId(authId: String) {
        prefs.edit().apply {
            putString("$AUTH_ID$accountId", authId)
            apply()
        }
    }

    private fun removeAuthId() {
        prefs.edit().apply {
            remove("$AUTH_ID$accountId")
            apply()
        }
    }

    private fun removeSentParam() {
        prefs.edit().apply {
            remove("$SENT_PARAM$accountId")
            apply()
        }
    }

    private fun loadRefreshToken(): String? {
        return prefs.getString("$REFRESH_TOKEN$accountId", null)
    }

    private fun loadAuthId(): String? {
        return prefs.getString("$AUTH_ID$accountId", null)
    }

    private fun loadSentParam(): String? {
        return prefs.getString("$SENT_PARAM$accountId", null)
    }

    /**
     * Асинхронно подтверждает обновление токенов
     */
    private fun refreshTokenAsync(refreshToken: String): Job = CoroutineScope(Dispatchers.IO).launch {
        // Launches on a new IO scope that is tied to no caller, so cancelling getAccessToken does
        // not cancel this call.
        try {
            webService.postSuccess(serviceId, headers, "Bearer $refreshToken")
        } catch (thr: Throwable) {
            Timber.d(thr)
        }
    }

    override suspend fun sendCode(value: String) {
        // Chooses the JSON key under "params" that carries the identifier.
        val typeString = when (paramType) {
            SlpTwoFactorAuthenticator.ParamType.PHONE -> {
                "phone"
            }
            SlpTwoFactorAuthenticator.ParamType.BARCODE -> {
                "barcode"
            }
        }
        // For PHONE, value 79001234567 and serviceId 5, this gives
        // {"params":{"phone":79001234567},"service_id":5}; the value is inserted as a bare JSON
        // number.
        val body = """{"params":{"$typeString":${numberLiteral(value)}},"service_id":$serviceId}"""
        val result = webService.postAuth(headers, body)

        val jsonResult = JSONObject(result)

        // optString returns "" for an absent key, so a missing "id" becomes null through ifEmpty.
        val error = jsonResult.optString("error")
        val authId = jsonResult.optString("id").ifEmpty { null }

        // Only this exact error text raises the 402 error; any other reply is handled as success.
        if (error == "Waiting for pin!") {
            throw errorFactory(error, 402)
        } else {
            // Stores the identifier and auth id that verifyCode reads back, then passes the
            // identifier to the callback.
            saveSentParam(value)
            saveAuthId(authId!!)
            callback.onSuccess(value)
        }
    }

    override fun getSessionToken(): String? {
        // Returns the pending identifier saved by sendCode, not a token; it is null before
        // sendCode and after verifyCode clears it.
        return loadSentParam()
    }

    // Значение передаётся в теле запроса как число, поэтому должно быть числом
    private fun numberLiteral(value: String): String {
        // Accepts JSON number syntax: "0", "-12" and "3.5e+2" pass, while "007", "+1", "1." and ""
        // throw NumberFormatException.
        if (!value.matches(Regex("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?"))) {
            throw NumberFormatException(value)
        }
        // Parses the matched text as a further check; the parsed value is discarded and the
        // original string is returned.
        value.toBigDecimal()
        return value
    }

    override suspend fun verifyCode(value: String) {
        // Requires an earlier sendCode for this accountId, otherwise IllegalStateException.
        val paramValue = checkNotNull(getSessionToken()) { "paramValue must not be null" }

        val authId = checkNotNull(loadAuthId()) { "authId must not be null" }

        // The pin and the stored identifier go as JSON numbers; JSONObject.quote escapes the auth
        // id into a JSON string.
        val body = """{"params":{"pin":${numberLiteral(value)},"uid":${numberLiteral(paramValue)},"id":${JSONObject.quote(authId)}},"service_id":$serviceId}"""
        val result = webService.postConfirmation(headers, body)

        val jsonResult = JSONObject(result)

        val access = jsonResult.getString("access")
        val refresh = jsonResult.getString("refresh")
        // A missing full_name yields the fallback "null", which takeIf maps to a null name, and a
        // stored text "null" is treated the same way.
        val name = jsonResult.optString("full_name", "null")
            .takeIf { it != "null" }
        saveAccessToken(access)
        saveRefreshToken(refresh)
        // Tokens are saved before the pending pair is cleared, and the callback receives the uid
        // read back from the token just saved.
        removeSentParam()
        removeAuthId()
        getAccessTokenValue()?.let { callback.onUserAuthorized(it, name) }
    }

    /**
     * Сверяем текущее время на телефоне с бэкендом.
     *
     * @return результат сверки: true, если время расходится более чем на две минуты.
     */
    override suspend fun fetchUserInfo(): Boolean {
        // Device 12:00:00 against server 12:02:30 differs by 150 000 ms, which is over 120 000, so
        // the result is true.
        val serverTime = requestServerTime()
        val localTime = System.currentTimeMillis()

        // Unlike getCorrectedTime, a failed server-time request propagates to the caller here.
        return abs(localTime - serverTime) > 120000
    }

    override suspend fun checkAuthStatus() {
        val paramValue = checkNotNull(getSessionToken()) { "paramValue must not be null" }
        // Resends the stored identifier: if the reply is the waiting-for-pin error, sendCode
        // throws 402; otherwise a new auth id replaces the stored one.
        sendCode(paramValue)
    }

    /*
        Для корректного срока действия токенов нам надо знать время, которое на сервере сейчас.
        Это нужно потому что время на устройствах может быть кривое.
        Будь мы просто используем System.currentTimeMillis() время жизни наших токенов может отличаться на существенную величину.

        Десь мы берем время из кеша или подгружаем с бэка и возвращаем пересчитанное с учетом разницы между сервером и девайсом.
     */
    suspend fun getCorrectedTime(): Long {
        // The cached offset stays in memory for the instance's lifetime, so once a request
        // succeeds no later call goes to the server.
        val curTimeOffset = timeOffset
        if (curTimeOffset != null) {
            return System.currentTimeMillis() + curTimeOffset
        } else {
            // Offset example: server 12:00:10 and device 12:00:00 give +10000 ms. If the request
            // fails, local time is returned and nothing is cached, so a later call tries again.
            val serverTime = try {
                requestServerTime()
            } catch (thr: Throwable) {
                // Rethrows cancellation so a cancelled coroutine stops instead of falling back to
                // local time.
                if (thr is CancellationException) {
                    throw thr
                }
                Timber.d(thr)
                return System.currentTimeMillis()
            }
            val offset = serverTime - System.currentTimeMillis()
            timeOffset = offset
            return System.currentTimeMillis() + offset
        }
    }

    companion object {
        /**
         * Key prefixes; each stored key is its prefix followed directly by accountId.
         */
        private const val ACCESS_TOKEN = "ru.zalvevel.slp.phone_authenticator.ACCESS_TOKEN"
        private const val REFRESH_TOKEN = "ru.zalvevel.slp.phone_authenticator.REFRESH_TOKEN"
        private const val AUTH_ID = "ru.zalvevel.slp.phone_authenticator.AUTH_ID"
        private const val SENT_PARAM = "ru.zalvevel.slp.phone_authenticator.SENT_PARAM"
    }
}
