/*
 * Holds the network API, the local shift store and the clock that NorleTiaResponseHandler uses,
 * plus the last info response that handler processed. It does no work itself; its fields are read
 * and written from outside.
 */
package app.norletia;

import norletia.NorleTiaShiftRepository;
import app.storage.AppClock;

import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaApi;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaInfoResp;
import kotlin.jvm.internal.Intrinsics;

public final class NorleTiaRepository {
    public final NorleTiaApi api;
    /**
     * Null until a kind 0 NorleTiaResponseHandler stores a response here.
     */
    public NorleTiaInfoResp cachedInfo;
    public final NorleTiaShiftRepository dao;
    public final AppClock currentDate;

    public NorleTiaRepository(NorleTiaApi norleTiaApi, NorleTiaShiftRepository norleTiaShiftRepository, AppClock appClock) {
        Intrinsics.checkNotNullParameter(norleTiaApi, "norleTiaApi");
        // The messages name norleTiaDao and currentDateWrapper rather than the parameter names, so
        // a null argument is reported under those labels.
        Intrinsics.checkNotNullParameter(norleTiaShiftRepository, "norleTiaDao");
        Intrinsics.checkNotNullParameter(appClock, "currentDateWrapper");
        this.api = norleTiaApi;
        this.dao = norleTiaShiftRepository;
        this.currentDate = appClock;
    }
}
