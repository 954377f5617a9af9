/*
 * Builds a Create2NdflViewModel for Dagger in two phases. get first draws seven values, namely the
 * API, user storage, updater, date wrapper, banks repository and two schedulers, and passes them
 * to the constructor through newInstance. It then draws sixteen more and writes them into
 * AppBaseViewModel's fields through AppBaseViewModel_MembersInjector. The constructor and create
 * only store the twenty-three providers, so nothing is resolved until get is called.
 */
package ru.zalvevel.corpapp.feature.applications.create_2ndfl;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi;
import ru.zalvevel.corpapp.core.storage.BanksRepository;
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
import ru.zalvevel.corpapp.feature.applications.ApplicationsUpdater;
import ru.zalvevel.slp.helper.LogoutHelper;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class Create2NdflViewModel_Factory implements Factory<Create2NdflViewModel> {
  private Provider<ApplicationsApi> apiProvider;

  /**
   * Feeds the constructor's userStorage argument. The separate injectedUserStorageProvider feeds
   * the base-class field of the same type, so the two may yield the same or different objects
   * depending on their bindings.
   */
  private Provider<UserStorage> userStorageProvider;

  private Provider<ApplicationsUpdater> updaterProvider;

  private Provider<CurrentDateWrapper> dateWrapperProvider;

  private Provider<BanksRepository> repositoryProvider;

  /**
   * The two Scheduler providers share a type, so only position tells them apart: schedulerProvider
   * becomes newInstance's io argument and scheduler1Provider its main argument. Swapping them in
   * the constructor or in get would still compile but would hand the view model its io and main
   * schedulers reversed.
   */
  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> scheduler1Provider;

  private Provider<Context> contextProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<IncomingCallStorage> incomingCallStorageProvider;

  /**
   * Used only for AppBaseViewModel's user storage field, never for the constructor argument.
   */
  private Provider<UserStorage> injectedUserStorageProvider;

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
   * The parameter order is the contract with create and with any direct caller. The two Scheduler
   * parameters and the two UserStorage parameters share types, so the compiler does not catch a
   * reordering among them.
   */
  public Create2NdflViewModel_Factory(Provider<ApplicationsApi> apiProvider,
      Provider<UserStorage> userStorageProvider, Provider<ApplicationsUpdater> updaterProvider,
      Provider<CurrentDateWrapper> dateWrapperProvider,
      Provider<BanksRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler1Provider, Provider<Context> contextProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> injectedUserStorageProvider,
      Provider<TransportStorage> transportStorageProvider, Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    this.apiProvider = apiProvider;
    this.userStorageProvider = userStorageProvider;
    this.updaterProvider = updaterProvider;
    this.dateWrapperProvider = dateWrapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
    this.contextProvider = contextProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.incomingCallStorageProvider = incomingCallStorageProvider;
    this.injectedUserStorageProvider = injectedUserStorageProvider;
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
   * Static counterpart of the constructor that forwards all twenty-three providers in the same
   * order.
   */
  public static Create2NdflViewModel_Factory create(Provider<ApplicationsApi> apiProvider,
      Provider<UserStorage> userStorageProvider, Provider<ApplicationsUpdater> updaterProvider,
      Provider<CurrentDateWrapper> dateWrapperProvider,
      Provider<BanksRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler1Provider, Provider<Context> contextProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> injectedUserStorageProvider,
      Provider<TransportStorage> transportStorageProvider, Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    return new Create2NdflViewModel_Factory(apiProvider, userStorageProvider, updaterProvider, dateWrapperProvider, repositoryProvider, schedulerProvider, scheduler1Provider, contextProvider, logoutHelperProvider, incomingCallStorageProvider, injectedUserStorageProvider, transportStorageProvider, gymStorageProvider, notificationsStorageProvider, electionStorageProvider, employeesStorageProvider, norleTiaStorageProvider, supportChatStorageProvider, birthdaysStorageProvider, whFoodStorageProvider, analyticsProvider, roomDbProvider, memoryStorageProvider);
  }

  @Override
  public Create2NdflViewModel get() {
    // Constructor arguments come first, so the view model's constructor runs before any base-class
    // field below is injected and cannot use those fields yet.
    Create2NdflViewModel instance = newInstance(apiProvider.get(), userStorageProvider.get(), updaterProvider.get(), dateWrapperProvider.get(), repositoryProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
    AppBaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    // Uses injectedUserStorageProvider, not userStorageProvider, for the base-class field.
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, injectedUserStorageProvider.get());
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
    // Returned only after all sixteen base fields have been set.
    return instance;
  }

  /**
   * Building through newInstance directly skips the base-class injection done in get. The last two
   * parameters are ordered io then main.
   */
  public static Create2NdflViewModel newInstance(ApplicationsApi api, UserStorage userStorage,
      ApplicationsUpdater updater, CurrentDateWrapper dateWrapper, BanksRepository repository,
      Scheduler io, Scheduler main) {
    return new Create2NdflViewModel(api, userStorage, updater, dateWrapper, repository, io, main);
  }
}
