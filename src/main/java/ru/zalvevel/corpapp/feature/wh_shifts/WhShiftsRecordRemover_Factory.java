/*
 * Builds WhShiftsRecordRemover objects for Dagger from three providers: the shifts API, the shifts
 * DAO and analytics. The constructor only stores the providers. get pulls one value from each
 * provider and passes them to newInstance in that order.
 */
package ru.zalvevel.corpapp.feature.wh_shifts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao;
import ru.zalvevel.corpapp.core.network.api.wh_shifts.WhShiftsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WhShiftsRecordRemover_Factory implements Factory<WhShiftsRecordRemover> {
  private Provider<WhShiftsApi> apiProvider;

  private Provider<WhShiftsDao> daoProvider;

  private Provider<Analytics> analyticsProvider;

  public WhShiftsRecordRemover_Factory(Provider<WhShiftsApi> apiProvider,
      Provider<WhShiftsDao> daoProvider, Provider<Analytics> analyticsProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WhShiftsRecordRemover get() {
    // Each call asks every provider again and constructs a new remover. Whether the API, DAO or
    // analytics objects are shared depends on how the providers are scoped.
    return newInstance(apiProvider.get(), daoProvider.get(), analyticsProvider.get());
  }

  /**
   * Static path that skips providers, for callers that already hold all three dependencies.
   */
  public static WhShiftsRecordRemover newInstance(WhShiftsApi api, WhShiftsDao dao,
      Analytics analytics) {
    return new WhShiftsRecordRemover(api, dao, analytics);
  }
}
