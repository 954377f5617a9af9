/*
 * Implements TokenProvider for phone sign-in. The user counts as authorized only while an access
 * token string is stored in preferences. Tokens come from running a TokenCallable with the
 * refresher on an Rx Single, while AuthState and session calls do nothing.
 */
package app.auth

import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import net.openid.appauth.AuthState
import prefs.AuthTokenStorage
import prefs.UserStorage

class PhoneAuthRepository(
    val phoneAuthenticator: TokenRefresher,
    userStorage: UserStorage,
    val tokensStorage: AuthTokenStorage
) : TokenProvider {

    override fun isAuthorized(): Boolean {
        return tokensStorage.preferences.getString("ru.zalvevel.prefs_storage.ACCESS_TOKEN", null) != null
    }

    override fun getAuthState(): AuthState? = null

    override fun setAuthState(authState: AuthState) {
        // Ignored.
    }

    override suspend fun updateSession() {
        // Ignored.
    }

    // Suspends until the phone authenticator delivers the token
    override suspend fun fetchAccessToken(forceRefresh: Boolean): String =
        Single.fromCallable(TokenCallable(forceRefresh, phoneAuthenticator)).await() as String
}
