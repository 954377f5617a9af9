/*
 * Builds a TransportRecordSelectTimeViewModel for a parent CreateTransportRecordsViewModel that
 * the caller passes in, rather than one taken from a provider. get first constructs the view model
 * from the parent and four providers. It then sets sixteen base-class members through
 * AppBaseViewModel_MembersInjector. Of the twenty providers held, there are two for
 * TransportStorage and two for UserStorage, each routed to a different slot.
 * TransportRecordSelectTimeViewModel_Factory_Impl wraps this class so the view model's
 * Factory.create reaches get.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selecttime;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi;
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
import ru.zalvevel.corpapp.feature.transport.InMemoryStore;
import ru.zalvevel.corpapp.feature.transport.create_records.CreateTransportRecordsViewModel;
import ru.zalvevel.slp.helper.LogoutHelper;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TransportRecordSelectTimeViewModel_Factory {
  private Provider<TransportApi> transportApiProvider;

  private Provider<Context> contextProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<IncomingCallStorage> incomingCallStorageProvider;

  private Provider<UserStorage> userStorageProvider;

  /**
   * Feeds the base-class TransportStorage member in get. The constructor's transportStorage
   * argument comes from transportStorageProvider instead.
   */
  private Provider<TransportStorage> transportStorageProvider2;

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
   * Feeds the transportStorage constructor argument in get, not the base-class member.
   */
  private Provider<TransportStorage> transportStorageProvider;

  /**
   * Feeds the userStorage constructor argument. userStorageProvider, declared above, feeds the
   * base-class UserStorage member.
   */
  private Provider<UserStorage> userStorageProvider2;

  private Provider<InMemoryStore> inMemoryStoreProvider;

  /**
   * Arguments are assigned in the same order as the parameters. The two TransportStorage providers
   * share a type, as do the two UserStorage providers, so swapping either pair at a call site
   * compiles but sends each instance to the other slot.
   */
  public TransportRecordSelectTimeViewModel_Factory(Provider<TransportApi> transportApiProvider, Provider<Context> contextProvider, Provider<LogoutHelper> logoutHelperProvider, Provider<IncomingCallStorage> incomingCallStorageProvider, Provider<UserStorage> userStorageProvider, Provider<TransportStorage> transportStorageProvider2, Provider<GymStorage> gymStorageProvider, Provider<NotificationsStorage> notificationsStorageProvider, Provider<ElectionStorage> electionStorageProvider, Provider<EmployeesStorage> employeesStorageProvider, Provider<NorleTiaStorage> norleTiaStorageProvider, Provider<SupportChatStorage> supportChatStorageProvider, Provider<BirthdaysStorage> birthdaysStorageProvider, Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider, Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider, Provider<TransportStorage> transportStorageProvider, Provider<UserStorage> userStorageProvider2, Provider<InMemoryStore> inMemoryStoreProvider) {
    this.transportApiProvider = transportApiProvider;
    this.contextProvider = contextProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.incomingCallStorageProvider = incomingCallStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.transportStorageProvider2 = transportStorageProvider2;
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
    this.transportStorageProvider = transportStorageProvider;
    this.userStorageProvider2 = userStorageProvider2;
    this.inMemoryStoreProvider = inMemoryStoreProvider;
  }

  /**
   * Each call asks every provider exactly once. Example: get(parentA) followed by get(parentB)
   * calls inMemoryStoreProvider.get() twice. Whether both view models share one InMemoryStore
   * depends on how that binding is scoped.
   */
  public TransportRecordSelectTimeViewModel get(CreateTransportRecordsViewModel parent) {
    TransportRecordSelectTimeViewModel instance = newInstance(parent, transportApiProvider.get(), transportStorageProvider.get(), userStorageProvider2.get(), inMemoryStoreProvider.get());
    // Base-class members are set only after the constructor returns, so this factory has not yet
    // assigned any of them while the TransportRecordSelectTimeViewModel constructor runs.
    AppBaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectTransportStorage(instance, transportStorageProvider2.get());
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
    return instance;
  }

  /**
   * Builds the view model from ready values without asking any provider. It leaves the sixteen
   * base-class members unset; get assigns them afterward.
   */
  public static TransportRecordSelectTimeViewModel newInstance(
      CreateTransportRecordsViewModel parent, TransportApi transportApi,
      TransportStorage transportStorage, UserStorage userStorage, InMemoryStore inMemoryStore) {
    return new TransportRecordSelectTimeViewModel(parent, transportApi, transportStorage, userStorage, inMemoryStore);
  }
}
