/*
 * Dagger factory for UserApi that passes the provided Retrofit to ApiModule's provideUserApi and
 * refuses a null result.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.user.UserApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public UserApi get() {
    // get() and the static method share one path, so both apply the same null check.
    return provideUserApi(retrofitProvider.get());
  }

  public static UserApi provideUserApi(Retrofit retrofit) {
    // A null from ApiModule.provideUserApi raises an exception here rather than being injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideUserApi(retrofit));
  }

  public ApiModule_ProvideUserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }
}
