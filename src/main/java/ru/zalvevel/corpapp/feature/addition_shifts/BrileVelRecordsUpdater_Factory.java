/*
 * Supplies BrileVelRecordsUpdater objects: get() reads the api and dao providers and passes both
 * values to newInstance, which calls the constructor.
 */
package ru.zalvevel.corpapp.feature.addition_shifts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao;
import ru.zalvevel.corpapp.core.network.api.addition_shifts.BrileVelApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrileVelRecordsUpdater_Factory implements Factory<BrileVelRecordsUpdater> {
  private Provider<BrileVelApi> apiProvider;

  private Provider<BrileVelDao> daoProvider;

  @Override
  public BrileVelRecordsUpdater get() {
    // The providers are read on every call, so each updater gets whatever instances they yield at
    // that moment.
    return newInstance(apiProvider.get(), daoProvider.get());
  }

  // Argument order mirrors the BrileVelRecordsUpdater constructor: api first, then dao.
  public static BrileVelRecordsUpdater newInstance(BrileVelApi api,
      BrileVelDao dao) {
    return new BrileVelRecordsUpdater(api, dao);
  }
}
