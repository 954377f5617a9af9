/*
 * Produces CreateWhShiftsRecordsViewModel objects in two stages from twenty-three providers. The
 * first seven supply constructor arguments: the shifts API, memory storage, the shifts DAO, the
 * calendar and temp-records item sources, the availability updater and the record remover. The
 * other sixteen fill base view model members through AppBaseViewModel_MembersInjector, after the
 * constructor has returned. Both stages run inside get, so each call yields a new view model with
 * every member supplied. newInstance alone performs only the first stage.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.create_records;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao;
import ru.zalvevel.corpapp.core.network.api.wh_shifts.WhShiftsApi;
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
import ru.zalvevel.corpapp.feature.wh_shifts.WhShiftsRecordRemover;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateWhShiftsRecordsViewModel_Factory implements Factory<CreateWhShiftsRecordsViewModel> {
  /**
   * The providers from here through recordRemoverProvider feed the constructor, in the order
   * newInstance takes them.
   */
  private Provider<WhShiftsApi> apiProvider;

  /**
   * MemoryStorage is requested twice: this provider feeds the constructor, and
   * memoryStorageProvider feeds the base-class member. Each is called separately, so whether both
   * receive one object depends on how MemoryStorage is bound.
   */
  private Provider<MemoryStorage> storageProvider;

  private Provider<WhShiftsDao> daoProvider;

  private Provider<CalendarItemsSource> calendarItemsSourceProvider;

  private Provider<TempRecordsItemSource> tempRecordsItemSourceProvider;

  private Provider<WhShiftsAvailabilityUpdater> availabilityUpdaterProvider;

  private Provider<WhShiftsRecordRemover> recordRemoverProvider;

  /**
   * From here to the last field, the providers serve the base-class member injections in get, not
   * the constructor.
   */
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

  private Provider<MemoryStorage> memoryStorageProvider;

  /**
   * Only stores the providers. No provider is called until get, so building the factory creates
   * none of the dependencies.
   */
  public CreateWhShiftsRecordsViewModel_Factory(Provider<WhShiftsApi> apiProvider,
        Provider<MemoryStorage> storageProvider, Provider<WhShiftsDao> daoProvider,
        Provider<CalendarItemsSource> calendarItemsSourceProvider,
        Provider<TempRecordsItemSource> tempRecordsItemSourceProvider,
        Provider<WhShiftsAvailabilityUpdater> availabilityUpdaterProvider,
        Provider<WhShiftsRecordRemover> recordRemoverProvider, Provider<Context> contextProvider,
        Provider<LogoutHelper> logoutHelperProvider,
        Provider<IncomingCallStorage> incomingCallStorageProvider,
        Provider<UserStorage> userStorageProvider,
        Provider<TransportStorage> transportStorageProvider,
        Provider<GymStorage> gymStorageProvider,
        Provider<NotificationsStorage> notificationsStorageProvider,
        Provider<ElectionStorage> electionStorageProvider,
        Provider<EmployeesStorage> employeesStorageProvider,
        Provider<NorleTiaStorage> norleTiaStorageProvider,
        Provider<SupportChatStorage> supportChatStorageProvider,
        Provider<BirthdaysStorage> birthdaysStorageProvider,
        Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
        Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.daoProvider = daoProvider;
    this.calendarItemsSourceProvider = calendarItemsSourceProvider;
    this.tempRecordsItemSourceProvider = tempRecordsItemSourceProvider;
    this.availabilityUpdaterProvider = availabilityUpdaterProvider;
    this.recordRemoverProvider = recordRemoverProvider;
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
    this.memoryStorageProvider = memoryStorageProvider;
  }

  @Override
  public CreateWhShiftsRecordsViewModel get() {
    // The instance has to exist before member injection, so construction comes first. If any
    // constructor-stage provider throws, no member injection runs.
    CreateWhShiftsRecordsViewModel instance = newInstance(apiProvider.get(), storageProvider.get(), daoProvider.get(), calendarItemsSourceProvider.get(), tempRecordsItemSourceProvider.get(), availabilityUpdaterProvider.get(), recordRemoverProvider.get());
    // The view model's constructor runs before these calls. So code in that constructor cannot
    // rely on context, analytics or any other base-class value passed in below.
    AppBaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectTransportStorage(instance, transportStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectGymStorage(instance, gymStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNotificationsStorage(instance, notificationsStorageProvider.get());
    // Each call hands one freshly requested value to the instance for one base-class member, in
    // the same order the fields are declared.
    AppBaseViewModel_MembersInjector.injectElectionStorage(instance, electionStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectEmployeesStorage(instance, employeesStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNorleTiaStorage(instance, norleTiaStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectSupportChatStorage(instance, supportChatStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectBirthdaysStorage(instance, birthdaysStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectWhFoodStorage(instance, whFoodStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AppBaseViewModel_MembersInjector.injectRoomDb(instance, roomDbProvider.get());
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider.get());
    // Returned only after all sixteen injections, so a caller of get receives the view model with
    // every base-class member already supplied.
    return instance;
  }

  /**
   * Runs only the constructor stage. A caller using it directly must supply the sixteen base-class
   * members itself, as get does.
   */
  public static CreateWhShiftsRecordsViewModel newInstance(WhShiftsApi api, MemoryStorage storage,
      WhShiftsDao dao, CalendarItemsSource calendarItemsSource,
      TempRecordsItemSource tempRecordsItemSource, WhShiftsAvailabilityUpdater availabilityUpdater,
      WhShiftsRecordRemover recordRemover) {
    return new CreateWhShiftsRecordsViewModel(api, storage, dao, calendarItemsSource, tempRecordsItemSource, availabilityUpdater, recordRemover);
  }
}
