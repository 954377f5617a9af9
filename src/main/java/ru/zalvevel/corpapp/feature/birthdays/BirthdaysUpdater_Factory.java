/*
 * Supplies BirthdaysUpdater. The constructor stores five providers, covering the employees API,
 * two DAOs, a ProfileUpdater and a CurrentDateWrapper. Each get resolves all five and passes them
 * to newInstance for a new BirthdaysUpdater.
 */
package ru.zalvevel.corpapp.feature.birthdays;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao;
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.feature.profile.ProfileUpdater;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BirthdaysUpdater_Factory implements Factory<BirthdaysUpdater> {
   private Provider<EmployeesApi> employeesApiProvider;

   private Provider<BirthdayDao> birthdayDaoProvider;

   private Provider<ProfileDao> profileDaoProvider;

   private Provider<ProfileUpdater> profileUpdaterProvider;

   /**
    * CurrentDateWrapper arrives through a provider like any other dependency. The updater gets
    * whatever instance that provider returns at get time.
    */
   private Provider<CurrentDateWrapper> currentDateWrapperProvider;

   /**
    * Providers are stored as given. A null provider only fails with NullPointerException when get
    * calls it.
    */
   public BirthdaysUpdater_Factory(Provider<EmployeesApi> employeesApiProvider,
      Provider<BirthdayDao> birthdayDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<ProfileUpdater> profileUpdaterProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    this.employeesApiProvider = employeesApiProvider;
    this.birthdayDaoProvider = birthdayDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.profileUpdaterProvider = profileUpdaterProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
   }

   @Override
   public BirthdaysUpdater get() {
    // Arguments are evaluated left to right. No instance is kept, so repeated get calls build
    // separate updaters.
    return newInstance(employeesApiProvider.get(), birthdayDaoProvider.get(), profileDaoProvider.get(), profileUpdaterProvider.get(), currentDateWrapperProvider.get());
   }

  /**
   * Direct construction path that get uses, for callers that already hold the five dependencies.
   */
  public static BirthdaysUpdater newInstance(EmployeesApi employeesApi, BirthdayDao birthdayDao,
      ProfileDao profileDao, ProfileUpdater profileUpdater,
      CurrentDateWrapper currentDateWrapper) {
    return new BirthdaysUpdater(employeesApi, birthdayDao, profileDao, profileUpdater, currentDateWrapper);
   }
}
