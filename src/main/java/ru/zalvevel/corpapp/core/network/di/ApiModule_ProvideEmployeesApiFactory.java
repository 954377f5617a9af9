/*
 * Supplies EmployeesApi for dependency injection. get() obtains the Retrofit from the provider and
 * passes it to the static method, which asks the ApiModule singleton for the API and checks the
 * result; the factory keeps no copy.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;

/**
 * Supplies EmployeesApi by handing the Retrofit instance to
 * ApiModule.INSTANCE.provideEmployeesApi.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideEmployeesApiFactory implements Factory<EmployeesApi> {
  private final Provider<Retrofit> retrofitProvider;

  // Saves the provider for later; no Retrofit is fetched while the factory is being built.
  public ApiModule_ProvideEmployeesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmployeesApi get() {
    // A failure in the Retrofit provider surfaces here, before the module is invoked.
    return provideEmployeesApi(retrofitProvider.get());
  }

  // Usable without a Provider. The module result passes through Preconditions.checkNotNullFromProvides before return.
  public static EmployeesApi provideEmployeesApi(Retrofit retrofit) {
    // A null return from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideEmployeesApi(retrofit));
  }
}
