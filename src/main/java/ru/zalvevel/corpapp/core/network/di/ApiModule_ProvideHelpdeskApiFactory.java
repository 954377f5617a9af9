/*
 * Creates HelpdeskApi values on request. Each get() resolves the stored Retrofit provider, calls
 * the module's static INSTANCE to build the API, and checks the result for null; no result is
 * cached in the factory.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApi;

/**
 * Supplies HelpdeskApi by handing the Retrofit instance to ApiModule.INSTANCE.provideHelpdeskApi.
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
public final class ApiModule_ProvideHelpdeskApiFactory implements Factory<HelpdeskApi> {
  // Looked up on each get() call rather than once at construction.
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideHelpdeskApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HelpdeskApi get() {
    // Delegates to the static method so the null check is shared by both entry points.
    return provideHelpdeskApi(retrofitProvider.get());
  }

  // Usable without a Provider. The module result passes through Preconditions.checkNotNullFromProvides before return.
  public static HelpdeskApi provideHelpdeskApi(Retrofit retrofit) {
    // If ApiModule yields null, a NullPointerException is thrown instead of returning null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideHelpdeskApi(retrofit));
  }
}
