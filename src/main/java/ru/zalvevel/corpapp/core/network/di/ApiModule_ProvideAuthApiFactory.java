/*
 * Factory for AuthApi. get() resolves the Retrofit provider and forwards it to the static
 * provideAuthApi. That method calls the ApiModule singleton and rejects a null result, so the
 * caller never receives null.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.auth.AuthApi;

/**
 * The factory keeps no result, so each get() yields whatever ApiModule returns for that call.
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
public final class ApiModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthApi(retrofitProvider.get());
  }

  // Usable without a Provider. The module result passes through Preconditions.checkNotNullFromProvides before return.
  public static AuthApi provideAuthApi(Retrofit retrofit) {
    // ApiModule is reached through its static INSTANCE, so the factory needs no module object
    // passed in.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAuthApi(retrofit));
  }
}
