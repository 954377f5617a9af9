/*
 * Static helpers fill in the default URL of AuthApi calls and then forward to the matching AuthApi
 * method. A non-null superCall is always rejected with UnsupportedOperationException. Each default
 * URL is built at call time from one of two Companion values: MAIN_BASE_URL with a path appended,
 * or BACKDOOR_BASE_URL used unchanged. The bit that marks url depends on where url sits in each
 * helper's parameters.
 */
package ru.zalvevel.corpapp.core.network.api.auth;

import kotlin.coroutines.Continuation;

import java.time.LocalDate;

import io.reactivex.Completable;
import io.reactivex.Single;

/** Fills in default arguments for {@link AuthApi} calls. */
public abstract class AuthApiDefaults {
    static {
        // Reading AuthApi.Companion causes AuthApi to be initialized whenever this class is
        // initialized.
        AuthApi.Companion companion = AuthApi.Companion;
    }

    /**
     * Here url is the third parameter, so bit 4 marks it, and its default is MAIN_BASE_URL +
     * "auth"; the call is forwarded to loginByCode.
     */
    public static Single confirmCodeWithDefaults$default(AuthApi authApi, String first, String second, String url, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: authBySmsCode");
        }
        if ((mask & 4) != 0) {
            url = AuthApi.Companion.getMAIN_BASE_URL() + "auth";
        }
        return authApi.loginByCode(first, second, url);
    }

    /**
     * Bit 2 replaces url with BACKDOOR_BASE_URL, with no path appended, before the call is
     * forwarded to getFakeUserToken.
     */
    public static Object getUserTokenWithDefaults(AuthApi authApi, String value, String url, Continuation continuation, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserToken");
        }
        if ((mask & 2) != 0) {
            url = AuthApi.Companion.getBACKDOOR_BASE_URL();
        }
        return authApi.getFakeUserToken(value, url, continuation);
    }

    /**
     * Bit 4 sets url to MAIN_BASE_URL + "refresh" before refreshTokens is called with the two
     * strings.
     */
    public static Single refreshAccessTokenWithDefaults(AuthApi authApi, String first, String second, String url, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: refreshAccessToken");
        }
        if ((mask & 4) != 0) {
            url = AuthApi.Companion.getMAIN_BASE_URL() + "refresh";
        }
        return authApi.refreshTokens(first, second, url);
    }

    /**
     * Here url comes first, so bit 1 marks it; when forwarded to authorizeByPhone, url moves to
     * the last argument position.
     */
    public static Completable requestSmsCodeWithDefaults$default(AuthApi authApi, String url, String value, LocalDate localDate, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestSmsCode");
        }
        if ((mask & 1) != 0) {
            url = AuthApi.Companion.getMAIN_BASE_URL() + "authSms";
        }
        return authApi.authorizeByPhone(value, localDate, url);
    }

    /**
     * Uses the same bit and URL default as getUserToken, but forwards to restoreUser.
     */
    public static Object restoreMainUserWithDefaults(AuthApi authApi, String value, String url, Continuation continuation, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: restoreMainUser");
        }
        if ((mask & 2) != 0) {
            url = AuthApi.Companion.getBACKDOOR_BASE_URL();
        }
        return authApi.restoreUser(value, url, continuation);
    }
}
