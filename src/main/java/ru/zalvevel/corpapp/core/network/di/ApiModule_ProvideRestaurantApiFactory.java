/*
 * Produces RestaurantApi values for injection. The factory stores one Retrofit provider, resolves
 * it in every get(), and lets the ApiModule singleton build the API, which is null-checked before
 * it is handed back; nothing is retained between calls.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi;

/**
 * Supplies RestaurantApi by handing the Retrofit instance to
 * ApiModule.INSTANCE.provideRestaurantApi.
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
public final class ApiModule_ProvideRestaurantApiFactory implements Factory<RestaurantApi> {
  // The factory's only dependency; the module is reached statically through INSTANCE.
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRestaurantApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestaurantApi get() {
    // Resolves the Retrofit first, so a provider failure prevents the module call.
    return provideRestaurantApi(retrofitProvider.get());
  }

  // Usable without a Provider. The module result passes through Preconditions.checkNotNullFromProvides before return.
  public static RestaurantApi provideRestaurantApi(Retrofit retrofit) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRestaurantApi(retrofit));
  }
}
