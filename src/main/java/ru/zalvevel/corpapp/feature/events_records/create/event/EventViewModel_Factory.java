/*
 * Builds EventViewModel instances that take a runtime type string plus injected dependencies.
 * EventViewModel_AssistedFactory_Impl calls newViewModel with the type. newViewModel reads five
 * providers for the constructor through newInstance, then fills sixteen fields of the shared base
 * view model through AppBaseViewModel_MembersInjector, one provider each, and returns the finished
 * object. The factory holds only providers, so each newViewModel call fetches every dependency
 * afresh, and each provider's scoping decides whether values are shared.
 */
package ru.zalvevel.corpapp.feature.events_records.create.event;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.events_records.EventsDao;
import ru.zalvevel.corpapp.core.network.api.events_records.EventsApi;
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
import ru.zalvevel.corpapp.feature.events_records.EventsUpdater;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventViewModel_Factory {
  /**
   * The first five providers feed the constructor in this order; the remaining sixteen feed
   * base-class field injection.
   */
  private final Provider<EventsApi> eventsApiProvider;

  private final Provider<EventsDao> eventsDaoProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<EventsUpdater> eventsUpdaterProvider;

  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<IncomingCallStorage> incomingCallStorageProvider;

  /**
   * Separate from userStorageProvider although both yield UserStorage. This one goes to the
   * base-class field through injectUserStorage and the other to the constructor, so the two can be
   * different objects if the binding is unscoped.
   */
  private final Provider<UserStorage> appUserStorageProvider;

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
   * Stores the twenty-one providers without calling any, so no dependency is created until
   * newViewModel runs. Two parameters share the UserStorage type, so swapping them would still
   * compile while routing each value to the wrong place.
   */
  public EventViewModel_Factory(Provider<EventsApi> eventsApiProvider,
      Provider<EventsDao> eventsDaoProvider, Provider<UserStorage> userStorageProvider,
      Provider<EventsUpdater> eventsUpdaterProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider, Provider<Context> contextProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> appUserStorageProvider,
      Provider<TransportStorage> transportStorageProvider, Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    this.eventsApiProvider = eventsApiProvider;
    this.eventsDaoProvider = eventsDaoProvider;
    this.userStorageProvider = userStorageProvider;
    this.eventsUpdaterProvider = eventsUpdaterProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
    this.contextProvider = contextProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.incomingCallStorageProvider = incomingCallStorageProvider;
    this.appUserStorageProvider = appUserStorageProvider;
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
   * The assisted type argument is passed straight to the constructor, and nothing here checks it
   * for null.
   */
  public EventViewModel newViewModel(String type) {
    // The type string is the only argument not taken from a provider. Construction comes first, so
    // EventViewModel's constructor runs before any base-class field below is set and cannot rely
    // on them.
    EventViewModel instance = newInstance(type, eventsApiProvider.get(), eventsDaoProvider.get(), userStorageProvider.get(), eventsUpdaterProvider.get(), currentDateWrapperProvider.get());
    // The sixteen base-class fields are injected one by one, each call triggering its provider's
    // get. If any provider throws, the half-built instance is never returned.
    AppBaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, appUserStorageProvider.get());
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
    // The instance is returned only after every base field above has been assigned.
    return instance;
  }

  /**
   * Calls the constructor directly without base-class injection, so a view model built only
   * through this method has none of the sixteen base fields set by this factory.
   */
  public static EventViewModel newInstance(String type, EventsApi eventsApi, EventsDao eventsDao,
      UserStorage userStorage, EventsUpdater eventsUpdater,
      CurrentDateWrapper currentDateWrapper) {
    return new EventViewModel(type, eventsApi, eventsDao, userStorage, eventsUpdater, currentDateWrapper);
  }
}
