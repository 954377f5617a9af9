/*
 * Dagger members injector for MainActivity that fills seven fields: TokensStorage, UserStorage,
 * EmployeesStorage, NorleTiaStorage, a LogoutUseCase, a CurrentDateWrapper and a FakeUserChanger.
 * The constructor only stores the providers. injectMembers takes one value from each provider in
 * field order and passes it to the matching static inject method, which assigns the activity field
 * directly. Because these fields are written from another class, they cannot be private in
 * MainActivity. The static methods let a single field be set without building the whole injector.
 */
package ru.zalvevel.corpapp.feature.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import logout.LogoutUseCase;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;
import ru.zalvevel.corpapp.core.storage.items.TokensStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;
import torsatix.FakeUserChanger;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private Provider<TokensStorage> tokensStorageProvider;

  /**
   * Named logoutHelperProvider, but it provides a LogoutUseCase, which is assigned to the
   * activity's logoutHelper field.
   */
  private Provider<LogoutUseCase> logoutHelperProvider;

  private Provider<UserStorage> userStorageProvider;

  private Provider<CurrentDateWrapper> currentDateWrapperProvider;

  private Provider<FakeUserChanger> fakeUserChangerProvider;

  private Provider<EmployeesStorage> employeesStorageProvider;

  private Provider<NorleTiaStorage> norleTiaStorageProvider;

  public MainActivity_MembersInjector(Provider<TokensStorage> tokensStorageProvider,
      Provider<LogoutUseCase> logoutHelperProvider, Provider<UserStorage> userStorageProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider,
      Provider<FakeUserChanger> fakeUserChangerProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider) {
    this.tokensStorageProvider = tokensStorageProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.userStorageProvider = userStorageProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
    this.fakeUserChangerProvider = fakeUserChangerProvider;
    this.employeesStorageProvider = employeesStorageProvider;
    this.norleTiaStorageProvider = norleTiaStorageProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // One get() per provider on each injection; a get that throws ends the method, and the fields
    // after it stay unassigned.
    injectTokensStorage(instance, tokensStorageProvider.get());
    injectLogoutHelper(instance, logoutHelperProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
    injectCurrentDateWrapper(instance, currentDateWrapperProvider.get());
    injectFakeUserChanger(instance, fakeUserChangerProvider.get());
    injectEmployeesStorage(instance, employeesStorageProvider.get());
    injectNorleTiaStorage(instance, norleTiaStorageProvider.get());
  }

  /**
   * Each static inject method assigns its field with no null check, so a null from a provider is
   * stored as it is.
   */
  public static void injectTokensStorage(MainActivity instance, TokensStorage tokensStorage) {
    instance.tokensStorage = tokensStorage;
  }

  public static void injectLogoutHelper(MainActivity instance, LogoutUseCase logoutHelper) {
    instance.logoutHelper = logoutHelper;
  }

  public static void injectUserStorage(MainActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectCurrentDateWrapper(MainActivity instance,
      CurrentDateWrapper currentDateWrapper) {
    instance.currentDateWrapper = currentDateWrapper;
  }

  public static void injectFakeUserChanger(MainActivity instance,
      FakeUserChanger fakeUserChanger) {
    instance.fakeUserChanger = fakeUserChanger;
  }

  public static void injectEmployeesStorage(MainActivity instance,
      EmployeesStorage employeesStorage) {
    instance.employeesStorage = employeesStorage;
  }

  public static void injectNorleTiaStorage(MainActivity instance,
      NorleTiaStorage norleTiaStorage) {
    instance.norleTiaStorage = norleTiaStorage;
  }
}
