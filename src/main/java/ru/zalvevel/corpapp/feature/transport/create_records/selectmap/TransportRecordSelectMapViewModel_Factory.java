/*
 * Builds TransportRecordSelectMapViewModel instances that need both runtime arguments and injected
 * dependencies. The assisted factory implementation passes in the main
 * CreateTransportRecordsViewModel and the isSelectingFrom flag. get() combines them with three
 * providers used for construction, then fills sixteen base-class members from the remaining
 * providers through AppBaseViewModel_MembersInjector. Nothing is cached, so each get() call yields
 * a new view model and asks every provider again.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectmap;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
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
import ru.zalvevel.corpapp.feature.transport.create_records.AvailabilityDownloader;
import ru.zalvevel.corpapp.feature.transport.create_records.CreateTransportRecordsViewModel;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransportRecordSelectMapViewModel_Factory {
  /**
   * The first three providers supply the constructor's non-assisted arguments: the stations map
   * source, the in-memory store and the availability downloader.
   */
  private Provider<StationsMapSource> stationsMapSourceProvider;

  private Provider<InMemoryStore> storeProvider;

  private Provider<AvailabilityDownloader> availabilityDownloaderProvider;

  /**
   * From here on, each provider backs one member of the base view model. These are injected after
   * construction in get() rather than passed to the constructor.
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

  /**
   * Last provider in both the field list and the constructor, and its value is the final member
   * written in get().
   */
  private Provider<MemoryStorage> memoryStorageProvider;

  /**
   * Takes the nineteen providers in the same order as the fields and only stores them; no provider
   * is asked for a value until get() runs.
   */
  public TransportRecordSelectMapViewModel_Factory(
      Provider<StationsMapSource> stationsMapSourceProvider, Provider<InMemoryStore> storeProvider,
      Provider<AvailabilityDownloader> availabilityDownloaderProvider,
      Provider<Context> contextProvider, Provider<LogoutHelper> logoutHelperProvider,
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
    this.stationsMapSourceProvider = stationsMapSourceProvider;
    this.storeProvider = storeProvider;
    this.availabilityDownloaderProvider = availabilityDownloaderProvider;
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
   * get() takes the runtime arguments itself, so this class cannot serve as a no-argument Factory.
   * The assisted factory implementation forwards each create() here.
   */
  public TransportRecordSelectMapViewModel get(CreateTransportRecordsViewModel mainModel,
      boolean isSelectingFrom) {
    // Construction comes first: the view model receives mainModel, isSelectingFrom and the
    // constructor dependencies resolved at this moment, before any base-class member is set.
    TransportRecordSelectMapViewModel instance = newInstance(mainModel, isSelectingFrom, stationsMapSourceProvider.get(), storeProvider.get(), availabilityDownloaderProvider.get());
    // Member injection runs only after the constructor returns, so the constructor cannot rely on
    // the context, storages, analytics or database. Each of these sixteen calls resolves its
    // provider at this point and writes the value into the instance.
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
    // The instance is returned fully populated. If any provider throws part way, the exception
    // propagates and the partly injected object is never returned.
    return instance;
  }

  /**
   * Builds the view model from arguments that are already resolved and does no member injection,
   * so a caller using only this method gets an instance whose base-class members this factory has
   * not set.
   */
  public static TransportRecordSelectMapViewModel newInstance(
      CreateTransportRecordsViewModel mainModel, boolean isSelectingFrom,
      StationsMapSource stationsCache, InMemoryStore store,
      AvailabilityDownloader availabilityDownloader) {
    // The argument order matches the constructor: runtime arguments first, then the stations
    // source, the store and the downloader.
    return new TransportRecordSelectMapViewModel(mainModel, isSelectingFrom, stationsCache, store, availabilityDownloader);
  }
}
