/*
 * Creates EmployeeViewModel objects for a given employee id in two stages. get first calls the
 * constructor through newInstance with the id and ten resolved dependencies. It then writes
 * sixteen more values into base view-model fields through AppBaseViewModel_MembersInjector. The
 * class does not implement Factory, since its get needs an argument;
 * EmployeeViewModel_AssistedFactory_Impl wraps it and supplies that argument. Only the providers
 * are held, so each get builds a separate view model.
 */
package ru.zalvevel.corpapp.feature.employers.employee;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao;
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
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysAdder;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysSettingsUploader;
import torsatix.FakeUserChanger;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmployeeViewModel_Factory {
  /**
   * The providers from employeeDaoProvider through mainSchedulerProvider feed the constructor, in
   * this order, through newInstance.
   */
  private Provider<EmployeeDao> employeeDaoProvider;

  private Provider<BirthdayDao> birthdayDaoProvider;

  private Provider<EmployeeGroupNamesFetcher> employeeGroupNamesFetcherProvider;

  private Provider<BirthdaysAdder> birthdaysAdderProvider;

  private Provider<EmployeesStorage> employeesStorageProvider;

  private Provider<UserStorage> userStorageProvider;

  private Provider<BirthdaysSettingsUploader> birthdaysSettingsUploaderProvider;

  private Provider<FakeUserChanger> fakeUserChangerProvider;

  /**
   * The io and main schedulers share the Scheduler type, so only constructor position tells them
   * apart. Swapping the two arguments at a call site still compiles, but it silently exchanges the
   * schedulers inside the view model.
   */
  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<Scheduler> mainSchedulerProvider;

  /**
   * From contextProvider onward, the providers serve only the base-class field writes that follow
   * construction.
   */
  private Provider<Context> contextProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<IncomingCallStorage> incomingCallStorageProvider;

  /**
   * This is a second UserStorage provider, kept apart from userStorageProvider. It feeds the
   * base-class field, while the other feeds the constructor, so one get call asks for UserStorage
   * twice.
   */
  private Provider<UserStorage> baseUserStorageProvider;

  private Provider<TransportStorage> transportStorageProvider;

  private Provider<GymStorage> gymStorageProvider;

  private Provider<NotificationsStorage> notificationsStorageProvider;

  private Provider<ElectionStorage> electionStorageProvider;

  /**
   * This is likewise a second EmployeesStorage provider, used only for the base-class field and
   * called in addition to employeesStorageProvider.
   */
  private Provider<EmployeesStorage> baseEmployeesStorageProvider;

  private Provider<NorleTiaStorage> norleTiaStorageProvider;

  private Provider<SupportChatStorage> supportChatStorageProvider;

  private Provider<BirthdaysStorage> birthdaysStorageProvider;

  private Provider<WhFoodStorage> whFoodStorageProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<RoomDb> roomDbProvider;

  private Provider<MemoryStorage> memoryStorageProvider;

  /**
   * Only stores the providers and resolves nothing until get runs. Several parameters share a type
   * (two Scheduler, two UserStorage and two EmployeesStorage), so a call with those arguments
   * misordered still compiles.
   */
  public EmployeeViewModel_Factory(Provider<EmployeeDao> employeeDaoProvider,
      Provider<BirthdayDao> birthdayDaoProvider,
      Provider<EmployeeGroupNamesFetcher> employeeGroupNamesFetcherProvider,
      Provider<BirthdaysAdder> birthdaysAdderProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<BirthdaysSettingsUploader> birthdaysSettingsUploaderProvider,
      Provider<FakeUserChanger> fakeUserChangerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<Context> contextProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> baseUserStorageProvider,
      Provider<TransportStorage> transportStorageProvider, Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> baseEmployeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    this.employeeDaoProvider = employeeDaoProvider;
    this.birthdayDaoProvider = birthdayDaoProvider;
    this.employeeGroupNamesFetcherProvider = employeeGroupNamesFetcherProvider;
    this.birthdaysAdderProvider = birthdaysAdderProvider;
    this.employeesStorageProvider = employeesStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.birthdaysSettingsUploaderProvider = birthdaysSettingsUploaderProvider;
    this.fakeUserChangerProvider = fakeUserChangerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.contextProvider = contextProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.incomingCallStorageProvider = incomingCallStorageProvider;
    this.baseUserStorageProvider = baseUserStorageProvider;
    this.transportStorageProvider = transportStorageProvider;
    this.gymStorageProvider = gymStorageProvider;
    this.notificationsStorageProvider = notificationsStorageProvider;
    this.electionStorageProvider = electionStorageProvider;
    this.baseEmployeesStorageProvider = baseEmployeesStorageProvider;
    this.norleTiaStorageProvider = norleTiaStorageProvider;
    this.supportChatStorageProvider = supportChatStorageProvider;
    this.birthdaysStorageProvider = birthdaysStorageProvider;
    this.whFoodStorageProvider = whFoodStorageProvider;
    this.analyticsProvider = analyticsProvider;
    this.roomDbProvider = roomDbProvider;
    this.memoryStorageProvider = memoryStorageProvider;
  }

  /**
   * Returns a newly built view model for employeeId. The id goes to the constructor unchanged and
   * is not checked here, so a null id reaches the constructor as is.
   */
  public EmployeeViewModel get(String employeeId) {
    // All ten constructor dependencies are pulled from their providers, left to right, before the
    // object exists.
    EmployeeViewModel instance = newInstance(employeeId, employeeDaoProvider.get(), birthdayDaoProvider.get(), employeeGroupNamesFetcherProvider.get(), birthdaysAdderProvider.get(), employeesStorageProvider.get(), userStorageProvider.get(), birthdaysSettingsUploaderProvider.get(), fakeUserChangerProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
    // The field writes must follow construction because they target the new instance. Until the
    // last of them runs, this factory has not yet set the base-class fields.
    AppBaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    // Takes the value from baseUserStorageProvider, not userStorageProvider, so the base field and
    // the constructor argument come from separate provider calls.
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, baseUserStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectTransportStorage(instance, transportStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectGymStorage(instance, gymStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNotificationsStorage(instance, notificationsStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectElectionStorage(instance, electionStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectEmployeesStorage(instance, baseEmployeesStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNorleTiaStorage(instance, norleTiaStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectSupportChatStorage(instance, supportChatStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectBirthdaysStorage(instance, birthdaysStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectWhFoodStorage(instance, whFoodStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AppBaseViewModel_MembersInjector.injectRoomDb(instance, roomDbProvider.get());
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider.get());
    // The instance is not cached, so every get yields a distinct view model.
    return instance;
  }

  /**
   * This is a bare constructor call with no field injection. A view model made this way lacks the
   * sixteen base-class values that get writes in.
   */
  public static EmployeeViewModel newInstance(String employeeId, EmployeeDao employeeDao,
      BirthdayDao birthdayDao, EmployeeGroupNamesFetcher employeeGroupNamesFetcher,
      BirthdaysAdder birthdaysAdder, EmployeesStorage employeesStorage, UserStorage userStorage,
      BirthdaysSettingsUploader birthdaysSettingsUploader, FakeUserChanger fakeUserChanger,
      Scheduler ioScheduler, Scheduler mainScheduler) {
    return new EmployeeViewModel(employeeId, employeeDao, birthdayDao, employeeGroupNamesFetcher, birthdaysAdder, employeesStorage, userStorage, birthdaysSettingsUploader, fakeUserChanger, ioScheduler, mainScheduler);
  }
}
