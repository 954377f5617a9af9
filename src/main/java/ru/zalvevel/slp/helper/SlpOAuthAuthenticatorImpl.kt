/*
 * Runs an OAuth authorization-code login through AppAuth and keeps the resulting session in
 * SharedPreferences. buildAuthIntent starts the flow; the redirect goes to handleAuthResult, which
 * exchanges the code for tokens and can also load user info. getAccessToken then hands out tokens,
 * refreshing them when they are close to expiry by server-corrected time, and revokeToken ends the
 * session. Both getAccessToken and revokeToken run under tokenMutex. Every lateinit field must be
 * assigned before any of these methods runs.
 */
package ru.zalvevel.slp.helper

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.browser.customtabs.CustomTabsIntent
import java.time.OffsetDateTime
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

/**
 * The suppression covers the ANDROID_ID read in handleAuthResult.
 */
@SuppressLint("HardwareIds")
class SlpOAuthAuthenticatorImpl : SlpOAuthAuthenticator {

  private lateinit var api: OAuthApi

  /**
   * Server time minus device time, in ms, cached after the first successful fetch. For example,
   * server 10:00:30 and device 10:00:00 give +30000.
   */
  private var serverTimeOffset: Long? = null
  private lateinit var context: Context

  private lateinit var preferences: SharedPreferences

  private lateinit var clientId: String
  private lateinit var clientSecret: String
  private lateinit var scope: String
  private lateinit var redirectUri: String
  private lateinit var revokeHeaders: Map<String, String>
  private lateinit var serverTimeHeaders: Map<String, String>
  private lateinit var userInfoHeaders: Map<String, String>
  private var loadUserInfoOnLogin: Boolean = false
  private lateinit var revokeUrl: String
  private lateinit var serverTimeUrl: String
  private lateinit var userInfoUrl: String
  private lateinit var storageKeySuffix: String
  private var loggingEnabled: Boolean = false
  private lateinit var logTag: String

  private lateinit var authService: AuthorizationService
  private lateinit var tokenMutex: Mutex
  private lateinit var serviceConfiguration: AuthorizationServiceConfiguration

  /**
   * User info is stored under USER_INFO without storageKeySuffix, unlike the auth state and
   * session UUID. Passing null removes it.
   */
  private fun saveUserInfo(userInfo: UserInfo?) {
    preferences.edit().apply {
      if (userInfo != null) {
        putString(USER_INFO, userInfo.toJson())
      } else {
        remove(USER_INFO)
      }
    }.apply()
  }

  /**
   * Returns true when the clocks differ by more than 120000 ms. For example, a 150000 ms
   * difference gives true and a 90000 ms difference gives false.
   */
  private suspend fun checkServerTime(): Boolean {
    val nowServer = fetchServerTime()
    val nowDevice = System.currentTimeMillis()
    return abs(nowDevice - nowServer) > 2 * 60 * 1000 // > 2 min offset
  }

  /**
   * Throws IllegalStateException when no state is stored. When the refresh is not forced, it also
   * throws when the expiration time is missing, and it marks the state for refresh when the token
   * expires less than 60000 ms after the corrected now. For example, a token expiring 30 s from
   * now is refreshed.
   */
  suspend fun getAccessToken(isForceRefresh: Boolean): String {
    tokenMutex.withLock {
      val savedAuthState = this.loadAuthState() ?: error("savedAuthState == null")

      if (isForceRefresh) {
        savedAuthState.setNeedsTokenRefresh(true)
      } else {
        val accessTokenExpTime = savedAuthState.lastTokenResponse?.accessTokenExpirationTime
          ?: error("accessTokenExpirationTime == null")
        if (accessTokenExpTime - getCorrectedTime() < 60 * 1000) {
          savedAuthState.setNeedsTokenRefresh(true)
        }
      }

      return getFreshAccessToken(savedAuthState)
    }
  }

  /**
   * Wraps AppAuth's callback in a coroutine. The state is saved before resuming, so refreshed
   * tokens or a recorded error persist either way.
   */
  private suspend fun getFreshAccessToken(savedAuthState: AuthState): String =
    suspendCoroutine { cont ->
      if (loggingEnabled) Timber.tag(logTag).d("getAccessToken: authState=${savedAuthState.jsonSerializeString()}")
      savedAuthState.performActionWithFreshTokens(authService, createClientAuthentication()) { accessToken, _, ex ->
        this.saveAuthState(savedAuthState)
        // The token text is logged only when it is null or empty; otherwise "<redacted>" is
        // printed.
        if (loggingEnabled) Timber.tag(logTag).d("getAccessToken: accessToken=${if (accessToken.isNullOrEmpty()) accessToken else "<redacted>"}")
        if (loggingEnabled) Timber.tag(logTag).d("getAccessToken: ex=${ex?.toJsonString()}")
        when {
          ex != null -> cont.resumeWithException(ex)
          accessToken != null && accessToken.isNotEmpty() -> cont.resume(accessToken)
          else -> error("unreachable")
        }
      }
    }

