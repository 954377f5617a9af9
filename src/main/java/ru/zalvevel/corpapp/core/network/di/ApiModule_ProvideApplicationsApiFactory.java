/*
 * Dagger factory whose get() fetches a Retrofit from its provider on each call and lets the
 * ApiModule singleton build the API from it, storing nothing between calls.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi;

/**
 * Supplies ApplicationsApi by handing the Retrofit instance to
 * ApiModule.INSTANCE.provideApplicationsApi.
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
public final class ApiModule_ProvideApplicationsApiFactory implements Factory<ApplicationsApi> {
  // Queried on every get(); whether repeated calls see the same Retrofit depends on how this
  // provider was bound.
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApplicationsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApplicationsApi get() {
    // Goes through the static method, so the Provider path and the direct path share one null
    // check.
    return provideApplicationsApi(retrofitProvider.get());
  }

  // Usable without a Provider. The module result passes through Preconditions.checkNotNullFromProvides before return.
  public static ApplicationsApi provideApplicationsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideApplicationsApi(retrofit));
  }
}
