package app.deps;

import app.healthyfood.RecordsFetchHandler;

import equipment.DelegatingConsumer;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import prefs.AuthTokenStorage;

import records.HealthyFoodDataSource;

import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApiDefaults;

/**
 * The healthy food records updater (the decompiled twin of
 * feature/healthy_food/HealthyFoodRecordsUpdater): the API the records come from, the store they
 * replace and the token storage that an unauthorized answer clears. HealthyFoodDeps holds one, and
 * app/healthyfood/RecordsFetchHandler reads its store and token storage.
 */
public final class RecordsDeps {
    public final SimaTeamApi simaTeamApi;
    public final HealthyFoodDataSource recordsDao;
    public final AuthTokenStorage prefsStorage;

    public RecordsDeps(SimaTeamApi simaTeamApi, HealthyFoodDataSource recordsDao, AuthTokenStorage prefsStorage) {
        this.simaTeamApi = simaTeamApi;
        this.recordsDao = recordsDao;
        this.prefsStorage = prefsStorage;
    }

    /**
     * Replaces the stored records with the server's list (RecordsFetchHandler kind 0); a failed
     * fetch keeps them, as in the built updater. An error that is an unauthorized answer clears
     * the token and is passed on as 402 (kind 1).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final xh.a_2 refresh() {
        Completable stored = SimaTeamApiDefaults.getHealthyFoodRecords(simaTeamApi, null, 1, null)
                .doOnSuccess(new DelegatingConsumer(0, new RecordsFetchHandler(this, 0)))
                .ignoreElement();
        return xh.a_2.of(stored.onErrorResumeNext((Function) new DelegatingConsumer(1, new RecordsFetchHandler(this, 1))));
    }
}
