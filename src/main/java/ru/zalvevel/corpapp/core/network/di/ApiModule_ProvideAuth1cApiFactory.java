/*
 * Produces Auth1cApi values on demand. The factory keeps only a Retrofit provider, and each get()
 * resolves it and asks the ApiModule singleton for a new API object.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cApi;

/**
 * Supplies Auth1cApi by handing the Retrofit instance to ApiModule.INSTANCE.provideAuth1cApi.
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
public final class ApiModule_ProvideAuth1cApiFactory implements Factory<Auth1cApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAuth1cApiFactory(Provider<Retrofit> retrofitProvider) {
    // Stores the provider without calling it, so no Retrofit is requested until the first get().
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Auth1cApi get() {
    return provideAuth1cApi(retrofitProvider.get());
  }

  // Usable without a Provider. The module result passes through Preconditions.checkNotNullFromProvides before return.
  public static Auth1cApi provideAuth1cApi(Retrofit retrofit) {
    // A null from the module method makes this throw a NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAuth1cApi(retrofit));
  }
}
