/*
 * Bundles the services the healthy-food code shares: the API, token storage, user storage and
 * repository, the record data source, RecordsDeps and a scheduler. In this package,
 * CreateRecordsForPeriodCallback reads simaTeamApi, and RecordSyncHandler reads prefsStorage and
 * recordsDao.
 */
package app.healthyfood;

import app.deps.RecordsDeps;
import support3.UsersRepository;

import kotlin.jvm.internal.Intrinsics;

import prefs.AuthTokenStorage;
import prefs.UserStorage;

import records.HealthyFoodDataSource;

import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;

import xh.m_2;

public final class HealthyFoodDeps {
    public final SimaTeamApi simaTeamApi;
    public final AuthTokenStorage prefsStorage;
    public final UserStorage userStorage;
    public final UsersRepository userDao;
    public final HealthyFoodDataSource recordsDao;
    public final RecordsDeps recordsDeps;
    public final m_2 scheduler;

    public HealthyFoodDeps(SimaTeamApi simaTeamApi, AuthTokenStorage prefsStorage, UserStorage userStorage, UsersRepository userDao, HealthyFoodDataSource recordsDao, RecordsDeps recordsDeps, m_2 scheduler) {
        // Only the first five arguments are checked. recordsDeps and scheduler may be null and are
        // stored as given.
        Intrinsics.checkNotNullParameter(simaTeamApi, "simaTeamApi");
        Intrinsics.checkNotNullParameter(prefsStorage, "prefsStorage");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        Intrinsics.checkNotNullParameter(userDao, "userDao");
        Intrinsics.checkNotNullParameter(recordsDao, "recordsDao");
        this.simaTeamApi = simaTeamApi;
        this.prefsStorage = prefsStorage;
        this.userStorage = userStorage;
        this.userDao = userDao;
        this.recordsDao = recordsDao;
        this.recordsDeps = recordsDeps;
        this.scheduler = scheduler;
    }
}
