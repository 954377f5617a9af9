/*
 * Builds FeedbackSender objects from three providers: the API client, the system info provider and
 * analytics. The constructor and create only store the providers. Each get call asks every
 * provider for one value and passes the three to newInstance, which calls the FeedbackSender
 * constructor in that argument order.
 */
package ru.zalvevel.corpapp.feature.feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.network.api.common.CommonApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FeedbackSender_Factory implements Factory<FeedbackSender> {
  private Provider<CommonApi> apiProvider;

  private Provider<SystemInfoProvider> systemInfoProviderProvider;

  private Provider<Analytics> analyticsProvider;

  public FeedbackSender_Factory(Provider<CommonApi> apiProvider,
      Provider<SystemInfoProvider> systemInfoProviderProvider,
      Provider<Analytics> analyticsProvider) {
    this.apiProvider = apiProvider;
    this.systemInfoProviderProvider = systemInfoProviderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static FeedbackSender_Factory create(Provider<CommonApi> apiProvider,
      Provider<SystemInfoProvider> systemInfoProviderProvider,
      Provider<Analytics> analyticsProvider) {
    return new FeedbackSender_Factory(apiProvider, systemInfoProviderProvider, analyticsProvider);
  }

  // Returns a new FeedbackSender on every call because nothing is cached here, so whether the
  // dependencies are shared depends on the providers passed in.
  @Override
  public FeedbackSender get() {
    return newInstance(apiProvider.get(), systemInfoProviderProvider.get(), analyticsProvider.get());
  }

  // Static, so code that already holds the three dependencies can build a sender without any
  // providers.
  public static FeedbackSender newInstance(CommonApi api, SystemInfoProvider systemInfoProvider,
      Analytics analytics) {
    return new FeedbackSender(api, systemInfoProvider, analytics);
  }
}
