/*
 * Dagger factory for SimaTeamApi. get() resolves the Retrofit provider and forwards the Retrofit
 * to the static method, which asks the ApiModule singleton for the API and throws a
 * NullPointerException if the module returns null.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;

/**
 * Holds no result, so each get() yields whatever the module produces for that call.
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
public final class ApiModule_ProvideSimaTeamApiFactory implements Factory<SimaTeamApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSimaTeamApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SimaTeamApi get() {
    // Goes through the static method so this path shares the null check.
    return provideSimaTeamApi(retrofitProvider.get());
  }

  // Usable without a Provider. The module result passes through Preconditions.checkNotNullFromProvides before return.
  public static SimaTeamApi provideSimaTeamApi(Retrofit retrofit) {
    // ApiModule is reached through its static INSTANCE, so no module object is injected into the
    // factory.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSimaTeamApi(retrofit));
  }
}
