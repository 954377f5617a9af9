/*
 * Bridges that fill in the request URL for TwoFactorAuthApi calls when the caller leaves it out,
 * then delegate with the same continuation. Three of the four build the address from
 * TwoFactorAuthApi.Companion's BASE_URL, "reqs/", the request id and an action suffix. The fourth
 * points at the "reqs" collection itself. A non-null marker is rejected before anything else.
 */
package ru.zalvevel.corpapp.core.network.api.two_factor_auth;

import kotlin.coroutines.Continuation;

public abstract class TwoFactorAuthApiDefaults {
    public static Object confirmTwoFactorRequest$default(TwoFactorAuthApi twoFactorAuthApi, String requestId, String url, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: confirmTwoFactorRequest");
        }
        // requestId comes before url, so url's bit is 2; with requestId "r1" the default becomes
        // BASE_URL + "reqs/r1/confirm". A null requestId would be written into the path as the
        // text null.
        if ((mask & 2) != 0) {
            TwoFactorAuthApi.Companion companion = TwoFactorAuthApi.Companion;
            url = companion.getBASE_URL() + "reqs/" + requestId + "/confirm";
        }
        // Delegates to confirm, not to a method named like this bridge; the decline and list
        // bridges likewise call decline and getRequests.
        return twoFactorAuthApi.confirm(requestId, url, continuation);
    }

    public static Object declineTwoFactorRequest$default(TwoFactorAuthApi twoFactorAuthApi, String requestId, String url, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: declineTwoFactorRequest");
        }
        if ((mask & 2) != 0) {
            TwoFactorAuthApi.Companion companion = TwoFactorAuthApi.Companion;
            url = companion.getBASE_URL() + "reqs/" + requestId + "/decline";
        }
        return twoFactorAuthApi.decline(requestId, url, continuation);
    }

    public static Object getTwoFactorRequestStatus$default(TwoFactorAuthApi twoFactorAuthApi, String requestId, String url, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTwoFactorRequestStatus");
        }
        if ((mask & 2) != 0) {
            TwoFactorAuthApi.Companion companion = TwoFactorAuthApi.Companion;
            url = companion.getBASE_URL() + "reqs/" + requestId + "/status";
        }
        return twoFactorAuthApi.getTwoFactorRequestStatus(requestId, url, continuation);
    }

    public static Object getTwoFactorRequests$default(TwoFactorAuthApi twoFactorAuthApi, String url, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTwoFactorRequests");
        }
        // url is the only parameter before the continuation, so it uses bit 1.
        if ((mask & 1) != 0) {
            TwoFactorAuthApi.Companion companion = TwoFactorAuthApi.Companion;
            url = companion.getBASE_URL() + "reqs";
        }
        return twoFactorAuthApi.getRequests(url, continuation);
    }
}
