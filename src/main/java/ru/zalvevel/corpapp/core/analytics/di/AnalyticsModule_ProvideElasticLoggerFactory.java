/*
 * Supplies an ElasticLogger through the AnalyticsModule's provideElasticLogger method. On each
 * get() call the factory reads a Context and a UserStorage from its providers, hands them with the
 * module to the static provideElasticLogger, and that result is null-checked before return.
 */
package ru.zalvevel.corpapp.core.analytics.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.slp.network.ElasticLogger;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvideElasticLoggerFactory implements Factory<ElasticLogger> {
  private AnalyticsModule module;

  private Provider<Context> contextProvider;

  private Provider<UserStorage> storageProvider;

  @Override
  public ElasticLogger get() {
    return provideElasticLogger(module, contextProvider.get(), storageProvider.get());
  }

  /**
   * Static form usable without a factory; the module's result passes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static ElasticLogger provideElasticLogger(AnalyticsModule instance, Context context,
      UserStorage storage) {
    // A null from the module throws a NullPointerException here rather than being handed to a
    // dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideElasticLogger(context, storage));
  }
}
