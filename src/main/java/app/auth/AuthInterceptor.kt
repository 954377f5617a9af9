/*
 * Adds credentials and routing headers to outgoing OkHttp requests, fetches access tokens when
 * they are needed, and post-processes responses. intercept first applies the timeout and host
 * headers. It then gets the main access token for URLs in apiBaseUrlPaths, and a separate
 * sima-team token through fetchSimaTeamToken, adding each only when the caller set no
 * Authorization header. A failed token fetch is not thrown: it becomes a synthetic Response that
 * intercept returns without calling the network. After the call, a success records its start time
 * in ChangePhonePrefs, while failures and exceptions go through checkIdleDeauth, which compares
 * against that stored time.
 */
package app.auth

import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import timber.log.Timber
import ru.zalvevel.corpapp.core.network.api.addition_shifts.BrileVelApi
import ru.zalvevel.corpapp.core.network.api.addition_works.AdditionWorksApi
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi
import ru.zalvevel.corpapp.core.network.api.auth.AuthApi
import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cApi
import ru.zalvevel.corpapp.core.network.api.books.BooksApi
import ru.zalvevel.corpapp.core.network.api.common.CommonApi
import ru.zalvevel.corpapp.core.network.api.election.ElectionApi
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApi
import ru.zalvevel.corpapp.core.network.api.events_records.EventsApi
import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi
import ru.zalvevel.corpapp.core.network.api.gym.GymApi
import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApi
import ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenApi
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApi
import ru.zalvevel.corpapp.core.network.api.quiz.QuizApi
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi
import ru.zalvevel.corpapp.core.network.api.review.ReviewApi
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiApi
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi
import ru.zalvevel.corpapp.core.network.api.two_factor_auth.TwoFactorAuthApi
import ru.zalvevel.corpapp.core.network.api.user.UserApi
import ru.zalvevel.corpapp.core.network.api.vaccines.VaccinesApi
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaApi
import ru.zalvevel.corpapp.core.network.api.wh_food.WhFoodApi
import ru.zalvevel.corpapp.core.network.api.wh_shifts.WhShiftsApi
import app.storage.AppClock
import app.storage.SessionCleaner
import prefs.AuthTokenStorage
import prefs.ChangePhonePrefs
import prefs.UserStorage
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Both Providers are resolved with get() on every request, not once at construction.
 */
