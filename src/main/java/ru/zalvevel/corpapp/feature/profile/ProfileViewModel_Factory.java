/*
 * Creates ProfileViewModel objects for Dagger from twenty-five providers. get builds the view
 * model with nine constructor dependencies, among them ProfileUpdater and PhoneRemover, which
 * PhoneRemover_Factory and ProfileUpdater_Factory can supply, then sets sixteen base-class members
 * through AppBaseViewModel_MembersInjector. Context and UserStorage each come from two separate
 * providers, one for the constructor and one for the base-class member, so both must be wired.
 * Unlike ConfirmSmsViewModel_Factory it needs no runtime argument and implements Dagger's Factory,
 * so get takes no parameters.
 */
package ru.zalvevel.corpapp.feature.profile;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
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
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Goes to the constructor; memberContextProvider, a separate provider, fills the base-class
   * context, so the view model receives a Context twice.
   */
  private Provider<Context> contextProvider;

  /**
   * ProfileUpdater and PhoneRemover come through their own providers, so whether each get receives
   * new instances or shared ones depends on those bindings.
   */
  private Provider<ProfileUpdater> updaterProvider;

  private Provider<PhoneRemover> removerProvider;

  private Provider<ProfileDao> daoProvider;

  private Provider<CommonStorage> commonStorageProvider;

  /**
   * Constructor copy of UserStorage; the base-class copy comes from secondUserStorageProvider.
   */
  private Provider<UserStorage> userStorageProvider;

  private Provider<UserApi> apiProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * The two Scheduler providers fill the last two constructor parameters by position, so their
   * order in newInstance decides which scheduler the view model treats as which.
   */
  private Provider<Scheduler> secondSchedulerProvider;

  private Provider<Context> memberContextProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<IncomingCallStorage> incomingCallStorageProvider;

  private Provider<UserStorage> secondUserStorageProvider;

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
   * Stores all twenty-five providers without calling any of them; nothing is resolved until get.
   */
  public ProfileViewModel_Factory(Provider<Context> contextProvider,
      Provider<ProfileUpdater> updaterProvider, Provider<PhoneRemover> removerProvider,
      Provider<ProfileDao> daoProvider, Provider<CommonStorage> commonStorageProvider,
      Provider<UserStorage> userStorageProvider, Provider<UserApi> apiProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider,
      Provider<Context> memberContextProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> secondUserStorageProvider,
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
    this.updaterProvider = updaterProvider;
    this.removerProvider = removerProvider;
    this.daoProvider = daoProvider;
    this.commonStorageProvider = commonStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.memberContextProvider = memberContextProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.incomingCallStorageProvider = incomingCallStorageProvider;
    this.secondUserStorageProvider = secondUserStorageProvider;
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

  @Override
  public ProfileViewModel get() {
    // Nine constructor arguments in a fixed order; the constructor runs before any base-class
    // setter, so it cannot rely on members those setters assign.
    ProfileViewModel instance = newInstance(contextProvider.get(), updaterProvider.get(), removerProvider.get(), daoProvider.get(), commonStorageProvider.get(), userStorageProvider.get(), apiProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
    // Uses memberContextProvider, not contextProvider; the two are distinct fields assigned from
    // separate constructor parameters.
    AppBaseViewModel_MembersInjector.injectContext(instance, memberContextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    // The base-class UserStorage comes from secondUserStorageProvider, independently of the one
    // given to the constructor.
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, secondUserStorageProvider.get());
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
    // Sixteen setters in total, the same set and order as in ConfirmSmsViewModel_Factory; a new
    // base-class member needs a field, a constructor parameter, an assignment and a call here.
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider.get());
    return instance;
  }

  /**
   * Static so the view model can be built from ready dependencies; arguments pass straight through
   * to the constructor.
   */
  public static ProfileViewModel newInstance(Context context, ProfileUpdater updater,
      PhoneRemover remover, ProfileDao dao, CommonStorage commonStorage, UserStorage userStorage,
      UserApi api, Scheduler scheduler, Scheduler secondScheduler) {
    return new ProfileViewModel(context, updater, remover, dao, commonStorage, userStorage, api, scheduler, secondScheduler);
  }
}
