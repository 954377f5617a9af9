/*
 * Dagger factory for the OkHttpClient: get() resolves three interceptors from their providers and
 * passes them to NetworkModule.provideOkHttpClient, whose result is null-checked. Each call builds
 * a new client from freshly resolved interceptors.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import okhttp3.Interceptor;
import ru.zalvevel.slp.network.ElasticOkHttpInterceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Shares the Provider<Interceptor> type with auth1cInterceptorProvider, so only constructor
   * parameter order tells the two apart. Swapped arguments would still compile.
   */
  private final Provider<Interceptor> mainInterceptorProvider;

  private final Provider<Interceptor> auth1cInterceptorProvider;

  private final Provider<ElasticOkHttpInterceptor> elasticInterceptorProvider;

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the main, auth1c and elastic providers are
    // queried in that order.
    return provideOkHttpClient(mainInterceptorProvider.get(), auth1cInterceptorProvider.get(), elasticInterceptorProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(Interceptor mainInterceptor,
      Interceptor auth1cInterceptor, ElasticOkHttpInterceptor elasticInterceptor) {
    // A null client from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(mainInterceptor, auth1cInterceptor, elasticInterceptor));
  }

  public NetworkModule_ProvideHttpClientFactory(Provider<Interceptor> mainInterceptorProvider,
      Provider<Interceptor> auth1cInterceptorProvider,
      Provider<ElasticOkHttpInterceptor> elasticInterceptorProvider) {
    this.mainInterceptorProvider = mainInterceptorProvider;
    this.auth1cInterceptorProvider = auth1cInterceptorProvider;
    this.elasticInterceptorProvider = elasticInterceptorProvider;
  }
}
