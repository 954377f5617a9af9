/*
 * Builds EmployersAvailabilityChecker instances for Dagger. The four providers are kept from
 * construction. Each get() call asks every provider for a value and passes the four, in the order
 * api, storage, wrapper, analytics, to newInstance, which calls the checker's constructor with
 * that same order.
 */
package ru.zalvevel.corpapp.feature.employers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployersAvailabilityChecker_Factory implements Factory<EmployersAvailabilityChecker> {
  private final javax.inject.Provider<EmployeesApi> apiProvider;

  private final javax.inject.Provider<EmployeesStorage> storageProvider;

  private final javax.inject.Provider<EmployersUpdaterWorkerWrapper> wrapperProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  public EmployersAvailabilityChecker_Factory(Provider<EmployeesApi> apiProvider,
      Provider<EmployeesStorage> storageProvider,
      Provider<EmployersUpdaterWorkerWrapper> wrapperProvider,
      Provider<Analytics> analyticsProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.wrapperProvider = wrapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EmployersAvailabilityChecker get() {
    // Every provider is resolved again on each call, so whether two checkers share a dependency
    // depends on that dependency's binding, not on this factory.
    return newInstance(apiProvider.get(), storageProvider.get(), wrapperProvider.get(), analyticsProvider.get());
  }

  // The static form builds a checker from values the caller already holds, with no providers
  // involved.
  public static EmployersAvailabilityChecker newInstance(EmployeesApi api,
      EmployeesStorage storage, EmployersUpdaterWorkerWrapper wrapper, Analytics analytics) {
    return new EmployersAvailabilityChecker(api, storage, wrapper, analytics);
  }
}
