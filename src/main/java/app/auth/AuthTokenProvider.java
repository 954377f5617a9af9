package app.auth;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvevel.corpapp.core.network.api.auth.AuthTokensResp;
import ru.zalvevel.corpapp.core.network.api.auth.AuthApi;
import ru.zalvevel.slp.helper.OAuthSessionManager;

import net.openid.appauth.AuthState;
import app.sessions.SessionsCoroutine;
import app.storage.AppClock;
import util.ErrorFactory;
import prefs.AuthTokenStorage;
import prefs.UserStorage;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gives the OAuth session token to the main user. When a fake user is set and the main user isn't
 * requested, it gives a stored token that is refreshed near expiry.
 */
public final class AuthTokenProvider implements TokenProvider {

    public final OAuthSessionManager oAuthAuthenticator;

    public final AppClock currentDateWrapper;

    public final AuthTokenStorage tokensStorage;

    public final UserStorage userStorage;

    public final AuthApi authApi;

    public AuthTokenProvider(OAuthSessionManager oAuthAuthenticator, AppClock currentDateWrapper, AuthTokenStorage tokensStorage, UserStorage userStorage, AuthApi authApi) {
        Intrinsics.checkNotNullParameter(oAuthAuthenticator, "oAuthAuthenticator");
        Intrinsics.checkNotNullParameter(currentDateWrapper, "currentDateWrapper");
        Intrinsics.checkNotNullParameter(tokensStorage, "tokensStorage");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        Intrinsics.checkNotNullParameter(authApi, "authApi");
        this.oAuthAuthenticator = oAuthAuthenticator;
        this.currentDateWrapper = currentDateWrapper;
        this.tokensStorage = tokensStorage;
        this.userStorage = userStorage;
        this.authApi = authApi;
    }

    @Override // app.auth.TokenProvider
    public boolean isAuthorized() {
        AuthState authState = this.oAuthAuthenticator.getAuthState();
        // Authorized only when a state exists, it holds no authorization exception, and at least one of its access or ID token is
        // non-null.
        return (authState == null || authState.getAuthorizationException() != null || (authState.getAccessToken() == null && authState.getIdToken() == null)) ? false : true;
    }

    @Override // app.auth.TokenProvider
    public Object fetchAccessToken(boolean mainUser, kotlin.coroutines.Continuation continuation) {
        if (mainUser) {
            return OAuthSessionManager.fetchToken(this.oAuthAuthenticator, (cj.i) continuation);
        }
        if (!this.userStorage.hasMainUserId()) {
            return OAuthSessionManager.fetchToken(this.oAuthAuthenticator, (cj.i) continuation);
        }
        String token;
        // Serializes the expiry check and the refresh so concurrent callers don't both fetch a new
        // fake-user token.
        synchronized (Locks.accessTokenLock) {
            token = getFakeUserToken();
        }
        return token;
    }

    @Override // app.auth.TokenProvider
    public Object updateSession(kotlin.coroutines.Continuation themeUpdateContinuation) {
        Object result = OAuthSessionManager.updateSession(this.oAuthAuthenticator, themeUpdateContinuation);
        // Passes the suspension marker through unchanged; any other outcome reports the fixed
        // completion value instead.
        return result == bj.a_2.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    @Override // app.auth.TokenProvider
    public void setAuthState(AuthState authState) {
        this.oAuthAuthenticator.saveAuthState(authState);
    }

    @Override // app.auth.TokenProvider
    public AuthState getAuthState() {
        return this.oAuthAuthenticator.getAuthState();
    }

    public final String getFakeUserToken() {
        try {
            AuthTokenStorage authTokenStorage = this.tokensStorage;
            String accessToken = authTokenStorage.preferences.getString("ru.zalvevel.prefs_storage.ACCESS_TOKEN", null);
            Intrinsics.checkNotNull(accessToken);
            // Decode the payload part of the JWT
            byte[] payloadBytes = Base64.decode((String) tj.n_2.r0(accessToken, new String[]{"."}, 6).get(1), 8);
            Intrinsics.checkNotNullExpressionValue(payloadBytes, "decode(...)");
            // Keep the token unless it expires within a minute
            if (new JSONObject(new String(payloadBytes, java.nio.charset.StandardCharsets.UTF_8)).getLong("exp") * 1000 - this.currentDateWrapper.currentTimeMillis() >= 60000) {
                return accessToken;
            }
            String userId = this.userStorage.getUserId();
            if (userId == null) {
                // Without a user id no new token can be requested, so this is reported as HTTP
                // 401.
                throw ErrorFactory.httpException(401, 4, "fakeUserId==null");
            }
            String newAccessToken = ((AuthTokensResp) wj.a0_2.B(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new SessionsCoroutine(this, userId, null, 13))).getAccessToken();
            // Store the new token so later calls reuse it until it nears expiry.
            authTokenStorage.setAccessToken(newAccessToken);
            return newAccessToken;
        } catch (JSONException e) {
            // JSON failures escape unchecked and keep their original exception type.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
