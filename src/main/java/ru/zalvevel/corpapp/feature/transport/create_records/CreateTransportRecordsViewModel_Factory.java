/*
 * Builds a CreateTransportRecordsViewModel in two phases. get first resolves nine constructor
 * dependencies, among them CalendarItemsSource, TransportRecordsCreator, TransportRecordRemover,
 * RoutesDownloader and AvailabilityDownloader, and passes them to newInstance. It then resolves
 * sixteen more providers and writes their values into base-class fields through the static setters
 * of AppBaseViewModel_MembersInjector. Nothing is cached, so each get returns a new view model.
 */
package ru.zalvevel.corpapp.feature.transport.create_records;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.user.UserDao;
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
import ru.zalvevel.corpapp.feature.transport.TransportRecordRemover;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateTransportRecordsViewModel_Factory implements Factory<CreateTransportRecordsViewModel> {
  private final Provider<CalendarItemsSource> calendarItemsSourceProvider;

  private final Provider<TransportRecordsCreator> transportRecordsCreatorProvider;

  private final Provider<TransportRecordRemover> transportRecordRemoverProvider;

  private final Provider<UserDao> userDaoProvider;

  /**
   * UserStorage handed to the constructor; memberUserStorageProvider below is a separate provider
   * for the value that injectUserStorage sets on the base class.
   */
  private final Provider<UserStorage> userStorageProvider;

  /**
   * CalendarItemsSource and AvailabilityDownloader also receive an InMemoryStore through their own
   * factories. Whether all three see the same store depends on the store binding's scope, because
   * each comes from a separate provider call.
   */
  private final Provider<InMemoryStore> inMemoryStoreProvider;

  /**
   * TransportApi goes to the view model directly, while TransportRecordRemover and
   * AvailabilityDownloader each get one from their own providers as well.
   */
  private final Provider<TransportApi> transportApiProvider;

  private final Provider<RoutesDownloader> routesDownloaderProvider;

  private final Provider<AvailabilityDownloader> availabilityDownloaderProvider;

  /**
   * Context used only for base-class injection; unlike CompensationViewModel_Factory, no Context
   * goes to this view model's constructor.
   */
  private final Provider<android.content.Context> contextProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<IncomingCallStorage> incomingCallStorageProvider;

  private final Provider<UserStorage> memberUserStorageProvider;

  private final Provider<TransportStorage> memberTransportStorageProvider;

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
   * Twenty-five providers: the first nine map in order to constructor parameters, and the
   * remaining sixteen map to base-class setters in the order get calls them.
   */
  public CreateTransportRecordsViewModel_Factory(
      Provider<CalendarItemsSource> calendarItemsSourceProvider,
      Provider<TransportRecordsCreator> transportRecordsCreatorProvider,
      Provider<TransportRecordRemover> transportRecordRemoverProvider,
      Provider<UserDao> userDaoProvider, Provider<UserStorage> userStorageProvider,
      Provider<InMemoryStore> inMemoryStoreProvider, Provider<TransportApi> transportApiProvider,
      Provider<RoutesDownloader> routesDownloaderProvider,
      Provider<AvailabilityDownloader> availabilityDownloaderProvider,
      Provider<android.content.Context> contextProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> memberUserStorageProvider,
      Provider<TransportStorage> memberTransportStorageProvider,
      Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    this.calendarItemsSourceProvider = calendarItemsSourceProvider;
    this.transportRecordsCreatorProvider = transportRecordsCreatorProvider;
    this.transportRecordRemoverProvider = transportRecordRemoverProvider;
    this.userDaoProvider = userDaoProvider;
    this.userStorageProvider = userStorageProvider;
    this.inMemoryStoreProvider = inMemoryStoreProvider;
    this.transportApiProvider = transportApiProvider;
    this.routesDownloaderProvider = routesDownloaderProvider;
    this.availabilityDownloaderProvider = availabilityDownloaderProvider;
    this.contextProvider = contextProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.incomingCallStorageProvider = incomingCallStorageProvider;
    this.memberUserStorageProvider = memberUserStorageProvider;
    this.memberTransportStorageProvider = memberTransportStorageProvider;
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
  public CreateTransportRecordsViewModel get() {
    // Constructor dependencies are resolved left to right. If any provider throws, the later ones
    // are never asked and no view model exists yet. CalendarItemsSource is requested first, so its
    // ten dependencies are requested before the creator or remover.
    CreateTransportRecordsViewModel instance = newInstance(calendarItemsSourceProvider.get(), transportRecordsCreatorProvider.get(), transportRecordRemoverProvider.get(), userDaoProvider.get(), userStorageProvider.get(), inMemoryStoreProvider.get(), transportApiProvider.get(), routesDownloaderProvider.get(), availabilityDownloaderProvider.get());
    // Base-class fields are set only after construction returns, so the view model's constructor
    // cannot see them; each setter receives the value of its own provider call.
    AppBaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    // For example, if UserStorage is bound as a single shared instance, userStorageProvider and
    // memberUserStorageProvider return the same object and the constructor argument equals this
    // field. With an unscoped binding, the two are distinct objects.
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, memberUserStorageProvider.get());
    // This is the only TransportStorage the view model receives, since none goes to its
    // constructor.
    AppBaseViewModel_MembersInjector.injectTransportStorage(instance, memberTransportStorageProvider.get());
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
    // The returned view model has all nine constructor dependencies and all sixteen injected
    // base-class fields; callers of newInstance alone get only the former.
    return instance;
  }

  /**
   * Positional constructor call that does no field injection, so instances made here lack the
   * base-class fields that get fills in.
   */
  public static CreateTransportRecordsViewModel newInstance(CalendarItemsSource calendarItemsSource,
      TransportRecordsCreator transportRecordsCreator,
      TransportRecordRemover transportRecordRemover, UserDao userDao, UserStorage userStorage,
      InMemoryStore inMemoryStore, TransportApi transportApi, RoutesDownloader routesDownloader,
      AvailabilityDownloader availabilityDownloader) {
    return new CreateTransportRecordsViewModel(calendarItemsSource, transportRecordsCreator, transportRecordRemover, userDao, userStorage, inMemoryStore, transportApi, routesDownloader, availabilityDownloader);
  }
}
