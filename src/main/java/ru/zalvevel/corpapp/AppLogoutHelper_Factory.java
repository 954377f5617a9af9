/*
 * Builds AppLogoutHelper instances for dependency injection. The constructor or create stores one
 * Provider per AppLogoutHelper constructor parameter, eleven in all, and fetches nothing at that
 * point. Each get() asks every provider for a value and hands the eleven values, in constructor
 * order, to newInstance. newInstance calls the AppLogoutHelper constructor, so every get() returns
 * a new helper.
 */
package ru.zalvevel.corpapp;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.corpapp.core.storage.MemoryStorage;
import ru.zalvevel.corpapp.core.storage.PrefsStorage;
import ru.zalvevel.corpapp.core.storage.items.TokensStorage;
import ru.zalvevel.corpapp.core.storage.items.UiThemeSettings;
import ru.zalvevel.corpapp.feature.employers.EmployersUpdaterWorkerWrapper;
import ru.zalvevel.corpapp.feature.push_services.MessagingInstanceWrapper;
import ru.zalvevel.corpapp.feature.shortcuts.ShortcutsUpdater;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLogoutHelper_Factory implements Factory<AppLogoutHelper> {
  /**
   * Providers are kept unread. Whether repeated get() calls see the same Context, database or
   * storage objects depends on how each provider is scoped, not on this class.
   */
  private Provider<Context> contextProvider;

  private Provider<RoomDb> roomDbProvider;

  private Provider<UserApi> userApiProvider;

  private Provider<PrefsStorage> prefsStorageProvider;

  private Provider<UiThemeSettings> uiThemeSettingsProvider;

  private Provider<TokensStorage> tokensStorageProvider;

  private Provider<MessagingInstanceWrapper> messagingInstanceWrapperProvider;

  private Provider<EmployersUpdaterWorkerWrapper> employersUpdaterWorkerWrapperProvider;

  private Provider<MemoryStorage> memoryStorageProvider;

  private Provider<ShortcutsUpdater> shortcutsUpdaterProvider;

  private Provider<Analytics> analyticsProvider;

  /**
   * Keeps each provider exactly as passed; a null provider is not rejected here and fails only
   * when get() reaches it.
   */
  public AppLogoutHelper_Factory(Provider<Context> contextProvider,
      Provider<RoomDb> roomDbProvider, Provider<UserApi> userApiProvider,
      Provider<PrefsStorage> prefsStorageProvider,
      Provider<UiThemeSettings> uiThemeSettingsProvider,
      Provider<TokensStorage> tokensStorageProvider,
      Provider<MessagingInstanceWrapper> messagingInstanceWrapperProvider,
      Provider<EmployersUpdaterWorkerWrapper> employersUpdaterWorkerWrapperProvider,
      Provider<MemoryStorage> memoryStorageProvider,
      Provider<ShortcutsUpdater> shortcutsUpdaterProvider,
      Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.roomDbProvider = roomDbProvider;
    this.userApiProvider = userApiProvider;
    this.prefsStorageProvider = prefsStorageProvider;
    this.uiThemeSettingsProvider = uiThemeSettingsProvider;
    this.tokensStorageProvider = tokensStorageProvider;
    this.messagingInstanceWrapperProvider = messagingInstanceWrapperProvider;
    this.employersUpdaterWorkerWrapperProvider = employersUpdaterWorkerWrapperProvider;
    this.memoryStorageProvider = memoryStorageProvider;
    this.shortcutsUpdaterProvider = shortcutsUpdaterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static route to the same constructor, taking the providers in the same order.
   */
  public static AppLogoutHelper_Factory create(Provider<Context> contextProvider,
      Provider<RoomDb> roomDbProvider, Provider<UserApi> userApiProvider,
      Provider<PrefsStorage> prefsStorageProvider,
      Provider<UiThemeSettings> uiThemeSettingsProvider,
      Provider<TokensStorage> tokensStorageProvider,
      Provider<MessagingInstanceWrapper> messagingInstanceWrapperProvider,
      Provider<EmployersUpdaterWorkerWrapper> employersUpdaterWorkerWrapperProvider,
      Provider<MemoryStorage> memoryStorageProvider,
      Provider<ShortcutsUpdater> shortcutsUpdaterProvider,
      Provider<Analytics> analyticsProvider) {
    return new AppLogoutHelper_Factory(contextProvider, roomDbProvider, userApiProvider, prefsStorageProvider, uiThemeSettingsProvider, tokensStorageProvider, messagingInstanceWrapperProvider, employersUpdaterWorkerWrapperProvider, memoryStorageProvider, shortcutsUpdaterProvider, analyticsProvider);
  }

  @Override
  public AppLogoutHelper get() {
    // Arguments are evaluated left to right, so contextProvider is read first and
    // analyticsProvider last. If any provider throws, the later ones are not read and no helper is
    // built.
    return newInstance(contextProvider.get(), roomDbProvider.get(), userApiProvider.get(), prefsStorageProvider.get(), uiThemeSettingsProvider.get(), tokensStorageProvider.get(), messagingInstanceWrapperProvider.get(), employersUpdaterWorkerWrapperProvider.get(), memoryStorageProvider.get(), shortcutsUpdaterProvider.get(), analyticsProvider.get());
  }

  /**
   * Lets a caller that already holds the eleven values build a helper without providers. It does
   * nothing beyond the constructor call, so a new AppLogoutHelper constructor parameter has to be
   * added here, in get() and to the provider fields together.
   */
  public static AppLogoutHelper newInstance(Context context, RoomDb roomDb, UserApi userApi,
      PrefsStorage prefsStorage, UiThemeSettings uiThemeSettings, TokensStorage tokensStorage,
      MessagingInstanceWrapper messagingInstanceWrapper,
      EmployersUpdaterWorkerWrapper employersUpdaterWorkerWrapper, MemoryStorage memoryStorage,
      ShortcutsUpdater shortcutsUpdater, Analytics analytics) {
    return new AppLogoutHelper(context, roomDb, userApi, prefsStorage, uiThemeSettings, tokensStorage, messagingInstanceWrapper, employersUpdaterWorkerWrapper, memoryStorage, shortcutsUpdater, analytics);
  }
}