  private fun createClientAuthentication(): ClientAuthentication {
    return ClientSecretBasic(clientSecret)
  }

  /**
   * On a cache miss it fetches server time once and caches the offset. When the fetch fails,
   * cancellation is rethrown; any other error falls back to device time without caching, so the
   * next call tries again.
   */
  suspend fun getCorrectedTime(): Long =
    serverTimeOffset?.let { offset -> System.currentTimeMillis() + offset } ?: run {
      val serverTime =
        runCatching { fetchServerTime() }
          .onFailure {
            if (it is CancellationException) throw it
            Timber.d(it)
          }
          .getOrElse { return@run System.currentTimeMillis() }

      (serverTime - System.currentTimeMillis()).apply { serverTimeOffset = this }
        .let { System.currentTimeMillis() + it }
    }

  private fun loadAuthState(): AuthState? {
    return preferences.getString("$AUTH_STATE$storageKeySuffix", null)?.let {
      AuthState.jsonDeserialize(
        it
      )
    }
  }

  /**
   * Expects a JSON body with an ISO-8601 "datetime" carrying an offset. Going through epoch
   * seconds drops the sub-second part, so 12:00:00.900 becomes a value ending in 000.
   */
  private suspend fun fetchServerTime(): Long {
    val timeResp = api.fetchText(serverTimeUrl, serverTimeHeaders)
    return OffsetDateTime.parse(JSONObject(timeResp).getString("datetime")).toEpochSecond() * 1000
  }

  /**
   * Uses the stored token without forcing a refresh, adds it as a Bearer header to the configured
   * headers, and saves the parsed result.
   */
  private suspend fun fetchUserInfo(): UserInfo {
    val accessToken = getAccessToken(false)
    val headers = userInfoHeaders + mapOf("Authorization" to "Bearer $accessToken")
    return parseUserInfo(api.fetchContent(userInfoUrl, headers), "id", "full_name", "barcode")
      .also { saveUserInfo(it) }
  }

  /**
   * A null data throws NullPointerException. The response or error is merged into the stored state
   * and saved before the branch below, so a failed login is recorded too.
   */
  override suspend fun handleAuthResult(data: Intent?): SlpLoginResult? {
    val authEx = AuthorizationException.fromIntent(data!!)
    if (loggingEnabled) Timber.tag(logTag).d("handleAuthResponse: exception=${authEx?.toJsonString()}")

    val authResp = AuthorizationResponse.fromIntent(data)
    if (loggingEnabled) Timber.tag(logTag).d("handleAuthResponse: authResponse=${authResp?.jsonSerializeString()}")

    val savedAuthState = this.loadAuthState() ?: AuthState()
    savedAuthState.update(authResp, authEx)
    saveAuthState(savedAuthState)

    if (authEx != null) {
      throw authEx
    } else if (authResp != null) {
      // Each login sends a new random UUID as device_id and stores it as the session UUID.
      // device_name joins brand, model and ANDROID_ID.
      val deviceUuid = UUID.randomUUID().toString()
      val deviceIdBuiltIn =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
      val extra = mapOf(
        "device_id" to deviceUuid,
        "device_name" to "${Build.BRAND} ${Build.MODEL} $deviceIdBuiltIn"
      )
      val tokenRequest = authResp.createTokenExchangeRequest(extra)
      // The UUID is stored before the exchange, so it stays even if the exchange throws.
      saveSessionUuid(deviceUuid)

      performTokenRequest(tokenRequest)

      // If loading user info fails, the tokens are revoked and the original error is rethrown. An
      // error from revokeToken itself would propagate instead.
      if (loadUserInfoOnLogin) {
        try {
          fetchUserInfo()
        } catch (e: Throwable) {
          revokeToken()
          throw e
        }
      }
    } else {
      error("authResponse == null")
    }
    return SlpLoginResult()
  }

