/*
 * Supplies BrileVelRecordsRemover objects to the dependency graph. get() pulls one BrileVelApi,
 * one BrileVelDao and one Analytics value from its three providers and hands them to newInstance,
 * which calls the remover's constructor.
 */
package ru.zalvevel.corpapp.feature.addition_shifts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao;
import ru.zalvevel.corpapp.core.network.api.addition_shifts.BrileVelApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrileVelRecordsRemover_Factory implements Factory<BrileVelRecordsRemover> {
  private Provider<BrileVelApi> apiProvider;

  private Provider<BrileVelDao> daoProvider;

  private Provider<Analytics> analyticsProvider;

  @Override
  public BrileVelRecordsRemover get() {
    // Each call asks all three providers again, so whether removers share their api, dao and
    // analytics depends only on how those providers are scoped.
    return newInstance(apiProvider.get(), daoProvider.get(), analyticsProvider.get());
  }

  // Lets callers that already hold the dependencies build the remover without providers; argument
  // order must match the BrileVelRecordsRemover constructor.
  public static BrileVelRecordsRemover newInstance(BrileVelApi api,
      BrileVelDao dao, Analytics analytics) {
    return new BrileVelRecordsRemover(api, dao, analytics);
  }
}
