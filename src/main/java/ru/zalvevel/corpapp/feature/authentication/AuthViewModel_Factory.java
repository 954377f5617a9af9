/*
 * Creates AuthViewModel. Seven values go to its constructor through newInstance. Sixteen more are
 * then written into inherited AppBaseViewModel fields with AppBaseViewModel_MembersInjector. The
 * static create method only forwards its twenty-three providers to the constructor. get queries
 * every provider again on each call, so each call yields a new view model. Context and UserStorage
 * each arrive through two separate providers, one for the constructor and one for the inherited
 * field.
 */
package ru.zalvevel.corpapp.feature.authentication;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.Authenticator;
import ru.zalvevel.corpapp.core.storage.MemoryStorage;
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage;
import ru.zalvevel.corpapp.core.storage.items.CommonStorage;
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
import ru.zalvevel.corpapp.feature.employers.EmployersAvailabilityChecker;
import ru.zalvevel.slp.helper.LogoutHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  /**
   * Context passed to the AuthViewModel constructor; injectedContextProvider below feeds the
   * inherited context field separately.
   */
  private Provider<Context> contextProvider;

  /**
   * UserStorage for the constructor; membersUserStorageProvider supplies the inherited userStorage
   * field. Whether both yield the same object depends on the providers' scoping.
   */
  private Provider<UserStorage> userStorageProvider;

  private Provider<CommonStorage> commonStorageProvider;

  /**
   * Authenticator and EmployersAvailabilityChecker reach only the constructor, as its fourth and
   * fifth arguments.
   */
  private Provider<Authenticator> authenticatorProvider;

  private Provider<EmployersAvailabilityChecker> employersAvailabilityCheckerProvider;

  /**
   * The two Scheduler providers differ only by position: this one fills the constructor's sixth
   * argument, secondarySchedulerProvider the seventh.
   */
  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondarySchedulerProvider;

  /**
   * Read only in get, for AppBaseViewModel_MembersInjector.injectContext.
   */
  private Provider<Context> injectedContextProvider;

  /**
   * This provider and every one declared after it feed inherited fields, one
   * AppBaseViewModel_MembersInjector call each, in declaration order.
   */
  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<IncomingCallStorage> incomingCallStorageProvider;

  /**
   * Read only in get for the inherited userStorage field, after the constructor has already
   * received userStorageProvider's value.
   */
  private Provider<UserStorage> membersUserStorageProvider;

  private Provider<TransportStorage> transportStorageProvider;

  private Provider<GymStorage> gymStorageProvider;

  private Provider<NotificationsStorage> notificationsStorageProvider;

  private Provider<ElectionStorage> electionStorageProvider;

  private Provider<EmployeesStorage> employeesStorageProvider;

  private Provider<NorleTiaStorage> norleTiaStorageProvider;

  private Provider<SupportChatStorage> supportChatStorageProvider;

  private Provider<BirthdaysStorage> birthdaysStorageProvider;

  private Provider<WhFoodStorage> whFoodStorageProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<RoomDb> roomDbProvider;

  private Provider<MemoryStorage> memoryStorageProvider;

  /**
   * Parameters are stored in the same order they arrive. Three type pairs (Context, UserStorage,
   * Scheduler) mean a swapped argument still compiles yet routes a value to the wrong slot.
   */
  public AuthViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserStorage> userStorageProvider, Provider<CommonStorage> commonStorageProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<EmployersAvailabilityChecker> employersAvailabilityCheckerProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondarySchedulerProvider,
      Provider<Context> injectedContextProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> membersUserStorageProvider,
      Provider<TransportStorage> transportStorageProvider, Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    this.contextProvider = contextProvider;
    this.userStorageProvider = userStorageProvider;
    this.commonStorageProvider = commonStorageProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.employersAvailabilityCheckerProvider = employersAvailabilityCheckerProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondarySchedulerProvider = secondarySchedulerProvider;
    this.injectedContextProvider = injectedContextProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.incomingCallStorageProvider = incomingCallStorageProvider;
    this.membersUserStorageProvider = membersUserStorageProvider;
    this.transportStorageProvider = transportStorageProvider;
    this.gymStorageProvider = gymStorageProvider;
    this.notificationsStorageProvider = notificationsStorageProvider;
    this.electionStorageProvider = electionStorageProvider;
    this.employeesStorageProvider = employeesStorageProvider;
    this.norleTiaStorageProvider = norleTiaStorageProvider;
    this.supportChatStorageProvider = supportChatStorageProvider;
    this.birthdaysStorageProvider = birthdaysStorageProvider;
    this.whFoodStorageProvider = whFoodStorageProvider;
    this.analyticsProvider = analyticsProvider;
    this.roomDbProvider = roomDbProvider;
    this.memoryStorageProvider = memoryStorageProvider;
  }

  /**
   * Static way to build the factory; it only calls the constructor with identical argument order,
   * so the two signatures must change together.
   */
  public static AuthViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserStorage> userStorageProvider, Provider<CommonStorage> commonStorageProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<EmployersAvailabilityChecker> employersAvailabilityCheckerProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondarySchedulerProvider,
      Provider<Context> injectedContextProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> membersUserStorageProvider,
      Provider<TransportStorage> transportStorageProvider, Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    return new AuthViewModel_Factory(contextProvider, userStorageProvider, commonStorageProvider, authenticatorProvider, employersAvailabilityCheckerProvider, schedulerProvider, secondarySchedulerProvider, injectedContextProvider, logoutHelperProvider, incomingCallStorageProvider, membersUserStorageProvider, transportStorageProvider, gymStorageProvider, notificationsStorageProvider, electionStorageProvider, employeesStorageProvider, norleTiaStorageProvider, supportChatStorageProvider, birthdaysStorageProvider, whFoodStorageProvider, analyticsProvider, roomDbProvider, memoryStorageProvider);
  }

  /**
   * Each call reads all twenty-three providers once and returns a new AuthViewModel.
   */
  @Override
  public AuthViewModel get() {
    // The seven constructor values are read first; the inherited fields set below are still unset
    // while the AuthViewModel constructor runs, so it can only work with its own arguments.
    AuthViewModel instance = newInstance(contextProvider.get(), userStorageProvider.get(), commonStorageProvider.get(), authenticatorProvider.get(), employersAvailabilityCheckerProvider.get(), schedulerProvider.get(), secondarySchedulerProvider.get());
    // The inherited context field gets injectedContextProvider's value, not contextProvider's; if
    // the two providers return different contexts, the view model ends up holding both.
    AppBaseViewModel_MembersInjector.injectContext(instance, injectedContextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    // Second UserStorage read per get: userStorageProvider went to the constructor, and this one
    // goes to the inherited field.
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, membersUserStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectTransportStorage(instance, transportStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectGymStorage(instance, gymStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNotificationsStorage(instance, notificationsStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectElectionStorage(instance, electionStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectEmployeesStorage(instance, employeesStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNorleTiaStorage(instance, norleTiaStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectSupportChatStorage(instance, supportChatStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectBirthdaysStorage(instance, birthdaysStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectWhFoodStorage(instance, whFoodStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AppBaseViewModel_MembersInjector.injectRoomDb(instance, roomDbProvider.get());
    // A provider that throws aborts get, and the half-built view model is never returned.
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider.get());
    return instance;
  }

  /**
   * Builds AuthViewModel from values already at hand without touching any provider; unlike get, it
   * leaves the inherited AppBaseViewModel fields unset.
   */
  public static AuthViewModel newInstance(Context context, UserStorage userStorage,
      CommonStorage commonStorage, Authenticator authenticator,
      EmployersAvailabilityChecker employersAvailabilityChecker, Scheduler scheduler,
      Scheduler secondaryScheduler) {
    return new AuthViewModel(context, userStorage, commonStorage, authenticator, employersAvailabilityChecker, scheduler, secondaryScheduler);
  }
}
