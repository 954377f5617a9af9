package app.auth;

import android.content.SharedPreferences;
import android.util.Base64;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvevel.corpapp.core.network.api.auth.AuthApi;
import ru.zalvevel.corpapp.core.network.api.auth.AuthApiDefaults;
import ru.zalvevel.corpapp.core.network.api.auth.AuthTokensResp;

import app.storage.AppClock;
import ru.zalvevel.slp.network.HttpExceptionUtilKtKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

import retrofit2.HttpException;
import prefs.AuthTokenStorage;
import prefs.UserStorage;
import kotlin.jvm.internal.Intrinsics;

/**
 * Synchronous token source: refresh-token flow for the main user, per-user token request for a
 * fake user.
 */
public final class TokenRefresher {

    public final AuthApi authApi;

    public final UserStorage userStorage;

    public final AuthTokenStorage tokensStorage;

    public final AppClock currentDateWrapper;

    public TokenRefresher(AuthApi authApi, UserStorage userStorage, AuthTokenStorage tokensStorage, AppClock currentDateWrapper) {
        Intrinsics.checkNotNullParameter(authApi, "authApi");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        Intrinsics.checkNotNullParameter(tokensStorage, "tokensStorage");
        Intrinsics.checkNotNullParameter(currentDateWrapper, "currentDateWrapper");
        this.authApi = authApi;
        this.userStorage = userStorage;
        this.tokensStorage = tokensStorage;
        this.currentDateWrapper = currentDateWrapper;
    }

    // Decodes the payload part of the JWT
    public static JSONObject decodePayload(String token) throws JSONException {
        // Flag 8 is Base64.URL_SAFE, the alphabet with '-' and '_' that JWT parts use.
        byte[] payloadBytes = Base64.decode(StringsKt.split(token, new String[]{"."}, false, 0).get(1), 8);
        Intrinsics.checkNotNullExpressionValue(payloadBytes, "decode(...)");
        return new JSONObject(new String(payloadBytes, Charsets.UTF_8));
    }

    // True when the token expires within a minute
    public final boolean isExpiringSoon(String token) {
        try {
            // Example: exp 1000 at now 940001 gives 59999, which is under 60000, so the token
            // counts as expiring.
            return decodePayload(token).getLong("exp") * 1000 - this.currentDateWrapper.currentTimeMillis() < 60000;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public final String getFakeUserToken() {
        AuthTokenStorage authTokenStorage = this.tokensStorage;
        String accessToken = authTokenStorage.preferences.getString("ru.zalvevel.prefs_storage.ACCESS_TOKEN", null);
        Intrinsics.checkNotNull(accessToken);
        if (!isExpiringSoon(accessToken)) {
            return accessToken;
        }
        String userId = this.userStorage.getUserId();
        if (userId == null) {
            throw HttpExceptionUtilKtKt.createHttpException("fakeUserId==null", 401, "message");
        }
        // Asks the backdoor URL for a token of the substitute user and waits for it.
        String newAccessToken;
        try {
            newAccessToken = ((AuthTokensResp) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> AuthApiDefaults.getUserTokenWithDefaults(this.authApi, userId, null, (Continuation) continuation, 2, null))).getAccessToken();
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
        authTokenStorage.setAccessToken(newAccessToken);
        return newAccessToken;
    }

    public final String getMainUserToken() {
        AuthTokenStorage authTokenStorage = this.tokensStorage;
        SharedPreferences sharedPreferences = authTokenStorage.preferences;
        String token = sharedPreferences.getString("ru.zalvevel.prefs_storage.MAIN_USER_TOKEN", null);
        // Prefer the saved main-user token and fall back to the shared access token.
        if (token == null) {
            String accessToken = sharedPreferences.getString("ru.zalvevel.prefs_storage.ACCESS_TOKEN", null);
            Intrinsics.checkNotNull(accessToken);
            token = accessToken;
        }
        if (!isExpiringSoon(token)) {
            return token;
        }
        String refreshToken = sharedPreferences.getString("ru.zalvevel.prefs_storage.REFRESH_TOKEN", null);
        if (refreshToken == null) {
            throw HttpExceptionUtilKtKt.createHttpException("no refreshToken", 401, "message");
        }
        // Reuse a stored UUID so a retried refresh sends the same one; a new one is generated only
        // when none is stored.
        String refreshUuid = sharedPreferences.getString("ru.zalvevel.prefs_storage.REFRESH_TOKEN_UUID", null);
        if (refreshUuid == null) {
            refreshUuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(refreshUuid, "toString(...)");
        }
        qv.a_2 logger = qv.c_2.a;
        logger.i("PhoneAuthenticator");
        logger.e("refreshUuid: ".concat(refreshUuid));
        logger.i("PhoneAuthenticator");
        // Logs at most the last five characters: a 3-char token logs all 3, a 40-char token logs
        // characters 35 to 39.
        int length = refreshToken.length();
        int suffixLength = 5;
        if (5 > length) {
            suffixLength = length;
        }
        String tokenSuffix = refreshToken.substring(length - suffixLength);
        Intrinsics.checkNotNullExpressionValue(tokenSuffix, "substring(...)");
        logger.e("refreshToken :...".concat(tokenSuffix));
        // The UUID is persisted before the request, so a failed refresh is retried with the same
        // UUID.
        String storedUuid = sharedPreferences.getString("ru.zalvevel.prefs_storage.REFRESH_TOKEN_UUID", null);
        if (storedUuid == null) {
            SharedPreferences.Editor uuidEditor = sharedPreferences.edit();
            uuidEditor.putString("ru.zalvevel.prefs_storage.REFRESH_TOKEN_UUID", refreshUuid);
            uuidEditor.apply();
        }
        AuthTokensResp authTokensResp;
        try {
            authTokensResp = (AuthTokensResp) AuthApiDefaults.refreshAccessTokenWithDefaults(this.authApi, refreshToken, refreshUuid, null, 4, null).blockingGet();
        } catch (HttpException e) {
            // A 403 from the refresh call is reported as 401; other HTTP errors propagate
            // unchanged.
            if (e.code() == 403) {
                throw HttpExceptionUtilKtKt.createHttpException("error refresh token: code=403", 401, "message");
            }
            throw e;
        }
        String access = authTokensResp.getAccessToken();
        // While a substitute user is active the main-user token is kept apart from the access token.
        if (sharedPreferences.getString("ru.zalvevel.prefs_storage.MAIN_USER_TOKEN", null) != null) {
            SharedPreferences.Editor mainTokenEditor = sharedPreferences.edit();
            mainTokenEditor.putString("ru.zalvevel.prefs_storage.MAIN_USER_TOKEN", access);
            mainTokenEditor.apply();
        } else {
            authTokenStorage.setAccessToken(access);
        }
        String refresh = authTokensResp.getRefreshToken();
        // Save the rotated refresh token, then drop the UUID so the next refresh gets a new one.
        // apply() writes asynchronously.
        SharedPreferences.Editor refreshEditor = sharedPreferences.edit();
        refreshEditor.putString("ru.zalvevel.prefs_storage.REFRESH_TOKEN", refresh);
        refreshEditor.apply();
        SharedPreferences.Editor cleanupEditor = sharedPreferences.edit();
        cleanupEditor.remove("ru.zalvevel.prefs_storage.REFRESH_TOKEN_UUID");
        cleanupEditor.apply();
        return access;
    }

    /**
     * All main-user lookups take mainTokenLock, so only one thread spends the refresh token at a
     * time.
     */
    public final String getMainUserTokenSynchronized() {
        String token;
        synchronized (Locks.mainTokenLock) {
            token = getMainUserToken();
        }
        return token;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
