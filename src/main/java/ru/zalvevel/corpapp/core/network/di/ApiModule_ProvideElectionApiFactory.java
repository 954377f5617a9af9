/*
 * Factory that yields ElectionApi on request. It stores only a Retrofit provider; on each get()
 * the provider is resolved and the module builds the API object, with nothing kept between calls.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.election.ElectionApi;

/**
 * Supplies ElectionApi by handing the Retrofit instance to ApiModule.INSTANCE.provideElectionApi.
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
public final class ApiModule_ProvideElectionApiFactory implements Factory<ElectionApi> {
  // Resolved on every get(), so its own binding decides whether one Retrofit is shared.
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideElectionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ElectionApi get() {
    // Routes through the static method so the null check applies on this path too.
    return provideElectionApi(retrofitProvider.get());
  }

  // Usable without a Provider. The module result passes through Preconditions.checkNotNullFromProvides before return.
  public static ElectionApi provideElectionApi(Retrofit retrofit) {
    // If ApiModule returns null, this throws a NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideElectionApi(retrofit));
  }
}
