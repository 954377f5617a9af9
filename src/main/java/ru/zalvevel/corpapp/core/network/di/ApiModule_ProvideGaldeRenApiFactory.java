/*
 * Supplies GaldeRenApi values for dependency injection. The factory wraps a single Retrofit
 * provider, resolves it on each get(), and delegates creation to the ApiModule singleton, with a
 * null check on the returned object.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenApi;

/**
 * Supplies GaldeRenApi by handing the Retrofit instance to
 * ApiModule.INSTANCE.provideGaldeRenApi.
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
public final class ApiModule_ProvideGaldeRenApiFactory implements Factory<GaldeRenApi> {
  // The only injected dependency; ApiModule is reached statically rather than injected.
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGaldeRenApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GaldeRenApi get() {
    // The Retrofit is resolved before the module runs, so a provider failure stops the call early.
    return provideGaldeRenApi(retrofitProvider.get());
  }

  // Usable without a Provider. The module result passes through Preconditions.checkNotNullFromProvides before return.
  public static GaldeRenApi provideGaldeRenApi(Retrofit retrofit) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGaldeRenApi(retrofit));
  }
}
