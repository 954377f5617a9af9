/*
 * Builds CreateBrileVelRecordsViewModel in two stages. First it calls the constructor with six
 * feature dependencies: the BrileVel api, a MemoryStorage, the BrileVel DAO, the calendar and
 * temp-record item sources, and the records remover. Then it sets sixteen fields inherited from
 * AppBaseViewModel through AppBaseViewModel_MembersInjector. The object holds 22 providers, stored
 * by the constructor or the static create in one fixed order. get() reads each provider once per
 * view model, and newInstance covers only the constructor stage.
 */
package ru.zalvevel.corpapp.feature.addition_shifts.create_records;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao;
import ru.zalvevel.corpapp.core.network.api.addition_shifts.BrileVelApi;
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
import ru.zalvevel.corpapp.feature.addition_shifts.BrileVelRecordsRemover;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateBrileVelRecordsViewModel_Factory implements Factory<CreateBrileVelRecordsViewModel> {
  private Provider<BrileVelApi> apiProvider;

  // This MemoryStorage goes into the constructor. A second MemoryStorage provider,
  // baseMemoryStorageProvider, feeds the base-class field. The two share a type, so swapping them
  // anywhere still compiles but wires the wrong instance.
  private Provider<MemoryStorage> memoryStorageProvider;

  private Provider<BrileVelDao> brileVelDaoProvider;

  private Provider<CalendarItemsSource> calendarItemsSourceProvider;

  private Provider<TempRecordsItemSource> tempRecordsItemSourceProvider;

  private Provider<BrileVelRecordsRemover> recordsRemoverProvider;

  // This field and the fifteen provider fields after it feed only the AppBaseViewModel member
  // injection in get(). The constructor never receives them.
  private Provider<Context> contextProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<IncomingCallStorage> incomingCallStorageProvider;

  private Provider<UserStorage> userStorageProvider;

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

  // Feeds injectMemoryStorage on the base class. It is kept apart from memoryStorageProvider, even
  // though both have the same type.
  private Provider<MemoryStorage> baseMemoryStorageProvider;

  // Stores all 22 providers without reading any. The parameter order is the contract that create
  // and every caller must follow. Among the parameters only the two MemoryStorage providers,
  // second and last, share a type, so a swap between them would pass the compiler unnoticed.
  public CreateBrileVelRecordsViewModel_Factory(Provider<BrileVelApi> apiProvider,
      Provider<MemoryStorage> memoryStorageProvider, Provider<BrileVelDao> brileVelDaoProvider,
      Provider<CalendarItemsSource> calendarItemsSourceProvider,
      Provider<TempRecordsItemSource> tempRecordsItemSourceProvider,
      Provider<BrileVelRecordsRemover> recordsRemoverProvider, Provider<Context> contextProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<TransportStorage> transportStorageProvider, Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> baseMemoryStorageProvider) {
    this.apiProvider = apiProvider;
    this.memoryStorageProvider = memoryStorageProvider;
    this.brileVelDaoProvider = brileVelDaoProvider;
    this.calendarItemsSourceProvider = calendarItemsSourceProvider;
    this.tempRecordsItemSourceProvider = tempRecordsItemSourceProvider;
    this.recordsRemoverProvider = recordsRemoverProvider;
    this.contextProvider = contextProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.incomingCallStorageProvider = incomingCallStorageProvider;
    this.userStorageProvider = userStorageProvider;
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
    this.baseMemoryStorageProvider = baseMemoryStorageProvider;
  }

  // Static twin of the constructor with the same 22 parameters in the same order. It forwards them
  // unchanged.
  public static CreateBrileVelRecordsViewModel_Factory create(Provider<BrileVelApi> apiProvider,
      Provider<MemoryStorage> memoryStorageProvider, Provider<BrileVelDao> brileVelDaoProvider,
      Provider<CalendarItemsSource> calendarItemsSourceProvider,
      Provider<TempRecordsItemSource> tempRecordsItemSourceProvider,
      Provider<BrileVelRecordsRemover> recordsRemoverProvider, Provider<Context> contextProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<TransportStorage> transportStorageProvider, Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> baseMemoryStorageProvider) {
    return new CreateBrileVelRecordsViewModel_Factory(apiProvider, memoryStorageProvider, brileVelDaoProvider, calendarItemsSourceProvider, tempRecordsItemSourceProvider, recordsRemoverProvider, contextProvider, logoutHelperProvider, incomingCallStorageProvider, userStorageProvider, transportStorageProvider, gymStorageProvider, notificationsStorageProvider, electionStorageProvider, employeesStorageProvider, norleTiaStorageProvider, supportChatStorageProvider, birthdaysStorageProvider, whFoodStorageProvider, analyticsProvider, roomDbProvider, baseMemoryStorageProvider);
  }

  @Override
  public CreateBrileVelRecordsViewModel get() {
    // The constructor runs before any base-class field is set. Code inside the
    // CreateBrileVelRecordsViewModel constructor therefore sees context, analytics, the storages
    // and roomDb not yet injected, and may use only its six constructor arguments.
    CreateBrileVelRecordsViewModel instance = newInstance(apiProvider.get(), memoryStorageProvider.get(), brileVelDaoProvider.get(), calendarItemsSourceProvider.get(), tempRecordsItemSourceProvider.get(), recordsRemoverProvider.get());
    // Sixteen base-class fields are set one after another from their providers, starting with the
    // context. Each provider is read once for this view model.
    AppBaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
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
    // The base-class MemoryStorage comes from baseMemoryStorageProvider, not from the provider
    // whose value went into the constructor.
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, baseMemoryStorageProvider.get());
    // Only now is every member set, so the instance is returned fully wired to the caller.
    return instance;
  }

  // Runs only the constructor stage. A caller that builds the view model this way must set the
  // AppBaseViewModel fields itself, as get() does.
  public static CreateBrileVelRecordsViewModel newInstance(BrileVelApi api,
      MemoryStorage memoryStorage, BrileVelDao brileVelDao,
      CalendarItemsSource calendarItemsSource, TempRecordsItemSource tempRecordsItemSource,
      BrileVelRecordsRemover recordsRemover) {
    return new CreateBrileVelRecordsViewModel(api, memoryStorage, brileVelDao, calendarItemsSource, tempRecordsItemSource, recordsRemover);
  }
}
