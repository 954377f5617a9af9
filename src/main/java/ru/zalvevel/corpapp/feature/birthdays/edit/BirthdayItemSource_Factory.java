/*
 * Creates BirthdayItemSource objects from three providers: a BirthdayDao, a UserStorage and a
 * Scheduler. get() pulls one value from each and calls newInstance, so every call builds a new
 * source.
 */
package ru.zalvevel.corpapp.feature.birthdays.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BirthdayItemSource_Factory implements Factory<BirthdayItemSource> {
  private Provider<BirthdayDao> birthdayDaoProvider;

  private Provider<UserStorage> userStorageProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Only stores the providers; none of them is called until get() runs.
   */
  public BirthdayItemSource_Factory(Provider<BirthdayDao> birthdayDaoProvider,
      Provider<UserStorage> userStorageProvider, Provider<Scheduler> schedulerProvider) {
    this.birthdayDaoProvider = birthdayDaoProvider;
    this.userStorageProvider = userStorageProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static BirthdayItemSource_Factory create(Provider<BirthdayDao> birthdayDaoProvider,
      Provider<UserStorage> userStorageProvider, Provider<Scheduler> schedulerProvider) {
    return new BirthdayItemSource_Factory(birthdayDaoProvider, userStorageProvider, schedulerProvider);
  }

  @Override
  public BirthdayItemSource get() {
    return newInstance(birthdayDaoProvider.get(), userStorageProvider.get(), schedulerProvider.get());
  }

  /**
   * Direct constructor call for callers that already hold all three dependencies; the argument
   * order follows the BirthdayItemSource constructor.
   */
  public static BirthdayItemSource newInstance(BirthdayDao birthdayDao, UserStorage userStorage,
      Scheduler scheduler) {
    return new BirthdayItemSource(birthdayDao, userStorage, scheduler);
  }
}
