/*
 * Builds EventsViewModel objects in two stages from thirty-four providers. get() first resolves
 * eighteen dependencies and passes them to newInstance, which calls the EventsViewModel
 * constructor. It then resolves the other sixteen and writes them one by one through the static
 * AppBaseViewModel_MembersInjector methods into fields inherited from AppBaseViewModel. Because
 * construction comes first, nothing handed over in the second stage is available to the
 * EventsViewModel constructor. Several types appear twice, once for the constructor and once for
 * an inherited field, and each copy has its own provider.
 */
package ru.zalvevel.corpapp.feature.events;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.gym.GymDao;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationDao;
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao;
import ru.zalvevel.corpapp.core.database.dao.user.UserDao;
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao;
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.MemoryStorage;
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage;
import ru.zalvevel.corpapp.core.storage.items.CommonStorage;
import ru.zalvevel.corpapp.core.storage.items.ElectionStorage;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;
import ru.zalvevel.corpapp.core.storage.items.EventsStorage;
import ru.zalvevel.corpapp.core.storage.items.GymStorage;
import ru.zalvevel.corpapp.core.storage.items.IncomingCallStorage;
import ru.zalvevel.corpapp.core.storage.items.NotificationsStorage;
import ru.zalvevel.corpapp.core.storage.items.SupportChatStorage;
import ru.zalvevel.corpapp.core.storage.items.TransportStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;
import ru.zalvevel.corpapp.core.storage.items.WhFoodStorage;
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector;
import ru.zalvevel.corpapp.feature.push_services.PushTokenUploader;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventsViewModel_Factory implements Factory<EventsViewModel> {
  /**
   * Providers from here to ioSchedulerProvider feed the constructor, in the order newInstance
   * takes them; the rest, from contextProvider on, feed only inherited fields.
   */
  private final Provider<UserDao> userDaoProvider;

  private final Provider<NorleTiaDao> norleTiaDaoProvider;

  private final Provider<GymDao> gymDaoProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  /**
   * This and the other DAO providers feed only the constructor; no DAO goes to an inherited field.
   */
  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<WhShiftsDao> whShiftsDaoProvider;

  private final Provider<NorleTiaStorage> norleTiaStorageProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<CommonStorage> commonStorageProvider;

  /**
   * EventsStorage is also injected into EventsFragment by EventsFragment_MembersInjector; whether
   * the two share one object depends on the providers, not on this class.
   */
  private final Provider<EventsStorage> eventsStorageProvider;

  /**
   * This provider supplies constructor argument 11; the inherited MemoryStorage field is filled
   * from baseMemoryStorageProvider instead.
   */
  private final Provider<MemoryStorage> memoryStorageProvider;

  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  /**
   * EventsAndCalendarItemsSource_Factory builds a new source on each get(), so when that factory
   * backs this provider, every EventsViewModel gets its own source.
   */
  private final Provider<EventsAndCalendarItemsSource> eventsAndCalendarItemsSourceProvider;

  /**
   * OnAppStartedUpdater and TimeOffsetCorrector have their own factories in this package, and each
   * of their get() calls likewise builds a new object from its providers.
   */
  private final Provider<OnAppStartedUpdater> onAppStartedUpdaterProvider;

  private final Provider<TimeOffsetCorrector> timeOffsetCorrectorProvider;

  /**
   * This provider supplies constructor argument 16, the last one before the two schedulers.
   */
  private final Provider<PushTokenUploader> pushTokenUploaderProvider;

  /**
   * mainSchedulerProvider and ioSchedulerProvider share the Scheduler type, so only position tells
   * them apart: main is argument 17 of newInstance and io is argument 18.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Used only for the inherited Context field; the constructor receives no Context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<IncomingCallStorage> incomingCallStorageProvider;

  /**
   * Feeds the inherited UserStorage field, while userStorageProvider feeds constructor argument 8;
   * the two may yield the same object or different ones.
   */
  private final Provider<UserStorage> baseUserStorageProvider;

  private final Provider<TransportStorage> transportStorageProvider;

  /**
   * Used only for the inherited field, since the constructor takes a GymDao but no GymStorage.
   */
  private final Provider<GymStorage> gymStorageProvider;

  private final Provider<NotificationsStorage> notificationsStorageProvider;

  private final Provider<ElectionStorage> electionStorageProvider;

  private final Provider<EmployeesStorage> employeesStorageProvider;

  /**
   * A NorleTiaStorage provider for the inherited field, distinct from norleTiaStorageProvider.
   * The two must not be swapped in position.
   */
  private final Provider<NorleTiaStorage> baseNorleTiaStorageProvider;

  private final Provider<SupportChatStorage> supportChatStorageProvider;

  private final Provider<BirthdaysStorage> birthdaysStorageProvider;

  private final Provider<WhFoodStorage> whFoodStorageProvider;

  /**
   * Analytics and RoomDb go only to inherited fields; the constructor has no parameter of either
   * type.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<RoomDb> roomDbProvider;

  /**
   * This is the last parameter and the last injection, a MemoryStorage provider separate from
   * memoryStorageProvider, which serves constructor argument 11.
   */
  private final Provider<MemoryStorage> baseMemoryStorageProvider;

  /**
   * Argument order must match both get() and the EventsViewModel constructor. Several pairs share
   * a type (UserStorage, NorleTiaStorage, MemoryStorage, Scheduler), so a reorder still compiles
   * but silently mixes them up.
   */
  public EventsViewModel_Factory(Provider<UserDao> userDaoProvider,
      Provider<NorleTiaDao> norleTiaDaoProvider, Provider<GymDao> gymDaoProvider,
      Provider<NotificationDao> notificationDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<WhShiftsDao> whShiftsDaoProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider, Provider<UserStorage> userStorageProvider,
      Provider<CommonStorage> commonStorageProvider, Provider<EventsStorage> eventsStorageProvider,
      Provider<MemoryStorage> memoryStorageProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider,
      Provider<EventsAndCalendarItemsSource> eventsAndCalendarItemsSourceProvider,
      Provider<OnAppStartedUpdater> onAppStartedUpdaterProvider,
      Provider<TimeOffsetCorrector> timeOffsetCorrectorProvider,
      Provider<PushTokenUploader> pushTokenUploaderProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Context> contextProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> baseUserStorageProvider,
      Provider<TransportStorage> transportStorageProvider, Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> baseNorleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> baseMemoryStorageProvider) {
    this.userDaoProvider = userDaoProvider;
    this.norleTiaDaoProvider = norleTiaDaoProvider;
    this.gymDaoProvider = gymDaoProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.whShiftsDaoProvider = whShiftsDaoProvider;
    this.norleTiaStorageProvider = norleTiaStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.commonStorageProvider = commonStorageProvider;
    this.eventsStorageProvider = eventsStorageProvider;
    this.memoryStorageProvider = memoryStorageProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
    this.eventsAndCalendarItemsSourceProvider = eventsAndCalendarItemsSourceProvider;
    this.onAppStartedUpdaterProvider = onAppStartedUpdaterProvider;
    this.timeOffsetCorrectorProvider = timeOffsetCorrectorProvider;
    this.pushTokenUploaderProvider = pushTokenUploaderProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.contextProvider = contextProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.incomingCallStorageProvider = incomingCallStorageProvider;
    this.baseUserStorageProvider = baseUserStorageProvider;
    this.transportStorageProvider = transportStorageProvider;
    this.gymStorageProvider = gymStorageProvider;
    this.notificationsStorageProvider = notificationsStorageProvider;
    this.electionStorageProvider = electionStorageProvider;
    this.employeesStorageProvider = employeesStorageProvider;
    this.baseNorleTiaStorageProvider = baseNorleTiaStorageProvider;
    this.supportChatStorageProvider = supportChatStorageProvider;
    this.birthdaysStorageProvider = birthdaysStorageProvider;
    this.whFoodStorageProvider = whFoodStorageProvider;
    this.analyticsProvider = analyticsProvider;
    this.roomDbProvider = roomDbProvider;
    this.baseMemoryStorageProvider = baseMemoryStorageProvider;
  }

  /**
   * A new view model is built on every call; this factory keeps none.
   */
  @Override
  public EventsViewModel get() {
    // All eighteen constructor providers are resolved left to right before the constructor runs;
    // if one throws, nothing is built and none of the inherited-field providers is called.
    EventsViewModel instance = newInstance(userDaoProvider.get(), norleTiaDaoProvider.get(), gymDaoProvider.get(), notificationDaoProvider.get(), profileDaoProvider.get(), whShiftsDaoProvider.get(), norleTiaStorageProvider.get(), userStorageProvider.get(), commonStorageProvider.get(), eventsStorageProvider.get(), memoryStorageProvider.get(), currentDateWrapperProvider.get(), eventsAndCalendarItemsSourceProvider.get(), onAppStartedUpdaterProvider.get(), timeOffsetCorrectorProvider.get(), pushTokenUploaderProvider.get(), mainSchedulerProvider.get(), ioSchedulerProvider.get());
    // Fields inherited from AppBaseViewModel
    AppBaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    // The inherited-field calls are independent assignments, so their order only decides which
    // provider runs first. If a provider throws midway, the fields after it are not written by
    // this method and the instance is not returned.
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    // baseUserStorageProvider, not userStorageProvider, goes to the inherited field here.
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, baseUserStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectTransportStorage(instance, transportStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectGymStorage(instance, gymStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNotificationsStorage(instance, notificationsStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectElectionStorage(instance, electionStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectEmployeesStorage(instance, employeesStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNorleTiaStorage(instance, baseNorleTiaStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectSupportChatStorage(instance, supportChatStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectBirthdaysStorage(instance, birthdaysStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectWhFoodStorage(instance, whFoodStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AppBaseViewModel_MembersInjector.injectRoomDb(instance, roomDbProvider.get());
    // baseMemoryStorageProvider, not memoryStorageProvider, fills the inherited MemoryStorage
    // field.
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, baseMemoryStorageProvider.get());
    // The view model is returned only after all sixteen inherited fields are written, so a caller
    // of get() receives it with both stages done.
    return instance;
  }

  /**
   * Covers only the first stage: a view model built through newInstance alone has none of the
   * sixteen inherited fields written by this class.
   */
  public static EventsViewModel newInstance(UserDao userDao, NorleTiaDao norleTiaDao,
      GymDao gymDao, NotificationDao notificationDao, ProfileDao profileDao,
      WhShiftsDao whShiftsDao, NorleTiaStorage norleTiaStorage, UserStorage userStorage,
      CommonStorage commonStorage, EventsStorage eventsStorage, MemoryStorage memoryStorage,
      CurrentDateWrapper currentDateWrapper, EventsAndCalendarItemsSource eventsAndCalendarItemsSource,
      OnAppStartedUpdater onAppStartedUpdater, TimeOffsetCorrector timeOffsetCorrector,
      PushTokenUploader pushTokenUploader, Scheduler mainScheduler, Scheduler ioScheduler) {
    // Arguments pass through unchanged and unchecked, and their order must match the
    // EventsViewModel constructor; a swap of mainScheduler and ioScheduler would still compile.
    return new EventsViewModel(userDao, norleTiaDao, gymDao, notificationDao, profileDao, whShiftsDao, norleTiaStorage, userStorage, commonStorage, eventsStorage, memoryStorage, currentDateWrapper, eventsAndCalendarItemsSource, onAppStartedUpdater, timeOffsetCorrector, pushTokenUploader, mainScheduler, ioScheduler);
  }
}
