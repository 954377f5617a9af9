package ru.zalvevel.slp.helper

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.NoClientAuthentication
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.zalvevel.corpapp.core.network.api.auth.AuthApi
import ru.zalvevel.slp.network.API_URL_SETTING

/**
 * The program's OAuth session over AppAuth (the role SlpOAuthAuthenticatorImpl plays in the other
 * version): the sign-in screen's request reads its config, the redirect's response is traded for
 * tokens, and the auth state is kept as JSON in [prefs]. The endpoints sit under the company API's
 * auth path; the API URL setting (ApiUrlSetting.kt) points them at another server. A public client
 * (PKCE), so no client secret is sent.
 */
class OAuthSessionManager(
    @JvmField val context: Context,
    private val prefs: SharedPreferences,
    private val httpClient: OkHttpClient,
    /** Told the signed-in user's info; null once the session is revoked. */
    private val onUserInfo: (Any?) -> Any?,
) : SlpOAuthAuthenticator {
    private val baseUrl = AuthApi.getBaseUrl().toHttpUrl().let { url ->
        System.getProperty(API_URL_SETTING)?.toHttpUrl()
            ?.let { url.newBuilder().scheme(it.scheme).host(it.host).port(it.port).build() } ?: url
    }

    @JvmField val serviceConfig = AuthorizationServiceConfiguration(
        Uri.parse("${baseUrl}oauth/authorize"), Uri.parse("${baseUrl}oauth/token"))
    @JvmField val clientId: String = context.packageName
    @JvmField val redirectUri = "${context.packageName}:/oauth2redirect"
    @JvmField val scope = "openid"

    // AppAuth's default connections take https only; the setting may name an http server.
    @JvmField val authService: Lazy<AuthorizationService> = lazy {
        AuthorizationService(context, AppAuthConfiguration.Builder()
            .setConnectionBuilder { uri -> URL(uri.toString()).openConnection() as HttpURLConnection }.build())
    }

    private val tokenMutex = Mutex()

    /** The sign-in page's request (authorization code with PKCE) in the browser's custom tab. */
    override fun buildAuthIntent(customTabsIntent: CustomTabsIntent): Intent = authService.value.getAuthorizationRequestIntent(
        AuthorizationRequest.Builder(serviceConfig, clientId, ResponseTypeValues.CODE, Uri.parse(redirectUri)).setScope(scope).build(),
        customTabsIntent)

    /** Takes the sign-in page's redirect and trades its code for the session's tokens. */
    override suspend fun handleAuthResult(intent: Intent?): SlpLoginResult? {
        handleAuthResponse(this, intent ?: error("no sign-in result"))
        return SlpLoginResult()
    }

    fun getAuthState(): AuthState? = prefs.getString(AUTH_STATE, null)?.let { AuthState.jsonDeserialize(it) }

    fun saveAuthState(authState: AuthState?) {
        prefs.edit().apply {
            if (authState != null) putString(AUTH_STATE, authState.jsonSerializeString()) else remove(AUTH_STATE)
        }.apply()
    }

    private suspend fun performTokenRequest(tokenRequest: TokenRequest): AuthState = suspendCoroutine { cont ->
        authService.value.performTokenRequest(tokenRequest, NoClientAuthentication.INSTANCE) { tokenResp, ex ->
            val state = getAuthState() ?: AuthState()
            state.update(tokenResp, ex)
            saveAuthState(state)
            if (tokenResp != null) cont.resume(state) else cont.resumeWithException(ex ?: IllegalStateException("no token response"))
        }
    }

    companion object {
        const val AUTH_STATE = "ru.zalvevel.slp.oauth_authenticator.AUTH_STATE"

        /** A fresh access token of the saved session, refreshed first when it is near expiry. */
        @JvmStatic
        suspend fun fetchToken(manager: OAuthSessionManager): String = manager.tokenMutex.withLock {
            val state = manager.getAuthState() ?: error("savedAuthState == null")
            suspendCoroutine { cont ->
                state.performActionWithFreshTokens(manager.authService.value, NoClientAuthentication.INSTANCE) { token, _, ex ->
                    ResultHandler(manager, state, cont).deliverResult(token, ex)
                }
            }
        }

        /** Ends the session on logout: the refresh token is revoked, then the saved state is dropped. */
        @JvmStatic
        suspend fun updateSession(manager: OAuthSessionManager) = manager.tokenMutex.withLock {
            val refreshToken = manager.getAuthState()?.refreshToken ?: return@withLock
            val body = FormBody.Builder().add("refresh_token", refreshToken).add("client_id", manager.clientId).build()
            val request = Request.Builder().url("${manager.baseUrl}oauth/revoke").post(body).build()
            // A client error leaves the session as it is; any other failure is thrown.
            withContext(Dispatchers.IO) { manager.httpClient.newCall(request).execute() }.use {
                if (it.code in 400..499) return@withLock
                if (!it.isSuccessful) error("revoke: HTTP ${it.code}")
            }
            manager.saveAuthState(null)
            manager.onUserInfo(null)
        }

        /** Takes the sign-in redirect: records the response, then trades its code for tokens. */
        @JvmStatic
        suspend fun handleAuthResponse(manager: OAuthSessionManager, intent: Intent) {
            val authEx = AuthorizationException.fromIntent(intent)
            val authResp = AuthorizationResponse.fromIntent(intent)
            val state = manager.getAuthState() ?: AuthState()
            state.update(authResp, authEx)
            manager.saveAuthState(state)
            if (authEx != null) throw authEx
            manager.performTokenRequest((authResp ?: error("authResponse == null")).createTokenExchangeRequest())
        }
    }
}
