/*
 * Dagger factory for the Elastic OkHttp interceptor: get() resolves an ElasticLogger, and
 * NetworkModule.provideElasticOkHttpInterceptor wraps it, with the result null-checked.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.slp.network.ElasticLogger;
import ru.zalvevel.slp.network.ElasticOkHttpInterceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideElasticHttpInterceptorFactory implements Factory<ElasticOkHttpInterceptor> {
  /**
   * Resolved on every get(), so each interceptor built here receives whatever logger the provider
   * returns at that moment.
   */
  private final Provider<ElasticLogger> loggerProvider;

  @Override
  public ElasticOkHttpInterceptor get() {
    return provideElasticOkHttpInterceptor(loggerProvider.get());
  }

  public static ElasticOkHttpInterceptor provideElasticOkHttpInterceptor(ElasticLogger logger) {
    // Throws if NetworkModule returns null instead of handing a null interceptor on to the client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideElasticOkHttpInterceptor(logger));
  }

  public NetworkModule_ProvideElasticHttpInterceptorFactory(Provider<ElasticLogger> loggerProvider
      ) {
    this.loggerProvider = loggerProvider;
  }
}
