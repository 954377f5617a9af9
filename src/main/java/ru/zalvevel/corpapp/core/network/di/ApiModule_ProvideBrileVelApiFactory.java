/*
 * Dagger factory for BrileVelApi. Every get() asks its provider for a Retrofit and routes it
 * through the static method, which calls the module and checks the result for null.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.addition_shifts.BrileVelApi;

/**
 * Supplies BrileVelApi from the shared Retrofit instance through
 * ApiModule.INSTANCE.provideBrileVelApi.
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
public final class ApiModule_ProvideBrileVelApiFactory implements Factory<BrileVelApi> {
  // Requested afresh on each get(); this class does not hold a Retrofit itself.
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideBrileVelApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BrileVelApi get() {
    return provideBrileVelApi(retrofitProvider.get());
  }

  // Callable without any Provider, for example by code that already has a Retrofit in hand.
  public static BrileVelApi provideBrileVelApi(Retrofit retrofit) {
    // A null result from the module raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideBrileVelApi(retrofit));
  }
}