  /**
   * The state is reloaded inside the callback, merged with the token response and saved. The
   * returned state is not used by handleAuthResult.
   */
  private suspend fun performTokenRequest(tokenRequest: TokenRequest): AuthState =
    suspendCoroutine { cont ->
      if (loggingEnabled) Timber.tag(logTag).d("performTokenRequest: tokenRequest=${tokenRequest.jsonSerializeString()}")
      authService.performTokenRequest(tokenRequest, createClientAuthentication()) { tokenResp, ex ->
        val savedAuthState = this.loadAuthState() ?: AuthState()
        savedAuthState.update(tokenResp, ex)
        this.saveAuthState(savedAuthState)
        if (loggingEnabled) Timber.tag(logTag).d("performTokenRequest: response=${tokenResp?.jsonSerializeString()}")
        if (loggingEnabled) Timber.tag(logTag).d("performTokenRequest: ex=${ex?.toJsonString()}")
        when {
          tokenResp != null -> cont.resume(savedAuthState)
          ex != null -> cont.resumeWithException(ex)
          else -> error("unreachable")
        }
      }
    }

  /**
   * A 4xx answer from the revoke endpoint still clears the auth state, session UUID and user info
   * locally. Other HTTP statuses are rethrown and leave local data in place, and non-HTTP
   * exceptions propagate unchanged.
   */
  suspend fun revokeToken() {
    tokenMutex.withLock {
      try {
        revokeSessionToken()
      } catch (e: HttpException) {
        // Client errors are logged and local data is cleared. Any other status is rethrown.
        when (e.code()) {
          in 400..499 -> {
            Timber.d(e)
            saveAuthState(null)
            saveSessionUuid(null)
            saveUserInfo(null)
          }
          else -> throw e
        }
      }
    }
  }

  /**
   * Without a stored refresh token nothing is sent and nothing is cleared. Local data is removed
   * only after the call returns normally.
   */
  private suspend fun revokeSessionToken() {
    val authState = this.loadAuthState()
    val refreshToken = authState?.refreshToken
    if (refreshToken != null) {
      // The client-secret-basic headers are merged after revokeHeaders, so they win on a duplicate
      // name. clientId and clientSecret are also passed as arguments.
      val authHeaders = createClientAuthentication().getRequestHeaders(clientId)!!
      api.refreshToken(
        revokeUrl,
        revokeHeaders + authHeaders,
        refreshToken,
        clientId,
        clientSecret
      )

      saveAuthState(null)
      saveSessionUuid(null)
      saveUserInfo(null)
    }
  }

  /**
   * The key ends with storageKeySuffix, so different suffixes keep separate states. apply() writes
   * asynchronously.
   */
  private fun saveAuthState(authState: AuthState?) {
    preferences.edit().apply {
      if (authState != null) {
        val jsonStr = authState.jsonSerializeString()
        putString("$AUTH_STATE$storageKeySuffix", jsonStr)
      } else {
        remove("$AUTH_STATE$storageKeySuffix")
      }
    }.apply()
  }

  private fun saveSessionUuid(sessionUuid: String?) {
    preferences.edit().apply {
      if (sessionUuid != null) {
        putString("$SESSION_UUID$storageKeySuffix", sessionUuid)
      } else {
        remove("$SESSION_UUID$storageKeySuffix")
      }
    }.apply()
  }

  /**
   * Builds a code-flow request with the configured scope and redirect. The returned intent opens
   * it in the given custom tab, and its result is meant for handleAuthResult.
   */
  override fun buildAuthIntent(customTabsIntent: CustomTabsIntent): Intent {
    val authRequest =
      AuthorizationRequest.Builder(
        serviceConfiguration,
        clientId,
        ResponseTypeValues.CODE,
        Uri.parse(redirectUri),
      )
        .setScope(scope)
        .build()

    if (loggingEnabled) Timber.tag(logTag).d("buildAuthIntent: authRequest=${authRequest.jsonSerializeString()}")

    return authService.getAuthorizationRequestIntent(authRequest, customTabsIntent)
  }

  /**
   * AUTH_STATE and SESSION_UUID serve as key prefixes with storageKeySuffix appended; USER_INFO is
   * used as is.
   */
  companion object {
    const val AUTH_STATE = "ru.zalvevel.slp.oauth_authenticator.AUTH_STATE"
    const val SESSION_UUID = "ru.zalvevel.slp.oauth_authenticator.SESSION_UUID"
    const val USER_INFO = "ru.zalvevel.slp.oauth_authenticator.USER_INFO"
  }
}
