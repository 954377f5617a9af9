/*
 * Supplies bearer tokens for API calls and also runs the phone, birthday and code login flow.
 * getTokenAsync defers to a synchronous path with two branches. If a main user id is stored, it
 * serves the fake-user token and renews it through getFakeUserToken. Otherwise, or when
 * refreshRequired is set, it serves the main token and renews it with the refresh token and a
 * refresh UUID. A token counts as due only when its JWT exp claim is less than a minute away. Each
 * branch runs under its own lock object, so concurrent callers queue and later ones read the token
 * the first one saved. Tokens and ids are kept in TokensStorage and UserStorage.
 */
package ru.zalvevel.corpapp.core.network

import android.util.Base64
import io.reactivex.Completable
import io.reactivex.Single
import java.time.LocalDate
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import retrofit2.HttpException
import ru.zalvevel.corpapp.core.network.api.auth.AuthApi
import ru.zalvevel.corpapp.core.network.api.auth.AuthTokensResp
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.createHttpException
import timber.log.Timber

@Singleton
class Authenticator @Inject constructor(
    private val authApi: AuthApi,
    private val userStorage: UserStorage,
    private val tokensStorage: TokensStorage,
    private val currentDateWrapper: CurrentDateWrapper
) {
    private val tag = "Authenticator"

    object MainTokenRefreshingLock
    object FakeUserTokenRefreshingLock

    private var forceRefresh = false

    private fun saveAuthTokens(resp: AuthTokensResp) {
        // The user id comes from the payload's nested claim C.UserUUID; a missing claim throws
        // JSONException before any token is stored.
        val userUuid = decodeJwtPayload(resp.accessToken).getJSONObject("C").getString("UserUUID")
        userStorage.saveUserId(userUuid)
        tokensStorage.saveAccessToken(resp.accessToken)
        tokensStorage.saveRefreshToken(resp.refreshToken)
    }

    // Treats the token as expiring when less than a minute is left
    private fun isTokenExpiring(token: String): Boolean {
        // exp is in seconds, so it is scaled to milliseconds. Example: exp=1000 gives 1,000,000
        // ms; at now=950,000 the difference is 50,000 < 60,000, so the token counts as expiring.
        // An already expired token gives a negative difference and also counts.
        return decodeJwtPayload(token).getLong("exp")
            .times(1000) -
                currentDateWrapper.getCurrentMillis() < 60_000L
    }

    /**
     * Takes the second dot-separated segment (the JWT payload) and decodes it as URL-safe Base64
     * into JSON. A token with no dot throws IndexOutOfBoundsException.
     */
    private fun decodeJwtPayload(token: String): JSONObject =
        JSONObject(
            String(
                Base64.decode(
                    token.split(".")[1],
                    Base64.URL_SAFE
                )
            )
        )

    /**
     * fromCallable runs nothing until subscription, on the subscriber's thread. Exceptions such as
     * the 401 HttpExceptions built below reach the subscriber as onError.
     */
    fun getTokenAsync(refreshRequired: Boolean = false): Single<String> {
        return Single.fromCallable {
            getTokenSync(refreshRequired)
        }
    }

    private fun getTokenSync(refreshRequired: Boolean): String {
        // refreshRequired only picks the main-token branch. A refresh still happens only if that
        // token is expiring or forceRefresh is true.
        if (refreshRequired) {
            return getMainTokenLocked()
        }
        return if (userStorage.getMainUserId() != null) {
            provideFakeUserTokenLocked()
        } else {
            getMainTokenLocked()
        }
    }

    /**
     * The fake-user token is read from the access-token slot, and the !! throws if none is stored.
     * runBlocking blocks the calling thread until the suspend call returns.
     */
    private fun provideFakeUserToken(): String = tokensStorage.getAccessToken()!!.let { fakeUserToken ->
        if (isTokenExpiring(fakeUserToken)) {
            val fakeUserId = userStorage.getUserId()
                ?: throw createHttpException("fakeUserId==null", 401)
            runBlocking {
                authApi.getFakeUserToken(fakeUserId).accessToken.also {
                    tokensStorage.saveAccessToken(it)
                }
            }
        } else {
            fakeUserToken
        }
    }

    private fun provideFakeUserTokenLocked(): String = synchronized(FakeUserTokenRefreshingLock) {
        provideFakeUserToken()
    }

    private fun refreshMainToken(): String {
        // While a main user token is stored, it takes priority over the access-token slot.
        val mainToken = tokensStorage.getMainUserToken() ?: tokensStorage.getAccessToken()!!
        val isTokenExpiring = isTokenExpiring(mainToken)
        if (forceRefresh || isTokenExpiring) {
            val refreshToken = tokensStorage.getRefreshToken()
                ?: throw createHttpException("no refreshToken", 401)
            // A UUID left over from a failed attempt is reused, so retries send the same value. It
            // is cleared only after a successful refresh.
            val refreshUuid = tokensStorage.getRefreshTokenUuid() ?: UUID.randomUUID().toString()
            Timber.tag(tag).i("refreshUuid: $refreshUuid")
            Timber.tag(tag).i("refreshToken :..." + refreshToken.takeLast(5))
            if (tokensStorage.getRefreshTokenUuid() == null) {
                tokensStorage.saveRefreshTokenUuid(refreshUuid) // save new refreshUuid
            }
            val resp = try {
                authApi.refreshTokens(refreshToken, refreshUuid).blockingGet()
            } catch (e: HttpException) {
                // A 403 is rethrown as a 401 HttpException, and other HTTP errors pass through
                // unchanged. Either way the stored refresh UUID is kept for the next attempt.
                if (e.code() == 403) {
                    throw createHttpException("error refresh token: code=403", 401)
                }
                throw e
            }
            val token = resp.accessToken
            tokensStorage.apply {
                // The new token is written back to the same slot it was read from.
                if (getMainUserToken() != null) saveMainUserToken(token) else saveAccessToken(token)
                saveRefreshToken(resp.refreshToken)
                saveRefreshTokenUuid(null)
            }
            forceRefresh = false
            return token
        }
        return mainToken
    }

    private fun getMainTokenLocked(): String = synchronized(MainTokenRefreshingLock) {
        refreshMainToken()
    }

    fun loginWithCode(code: String): Completable {
        // getPhone() runs when this method is called, not when the Completable is subscribed. A
        // phone must therefore have been saved first, for example by authorizeWithPhone, or the !!
        // throws here.
        return authApi.loginByCode(userStorage.getPhone()!!, code).doOnSuccess {
            saveAuthTokens(it)
        }.ignoreElement()
    }

    fun authorizeWithPhone(phone: String, birthday: LocalDate): Completable {
        // Phone and birthday are stored before the request, even if it later fails; reauthorize
        // resends them.
        userStorage.savePhone(phone)
        userStorage.saveBirthday(birthday)
        return authApi.authorizeByPhone(phone, birthday)
    }

    fun reauthorize(): Completable {
        return authApi.authorizeByPhone(
            userStorage.getPhone()!!,
            userStorage.getBirthday()!!
        )
    }
}
