/*
 * Builds TimeOffsetCorrector objects from a CommonApi, a CommonStorage and Analytics. The
 * constructor keeps a provider for each, and get() resolves all three and hands them to
 * newInstance, which calls the constructor in the same order.
 */
package ru.zalvevel.corpapp.feature.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.network.api.common.CommonApi;
import ru.zalvevel.corpapp.core.storage.items.CommonStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeOffsetCorrector_Factory implements Factory<TimeOffsetCorrector> {
  private final Provider<CommonApi> commonApiProvider;

  /**
   * EventsViewModel_Factory also takes CommonStorage and a TimeOffsetCorrector; whether both end
   * up holding one CommonStorage object depends on the providers, not on these factories.
   */
  private final Provider<CommonStorage> commonStorageProvider;

  private final Provider<Analytics> analyticsProvider;

  public TimeOffsetCorrector_Factory(Provider<CommonApi> commonApiProvider,
      Provider<CommonStorage> commonStorageProvider, Provider<Analytics> analyticsProvider) {
    this.commonApiProvider = commonApiProvider;
    this.commonStorageProvider = commonStorageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TimeOffsetCorrector get() {
    return newInstance(commonApiProvider.get(), commonStorageProvider.get(), analyticsProvider.get());
  }

  public static TimeOffsetCorrector newInstance(CommonApi commonApi, CommonStorage commonStorage,
      Analytics analytics) {
    return new TimeOffsetCorrector(commonApi, commonStorage, analytics);
  }
}
