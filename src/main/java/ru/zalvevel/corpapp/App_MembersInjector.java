/*
 * Writes dependencies into App through nineteen static setters, each assigning one argument
 * straight to one App field, so those fields must be visible within this package. No providers are
 * held and no argument is checked: a null is stored as is, and a second call overwrites the field.
 * A setter can only run once the App instance exists, so App's constructor cannot rely on any of
 * these fields.
 */
package ru.zalvevel.corpapp;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.Authenticator;
import ru.zalvevel.corpapp.core.network.SimaTeamAuthenticator;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.BalanceStorage;
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage;
import ru.zalvevel.corpapp.core.storage.items.CommonStorage;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;
import ru.zalvevel.corpapp.core.storage.items.EquipmentStorage;
import ru.zalvevel.corpapp.core.storage.items.GymStorage;
import ru.zalvevel.corpapp.core.storage.items.LockScreenStorage;
import ru.zalvevel.corpapp.core.storage.items.UiThemeSettings;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;
import ru.zalvevel.corpapp.feature.push_services.GoogleServicesChecker;
import ru.zalvevel.corpapp.feature.push_services.HuaweiServicesChecker;
import ru.zalvevel.slp.helper.LogoutHelper;

@DaggerGenerated
@QualifierMetadata
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Each setter touches a different field, so the order in which they are called does not matter.
   */
  public static void injectAnalytics(App instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectBalanceStorage(App instance, BalanceStorage balanceStorage) {
    instance.balanceStorage = balanceStorage;
  }

  public static void injectBirthdaysStorage(App instance, BirthdaysStorage birthdaysStorage) {
    instance.birthdaysStorage = birthdaysStorage;
  }

  public static void injectCommonStorage(App instance, CommonStorage commonStorage) {
    instance.commonStorage = commonStorage;
  }

  public static void injectCurrentDateWrapper(App instance, CurrentDateWrapper currentDateWrapper) {
    instance.currentDateWrapper = currentDateWrapper;
  }

  /**
   * Stores the database handle only; nothing is opened or queried here.
   */
  public static void injectRoomDb(App instance, RoomDb roomDb) {
    instance.roomDb = roomDb;
  }

  public static void injectEmployeesStorage(App instance, EmployeesStorage employeesStorage) {
    instance.employeesStorage = employeesStorage;
  }

  public static void injectEquipmentStorage(App instance, EquipmentStorage equipmentStorage) {
    instance.equipmentStorage = equipmentStorage;
  }

  /**
   * The Google and Huawei checkers arrive through separate setters and fields; setting one leaves
   * the other as it was.
   */
  public static void injectGoogleServicesChecker(App instance,
      GoogleServicesChecker googleServicesChecker) {
    instance.googleServicesChecker = googleServicesChecker;
  }

  public static void injectGymStorage(App instance, GymStorage gymStorage) {
    instance.gymStorage = gymStorage;
  }

  public static void injectHuaweiServicesChecker(App instance,
      HuaweiServicesChecker huaweiServicesChecker) {
    instance.huaweiServicesChecker = huaweiServicesChecker;
  }

  public static void injectLockScreenStorage(App instance, LockScreenStorage lockScreenStorage) {
    instance.lockScreenStorage = lockScreenStorage;
  }

  /**
   * Takes the LogoutHelper type from the slp helper package, not AppLogoutHelper; which
   * implementation arrives is decided by the component's bindings.
   */
  public static void injectLogoutHelper(App instance, LogoutHelper logoutHelper) {
    instance.logoutHelper = logoutHelper;
  }

  /**
   * Authenticator and SimaTeamAuthenticator are distinct types held in distinct fields, each set
   * by its own setter.
   */
  public static void injectAuthenticator(App instance, Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  public static void injectSimaTeamAuthenticator(App instance,
      SimaTeamAuthenticator simaTeamAuthenticator) {
    instance.simaTeamAuthenticator = simaTeamAuthenticator;
  }

  public static void injectUiThemeSettings(App instance, UiThemeSettings uiThemeSettings) {
    instance.uiThemeSettings = uiThemeSettings;
  }

  public static void injectUserStorage(App instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectNorleTiaStorage(App instance, NorleTiaStorage norleTiaStorage) {
    instance.norleTiaStorage = norleTiaStorage;
  }

  /**
   * Only assigns the factory; nothing here registers it anywhere.
   */
  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
