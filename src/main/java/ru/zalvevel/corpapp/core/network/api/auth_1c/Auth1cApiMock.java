/*
 * Auth1cApi implementation that can stand in for the real service one method at a time. Each of
 * the three calls checks its own flag. When the flag is off, the call is forwarded unchanged to
 * realApi. When it is on, a reactive source is built from mockNetworkDelay and scheduler f.a and
 * paired with a callback. The public static helpers expose canned responses and request checks.
 * validateQrCode accepts only one fixed QR code and fails with HTTP 400 otherwise. validateSession
 * fails for "base-2" with HTTP 403, fails for "base-3" with SocketTimeoutException, and passes
 * every other base name.
 */
package ru.zalvevel.corpapp.core.network.api.auth_1c;

import gi.g_2;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.auth.DelegatingCallback;

import ti.f;

import ru.zalvevel.slp.network.HttpExceptionUtilKtKt;

import kotlin.Unit;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import io.reactivex.internal.functions.ObjectHelper;

import app.factory.DefaultValueCallable;

import app.ui.dispatch.CallbackDispatcher;

/** Answers the enabled calls with canned data after a delay and passes the others to the real API. */
public final class Auth1cApiMock implements Auth1cApi {
    /**
     * Can be null; this is reached only for calls whose mock flag is off.
     */
    private final Auth1cApi realApi;
    /**
     * This value is handed to the reactive wrappers on every mocked call. The default constructor
     * sets it to 5000.
     */
    private final long mockNetworkDelay;
    private final boolean isCheckQrCodeMocked;
    private final boolean isGetConfigBasesMocked;
    private final boolean isRequestConfigSessionMocked;

    /**
     * A flag set to false makes that call use realApi, so realApi must be non-null for any flag
     * that is false.
     */
    public Auth1cApiMock(Auth1cApi realApi, long mockNetworkDelay, boolean isCheckQrCodeMocked, boolean isGetConfigBasesMocked, boolean isRequestConfigSessionMocked) {
        this.realApi = realApi;
        this.mockNetworkDelay = mockNetworkDelay;
        this.isCheckQrCodeMocked = isCheckQrCodeMocked;
        this.isGetConfigBasesMocked = isGetConfigBasesMocked;
        this.isRequestConfigSessionMocked = isRequestConfigSessionMocked;
    }

    public Auth1cApiMock(Auth1cApi realApi, long mockNetworkDelay, boolean isCheckQrCodeMocked, boolean isGetConfigBasesMocked, boolean isRequestConfigSessionMocked, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit picks a default: 1 sets realApi to null, 2 sets the delay to 5000, and 4,
        // 8 and 16 turn on the three mock flags. For example, mask 31 sets all five.
        this((mask & 1) != 0 ? null : realApi, (mask & 2) != 0 ? 5000L : mockNetworkDelay, (mask & 4) != 0 ? true : isCheckQrCodeMocked, (mask & 8) != 0 ? true : isGetConfigBasesMocked, (mask & 16) != 0 ? true : isRequestConfigSessionMocked);
    }

    private static final void acceptConfigBasesResult(Function1 function1, Object value) {
        function1.invoke(value);
    }

    /**
     * Passes value straight to the callback's invoke.
     */
    public static void acceptConfigBases(Auth1cCallbackDispatcher callback, Object value) {
        acceptConfigBasesResult(callback, value);
    }

    private static final void acceptSessionResult(Function1 function1, Object value) {
        function1.invoke(value);
    }

    public static void acceptSessionResp(CallbackDispatcher callback, Object value) {
        acceptSessionResult(callback, value);
    }

    /**
     * Any QR code other than the fixed one throws an HTTP exception with code 400 and the message
     * "checkQrCode error".
     */
    private static final void checkQrCodeOrThrow(CheckQrCodeReq checkQrCodeReq) {
        if (!Intrinsics.areEqual(checkQrCodeReq.getQrCode(), "9121366200000")) {
            throw HttpExceptionUtilKtKt.createHttpException("checkQrCode error", 400, "error");
        }
    }

    public static void validateQrCode(CheckQrCodeReq checkQrCodeReq) {
        checkQrCodeOrThrow(checkQrCodeReq);
    }

    private static final ConfigBasesResp buildConfigBasesResp() {
        // The canned list always holds the three names "base-1", "base-2" and "base-3", which
        // match the names validateSession handles.
        return new ConfigBasesResp(ed.b_2.R(new String[]{"base-1", "base-2", "base-3"}));
    }

