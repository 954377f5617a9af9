/*
 * Wraps ApiModule's NorleTiaApi provision as a Dagger Factory. The static provideNorleTiaApi also
 * serves callers that already hold a Retrofit and can skip the provider.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaApi;

/**
 * Each get() resolves Retrofit and builds a NorleTiaApi through ApiModule. This class holds no
 * instance between calls.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiModule_ProvideNorleTiaApiFactory implements Factory<NorleTiaApi> {
  /**
   * Consulted only inside get(), so no Retrofit is resolved before an api is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public NorleTiaApi get() {
    return provideNorleTiaApi(retrofitProvider.get());
  }

  public static NorleTiaApi provideNorleTiaApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a null api fails here rather
    // than at first use.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideNorleTiaApi(retrofit));
  }

  public ApiModule_ProvideNorleTiaApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }
}
