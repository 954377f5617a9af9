/*
 * Builds SelectGreetingCardEmployeeViewModel in two stages. newInstance passes the four
 * constructor dependencies: the employee DAO, a user storage, and the I/O and main schedulers. get
 * then sets sixteen AppBaseViewModel members one at a time through
 * AppBaseViewModel_MembersInjector. Each dependency comes from its own Provider field. get asks
 * every provider again on each call, so each call returns a new view model, and how those
 * providers are scoped decides whether the injected objects are shared.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_employee;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao;
import ru.zalvevel.corpapp.core.storage.MemoryStorage;
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage;
import ru.zalvevel.corpapp.core.storage.items.ElectionStorage;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;
import ru.zalvevel.corpapp.core.storage.items.GymStorage;
import ru.zalvevel.corpapp.core.storage.items.IncomingCallStorage;
import ru.zalvevel.corpapp.core.storage.items.NotificationsStorage;
import ru.zalvevel.corpapp.core.storage.items.SupportChatStorage;
import ru.zalvevel.corpapp.core.storage.items.TransportStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;
import ru.zalvevel.corpapp.core.storage.items.WhFoodStorage;
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectGreetingCardEmployeeViewModel_Factory implements Factory<SelectGreetingCardEmployeeViewModel> {
   private Provider contextProvider;

   private Provider employeeDaoProvider;

   /**
    * Supplies only the constructor's UserStorage argument; the base-class userStorage member comes
    * from userStorageProvider2, so the two objects match only if the providers return the same
    * one.
    */
   private Provider userStorageProvider;

   private Provider ioSchedulerProvider;

   private Provider mainSchedulerProvider;

   private Provider logoutHelperProvider;

   private Provider incomingCallStorageProvider;

   private Provider userStorageProvider2;

   private Provider transportStorageProvider;

   private Provider gymStorageProvider;

   private Provider notificationsStorageProvider;

   private Provider electionStorageProvider;

   private Provider employeesStorageProvider;

   private Provider norleTiaStorageProvider;

   private Provider supportChatStorageProvider;

   private Provider birthdaysStorageProvider;

   private Provider whFoodStorageProvider;

   private Provider analyticsProvider;

   private Provider roomDbProvider;

   private Provider memoryStorageProvider;

   /**
    * Static, so code that already holds the four dependencies can build the view model without a
    * factory instance; it injects no members, so every AppBaseViewModel field it leaves alone
    * stays unset until a caller injects it.
    */
   public static SelectGreetingCardEmployeeViewModel newInstance(EmployeeDao employeeDao,
       UserStorage userStorage, Scheduler ioScheduler, Scheduler mainScheduler) {
    return new SelectGreetingCardEmployeeViewModel(employeeDao, userStorage, ioScheduler, mainScheduler);
  }

  @Override
  public SelectGreetingCardEmployeeViewModel get() {
    // Constructor arguments are fetched first, in newInstance's parameter order; the base-class
    // members below can only be injected once the instance exists.
    SelectGreetingCardEmployeeViewModel instance = newInstance((EmployeeDao)employeeDaoProvider.get(), (UserStorage)userStorageProvider.get(), (Scheduler)ioSchedulerProvider.get(), (Scheduler)mainSchedulerProvider.get());
    AppBaseViewModel_MembersInjector.injectContext(instance, (Context)contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, (LogoutHelper)logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, (IncomingCallStorage)incomingCallStorageProvider.get());
    // Base-class user storage, taken from the second provider and not reused from the constructor
    // argument above.
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, (UserStorage)userStorageProvider2.get());
    AppBaseViewModel_MembersInjector.injectTransportStorage(instance, (TransportStorage)transportStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectGymStorage(instance, (GymStorage)gymStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNotificationsStorage(instance, (NotificationsStorage)notificationsStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectElectionStorage(instance, (ElectionStorage)electionStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectEmployeesStorage(instance, (EmployeesStorage)employeesStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNorleTiaStorage(instance, (NorleTiaStorage)norleTiaStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectSupportChatStorage(instance, (SupportChatStorage)supportChatStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectBirthdaysStorage(instance, (BirthdaysStorage)birthdaysStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectWhFoodStorage(instance, (WhFoodStorage)whFoodStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectAnalytics(instance, (Analytics)analyticsProvider.get());
    AppBaseViewModel_MembersInjector.injectRoomDb(instance, (RoomDb)roomDbProvider.get());
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, (MemoryStorage)memoryStorageProvider.get());
    // By this point all sixteen base-class members have been set on the new instance.
    return instance;
  }
}
