/*
 * Builds AddressSaver objects from four providers: user storage, the employees API, the profile
 * DAO and analytics. create wraps the providers in a factory. Each get call pulls one value from
 * every provider and passes them to newInstance, which calls the AddressSaver constructor in the
 * order storage, api, dao, analytics. The factory keeps no AddressSaver of its own, so whether two
 * results share dependencies depends only on what the providers return.
 */
package ru.zalvevel.corpapp.feature.profile.change_address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AddressSaver_Factory implements Factory<AddressSaver> {
  private Provider<UserStorage> storageProvider;

  private Provider<EmployeesApi> apiProvider;

  private Provider<ProfileDao> daoProvider;

  private Provider<Analytics> analyticsProvider;

  public AddressSaver_Factory(Provider<UserStorage> storageProvider,
      Provider<EmployeesApi> apiProvider, Provider<ProfileDao> daoProvider,
      Provider<Analytics> analyticsProvider) {
    this.storageProvider = storageProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static AddressSaver_Factory create(Provider<UserStorage> storageProvider,
      Provider<EmployeesApi> apiProvider, Provider<ProfileDao> daoProvider,
      Provider<Analytics> analyticsProvider) {
    return new AddressSaver_Factory(storageProvider, apiProvider, daoProvider, analyticsProvider);
  }

  @Override
  public AddressSaver get() {
    // The providers are read only here, once per call, and never when the factory is built; a
    // provider that throws makes get throw with nothing constructed.
    return newInstance(storageProvider.get(), apiProvider.get(), daoProvider.get(), analyticsProvider.get());
  }

  // Lets a caller that already holds the four dependencies build an AddressSaver without any
  // providers; the parameters must follow the constructor's order.
  public static AddressSaver newInstance(UserStorage storage, EmployeesApi api, ProfileDao dao,
      Analytics analytics) {
    return new AddressSaver(storage, api, dao, analytics);
  }
}
