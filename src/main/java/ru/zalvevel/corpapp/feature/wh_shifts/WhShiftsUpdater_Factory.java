/*
 * Creates WhShiftsUpdater objects from a shifts API provider and a shifts DAO provider. get reads
 * each provider once and passes the API first and the DAO second to newInstance.
 */
package ru.zalvevel.corpapp.feature.wh_shifts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao;
import ru.zalvevel.corpapp.core.network.api.wh_shifts.WhShiftsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WhShiftsUpdater_Factory implements Factory<WhShiftsUpdater> {
  private Provider<WhShiftsApi> apiProvider;

  private Provider<WhShiftsDao> daoProvider;

  public WhShiftsUpdater_Factory(Provider<WhShiftsApi> apiProvider,
      Provider<WhShiftsDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public WhShiftsUpdater get() {
    // Constructs a new updater on every call, since this factory keeps no instance.
    return newInstance(apiProvider.get(), daoProvider.get());
  }

  public static WhShiftsUpdater newInstance(WhShiftsApi api, WhShiftsDao dao) {
    return new WhShiftsUpdater(api, dao);
  }
}
