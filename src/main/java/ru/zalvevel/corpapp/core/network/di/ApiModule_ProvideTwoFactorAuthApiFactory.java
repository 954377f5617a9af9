/*
 * Dagger factory for TwoFactorAuthApi: get() resolves Retrofit lazily and routes it through
 * provideTwoFactorAuthApi, which asks ApiModule.INSTANCE for the api and null-checks it.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.two_factor_auth.TwoFactorAuthApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiModule_ProvideTwoFactorAuthApiFactory implements Factory<TwoFactorAuthApi> {
  /**
   * Not read at construction, so creating the factory does not trigger Retrofit creation.
   */
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public TwoFactorAuthApi get() {
    // Looks up the provider afresh on each call; any caching is up to the Retrofit provider
    // itself.
    return provideTwoFactorAuthApi(retrofitProvider.get());
  }

  public static TwoFactorAuthApi provideTwoFactorAuthApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTwoFactorAuthApi(retrofit));
  }

  public ApiModule_ProvideTwoFactorAuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }
}
