/*
 * Acts as a callback whose behavior kind selects. Kind 1 maps a HealthyFoodRecordResp with
 * HealthyFoodRecordMapper.toRecord and hands it, with the data source, to ul.d_2.r. Kind 0 and
 * every other kind treat the argument as a Throwable. Each branch returns Unit.INSTANCE, so
 * callers get no usable result.
 */
package app.healthyfood;

import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord;
import app.coroutines.DispatchingLambda;

import retrofit2.HttpException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import records.HealthyFoodDataSource;

import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodRecordResp;

import kotlin.Unit;

public final class RecordSyncHandler implements Function1 {
    public final int kind;
    public final HealthyFoodDeps deps;

    public RecordSyncHandler(HealthyFoodDeps healthyFoodDeps, int i) {
        this.kind = i;
        this.deps = healthyFoodDeps;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                Throwable it = (Throwable) p0;
                // Only an HttpException with code 401 clears the token. Every error is consumed and
                // not rethrown.
                if (it instanceof HttpException && ((HttpException) it).code() == 401) {
                    // Clearing the token affects every user of deps.prefsStorage. A non-HTTP
                    // error, or another status such as 500, leaves the token in place.
                    this.deps.prefsStorage.setAccessToken(null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                HealthyFoodRecordResp resp = (HealthyFoodRecordResp) p0;
                // A null response fails here, before mapping.
                Intrinsics.checkNotNull(resp);
                HealthyFoodRecord record = HealthyFoodRecordMapper.toRecord(resp);
                HealthyFoodDataSource recordsDao = this.deps.recordsDao;
                // The DispatchingLambda carries both the data source and the new record into the
                // call on that data source's database.
                ul.d_2.r(recordsDao.database, false, true, new DispatchingLambda(19, recordsDao, record));
                return Unit.INSTANCE;
            }
            default: {
                Throwable it1 = (Throwable) p0;
                if (it1 instanceof HttpException && ((HttpException) it1).code() == 401) {
                    this.deps.prefsStorage.setAccessToken(null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
