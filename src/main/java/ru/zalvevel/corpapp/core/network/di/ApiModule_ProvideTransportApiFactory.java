/*
 * Dagger factory for TransportApi: each get() fetches Retrofit from the provider and hands it to
 * provideTransportApi, which delegates to the ApiModule singleton.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.transport.TransportApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiModule_ProvideTransportApiFactory implements Factory<TransportApi> {
  /**
   * The constructor only stores this; it is resolved once per get() call.
   */
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public TransportApi get() {
    return provideTransportApi(retrofitProvider.get());
  }

  public static TransportApi provideTransportApi(Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null module result by throwing an exception.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTransportApi(retrofit));
  }

  public ApiModule_ProvideTransportApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }
}
