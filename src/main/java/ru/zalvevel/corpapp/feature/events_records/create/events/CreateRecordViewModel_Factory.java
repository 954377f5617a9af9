/*
 * Supplies CreateRecordViewModel instances to Dagger. get builds the view model through
 * newInstance from an EventsUpdater and an EventsDao, then sets sixteen fields of the shared base
 * view model through AppBaseViewModel_MembersInjector, taking each value from its own provider,
 * and returns it. Every get call repeats all eighteen provider lookups and yields a new view model
 * object.
 */
package ru.zalvevel.corpapp.feature.events_records.create.events;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.events_records.EventsDao;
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
import ru.zalvevel.corpapp.feature.events_records.EventsUpdater;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateRecordViewModel_Factory implements Factory<CreateRecordViewModel> {
  /**
   * Only this provider and eventsDaoProvider feed the constructor; the other sixteen feed
   * base-class fields.
   */
  private final Provider<EventsUpdater> eventsUpdaterProvider;

  private final Provider<EventsDao> eventsDaoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<IncomingCallStorage> incomingCallStorageProvider;

  /**
   * Unlike EventViewModel_Factory, a single UserStorage provider here serves the base-class field
   * only, because the constructor takes no UserStorage.
   */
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

  private final Provider<MemoryStorage> memoryStorageProvider;

  /**
   * Stores the eighteen providers without calling get, so nothing is created or checked until the
   * first get call. A null provider fails only there, with a NullPointerException.
   */
  public CreateRecordViewModel_Factory(Provider<EventsUpdater> eventsUpdaterProvider,
      Provider<EventsDao> eventsDaoProvider, Provider<Context> contextProvider,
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
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    this.eventsUpdaterProvider = eventsUpdaterProvider;
    this.eventsDaoProvider = eventsDaoProvider;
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

  /**
   * Fulfils Dagger's Factory contract: the component calls this whenever it needs a
   * CreateRecordViewModel, and nothing here caches the result.
   */
  @Override
  public CreateRecordViewModel get() {
    // The constructor runs before any base field is set, so CreateRecordViewModel's constructor
    // cannot see the context, storages, analytics or database handed in below.
    CreateRecordViewModel instance = newInstance(eventsUpdaterProvider.get(), eventsDaoProvider.get());
    // The sixteen base injections run in a fixed order, each fetching a value from its provider.
    // If any provider throws, the exception leaves get and the partly filled instance is dropped.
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
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider.get());
    // Returned only after every base field is assigned, so callers of get receive a fully injected
    // view model.
    return instance;
  }

  /**
   * Builds the view model from its two constructor arguments only and leaves every base-class
   * field unset by this factory.
   */
  public static CreateRecordViewModel newInstance(EventsUpdater eventsUpdater,
      EventsDao eventsDao) {
    return new CreateRecordViewModel(eventsUpdater, eventsDao);
  }
}
