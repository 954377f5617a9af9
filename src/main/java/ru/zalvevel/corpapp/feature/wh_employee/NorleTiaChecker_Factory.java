/*
 * Builds NorleTiaChecker from the API, two storages, the calendar updater and analytics. The
 * constructor and create() only store providers. get() pulls all five and hands them to
 * newInstance, so nothing is resolved until the first get().
 */
package ru.zalvevel.corpapp.feature.wh_employee;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaApi;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;
import ru.zalvevel.corpapp.feature.wh_employee.calendar.NorleTiaCalendarUpdater;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NorleTiaChecker_Factory implements Factory<NorleTiaChecker> {
   /**
    * Raw Provider fields: get() casts each result. A binding of the wrong type therefore surfaces
    * as ClassCastException in get(), not when the factory is built.
    */
   private Provider analyticsProvider;
   private Provider apiProvider;
   private Provider calendarUpdaterProvider;
   private Provider storageProvider;
   private Provider userStorageProvider;

   /**
    * Only stores the providers; none of them is called here.
    */
   public NorleTiaChecker_Factory(Provider<NorleTiaApi> apiProvider, Provider<NorleTiaStorage> storageProvider, Provider<UserStorage> userStorageProvider, Provider<NorleTiaCalendarUpdater> calendarUpdaterProvider, Provider<Analytics> analyticsProvider) {
      this.apiProvider = apiProvider;
      this.storageProvider = storageProvider;
      this.userStorageProvider = userStorageProvider;
      this.calendarUpdaterProvider = calendarUpdaterProvider;
      this.analyticsProvider = analyticsProvider;
   }

   /**
    * Static form of the constructor with no caching; each call returns a separate factory over the
    * same providers.
    */
   public static NorleTiaChecker_Factory create(Provider<NorleTiaApi> apiProvider, Provider<NorleTiaStorage> storageProvider, Provider<UserStorage> userStorageProvider, Provider<NorleTiaCalendarUpdater> calendarUpdaterProvider, Provider<Analytics> analyticsProvider) {
      return new NorleTiaChecker_Factory(apiProvider, storageProvider, userStorageProvider, calendarUpdaterProvider, analyticsProvider);
   }

   /**
    * The argument order follows the NorleTiaChecker constructor. get() reads the providers in
    * this order, not in field order.
    */
   public static NorleTiaChecker newInstance(NorleTiaApi norleTiaApi, NorleTiaStorage norleTiaStorage, UserStorage userStorage, NorleTiaCalendarUpdater norleTiaCalendarUpdater, Analytics analytics) {
      // Arguments go straight to the constructor unchanged, nulls included.
      return new NorleTiaChecker(norleTiaApi, norleTiaStorage, userStorage, norleTiaCalendarUpdater, analytics);
   }

   @Override
   public NorleTiaChecker get() {
      // Every provider is asked again on each call and a new NorleTiaChecker is built each time.
      // Any sharing of dependencies depends on the providers.
      return newInstance((NorleTiaApi)this.apiProvider.get(), (NorleTiaStorage)this.storageProvider.get(), (UserStorage)this.userStorageProvider.get(), (NorleTiaCalendarUpdater)this.calendarUpdaterProvider.get(), (Analytics)this.analyticsProvider.get());
   }
}
