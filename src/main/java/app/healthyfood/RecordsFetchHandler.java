package app.healthyfood;

import app.deps.RecordsDeps;

import dm.r_2;
import dm.v0_2;

import java.util.ArrayList;
import java.util.List;

import kj.c_2;

import support2.l_2;

import prefs.AuthTokenStorage;

import records.HealthyFoodDataSource;
import records.RecordsDaoBlock;

import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodRecordResp;

import util.u_2;

import wi.z_2;

import wk.d0_2;
import wk.e0_2;
import wk.q_2;

import app.zalvevel.dispatch.o_2;

/**
 * Kind 0 stores a fetched list of records. Every other kind turns an error into a failed result
 * for the caller.
 */
public final class RecordsFetchHandler implements c_2 {
    public final int kind;
    public final RecordsDeps deps;

    public RecordsFetchHandler(RecordsDeps recordsDeps, int i) {
        this.kind = i;
        this.deps = recordsDeps;
    }

    @Override
    public final Object h(Object p0) {
        switch (this.kind) {
            case 0: {
                List recordsResp = (List) p0;
                l_2.f(recordsResp, "recordsResp");
                Iterable items = (Iterable) recordsResp;
                // Records keep response order. An empty response still runs the write block, with
                // an empty list.
                ArrayList records = new ArrayList(o_2.o0(items, 10));
                for (HealthyFoodRecordResp resp : (Iterable<HealthyFoodRecordResp>) items) {
                    records.add(HealthyFoodRecordMapper.toRecord(resp));
                }
                HealthyFoodDataSource recordsDao = (HealthyFoodDataSource) this.deps.recordsDao;
                recordsDao.getClass();
                ul.d_2.r(recordsDao.database, false, true, new RecordsDaoBlock(recordsDao, records, 0));
                return z_2.a;
            }
            default: {
                Throwable error = (Throwable) p0;
                l_2.f(error, "error");
                if (error instanceof r_2) {
                    r_2 httpError = (r_2) error;
                    if (httpError.a == 401) {
                        // The token is dropped and the error is passed on as a 402 with the original body.
                        ((AuthTokenStorage) this.deps.prefsStorage).setAccessToken(null);
                        v0_2 response = httpError.c;
                        e0_2 errorBody;
                        String str;
                        // A missing response, a missing body or missing text each fall back to an
                        // empty body, so the 402 is still produced.
                        if (response == null || (errorBody = response.c) == null || (str = errorBody.A()) == null) {
                            str = "";
                        }
                        d0_2 bodyCompanion = e0_2.b;
                        tj.l_2 typeRegex = q_2.e;
                        // The new body is always marked application/json, whatever type the
                        // original had.
                        v0_2 replaced = v0_2.a(402, com.bumptech.glide.d_2.o(str, u_2.y("application/json")));
                        return xh.a_2.g(new r_2(replaced));
                    }
                }
                // Errors that are not r_2, and r_2 codes other than 401, pass on unchanged.
                return xh.a_2.g(error);
            }
        }
    }
}
