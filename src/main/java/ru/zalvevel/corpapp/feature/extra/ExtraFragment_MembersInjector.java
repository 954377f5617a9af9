/*
 * Fills six fields of an ExtraFragment that already exists: the user, employees, NorleTiaStorage
 * and election storages, the current-date wrapper and the app updater. injectMembers pulls one
 * value from each stored provider and passes it to a matching static setter, which writes straight
 * into the fragment field. Those fields must therefore be reachable from this package. The static
 * setters can also be called on their own with a value the caller already holds, bypassing the
 * providers.
 */
package ru.zalvevel.corpapp.feature.extra;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.ElectionStorage;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;
import ru.zalvevel.corpapp.core.ui.AppUpdater;

@QualifierMetadata
@DaggerGenerated
public final class ExtraFragment_MembersInjector implements MembersInjector<ExtraFragment> {
  /**
   * Only keeps the six providers; none is called until injectMembers runs.
   */
  public ExtraFragment_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider, Provider<AppUpdater> appUpdaterProvider,
      Provider<ElectionStorage> electionStorageProvider) {
    this.userStorageProvider = userStorageProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
    this.employeesStorageProvider = employeesStorageProvider;
    this.norleTiaStorageProvider = norleTiaStorageProvider;
    this.appUpdaterProvider = appUpdaterProvider;
    this.electionStorageProvider = electionStorageProvider;
  }

  @Override
  public void injectMembers(ExtraFragment instance) {
    // Each provider is asked once per call, in this order. Calling injectMembers again on the same
    // fragment overwrites all six fields with whatever the providers return at that moment.
    injectUserStorage(instance, userStorageProvider.get());
    injectCurrentDateWrapper(instance, currentDateWrapperProvider.get());
    injectEmployeesStorage(instance, employeesStorageProvider.get());
    injectNorleTiaStorage(instance, norleTiaStorageProvider.get());
    injectAppUpdater(instance, appUpdaterProvider.get());
    injectElectionStorage(instance, electionStorageProvider.get());
  }

  private Provider<UserStorage> userStorageProvider;

  private Provider<CurrentDateWrapper> currentDateWrapperProvider;

  private Provider<EmployeesStorage> employeesStorageProvider;

  private Provider<NorleTiaStorage> norleTiaStorageProvider;

  private Provider<AppUpdater> appUpdaterProvider;

  private Provider<ElectionStorage> electionStorageProvider;

  /**
   * Plain field assignment with no null check; passing null leaves the field null.
   */
  public static void injectUserStorage(ExtraFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectCurrentDateWrapper(ExtraFragment instance,
      CurrentDateWrapper currentDateWrapper) {
    instance.currentDateWrapper = currentDateWrapper;
  }

  public static void injectEmployeesStorage(ExtraFragment instance,
      EmployeesStorage employeesStorage) {
    instance.employeesStorage = employeesStorage;
  }

  public static void injectNorleTiaStorage(ExtraFragment instance,
      NorleTiaStorage norleTiaStorage) {
    instance.norleTiaStorage = norleTiaStorage;
  }

  public static void injectAppUpdater(ExtraFragment instance, AppUpdater appUpdater) {
    instance.appUpdater = appUpdater;
  }

  public static void injectElectionStorage(ExtraFragment instance,
      ElectionStorage electionStorage) {
    instance.electionStorage = electionStorage;
  }
}
