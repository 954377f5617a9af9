package app.auth

import app.text.AuthState
import com.google.android.gms.internal.measurement.j5_2
import ii.h_2
import prefs.AuthTokenStorage
import prefs.UserStorage

class PhoneAuthRepository(
    val phoneAuthenticator: PhoneAuthenticator,
    userStorage: UserStorage,
    val tokensStorage: AuthTokenStorage
) : TokenProvider {

    override fun isAuthorized(): Boolean {
        // Any stored access token, even an empty string, counts as authorized; only a missing key
        // means logged out.
        return tokensStorage.preferences.getString("ru.zalvevel.prefs_storage.ACCESS_TOKEN", null) != null
    }

    /**
     * Always null, and setAuthState discards its argument, so auth state set here is never read
     * back.
     */
    override fun getAuthState(): AuthState? = null

    override fun setAuthState(authState: AuthState) {
        // Ignored.
    }

    override suspend fun updateSession() {
        // Ignored.
    }

    // Suspends until the phone authenticator delivers the token
    override suspend fun fetchAccessToken(forceRefresh: Boolean): String =
        j5_2.d(h_2(4, TokenRequest(forceRefresh, phoneAuthenticator)))
}