class AuthInterceptor(
    @JvmField val session: SessionCleaner,
    private val commonStorage: ChangePhonePrefs,
    private val userStorage: UserStorage,
    private val tokensStorage: AuthTokenStorage,
    private val currentDateWrapper: AppClock,
    val mainTokenProviderWrapper: Provider<TokenProvider>,
    private val simaTeamAuthenticatorProvider: Provider<SimaTeamHolder>,
) : Interceptor {

    /**
     * Requests under these base URLs get the main access token. Trailing slashes are stripped so
     * that the startsWith test in intercept also matches the bare base URL.
     */
    private val apiBaseUrlPaths = arrayListOf(
        BrileVelApi.BASE_URL,
        ApplicationsApi.BASE_URL,
        AuthApi.BACKDOOR_BASE_URL,
        EmployeesApi.BASE_URL,
        ElectionApi.BASE_URL,
        EquipmentApi.BASE_URL,
        EventsApi.BASE_URL,
        DorlaRenApi.BASE_URL,
        GymApi.BASE_URL,
        GaldeRenApi.BASE_URL,
        MeetingApi.BASE_URL,
        NotificationsApi.BASE_URL,
        UserApi.USERS_BASE_URL,
        UserApi.BANK_ACCOUNT_BASE_URL,
        UserApi.BALANCE_BASE_URL,
        QuizApi.BASE_URL,
        RestaurantApi.BASE_URL,
        ReviewApi.BASE_URL,
        HelpdeskApi.BASE_URL,
        TaxiApi.BASE_URL,
        TransportApi.MAIN_BASE_URL,
        TransportApi.BUSSES_BASE_URL,
        TransportApi.COMPENSATION_BASE_URL,
        TwoFactorAuthApi.BASE_URL,
        NorleTiaApi.BASE_URL,
        WhFoodApi.BASE_URL,
        WhShiftsApi.BASE_URL,
        BooksApi.BASE_URL,
        Auth1cApi.BASE_URL,
        VaccinesApi.BASE_URL,
        AdditionWorksApi.BASE_URL,
        CommonApi.MAIN_BASE_URL,
        CommonApi.APPS_BASE_URL,
        CommonApi.CERTIFICATES_BASE_URL,
        CommonApi.SURVEY_BASE_URL,
    ).map {
        it.removeSuffix("/")
    }

    /**
     * Requests under these base URLs also get an X-Authorization-ID header holding the stored user
     * id. Matching is by prefix, as with apiBaseUrlPaths.
     */
    private val authIdHeaderUrls = arrayListOf(
        HelpdeskApi.BASE_URL,
        RestaurantApi.BASE_URL,
        EquipmentApi.BASE_URL,
        MeetingApi.BASE_URL,
        CommonApi.SURVEY_BASE_URL,
    ).map {
        it.removeSuffix("/")
    }

    /**
     * Returns the sima-team token as a String, or a ready-made Response describing the failure.
     * Callers tell the two apart with an is String check and cast anything else to Response.
     */
    fun fetchSimaTeamToken(request: Request): Any {
        val result: Any? = try {
            val authenticator = simaTeamAuthenticatorProvider.get()
            // Locking on the shared authenticator instance makes concurrent requests request a
            // token one at a time rather than in parallel.
            synchronized(authenticator) {
                authenticator.provideAuthToken()
            }.blockingGet()
        } catch (e: HttpException) {
            Response.Builder()
                .protocol(Protocol.HTTP_1_1)
                .code(e.code())
                .message(e.message())
                .body(e.response()?.errorBody() ?: "".toResponseBody(null))
                .request(request)
                .build()
        } catch (e: Throwable) {
            Timber.e(e)
            // A RuntimeException wrapper is replaced by its cause, so a wrapped timeout or
            // connection error still matches the network-error branch below.
            val failError = if (e is RuntimeException) e.cause ?: e else e
            val message = when (failError) {
                is SocketTimeoutException,
                is UnknownHostException,
                is ConnectException,
                -> "Ошибка подключения к серверу"
                else -> "Ошибка обновления sima-team токена"
            }
            // Non-HTTP failures get status 999 and a JSON body of the form {"message": ...}. The
            // message text depends on whether the cause was a connection problem.
            Response.Builder()
                .protocol(Protocol.HTTP_1_1)
                .code(999)
                .message(failError.message ?: "token error")
                .body("{\"message\":\"$message\"}".toResponseBody("application/json".toMediaTypeOrNull()))
                .request(request)
                .build()
        }
        return result!!
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val path = url.toString()
        var realChain = chain

        var builder = request.newBuilder()
            .apply {
                // A numeric custom_timeout header sets both read and write timeouts in seconds on
                // the chain used for proceed. A non-numeric value is ignored.
                request.header("custom_timeout")?.toIntOrNull()?.let {
                    realChain = chain.withReadTimeout(
                        it,
                        TimeUnit.SECONDS,
                    ).withWriteTimeout(
                        it,
                        TimeUnit.SECONDS,
                    )
                }
                // The custom_timeout header is always stripped, so it never reaches the server.
                removeHeader("custom_timeout")
            }
            .apply {
                (HostList.HOSTS as Map<String, String>).entries.firstOrNull { path.startsWith(it.key) }?.let {
                    // The first host entry whose key prefixes the URL adds one header. Its value
                    // must contain ": ", or the destructuring throws.
                    val (t, u) = it.value.split(": ")
                    header(t, u)
                }
            }

        val tp = mainTokenProviderWrapper.get()
        // This is read from the original request, so it reflects only an Authorization header the
        // caller set itself.
        val currentTp = request.header("Authorization")
        var authorizedToken: String? = null

        // The main token is fetched only for an authorized session. It is skipped for /oa/ paths
        // on the auth base URL and for the currentTime endpoint.
        if (
            tp.isAuthorized() &&
            !(
                path.startsWith(AuthApi.MAIN_BASE_URL) &&
                    path.contains("/oa/")
                ) &&
            !path.contains("service/currentTime")
        ) {
            if (
                apiBaseUrlPaths.any { replacedUrl ->
                    path.startsWith(replacedUrl)
                }
            ) {
                val tokenResult = try {
                    // The backdoor flag is true only for a test user calling a backdoorToken or
                    // pushToken path.
                    val isBackdoor = userStorage.isTestUser() && (
                        path.contains("backdoorToken") ||
                            path.contains("pushToken")
                        )
                    // runBlocking blocks the OkHttp thread until the suspend fetch finishes.
                    runBlocking {
                        mainTokenProviderWrapper.get().fetchAccessToken(isBackdoor)
                    }
                } catch (e: HttpException) {
                    Response.Builder()
                        .protocol(Protocol.HTTP_1_1)
                        .code(e.code())
                        .message(e.message())
                        .body(e.response()?.errorBody() ?: "".toResponseBody(null))
                        .request(request)
                        .build()
                } catch (e: Throwable) {
                    Timber.e(e)
                    val failError = if (e is RuntimeException) e.cause ?: e else e
                    val message = when (failError) {
                        is SocketTimeoutException,
                        is UnknownHostException,
                        is ConnectException,
                        -> "Ошибка подключения к серверу"
                        else -> "Ошибка обновления токена"
                    }
                    Response.Builder()
                        .protocol(Protocol.HTTP_1_1)
                        .code(999)
                        .message(failError.message ?: "token error")
                        .body("{\"message\":\"$message\"}".toResponseBody("application/json".toMediaTypeOrNull()))
                        .request(request)
                        .build()
                }

                if (tokenResult is String) {
                    authorizedToken = tokenResult
                    // Only set the token when the request carries none
                    if (currentTp == null) {
                        builder = builder.apply {
                            removeHeader("Authorization")
                            header("Authorization", "Bearer $tokenResult")
                        }
                    }
                } else {
                    // A failed token fetch ends interception here: the synthetic Response is
                    // returned and the request is never sent.
                    return tokenResult as Response
                }
            }
        }

        if (authIdHeaderUrls.any { path.startsWith(it) }) {
            // If there is no stored user id, the header is simply omitted.
            userStorage.userId?.let { id ->
                builder = builder.apply { header("X-Authorization-ID", id) }
            }
        }

        if (path.startsWith(MeetingApi.BASE_URL) &&
            !path.contains("/sl/")
        ) {
            // For meeting URLs outside /sl/, Authorization is always removed, even one the caller
            // supplied. The fetched token moves to Authorization-SL instead, unless the request
            // already had that header.
            builder = builder.apply { removeHeader("Authorization") }
            if (authorizedToken != null && request.header("Authorization-SL") == null) {
                builder = builder.apply {
                    removeHeader("Authorization-SL")
                    header("Authorization-SL", "Bearer $authorizedToken")
                }
            }
        }

        // debug
        if (
            NorleTiaApi.BASE_URL_DEBUG.isNotEmpty() &&
            path.startsWith(NorleTiaApi.BASE_URL_DEBUG)
        ) {
            // When a debug URL is configured, requests to it have their Authorization replaced
            // with the fixed debug header.
            builder = builder.apply { removeHeader("Authorization") }
            builder = builder.apply { header("Authorization", NorleTiaApi.DEBUG_AUTH_HEADER) }
        }

        // The sima-team authentication and settings paths are excluded, so they are sent without a
        // sima-team token.
        val isSimaTeamRequest = path.startsWith(SimaTeamApi.BASE_URL) &&
            !path.contains("auth/sima-life-authentication/") &&
            !path.contains("settings/api/v1/")

        if (isSimaTeamRequest) {
            val simaTeamToken = fetchSimaTeamToken(request)
            if (simaTeamToken !is String) {
                return simaTeamToken as Response
            }
            // A caller-supplied Authorization wins over the sima-team token here. The 401 retry
            // below still overwrites it.
            if (currentTp == null) {
                builder = builder.apply {
                    removeHeader("Authorization")
                    header("Authorization", "Bearer $simaTeamToken")
                }
            }
        }

        // Headers named with a leading "___" are stripped before sending. Names are collected
        // first and removed from the builder afterwards.
        val removeHeaders = mutableListOf<String>()
        for (headerPair in request.headers) {
            if (headerPair.first.startsWith("___")) {
                removeHeaders.add(headerPair.first)
            }
        }
        for (headerPair in removeHeaders) {
            builder = builder.apply { removeHeader(headerPair) }
        }
        // Every outgoing request asks the server to close the connection after the response.
        builder = builder.apply { header("Connection", "close") }

        // The start time, not the completion time, is what gets stored on success and compared in
        // checkIdleDeauth.
        val requestStartTime = currentDateWrapper.currentTimeMillis()

        try {
            val response = realChain.proceed(builder.build())
            if (response.isSuccessful) {
                // The success timestamp is the reference point for the idle check. Any successful
                // response resets the idle period.
                val editor = commonStorage.prefs.edit()
                editor.putLong("ru.zalvevel.prefs_storage.LAST_SUCCESS_REQUEST", requestStartTime)
                editor.apply()

                // These APIs report failures in the body as "success": false; such responses get code 498
                if (path.contains(NorleTiaApi.BASE_URL) ||
                    path.contains(ApplicationsApi.BASE_URL)
                ) {
                    // Image responses, and requests that accept images, skip body inspection, so
                    // their streams are passed through unread.
                    if (
                        response.headers["Content-Type"]?.contains("image") != true &&
                        !request.header("Accept").orEmpty().contains("image")
                    ) {
                        // string() consumes the body, so it must be rebuilt below. A missing body
                        // or a literal "null" becomes "{}". An empty body stays "", fails JSON
                        // parsing and passes through unchanged.
                        val bodyString = response.body?.string()?.trim()?.takeIf { it != "null" } ?: "{}"
                        val body = bodyString.toResponseBody("application/json".toMediaTypeOrNull())
                        val builder = response.newBuilder()
                        val jsonObject = runCatching {
                            JSONObject(bodyString)
                        }.getOrNull()
                        // Example: {"success":false,"text":"x"} gets "message":"x" added.
                        // {"success":false,"message":"m"} keeps its body unchanged. A missing
                        // "success" field counts as true.
                        if (jsonObject?.optBoolean("success", true) == false) {
                            if (!jsonObject.has("message") && jsonObject.has("text")) {
                                jsonObject.put("message", jsonObject.getString("text"))
                                builder.body(jsonObject.toString().toResponseBody("application/json".toMediaTypeOrNull()))
                            } else {
                                builder.body(body)
                            }
                            // Both branches rewrite the status to 498, so callers see a
                            // non-successful response even though the server returned 2xx.
                            return builder.code(498)
                                .message("success != true")
                                .build()
                        } else {
                            // The content is unchanged, but it is re-wrapped as application/json
                            // whatever the original Content-Type was.
                            return builder.body(body)
                                .build()
                        }
                    }
                }
            } else {
                // Only failed responses reach the idle check, because successes have just
                // refreshed the timestamp.
                checkIdleDeauth(builder, this, requestStartTime)

                // On a sima-team 401, the stored token is cleared so the next fetch gets a fresh
                // one. The first response is closed before the request is retried once. The
                // retry's response is returned without any further checks.
                if (isSimaTeamRequest && response.code == 401) {
                    tokensStorage.setSimaTeamAccessToken(null)
                    response.close()
                    val token = fetchSimaTeamToken(request)

                    if (token is String) {
                        builder.removeHeader("Authorization")
                        builder.header("Authorization", "Bearer $token")
                        return realChain.proceed(builder.build())
                    }
                    return token as Response
                }
            }

            return response
        } catch (t: Throwable) {
            // Network exceptions also trigger the idle check. The exception is then rethrown to
            // the caller unchanged.
            checkIdleDeauth(builder, this, requestStartTime)
            throw t
        }
    }

    companion object {

        /**
         * This takes the interceptor as a parameter to reach its private commonStorage and
         * session. It clears the whole session when the last successful request is too long ago.
         */
        @JvmStatic
        fun checkIdleDeauth(
            requestBuilder: Request.Builder,
            interceptor: AuthInterceptor,
            requestStartTime: Long,
        ) {
            val commonStorage = interceptor.commonStorage
            val request = requestBuilder.build()
            // Requests with neither Authorization nor X-Refresh carry no session, so there is
            // nothing to clear.
            if (request.header("Authorization").isNullOrBlank() &&
                request.header("X-Refresh").isNullOrBlank()
            ) {
                return
            }
            val lastSuccessRequest = commonStorage.prefs.getLong("ru.zalvevel.prefs_storage.LAST_SUCCESS_REQUEST", 0L)
            // Idle time is counted in whole days by integer division of milliseconds. Example: a
            // gap of 20.9 days gives 20, which meets the default threshold of 20. A stored value
            // of 0 means no success was ever recorded, and the session is never cleared.
            val idleDays = ((requestStartTime - lastSuccessRequest) / 86400000).toInt()
            if (
                lastSuccessRequest != 0L &&
                idleDays >= commonStorage.prefs.getInt("ru.zalvevel.prefs_storage.IDLE_DEAUTH_DAYS", 20)
            ) {
                // runBlocking holds the network thread until clearAll completes.
                runBlocking {
                    interceptor.session.clearAll()
                }
            }
        }
    }
}
