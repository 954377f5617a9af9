/*
 * Static helpers fill in the default URL of Auth1cApi calls and then forward to the matching
 * Auth1cApi method. Each default is Auth1cApi.Companion.getBASE_URL() plus a path ending in "/",
 * and a non-null superCall is rejected with UnsupportedOperationException.
 */
package ru.zalvevel.corpapp.core.network.api.auth_1c;

import io.reactivex.Single;
import io.reactivex.Completable;

/** Fills in default arguments for {@link Auth1cApi} calls. */
public abstract class Auth1cApiDefaults {
    static {
        // Reading Auth1cApi.Companion makes Auth1cApi initialize whenever this class is
        // initialized.
        Auth1cApi.Companion companion = Auth1cApi.Companion;
    }

    /**
     * Bit 2 marks url, the second parameter, and its default is BASE_URL + "check/".
     */
    public static Completable checkQrCodeWithDefaults(Auth1cApi auth1cApi, CheckQrCodeReq checkQrCodeReq, String url, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkQrCode");
        }
        if ((mask & 2) != 0) {
            url = Auth1cApi.Companion.getBASE_URL() + "check/";
        }
        return auth1cApi.checkQrCode(checkQrCodeReq, url);
    }

    /**
     * The only parameter is url, so bit 1 marks it; its default is BASE_URL + "get_1bases/".
     */
    public static Single getConfigBasesWithDefaults(Auth1cApi auth1cApi, String url, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getConfigBases");
        }
        if ((mask & 1) != 0) {
            url = Auth1cApi.Companion.getBASE_URL() + "get_1bases/";
        }
        return auth1cApi.getConfigBases(url);
    }

    /**
     * Bit 2 sets url to BASE_URL + "request_1session/"; the SessionReq is always forwarded
     * unchanged.
     */
    public static Single requestConfigSessionWithDefaults(Auth1cApi auth1cApi, SessionReq sessionReq, String url, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestConfigSession");
        }
        if ((mask & 2) != 0) {
            url = Auth1cApi.Companion.getBASE_URL() + "request_1session/";
        }
        return auth1cApi.requestConfigSession(sessionReq, url);
    }
}
