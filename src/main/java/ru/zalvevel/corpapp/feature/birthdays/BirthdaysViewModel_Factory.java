/*
 * Builds BirthdaysViewModel objects for dependency injection from one javax.inject Provider per
 * dependency, pulling a value from each on every request. get() passes thirteen provided values to
 * the view model's constructor through newInstance. It then hands sixteen more to static setters
 * on AppBaseViewModel_MembersInjector, which fill the shared base class. The providers are set
 * once, by the constructor or the static create method, and are only read afterwards. Two
 * UserStorage, two EmployeesStorage, two BirthdaysStorage and two Scheduler providers share a
 * type, so only their argument order decides which one feeds the constructor and which one feeds
 * the base class.
 */
package ru.zalvevel.corpapp.feature.birthdays;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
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
import ru.zalvevel.corpapp.feature.employers.EmployersUpdaterWorkerWrapper;
import ru.zalvevel.slp.helper.LogoutHelper;

/**
 * As a Factory, this class is asked for a BirthdaysViewModel through get() each time one is
 * needed, and it keeps no built instance between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BirthdaysViewModel_Factory implements Factory<BirthdaysViewModel> {
  /**
   * The providers from this field through secondSchedulerProvider supply constructor arguments,
   * and each is read once per get() call.
   */
  private Provider<EmployersUpdater> employersUpdaterProvider;

  private Provider<EmployersUpdaterWorkerWrapper> employersUpdaterWorkerWrapperProvider;

  private Provider<BirthdaysUpdater> birthdaysUpdaterProvider;

  private Provider<BirthdaysChecker> birthdaysCheckerProvider;

  private Provider<BirthdaysStorage> birthdaysStorageProvider;

  private Provider<UserStorage> userStorageProvider;

  private Provider<EmployeesStorage> employeesStorageProvider;

  private Provider<BirthdayDao> birthdayDaoProvider;

  private Provider<BirthdaysSettingsUploader> birthdaysSettingsUploaderProvider;

  private Provider<BirthdaysSettingsLoader> birthdaysSettingsLoaderProvider;

  private Provider<CurrentDateWrapper> currentDateWrapperProvider;

  /**
   * This provider and the next have the same Scheduler type and are matched only by position. This
   * one's value becomes the firstScheduler argument and the next one's becomes secondScheduler, so
   * swapping them in the constructor or create call compiles without error but changes which
   * scheduler the view model receives.
   */
  private Provider<Scheduler> firstSchedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  /**
   * From here to memoryStorageProvider the providers feed AppBaseViewModel fields rather than the
   * constructor, and each is used by exactly one inject call in get().
   */
  private Provider<Context> contextProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<IncomingCallStorage> incomingCallStorageProvider;

  /**
   * This is a second UserStorage provider, separate from userStorageProvider: that one feeds the
   * constructor and this one feeds injectUserStorage, and nothing in this factory makes the two
   * return the same object.
   */
  private Provider<UserStorage> userStorageProvider2;

  private Provider<TransportStorage> transportStorageProvider;

  private Provider<GymStorage> gymStorageProvider;

  private Provider<NotificationsStorage> notificationsStorageProvider;

  private Provider<ElectionStorage> electionStorageProvider;

  /**
   * EmployeesStorage is split the same way: employeesStorageProvider goes to the constructor and
   * this one goes to injectEmployeesStorage.
   */
  private Provider<EmployeesStorage> employeesStorageProvider2;

  private Provider<NorleTiaStorage> norleTiaStorageProvider;

  private Provider<SupportChatStorage> supportChatStorageProvider;

  /**
   * BirthdaysStorage is split the same way: birthdaysStorageProvider feeds the constructor and
   * this one feeds injectBirthdaysStorage.
   */
  private Provider<BirthdaysStorage> birthdaysStorageProvider2;

  private Provider<WhFoodStorage> whFoodStorageProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<RoomDb> roomDbProvider;

  private Provider<MemoryStorage> memoryStorageProvider;

  /**
   * Stores the twenty-nine providers without calling any of them, so no dependency is created
   * until get() runs; a null provider is not checked here and only fails with a
   * NullPointerException once get() dereferences it.
   */
  public BirthdaysViewModel_Factory(Provider<EmployersUpdater> employersUpdaterProvider,
      Provider<EmployersUpdaterWorkerWrapper> employersUpdaterWorkerWrapperProvider,
      Provider<BirthdaysUpdater> birthdaysUpdaterProvider,
      Provider<BirthdaysChecker> birthdaysCheckerProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<BirthdayDao> birthdayDaoProvider,
      Provider<BirthdaysSettingsUploader> birthdaysSettingsUploaderProvider,
      Provider<BirthdaysSettingsLoader> birthdaysSettingsLoaderProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider,
      Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider,
      Provider<Context> contextProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> userStorageProvider2,
      Provider<TransportStorage> transportStorageProvider, Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider2,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider2,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    // Each field is written only here, in the same position as its parameter.
    this.employersUpdaterProvider = employersUpdaterProvider;
    this.employersUpdaterWorkerWrapperProvider = employersUpdaterWorkerWrapperProvider;
    this.birthdaysUpdaterProvider = birthdaysUpdaterProvider;
    this.birthdaysCheckerProvider = birthdaysCheckerProvider;
    this.birthdaysStorageProvider = birthdaysStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.employeesStorageProvider = employeesStorageProvider;
    this.birthdayDaoProvider = birthdayDaoProvider;
    this.birthdaysSettingsUploaderProvider = birthdaysSettingsUploaderProvider;
    this.birthdaysSettingsLoaderProvider = birthdaysSettingsLoaderProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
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
    this.birthdaysStorageProvider2 = birthdaysStorageProvider2;
    this.whFoodStorageProvider = whFoodStorageProvider;
    this.analyticsProvider = analyticsProvider;
    this.roomDbProvider = roomDbProvider;
    this.memoryStorageProvider = memoryStorageProvider;
  }

  /**
   * Static counterpart of the constructor that takes the same twenty-nine providers in the same
   * order and returns a new factory; it calls none of the providers either.
   */
  public static BirthdaysViewModel_Factory create(
      Provider<EmployersUpdater> employersUpdaterProvider,
      Provider<EmployersUpdaterWorkerWrapper> employersUpdaterWorkerWrapperProvider,
      Provider<BirthdaysUpdater> birthdaysUpdaterProvider,
      Provider<BirthdaysChecker> birthdaysCheckerProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<BirthdayDao> birthdayDaoProvider,
      Provider<BirthdaysSettingsUploader> birthdaysSettingsUploaderProvider,
      Provider<BirthdaysSettingsLoader> birthdaysSettingsLoaderProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider,
      Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider,
      Provider<Context> contextProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> userStorageProvider2,
      Provider<TransportStorage> transportStorageProvider, Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider2,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider2,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    // Arguments follow the constructor's parameter order; the compiler cannot tell same-typed
    // providers apart, so this order must match the constructor's exactly.
    return new BirthdaysViewModel_Factory(employersUpdaterProvider, employersUpdaterWorkerWrapperProvider, birthdaysUpdaterProvider, birthdaysCheckerProvider, birthdaysStorageProvider, userStorageProvider, employeesStorageProvider, birthdayDaoProvider, birthdaysSettingsUploaderProvider, birthdaysSettingsLoaderProvider, currentDateWrapperProvider, firstSchedulerProvider, secondSchedulerProvider, contextProvider, logoutHelperProvider, incomingCallStorageProvider, userStorageProvider2, transportStorageProvider, gymStorageProvider, notificationsStorageProvider, electionStorageProvider, employeesStorageProvider2, norleTiaStorageProvider, supportChatStorageProvider, birthdaysStorageProvider2, whFoodStorageProvider, analyticsProvider, roomDbProvider, memoryStorageProvider);
  }

  /**
   * Produces a new BirthdaysViewModel on every call and asks each of the twenty-nine providers for
   * a value once: first in field order for the constructor, then in the order of the inject calls
   * below.
   */
  @Override
  public BirthdaysViewModel get() {
    BirthdaysViewModel newInstance = newInstance(employersUpdaterProvider.get(), employersUpdaterWorkerWrapperProvider.get(), birthdaysUpdaterProvider.get(), birthdaysCheckerProvider.get(), birthdaysStorageProvider.get(), userStorageProvider.get(), employeesStorageProvider.get(), birthdayDaoProvider.get(), birthdaysSettingsUploaderProvider.get(), birthdaysSettingsLoaderProvider.get(), currentDateWrapperProvider.get(), firstSchedulerProvider.get(), secondSchedulerProvider.get());
    // The values passed from here on reach the instance only after its constructor has returned,
    // so the BirthdaysViewModel constructor cannot use them; these calls must stay after
    // newInstance because they need the instance.
    AppBaseViewModel_MembersInjector.injectContext(newInstance, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(newInstance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(newInstance, incomingCallStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectUserStorage(newInstance, userStorageProvider2.get());
    AppBaseViewModel_MembersInjector.injectTransportStorage(newInstance, transportStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectGymStorage(newInstance, gymStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNotificationsStorage(newInstance, notificationsStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectElectionStorage(newInstance, electionStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectEmployeesStorage(newInstance, employeesStorageProvider2.get());
    AppBaseViewModel_MembersInjector.injectNorleTiaStorage(newInstance, norleTiaStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectSupportChatStorage(newInstance, supportChatStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectBirthdaysStorage(newInstance, birthdaysStorageProvider2.get());
    AppBaseViewModel_MembersInjector.injectWhFoodStorage(newInstance, whFoodStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectAnalytics(newInstance, analyticsProvider.get());
    AppBaseViewModel_MembersInjector.injectRoomDb(newInstance, roomDbProvider.get());
    // This is the last of the sixteen base-class injections, so the view model returned next has
    // received all twenty-nine provided values.
    AppBaseViewModel_MembersInjector.injectMemoryStorage(newInstance, memoryStorageProvider.get());
    return newInstance;
  }

  /**
   * Builds the view model from already resolved dependencies with a plain constructor call;
   * calling it directly instead of get() skips all sixteen AppBaseViewModel injections.
   */
  public static BirthdaysViewModel newInstance(EmployersUpdater employersUpdater,
      EmployersUpdaterWorkerWrapper employersUpdaterWorkerWrapper,
      BirthdaysUpdater birthdaysUpdater, BirthdaysChecker birthdaysChecker,
      BirthdaysStorage birthdaysStorage, UserStorage userStorage, EmployeesStorage employeesStorage,
      BirthdayDao birthdayDao, BirthdaysSettingsUploader birthdaysSettingsUploader,
      BirthdaysSettingsLoader birthdaysSettingsLoader, CurrentDateWrapper currentDateWrapper,
      Scheduler firstScheduler, Scheduler secondScheduler) {
    // Argument order matches the BirthdaysViewModel constructor; firstScheduler and
    // secondScheduler are both Scheduler, so only their position keeps them apart.
    return new BirthdaysViewModel(employersUpdater, employersUpdaterWorkerWrapper, birthdaysUpdater, birthdaysChecker, birthdaysStorage, userStorage, employeesStorage, birthdayDao, birthdaysSettingsUploader, birthdaysSettingsLoader, currentDateWrapper, firstScheduler, secondScheduler);
  }
}
