/*
 * Builds FakeUserChanger instances for Dagger from thirteen dependency providers. The constructor
 * only stores the providers. get() pulls one value from each provider, in the fixed parameter
 * order, and hands them to newInstance, which calls the FakeUserChanger constructor directly.
 * newInstance is static, so code that already holds the dependencies can build an instance without
 * the factory. Each get() creates a new FakeUserChanger, though a provider may still hand back a
 * shared dependency.
 */
package ru.zalvevel.corpapp.feature.fake_user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.auth.AuthApi;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.MemoryStorage;
import ru.zalvevel.corpapp.core.storage.PrefsStorage;
import ru.zalvevel.corpapp.core.storage.items.IncomingCallStorage;
import ru.zalvevel.corpapp.core.storage.items.LockScreenStorage;
import ru.zalvevel.corpapp.core.storage.items.TokensStorage;
import ru.zalvevel.corpapp.core.storage.items.UiThemeSettings;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.feature.employers.EmployersUpdaterWorkerWrapper;
import ru.zalvevel.corpapp.feature.shortcuts.ShortcutsUpdater;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FakeUserChanger_Factory implements Factory<FakeUserChanger> {
  /**
   * One provider per FakeUserChanger constructor parameter; the field order mirrors the argument
   * order used in get().
   */
  private final Provider<AuthApi> authApiProvider;

  private final Provider<PrefsStorage> prefsStorageProvider;

  private final Provider<LockScreenStorage> lockScreenStorageProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<TokensStorage> tokensStorageProvider;

  private final Provider<UiThemeSettings> uiThemeSettingsProvider;

  private final Provider<IncomingCallStorage> incomingCallStorageProvider;

  private final Provider<RoomDb> roomDbProvider;

  private final Provider<EmployersUpdaterWorkerWrapper> employersUpdaterWorkerWrapperProvider;

  private final Provider<MemoryStorage> memoryStorageProvider;

  private final Provider<ShortcutsUpdater> shortcutsUpdaterProvider;

  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Providers are stored without calling get() on them, so no dependency is created until this
   * factory's own get() runs, and a null provider would only fail there.
   */
  public FakeUserChanger_Factory(Provider<AuthApi> authApiProvider,
      Provider<PrefsStorage> prefsStorageProvider,
      Provider<LockScreenStorage> lockScreenStorageProvider,
      Provider<UserStorage> userStorageProvider, Provider<TokensStorage> tokensStorageProvider,
      Provider<UiThemeSettings> uiThemeSettingsProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider, Provider<RoomDb> roomDbProvider,
      Provider<EmployersUpdaterWorkerWrapper> employersUpdaterWorkerWrapperProvider,
      Provider<MemoryStorage> memoryStorageProvider,
      Provider<ShortcutsUpdater> shortcutsUpdaterProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider,
      Provider<Analytics> analyticsProvider) {
    this.authApiProvider = authApiProvider;
    this.prefsStorageProvider = prefsStorageProvider;
    this.lockScreenStorageProvider = lockScreenStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.tokensStorageProvider = tokensStorageProvider;
    this.uiThemeSettingsProvider = uiThemeSettingsProvider;
    this.incomingCallStorageProvider = incomingCallStorageProvider;
    this.roomDbProvider = roomDbProvider;
    this.employersUpdaterWorkerWrapperProvider = employersUpdaterWorkerWrapperProvider;
    this.memoryStorageProvider = memoryStorageProvider;
    this.shortcutsUpdaterProvider = shortcutsUpdaterProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FakeUserChanger get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order, each
    // exactly once per call; a provider that throws stops construction before any later provider
    // is asked.
    return newInstance(authApiProvider.get(), prefsStorageProvider.get(), lockScreenStorageProvider.get(), userStorageProvider.get(), tokensStorageProvider.get(), uiThemeSettingsProvider.get(), incomingCallStorageProvider.get(), roomDbProvider.get(), employersUpdaterWorkerWrapperProvider.get(), memoryStorageProvider.get(), shortcutsUpdaterProvider.get(), currentDateWrapperProvider.get(), analyticsProvider.get());
  }

  /**
   * Skips the providers and passes its thirteen arguments straight to the FakeUserChanger
   * constructor in the same order, so adding a constructor parameter means changing this
   * signature, get() and the factory constructor together.
   */
  public static FakeUserChanger newInstance(AuthApi authApi, PrefsStorage prefsStorage,
      LockScreenStorage lockScreenStorage, UserStorage userStorage, TokensStorage tokensStorage,
      UiThemeSettings uiThemeSettings, IncomingCallStorage incomingCallStorage, RoomDb roomDb,
      EmployersUpdaterWorkerWrapper employersUpdaterWorkerWrapper, MemoryStorage memoryStorage,
      ShortcutsUpdater shortcutsUpdater, CurrentDateWrapper currentDateWrapper,
      Analytics analytics) {
    return new FakeUserChanger(authApi, prefsStorage, lockScreenStorage, userStorage, tokensStorage, uiThemeSettings, incomingCallStorage, roomDb, employersUpdaterWorkerWrapper, memoryStorage, shortcutsUpdater, currentDateWrapper, analytics);
  }
}
