/*
 * Builds AddressesFinder objects from a single EmployeesApi provider. The constructor is private,
 * so instances come only through create. get resolves the provider on each call and passes the
 * result to newInstance, which calls the AddressesFinder constructor.
 */
package ru.zalvevel.corpapp.feature.profile.change_address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;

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
public final class AddressesFinder_Factory implements Factory<AddressesFinder> {
  private Provider<EmployeesApi> apiProvider;

  private AddressesFinder_Factory(Provider<EmployeesApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AddressesFinder get() {
    return newInstance(apiProvider.get());
  }

  public static AddressesFinder_Factory create(Provider<EmployeesApi> apiProvider) {
    return new AddressesFinder_Factory(apiProvider);
  }

  // Builds the finder straight from an API instance and skips the provider entirely.
  public static AddressesFinder newInstance(EmployeesApi api) {
    return new AddressesFinder(api);
  }
}
