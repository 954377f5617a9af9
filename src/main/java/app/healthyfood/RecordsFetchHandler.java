/*
 * Handles both outcomes of a records fetch, with kind choosing the branch. Kind 0 maps every
 * HealthyFoodRecordResp in a list to a HealthyFoodRecord and hands the batch, with the data
 * source, to ul.d_2.r. Every other kind takes a Throwable and returns it through xh.a_2.g, after
 * special handling of HTTP 401.
 */
package app.healthyfood;

import app.deps.RecordsDeps;

import retrofit2.HttpException;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import prefs.AuthTokenStorage;

import records.HealthyFoodDataSource;
import records.ConnectionFunction;

import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodRecordResp;

import util.u_2;

import kotlin.Unit;

import kotlin.io.TextStreamsKt;
import okhttp3.ResponseBody;

import app.zalvevel.dispatch.o_2;

public final class RecordsFetchHandler implements Function1 {
    public final int kind;
    public final RecordsDeps deps;

    public RecordsFetchHandler(RecordsDeps recordsDeps, int i) {
        this.kind = i;
        this.deps = recordsDeps;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                List recordsResp = (List) p0;
                Intrinsics.checkNotNullParameter(recordsResp, "recordsResp");
                Iterable items = (Iterable) recordsResp;
                // An empty list still produces an empty batch, and that batch still reaches
                // ul.d_2.r.
                ArrayList records = new ArrayList(o_2.o0(items, 10));
                for (HealthyFoodRecordResp resp : (Iterable<HealthyFoodRecordResp>) items) {
                    records.add(HealthyFoodRecordMapper.toRecord(resp));
                }
                // The cast requires deps.recordsDao to be a HealthyFoodDataSource. Any other type
                // throws ClassCastException.
                HealthyFoodDataSource recordsDao = (HealthyFoodDataSource) this.deps.recordsDao;
                // If recordsDao is null, getClass() throws NullPointerException here, before the
                // database is touched.
                recordsDao.getClass();
                ul.d_2.r(recordsDao.database, false, true, new ConnectionFunction(recordsDao, records, 0));
                return Unit.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) p0;
                Intrinsics.checkNotNullParameter(error, "error");
                if (error instanceof HttpException) {
                    HttpException httpError = (HttpException) error;
                    if (httpError.code() == 401) {
                        // The token is dropped and the error is passed on as a 402 with the original body.
                        ((AuthTokenStorage) this.deps.prefsStorage).setAccessToken(null);
                        Response response = httpError.response();
                        ResponseBody errorBody;
                        String str;
                        // readText consumes the error body, so httpError's body cannot be read a
                        // second time. A missing response or a missing error body gives an empty
                        // string, and the new response then has an empty body.
                        if (response == null || (errorBody = response.errorBody()) == null || (str = TextStreamsKt.readText(errorBody.charStream())) == null) {
                            str = "";
                        }
                        // Response.error accepts only codes of 400 or more, so 402 qualifies.
                        // code() on the new exception reports 402, so handlers in this package
                        // that test for 401 will not clear the token a second time.
                        Response replaced = Response.error(402, ResponseBody.create(u_2.y("application/json"), str));
                        return xh.a_2.g(new HttpException(replaced));
                    }
                }
                // Errors that are not HttpException, and other codes than 401, pass on unchanged.
                return xh.a_2.g(error);
            }
        }
    }
}
