/*
 * Provides MessagingInstanceWrapper objects. The wrapper needs a Context, a GoogleServicesChecker,
 * a HuaweiServicesChecker, the TokensStorage and an RxJava Scheduler. get resolves one value from
 * each of the five providers and newInstance passes them to the constructor in that same order.
 * Every get returns a new wrapper.
 */
package ru.zalvevel.corpapp.feature.push_services;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.storage.items.TokensStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingInstanceWrapper_Factory implements Factory<MessagingInstanceWrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<GoogleServicesChecker> googleServicesCheckerProvider;

  private final Provider<HuaweiServicesChecker> huaweiServicesCheckerProvider;

  private final Provider<TokensStorage> tokensStorageProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * All five parameter types differ, so passing them in the wrong order fails to compile rather
   * than wiring a wrong value.
   */
  public MessagingInstanceWrapper_Factory(Provider<Context> contextProvider,
      Provider<GoogleServicesChecker> googleServicesCheckerProvider,
      Provider<HuaweiServicesChecker> huaweiServicesCheckerProvider,
      Provider<TokensStorage> tokensStorageProvider, Provider<Scheduler> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.googleServicesCheckerProvider = googleServicesCheckerProvider;
    this.huaweiServicesCheckerProvider = huaweiServicesCheckerProvider;
    this.tokensStorageProvider = tokensStorageProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MessagingInstanceWrapper get() {
    // Providers are resolved left to right: the Context first, then the two checkers, the storage
    // and the scheduler last.
    return newInstance(contextProvider.get(), googleServicesCheckerProvider.get(), huaweiServicesCheckerProvider.get(), tokensStorageProvider.get(), schedulerProvider.get());
  }

  /**
   * Lets a caller supply all five values directly, bypassing the providers.
   */
  public static MessagingInstanceWrapper newInstance(Context context,
      GoogleServicesChecker googleServicesChecker,
      HuaweiServicesChecker huaweiServicesChecker, TokensStorage tokensStorage,
      Scheduler scheduler) {
    return new MessagingInstanceWrapper(context, googleServicesChecker, huaweiServicesChecker, tokensStorage, scheduler);
  }
}
