/*
 * Builds FakeUserSelectionViewModel instances for Dagger in two phases. get() first passes six
 * provider values to the view model's constructor through newInstance. It then hands sixteen more
 * values to AppBaseViewModel_MembersInjector, one call each, so the base-class values set there
 * are not yet in place while the constructor runs. Some types appear more than once: UserStorage
 * and EmployeesStorage each have one provider for the constructor and one for base-class
 * injection, and two Scheduler providers are told apart only by position.
 */
package ru.zalvevel.corpapp.feature.fake_user;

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
import ru.zalvevel.corpapp.feature.employers.EmployersUpdater;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FakeUserSelectionViewModel_Factory implements Factory<FakeUserSelectionViewModel> {
  private final Provider<EmployeeDao> employeeDaoProvider;

  private final Provider<EmployersUpdater> employersUpdaterProvider;

  private final Provider<EmployeesStorage> employeesStorageProvider;

  private final Provider<UserStorage> userStorageProvider;

  /**
   * Two providers of the same Scheduler type: which is first and which is second is fixed only by
   * constructor position, and they reach the view model in that same order, so swapping them swaps
   * them in the view model with no compile error.
   */
  private final Provider<Scheduler> firstSchedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<IncomingCallStorage> incomingCallStorageProvider;

  /**
   * Second UserStorage provider, used for base-class injection rather than the constructor;
   * whether it yields the same object as userStorageProvider depends on how that binding is
   * scoped.
   */
  private final Provider<UserStorage> userStorageProvider2;

  private final Provider<TransportStorage> transportStorageProvider;

  private final Provider<GymStorage> gymStorageProvider;

  private final Provider<NotificationsStorage> notificationsStorageProvider;

  private final Provider<ElectionStorage> electionStorageProvider;

  /**
   * Second EmployeesStorage provider, read only in get() by injectEmployeesStorage and kept apart
   * from the one passed to the constructor.
   */
  private final Provider<EmployeesStorage> employeesStorageProvider2;

  private final Provider<NorleTiaStorage> norleTiaStorageProvider;

  private final Provider<SupportChatStorage> supportChatStorageProvider;

  private final Provider<BirthdaysStorage> birthdaysStorageProvider;

  private final Provider<WhFoodStorage> whFoodStorageProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RoomDb> roomDbProvider;

  private final Provider<MemoryStorage> memoryStorageProvider;

  /**
   * Stores all twenty-two providers without calling any of them; swapping two same-typed arguments
   * (the Scheduler, UserStorage or EmployeesStorage pairs) would not be caught by the compiler.
   */
  public FakeUserSelectionViewModel_Factory(Provider<EmployeeDao> employeeDaoProvider,
      Provider<EmployersUpdater> employersUpdaterProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<UserStorage> userStorageProvider, Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider, Provider<Context> contextProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> userStorageProvider2, Provider<TransportStorage> transportStorageProvider,
      Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider2,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    this.employeeDaoProvider = employeeDaoProvider;
    this.employersUpdaterProvider = employersUpdaterProvider;
    this.employeesStorageProvider = employeesStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.contextProvider = contextProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.incomingCallStorageProvider = incomingCallStorageProvider;
    this.userStorageProvider2 = userStorageProvider2;
    this.transportStorageProvider = transportStorageProvider;
    this.gymStorageProvider = gymStorageProvider;
    this.notificationsStorageProvider = notificationsStorageProvider;
    this.electionStorageProvider = electionStorageProvider;
    this.employeesStorageProvider2 = employeesStorageProvider2;
    this.norleTiaStorageProvider = norleTiaStorageProvider;
    this.supportChatStorageProvider = supportChatStorageProvider;
    this.birthdaysStorageProvider = birthdaysStorageProvider;
    this.whFoodStorageProvider = whFoodStorageProvider;
    this.analyticsProvider = analyticsProvider;
    this.roomDbProvider = roomDbProvider;
    this.memoryStorageProvider = memoryStorageProvider;
  }

  @Override
  public FakeUserSelectionViewModel get() {
    // Phase one asks only for the six constructor dependencies; the sixteen base-class providers
    // are not asked until the instance exists, so a constructor that throws leaves them untouched.
    FakeUserSelectionViewModel instance = newInstance(employeeDaoProvider.get(), employersUpdaterProvider.get(), employeesStorageProvider.get(), userStorageProvider.get(), firstSchedulerProvider.get(), secondSchedulerProvider.get());
    // Phase two sets one base-class dependency per call on the finished instance, asking its
    // provider once; a provider that throws leaves the later fields unset and returns no instance.
    AppBaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, userStorageProvider2.get());
    AppBaseViewModel_MembersInjector.injectTransportStorage(instance, transportStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectGymStorage(instance, gymStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNotificationsStorage(instance, notificationsStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectElectionStorage(instance, electionStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectEmployeesStorage(instance, employeesStorageProvider2.get());
    AppBaseViewModel_MembersInjector.injectNorleTiaStorage(instance, norleTiaStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectSupportChatStorage(instance, supportChatStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectBirthdaysStorage(instance, birthdaysStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectWhFoodStorage(instance, whFoodStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AppBaseViewModel_MembersInjector.injectRoomDb(instance, roomDbProvider.get());
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider.get());
    // The instance is returned only after all sixteen injections, so callers of get() never
    // receive a partly injected view model.
    return instance;
  }

  /**
   * Builds the view model from constructor arguments alone; unlike get(), it does no base-class
   * injection, so an instance made here receives none of the sixteen values that get() injects.
   */
  public static FakeUserSelectionViewModel newInstance(EmployeeDao employeeDao,
      EmployersUpdater employersUpdater, EmployeesStorage employeesStorage,
      UserStorage userStorage, Scheduler firstScheduler, Scheduler secondScheduler) {
    return new FakeUserSelectionViewModel(employeeDao, employersUpdater, employeesStorage, userStorage, firstScheduler, secondScheduler);
  }
}
