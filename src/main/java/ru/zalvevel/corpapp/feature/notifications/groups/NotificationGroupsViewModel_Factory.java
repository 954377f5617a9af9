/*
 * Creates NotificationGroupsViewModel objects in two stages. First, get passes six dependencies
 * (group remover, groups fetcher, system notifications helper, notifications updater and two
 * schedulers) to the constructor through newInstance. Then it hands sixteen more values, from
 * context and logout helper through the storages, analytics, RoomDb and MemoryStorage, to the
 * static setters of AppBaseViewModel_MembersInjector. All twenty-two providers are fixed when the
 * factory is built, and each get call asks every one of them again.
 */
package ru.zalvevel.corpapp.feature.notifications.groups;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.SystemNotificationsHelper;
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
import ru.zalvevel.corpapp.feature.notifications.NotificationGroupsFetcher;
import ru.zalvevel.corpapp.feature.notifications.NotificationsUpdater;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationGroupsViewModel_Factory implements Factory<NotificationGroupsViewModel> {
  /**
   * The first six providers feed the constructor; the sixteen from contextProvider on feed the
   * base-class setters that run after it.
   */
  private final Provider<NotificationGroupRemover> removerProvider;

  private final Provider<NotificationGroupsFetcher> fetcherProvider;

  private final Provider<SystemNotificationsHelper> systemNotificationsHelperProvider;

  private final Provider<NotificationsUpdater> updaterProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Has the same type as schedulerProvider, so only position tells the two apart. Swapping them in
   * get or in newInstance would still compile and would hand each scheduler to the other's
   * parameter.
   */
  private final Provider<Scheduler> secondSchedulerProvider;

  /**
   * Context is not a constructor argument; it reaches the view model only through injectContext,
   * after construction.
   */
  private final Provider<Context> contextProvider;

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

  private final Provider<MemoryStorage> memoryStorageProvider;

  /**
   * Only stores the providers; nothing is requested until get runs.
   */
  public NotificationGroupsViewModel_Factory(Provider<NotificationGroupRemover> removerProvider,
      Provider<NotificationGroupsFetcher> fetcherProvider,
      Provider<SystemNotificationsHelper> systemNotificationsHelperProvider,
      Provider<NotificationsUpdater> updaterProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider, Provider<Context> contextProvider,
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
    this.removerProvider = removerProvider;
    this.fetcherProvider = fetcherProvider;
    this.systemNotificationsHelperProvider = systemNotificationsHelperProvider;
    this.updaterProvider = updaterProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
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
  public NotificationGroupsViewModel get() {
    // For example, the constructor receives the remover, fetcher, helper and updater, then
    // schedulerProvider's value as the fifth argument and secondSchedulerProvider's value as the
    // sixth.
    NotificationGroupsViewModel instance = newInstance(removerProvider.get(), fetcherProvider.get(), systemNotificationsHelperProvider.get(), updaterProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
    // These base values are handed over only after the constructor has returned, so the
    // NotificationGroupsViewModel constructor cannot see anything passed by these sixteen calls.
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
    // Returns a new instance on every call; the factory keeps no reference to it.
    return instance;
  }

  /**
   * Uses constructor arguments only, so an object built through this method alone has none of the
   * sixteen base setters from get applied.
   */
  public static NotificationGroupsViewModel newInstance(NotificationGroupRemover remover,
      NotificationGroupsFetcher fetcher, SystemNotificationsHelper systemNotificationsHelper,
      NotificationsUpdater updater, Scheduler scheduler, Scheduler secondScheduler) {
    return new NotificationGroupsViewModel(remover, fetcher, systemNotificationsHelper, updater, scheduler, secondScheduler);
  }
}
