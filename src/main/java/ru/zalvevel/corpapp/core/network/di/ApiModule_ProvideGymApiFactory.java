/*
 * Dagger factory yielding GymApi. get() asks the Retrofit provider for a value and hands it to the
 * static method, which gets the API from the ApiModule singleton; the factory keeps only the
 * provider.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.gym.GymApi;

/**
 * Supplies GymApi by handing the Retrofit instance to ApiModule.INSTANCE.provideGymApi.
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
public final class ApiModule_ProvideGymApiFactory implements Factory<GymApi> {
  private final Provider<Retrofit> retrofitProvider;

  // Captures the provider only; no Retrofit exists until get() asks for one.
  public ApiModule_ProvideGymApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GymApi get() {
    // Nothing is stored in this class, so each call calls the module anew.
    return provideGymApi(retrofitProvider.get());
  }

  // Usable without a Provider. The module result passes through Preconditions.checkNotNullFromProvides before return.
  public static GymApi provideGymApi(Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGymApi(retrofit));
  }
}