    public static ConfigBasesResp mockConfigBasesResp() {
        return buildConfigBasesResp();
    }

    /**
     * Discards the response and returns Unit.INSTANCE.
     */
    private static final Unit ignoreConfigBases(ConfigBasesResp configBasesResp) {
        return Unit.INSTANCE;
    }

    public static Unit configBasesToUnit(ConfigBasesResp configBasesResp) {
        return ignoreConfigBases(configBasesResp);
    }

    private static final SessionResp buildSessionResp() {
        // Always returns a new SessionResp built with the integer 5.
        return new SessionResp(5);
    }

    public static SessionResp mockSessionResp() {
        return buildSessionResp();
    }

    /**
     * The checks run in order: "base-2" throws HTTP 403 "Forbidden", "base-3" throws
     * SocketTimeoutException, and any other name returns Unit.
     */
    private static final Unit validateSessionOrThrow(SessionReq sessionReq, SessionResp sessionResp) throws SocketTimeoutException {
        if (Intrinsics.areEqual(sessionReq.getBaseName(), "base-2")) {
            throw HttpExceptionUtilKtKt.createHttpException("Forbidden", 403, "error");
        }
        if (Intrinsics.areEqual(sessionReq.getBaseName(), "base-3")) {
            throw new SocketTimeoutException("requestSession error");
        }
        return Unit.INSTANCE;
    }

    public static Unit validateSession(SessionReq sessionReq, SessionResp sessionResp) throws SocketTimeoutException {
        return validateSessionOrThrow(sessionReq, sessionResp);
    }

    public Auth1cApiMock() {
        // Mask 31 sets every default, which gives a null realApi, a delay of 5000 and all three
        // calls mocked, so no call reaches realApi.
        this(null, 0L, false, false, false, 31, null);
    }

    @Override
    public Completable checkQrCode(CheckQrCodeReq data, String url) {
        if (!this.isCheckQrCodeMocked) {
            Auth1cApi auth1cApi = this.realApi;
            // With a null realApi this throws NullPointerException. For example, new
            // Auth1cApiMock(null, 0, false, true, true) fails on checkQrCode.
            Intrinsics.checkNotNull(auth1cApi);
            return auth1cApi.checkQrCode(data, url);
        }
        g_2 complete = g_2.a;
        long mockNetworkDelay = this.mockNetworkDelay;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = f.a;
        ObjectHelper.requireNonNull(unit, "unit is null");
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        // The mocked path never uses url; the request data is handed to the callback instead.
        return new gi.e_2(complete, mockNetworkDelay, scheduler).e(new DelegatingCallback(20, data));
    }

    @Override
    public Single<ConfigBasesResp> getConfigBases(String url) {
        if (!this.isGetConfigBasesMocked) {
            Auth1cApi auth1cApi = this.realApi;
            Intrinsics.checkNotNull(auth1cApi);
            return auth1cApi.getConfigBases(url);
        }
        // Mocked path: a source is wrapped with mockNetworkDelay and scheduler f.a, and then
        // paired with a callback built around Auth1cCallbackDispatcher.
        ii.h_2 source = new ii.h_2(4, new DefaultValueCallable(6));
        long mockNetworkDelay = this.mockNetworkDelay;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = f.a;
        ObjectHelper.requireNonNull(unit, "unit is null");
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        li.b_2 delayed = new li.b_2(source, mockNetworkDelay, scheduler);
        Auth1cCallbackDispatcher onResult = new Auth1cCallbackDispatcher(0);
        DelegatingCallback callback = new DelegatingCallback(19, onResult);
        return (Single) new li.c_2(delayed, callback, 2);
    }

    @Override
    public Single<SessionResp> requestConfigSession(SessionReq data, String url) {
        if (!this.isRequestConfigSessionMocked) {
            Auth1cApi auth1cApi = this.realApi;
            Intrinsics.checkNotNull(auth1cApi);
            return auth1cApi.requestConfigSession(data, url);
        }
        // Follows the same pattern as getConfigBases, except that the callback's dispatcher holds
        // the request data.
        ii.h_2 source = new ii.h_2(4, new DefaultValueCallable(5));
        long mockNetworkDelay = this.mockNetworkDelay;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = f.a;
        ObjectHelper.requireNonNull(unit, "unit is null");
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        li.b_2 delayed = new li.b_2(source, mockNetworkDelay, scheduler);
        CallbackDispatcher onResult = new CallbackDispatcher(1, data);
        DelegatingCallback callback = new DelegatingCallback(18, onResult);
        return (Single) new li.c_2(delayed, callback, 2);
    }
}
