package ru.zalvevel.corpapp.feature.birthdays;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.SystemNotificationsHelper;
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;

@QualifierMetadata
@DaggerGenerated
public final class BirthdaysAlarmReceiver_MembersInjector implements MembersInjector<BirthdaysAlarmReceiver> {
  public static void injectContext(BirthdaysAlarmReceiver instance, Context context) {
    instance.context = context;
  }

  /**
   * The EmployeesStorage is stored in the field named prefsStorage.
   */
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

  /**
   * The SystemNotificationsHelper is stored in the field named systemNotificationsHandler.
   */
  public static void injectSystemNotificationsHandler(
      BirthdaysAlarmReceiver instance, SystemNotificationsHelper systemNotificationsHandler) {
    instance.systemNotificationsHandler = systemNotificationsHandler;
  }
}
