/*
 * Builds CreateGymRecordsViewModel instances from two caller-supplied values, a long date and a
 * Context, plus dependencies drawn from 25 providers. The static create stores the providers in a
 * new factory. get then calls newInstance with the caller values, seven constructor dependencies
 * and the two schedulers, and afterwards writes sixteen base-class fields through
 * AppBaseViewModel_MembersInjector. Each get call asks every provider exactly once (7 + 2 + 16 =
 * 25), so each view model gets whatever those providers hand out at that moment.
 * CreateGymRecordsViewModel_AssistedFactory_Impl is the shown caller of get.
 */
package ru.zalvevel.corpapp.feature.gym.create_records;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.gym.GymDao;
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
import ru.zalvevel.corpapp.feature.gym.GymRecordRemover;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateGymRecordsViewModel_Factory {
  /**
   * Supplies the Context that get writes into the base class through injectContext. It is a
   * different source from the context argument of get, which goes to the constructor, so the two
   * may differ.
   */
  private final Provider<Context> contextProvider;

  /**
   * This field and the six after it, through recordsOrNotifCreatorProvider, feed the
   * CreateGymRecordsViewModel constructor in get.
   */
  private final Provider<GymDao> gymDaoProvider;

  private final Provider<UnavailableIntervalsUpdater> unavailableIntervalsUpdaterProvider;

  private final Provider<GymRecordCalendarItemSource> calendarItemSourceProvider;

  private final Provider<GymTempRecordsItemSource> tempRecordsItemSourceProvider;

  private final Provider<MemoryStorage> memoryStorageProvider;

  private final Provider<GymRecordRemover> recordRemoverProvider;

  private final Provider<GymRecordsOrNotifCreator> recordsOrNotifCreatorProvider;

  /**
   * This field and the following ones through memoryStorageProvider2 serve only the base-class
   * injections in get, in the same order as the calls there.
   */
  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<IncomingCallStorage> incomingCallStorageProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<TransportStorage> transportStorageProvider;

  private final Provider<GymStorage> gymStorageProvider;

  private final Provider<NotificationsStorage> notificationsStorageProvider;

  private final Provider<ElectionStorage> electionStorageProvider;

  private final Provider<EmployeesStorage> employeesStorageProvider;

  private final Provider<NorleTiaStorage> norleTiaStorageProvider;

  private final Provider<SupportChatStorage> supportChatStorageProvider;

  private final Provider<BirthdaysStorage> birthdaysStorageProvider;

  private final Provider<WhFoodStorage> whFoodStorageProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RoomDb> roomDbProvider;

  /**
   * Second MemoryStorage provider: memoryStorageProvider feeds the constructor and this one feeds
   * injectMemoryStorage. Whether the view model and its base class hold the same MemoryStorage
   * therefore depends on how that type is bound.
   */
  private final Provider<MemoryStorage> memoryStorageProvider2;

  /**
   * Both scheduler providers have the same type Scheduler, so only their position in the create
   * and constructor argument lists tells I/O from main; swapping two arguments still compiles.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Private; instances come from the static create, which takes the same 25 providers in the same
   * order.
   */
  private CreateGymRecordsViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<GymDao> gymDaoProvider,
      Provider<UnavailableIntervalsUpdater> unavailableIntervalsUpdaterProvider,
      Provider<GymRecordCalendarItemSource> calendarItemSourceProvider,
      Provider<GymTempRecordsItemSource> tempRecordsItemSourceProvider,
      Provider<MemoryStorage> memoryStorageProvider,
      Provider<GymRecordRemover> recordRemoverProvider,
      Provider<GymRecordsOrNotifCreator> recordsOrNotifCreatorProvider,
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
      Provider<WhFoodStorage> whFoodStorageProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider,
      Provider<MemoryStorage> memoryStorageProvider2,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    // Each assignment keeps a provider as it is; none is called here, so no dependency is created
    // until get runs.
    this.contextProvider = contextProvider;
    this.gymDaoProvider = gymDaoProvider;
    this.unavailableIntervalsUpdaterProvider = unavailableIntervalsUpdaterProvider;
    this.calendarItemSourceProvider = calendarItemSourceProvider;
    this.tempRecordsItemSourceProvider = tempRecordsItemSourceProvider;
    this.memoryStorageProvider = memoryStorageProvider;
    this.recordRemoverProvider = recordRemoverProvider;
    this.recordsOrNotifCreatorProvider = recordsOrNotifCreatorProvider;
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
    this.memoryStorageProvider2 = memoryStorageProvider2;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Builds one view model: constructor first, then the base-class fields. Because the base fields
   * are written only after newInstance returns, code run inside the CreateGymRecordsViewModel
   * constructor cannot rely on them. date and context pass through untouched.
   */
  public CreateGymRecordsViewModel get(long date, Context context) {
    // Eleven arguments: date and context from the caller, seven dependencies, then the I/O and
    // main schedulers, matching the parameter order of newInstance.
    CreateGymRecordsViewModel instance = newInstance(date, context, gymDaoProvider.get(), unavailableIntervalsUpdaterProvider.get(), calendarItemSourceProvider.get(), tempRecordsItemSourceProvider.get(), memoryStorageProvider.get(), recordRemoverProvider.get(), recordsOrNotifCreatorProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
    // Sixteen base-class injections follow, each taking a fresh get from its provider. If any
    // provider throws, the partly built instance is never returned and the exception leaves get.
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
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider2.get());
    // The factory keeps no reference to the instance, and newInstance always uses new, so every
    // get returns a separate view model.
    return instance;
  }

  /**
   * Builds the factory; it only stores the 25 providers and asks none of them for a value, so
   * nothing is created until get runs.
   */
  public static CreateGymRecordsViewModel_Factory create(
      Provider<Context> contextProvider, Provider<GymDao> gymDaoProvider,
      Provider<UnavailableIntervalsUpdater> unavailableIntervalsUpdaterProvider,
      Provider<GymRecordCalendarItemSource> calendarItemSourceProvider,
      Provider<GymTempRecordsItemSource> tempRecordsItemSourceProvider,
      Provider<MemoryStorage> memoryStorageProvider,
      Provider<GymRecordRemover> recordRemoverProvider,
      Provider<GymRecordsOrNotifCreator> recordsOrNotifCreatorProvider,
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
      Provider<WhFoodStorage> whFoodStorageProvider,
      Provider<Analytics> analyticsProvider, Provider<RoomDb> roomDbProvider,
      Provider<MemoryStorage> memoryStorageProvider2,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    // Passes the providers by position. memoryStorageProvider and memoryStorageProvider2 share a
    // type, as do the two schedulers, so a swapped pair would compile and silently change which
    // instance goes where.
    return new CreateGymRecordsViewModel_Factory(contextProvider, gymDaoProvider, unavailableIntervalsUpdaterProvider, calendarItemSourceProvider, tempRecordsItemSourceProvider, memoryStorageProvider, recordRemoverProvider, recordsOrNotifCreatorProvider, logoutHelperProvider, incomingCallStorageProvider, userStorageProvider, transportStorageProvider, gymStorageProvider, notificationsStorageProvider, electionStorageProvider, employeesStorageProvider, norleTiaStorageProvider, supportChatStorageProvider, birthdaysStorageProvider, whFoodStorageProvider, analyticsProvider, roomDbProvider, memoryStorageProvider2, ioSchedulerProvider, mainSchedulerProvider);
  }

  /**
   * Builds the view model from ready values with no provider lookups. It skips the sixteen
   * base-class injections that get performs, so a caller using it directly must supply those
   * itself.
   */
  public static CreateGymRecordsViewModel newInstance(long date, Context context, GymDao gymDao,
      UnavailableIntervalsUpdater unavailableIntervalsUpdater,
      GymRecordCalendarItemSource calendarItemSource,
      GymTempRecordsItemSource tempRecordsItemSource, MemoryStorage memoryStorage,
      GymRecordRemover recordRemover, GymRecordsOrNotifCreator recordsOrNotifCreator, Scheduler _ioScheduler,
      Scheduler _mainScheduler) {
    return new CreateGymRecordsViewModel(date, context, gymDao, unavailableIntervalsUpdater, calendarItemSource, tempRecordsItemSource, memoryStorage, recordRemover, recordsOrNotifCreator, _ioScheduler, _mainScheduler);
  }
}
