/*
 * Builds MessagingServicesHandler, the type that the member injectors of both messaging services
 * assign. It keeps eight providers: a Context, the balance, user, NorleTia and token storages, a
 * SystemNotificationsHelper, a CurrentDateWrapper and Analytics. get resolves all eight in that
 * declaration order and hands them to the constructor through newInstance. Nothing is cached here,
 * so each get returns a separate handler. Any sharing between the FCM and Huawei services depends
 * on the provider that supplies them, not on this class.
 */
package ru.zalvevel.corpapp.feature.push_services;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.SystemNotificationsHelper;
import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.BalanceStorage;
import ru.zalvevel.corpapp.core.storage.items.TokensStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingServicesHandler_Factory implements Factory<MessagingServicesHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<BalanceStorage> balanceStorageProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<NorleTiaStorage> norleTiaStorageProvider;

  private final Provider<TokensStorage> tokensStorageProvider;

  private final Provider<SystemNotificationsHelper> systemNotificationsHelperProvider;

  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * All eight parameter types are distinct, so a call that swaps two of them fails to compile
   * instead of storing a wrong provider.
   */
  public MessagingServicesHandler_Factory(Provider<Context> contextProvider,
      Provider<BalanceStorage> balanceStorageProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<TokensStorage> tokensStorageProvider,
      Provider<SystemNotificationsHelper> systemNotificationsHelperProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider,
      Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.balanceStorageProvider = balanceStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.norleTiaStorageProvider = norleTiaStorageProvider;
    this.tokensStorageProvider = tokensStorageProvider;
    this.systemNotificationsHelperProvider = systemNotificationsHelperProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MessagingServicesHandler get() {
    // Resolves the eight providers left to right and builds a fresh handler from their current
    // values.
    return newInstance(contextProvider.get(), balanceStorageProvider.get(), userStorageProvider.get(), norleTiaStorageProvider.get(), tokensStorageProvider.get(), systemNotificationsHelperProvider.get(), currentDateWrapperProvider.get(), analyticsProvider.get());
  }

  /**
   * Static route that builds the handler from values already at hand; get calls it with freshly
   * resolved providers.
   */
  public static MessagingServicesHandler newInstance(Context context,
      BalanceStorage balanceStorage, UserStorage userStorage,
      NorleTiaStorage norleTiaStorage, TokensStorage tokensStorage,
      SystemNotificationsHelper systemNotificationsHelper,
      CurrentDateWrapper currentDateWrapper, Analytics analytics) {
    return new MessagingServicesHandler(context, balanceStorage, userStorage, norleTiaStorage, tokensStorage, systemNotificationsHelper, currentDateWrapper, analytics);
  }
}
