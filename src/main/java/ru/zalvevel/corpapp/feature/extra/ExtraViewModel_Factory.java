/*
 * Builds ExtraViewModel instances for Dagger in two stages. First, get calls the constructor
 * through newInstance with seven values: the diseases source, the support message DAO,
 * FakeUserChanger, the common API, a user storage and two RxJava schedulers. Then it sets sixteen
 * members on the new object through AppBaseViewModel_MembersInjector: context, logout helper, a
 * run of storages, analytics, the Room database and memory storage. All twenty-three providers are
 * stored at construction, and each is read once per get call. Every view model therefore receives
 * whatever its providers yield at that moment.
 */
package ru.zalvevel.corpapp.feature.extra;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao;
import ru.zalvevel.corpapp.core.network.api.common.CommonApi;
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
import torsatix.FakeUserChanger;
import ru.zalvevel.slp.helper.LogoutHelper;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ExtraViewModel_Factory implements Factory<ExtraViewModel> {
  /**
   * Supplies the DiseasesSource built by DiseasesSource_Factory; it is the first constructor
   * argument.
   */
  private Provider<DiseasesSource> diseasesSourceProvider;

  private Provider<SupportMessageDao> supportMessageDaoProvider;

  private Provider<FakeUserChanger> fakeUserChangerProvider;

  private Provider<CommonApi> commonApiProvider;

  /**
   * Feeds the UserStorage constructor argument. The base-class field is fed separately by
   * baseUserStorageProvider, and whether both hand out the same object depends on binding scope.
   */
  private Provider<UserStorage> userStorageProvider;

  /**
   * The io and main scheduler providers share the type Scheduler and are told apart only by
   * position. io comes before main in both get and newInstance, and swapping them would still
   * compile.
   */
  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<Scheduler> mainSchedulerProvider;

  private Provider<Context> contextProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<IncomingCallStorage> incomingCallStorageProvider;

  /**
   * Used only for the base-class user storage set by injectUserStorage in get, never for the
   * constructor argument.
   */
  private Provider<UserStorage> baseUserStorageProvider;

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
   * Stores the providers without calling any, so no dependency is created until get runs.
   */
  public ExtraViewModel_Factory(Provider<DiseasesSource> diseasesSourceProvider,
      Provider<SupportMessageDao> supportMessageDaoProvider,
      Provider<FakeUserChanger> fakeUserChangerProvider, Provider<CommonApi> commonApiProvider,
      Provider<UserStorage> userStorageProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<Context> contextProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> baseUserStorageProvider,
      Provider<TransportStorage> transportStorageProvider, Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    this.diseasesSourceProvider = diseasesSourceProvider;
    this.supportMessageDaoProvider = supportMessageDaoProvider;
    this.fakeUserChangerProvider = fakeUserChangerProvider;
    this.commonApiProvider = commonApiProvider;
    this.userStorageProvider = userStorageProvider;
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
   * Same effect as the constructor; no argument is checked for null.
   */
  public static ExtraViewModel_Factory create(Provider<DiseasesSource> diseasesSourceProvider,
      Provider<SupportMessageDao> supportMessageDaoProvider,
      Provider<FakeUserChanger> fakeUserChangerProvider, Provider<CommonApi> commonApiProvider,
      Provider<UserStorage> userStorageProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<Context> contextProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> baseUserStorageProvider,
      Provider<TransportStorage> transportStorageProvider, Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    return new ExtraViewModel_Factory(diseasesSourceProvider, supportMessageDaoProvider, fakeUserChangerProvider, commonApiProvider, userStorageProvider, ioSchedulerProvider, mainSchedulerProvider, contextProvider, logoutHelperProvider, incomingCallStorageProvider, baseUserStorageProvider, transportStorageProvider, gymStorageProvider, notificationsStorageProvider, electionStorageProvider, employeesStorageProvider, norleTiaStorageProvider, supportChatStorageProvider, birthdaysStorageProvider, whFoodStorageProvider, analyticsProvider, roomDbProvider, memoryStorageProvider);
  }

  @Override
  public ExtraViewModel get() {
    // The constructor runs before any of the sixteen members below is supplied, so none of them
    // has been set by this factory while the ExtraViewModel constructor runs.
    ExtraViewModel instance = newInstance(diseasesSourceProvider.get(), supportMessageDaoProvider.get(), fakeUserChangerProvider.get(), commonApiProvider.get(), userStorageProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
    // Sixteen independent setters follow in a fixed order, each fed one fresh value from its
    // provider. The instance is returned only after all of them have run.
    AppBaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    // Takes baseUserStorageProvider, not userStorageProvider, so the base-class field and the
    // constructor argument come from separate providers.
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, baseUserStorageProvider.get());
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
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider.get());
    // Returned fully populated; a failing provider above throws before this line, so no half-built
    // instance leaves get.
    return instance;
  }

  /**
   * Covers only the constructor stage. An object made here directly lacks the sixteen members that
   * get sets afterwards, unless a caller injects them separately.
   */
  public static ExtraViewModel newInstance(DiseasesSource diseasesSource,
      SupportMessageDao supportMessageDao, FakeUserChanger fakeUserChanger, CommonApi commonApi,
      UserStorage userStorage, Scheduler ioScheduler, Scheduler mainScheduler) {
    return new ExtraViewModel(diseasesSource, supportMessageDao, fakeUserChanger, commonApi, userStorage, ioScheduler, mainScheduler);
  }
}
