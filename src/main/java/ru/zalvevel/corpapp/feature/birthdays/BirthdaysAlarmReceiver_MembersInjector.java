/*
 * Fills five fields of BirthdaysAlarmReceiver from providers. injectMembers resolves each provider
 * in turn and hands the value to a matching static setter. The setters write the receiver's fields
 * directly and can also be called on their own. Nothing is checked or cached, so each
 * injectMembers call asks every provider again.
 */
package ru.zalvevel.corpapp.feature.birthdays;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.SystemNotificationsHelper;
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;

@QualifierMetadata
@DaggerGenerated
public final class BirthdaysAlarmReceiver_MembersInjector implements MembersInjector<BirthdaysAlarmReceiver> {
  private final Provider<Context> contextProvider;

  /**
   * Named prefsStorage but typed EmployeesStorage. It fills the receiver's prefsStorage field.
   */
  private final Provider<EmployeesStorage> prefsStorageProvider;

  private final Provider<BirthdaysUpdater> birthdaysUpdaterProvider;

  private final Provider<BirthdayDao> birthdayDaoProvider;

  /**
   * Typed SystemNotificationsHelper, although the field and its setter say Handler.
   */
  private final Provider<SystemNotificationsHelper> systemNotificationsHandlerProvider;

  public BirthdaysAlarmReceiver_MembersInjector(Provider<Context> contextProvider,
      Provider<EmployeesStorage> prefsStorageProvider, Provider<BirthdaysUpdater> birthdaysUpdaterProvider,
      Provider<BirthdayDao> birthdayDaoProvider,
      Provider<SystemNotificationsHelper> systemNotificationsHandlerProvider) {
    this.contextProvider = contextProvider;
    this.prefsStorageProvider = prefsStorageProvider;
    this.birthdaysUpdaterProvider = birthdaysUpdaterProvider;
    this.birthdayDaoProvider = birthdayDaoProvider;
    this.systemNotificationsHandlerProvider = systemNotificationsHandlerProvider;
  }

  @Override
  public void injectMembers(BirthdaysAlarmReceiver instance) {
    injectContext(instance, contextProvider.get());
    injectPrefsStorage(instance, prefsStorageProvider.get());
    injectBirthdaysUpdater(instance, birthdaysUpdaterProvider.get());
    injectBirthdayDao(instance, birthdayDaoProvider.get());
    injectSystemNotificationsHandler(instance, systemNotificationsHandlerProvider.get());
  }

  /**
   * These static setters write straight to the receiver's fields, so those fields must stay
   * visible to this package. A null argument is stored as null.
   */
  public static void injectContext(BirthdaysAlarmReceiver instance, Context context) {
    instance.context = context;
  }

  public static void injectPrefsStorage(BirthdaysAlarmReceiver instance,
      EmployeesStorage prefsStorage) {
    instance.prefsStorage = prefsStorage;
  }

  public static void injectBirthdaysUpdater(BirthdaysAlarmReceiver instance,
      BirthdaysUpdater birthdaysUpdater) {
    instance.birthdaysUpdater = birthdaysUpdater;
  }

  public static void injectBirthdayDao(BirthdaysAlarmReceiver instance,
      BirthdayDao birthdayDao) {
    instance.birthdayDao = birthdayDao;
  }

  public static void injectSystemNotificationsHandler(
      BirthdaysAlarmReceiver instance, SystemNotificationsHelper systemNotificationsHandler) {
    instance.systemNotificationsHandler = systemNotificationsHandler;
  }
}
