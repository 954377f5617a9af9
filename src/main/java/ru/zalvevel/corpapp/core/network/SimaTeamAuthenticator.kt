/*
 * Checks the stored team access token and returns it while it is still valid; otherwise it
 * fetches, stores and returns a new one. Staleness comes from the JWT "exp" claim, with one minute
 * of slack. A refresh first takes a token from Authenticator, then sends it as a Bearer header
 * with the stored user id to SimaTeamApi.getToken. The reply's "token" and optional
 * "content_token" go to TokensStorage before the new token is returned.
 */
package ru.zalvevel.corpapp.core.network

import android.util.Base64
import io.reactivex.Single
import javax.inject.Singleton
import org.json.JSONObject
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.createHttpException

@Singleton
class SimaTeamAuthenticator(
    private val simaTeamApi: SimaTeamApi,
    private val tokensStorage: TokensStorage,
    private val userStorage: UserStorage,
    private val currentDateWrapper: CurrentDateWrapper,
    private val authenticator: Authenticator
) {
    @Synchronized
    fun validTokenSingle(): Single<String> = Single.fromCallable { synchronized(this) { obtainValidToken() } }

    private fun obtainValidToken(): String {
        val currentToken = tokensStorage.getTeamAccessToken()

        if (currentToken != null) {
            // JWT payload is the second dot-separated part
            val payload = currentToken.split(".")[1]
            val payloadJson =
                String(Base64.decode(payload, Base64.URL_SAFE), Charsets.UTF_8)
            val payloadObj = JSONObject(payloadJson)
            // exp is in seconds and the clock in ms, so it is scaled first: exp 1,000 gives
            // 1,000,000 ms; at 950,000 ms, 50,000 remains, under 60,000, so a refresh runs.
            val exp = payloadObj.getLong("exp") * 1000
            val iat = currentDateWrapper.getCurrentMillis()
            val remains = exp - iat

            if (remains >= 60000L) {
                return currentToken
            }
        }

        // blockingGet holds this thread and the lock until both calls finish, and rethrows their
        // error.
        val newToken = authenticator
            .getTokenAsync()
            .flatMap(::requestTokenSingle)
            .blockingGet()

        val resultJson = JSONObject(newToken)

        val newAccessToken = resultJson.getString("token")

        // A missing key and JSON null both read as "null" and are saved as Kotlin null.
        tokensStorage.saveTeamContentToken(resultJson
            .optString("content_token", "null")
            .takeIf { it != "null" })

        tokensStorage.saveTeamAccessToken(newAccessToken)

        return newAccessToken
    }

    private fun requestTokenSingle(
        accessToken: String
    ): Single<String> {
        val currentToken = "Bearer $accessToken"

        // A missing user id fails the flatMap with a 401 error before any request.
        val userId = userStorage.getUserId() ?: throw createHttpException("userId==null", 401)

        return simaTeamApi.getToken(userId, authorization = currentToken)
    }
}
