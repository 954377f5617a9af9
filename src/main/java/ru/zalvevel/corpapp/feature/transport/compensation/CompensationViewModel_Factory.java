/*
 * Builds CompensationViewModel objects that need a record UUID known only at run time, alongside
 * app-wide dependencies. The class implements no Factory interface, so callers go through
 * createAndInject, which CompensationViewModel_AssistedFactory_Impl invokes with the UUID. Each
 * build has two phases: newInstance passes the UUID and five constructor dependencies, then
 * sixteen AppBaseViewModel_MembersInjector setters fill base-class fields. All twenty-one
 * providers are held from construction and resolved only when a view model is made.
 */
package ru.zalvevel.corpapp.feature.transport.compensation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao;
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi;
import ru.zalvevel.corpapp.core.storage.BanksRepository;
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
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompensationViewModel_Factory {
  /**
   * Context given to the constructor. baseContextProvider separately supplies the Context set on
   * the base class, and the two are the same object only if the Context binding returns one shared
   * instance.
   */
  private final Provider<android.content.Context> contextProvider;

  private final Provider<TransportApi> transportApiProvider;

  private final Provider<TransportRecordDao> transportRecordDaoProvider;

  /**
   * TransportStorage for the constructor. memberTransportStorageProvider is resolved on its own
   * for the base-class field, so the view model can hold two TransportStorage references that may
   * or may not be one object.
   */
  private final Provider<TransportStorage> transportStorageProvider;

  private final Provider<BanksRepository> banksRepositoryProvider;

  private final Provider<android.content.Context> baseContextProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<IncomingCallStorage> incomingCallStorageProvider;

  private final Provider<UserStorage> userStorageProvider;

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
   * The first five providers feed the constructor. The other sixteen feed base-class field
   * injection, in the same order as the setter calls in createAndInject.
   */
  public CompensationViewModel_Factory(Provider<android.content.Context> contextProvider,
      Provider<TransportApi> transportApiProvider,
      Provider<TransportRecordDao> transportRecordDaoProvider,
      Provider<TransportStorage> transportStorageProvider,
      Provider<BanksRepository> banksRepositoryProvider,
      Provider<android.content.Context> baseContextProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> userStorageProvider,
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
    this.contextProvider = contextProvider;
    this.transportApiProvider = transportApiProvider;
    this.transportRecordDaoProvider = transportRecordDaoProvider;
    this.transportStorageProvider = transportStorageProvider;
    this.banksRepositoryProvider = banksRepositoryProvider;
    this.baseContextProvider = baseContextProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.incomingCallStorageProvider = incomingCallStorageProvider;
    this.userStorageProvider = userStorageProvider;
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

  /**
   * Plain constructor call with the record UUID first. It sets only constructor arguments, so an
   * instance made here alone has none of the base-class fields injected.
   */
  public static CompensationViewModel newInstance(String recordUuid, Context context,
      TransportApi transportApi, TransportRecordDao transportRecordDao,
      TransportStorage transportStorage, BanksRepository banksRepository) {
    return new CompensationViewModel(recordUuid, context, transportApi, transportRecordDao, transportStorage, banksRepository);
  }

  /**
   * For a UUID such as "abc", the view model is first constructed with "abc" and the five
   * constructor dependencies. Then sixteen setters run one after another before the instance is
   * returned, so the constructor body runs before any base-class field is injected.
   */
  public CompensationViewModel createAndInject(String recordUuid) {
    CompensationViewModel instance = newInstance(recordUuid, contextProvider.get(), transportApiProvider.get(), transportRecordDaoProvider.get(), transportStorageProvider.get(), banksRepositoryProvider.get());
    // The base context comes from its own provider, not from the contextProvider value already
    // passed to the constructor.
    AppBaseViewModel_MembersInjector.injectContext(instance, baseContextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
    // Uses memberTransportStorageProvider rather than transportStorageProvider, so the base-class
    // TransportStorage comes from a second, separate provider call.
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
    // Each call builds a new view model and nothing is cached, so two creates with the same UUID
    // give two distinct instances.
    return instance;
  }
}
