/*
 * Supplies TaxiApi for dependency injection. Each get() asks the stored provider for a Retrofit
 * and lets the ApiModule singleton create the API from it, with a null check on the result and no
 * state kept beyond the provider.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.taxi.TaxiApi;

/**
 * Supplies TaxiApi by handing the Retrofit instance to ApiModule.INSTANCE.provideTaxiApi.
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
public final class ApiModule_ProvideTaxiApiFactory implements Factory<TaxiApi> {
  // Looked up on every get() instead of once when the factory is built.
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTaxiApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaxiApi get() {
    // A failure in the Retrofit provider surfaces here before the module is called.
    return provideTaxiApi(retrofitProvider.get());
  }

  // Usable without a Provider. The module result passes through Preconditions.checkNotNullFromProvides before return.
  public static TaxiApi provideTaxiApi(Retrofit retrofit) {
    // Throws a NullPointerException if ApiModule returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTaxiApi(retrofit));
  }
}
