/*
 * Builds MainViewModel in two steps. The four constructor dependencies come from their providers
 * and go through newInstance. Sixteen more values are then read one by one and written into
 * inherited AppBaseViewModel fields with AppBaseViewModel_MembersInjector. Providers are stored at
 * construction and queried only inside get, so each get call asks every provider again and returns
 * a fresh view model.
 */
package ru.zalvevel.corpapp.feature.auth_1c.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cApi;
import ru.zalvevel.corpapp.core.storage.MemoryStorage;
import ru.zalvevel.corpapp.core.storage.items.Auth1cStorage;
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Supplies the constructor's first argument; auth1cApiProvider and the two Scheduler providers
   * below supply the other three constructor arguments.
   */
  private Provider<Auth1cStorage> auth1cStorageProvider;

  private Provider<Auth1cApi> auth1cApiProvider;

  /**
   * Passed as the constructor's third argument; both Scheduler providers share a type, so only
   * their position tells them apart.
   */
  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondarySchedulerProvider;

  /**
   * Feeds the inherited context field, not the constructor.
   */
  private Provider<Context> contextProvider;

  /**
   * From here down, each provider is read once per get and its value handed to the matching
   * AppBaseViewModel_MembersInjector method, in declaration order.
   */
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

  private Provider<MemoryStorage> memoryStorageProvider;

  /**
   * Each argument is stored in the field of the same name. Two parameters have type
   * Provider<Scheduler>, so swapping them still compiles but hands MainViewModel its schedulers in
   * the wrong roles.
   */
  public MainViewModel_Factory(Provider<Auth1cStorage> auth1cStorageProvider,
      Provider<Auth1cApi> auth1cApiProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondarySchedulerProvider, Provider<Context> contextProvider,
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
    this.auth1cStorageProvider = auth1cStorageProvider;
    this.auth1cApiProvider = auth1cApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondarySchedulerProvider = secondarySchedulerProvider;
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
   * Returns a new MainViewModel on every call; this factory keeps no instance of its own.
   */
  @Override
  public MainViewModel get() {
    // The constructor runs first, so the inherited fields assigned below are still unset while
    // MainViewModel's constructor runs, and that constructor cannot rely on context, storages,
    // analytics or the database.
    MainViewModel instance = newInstance(auth1cStorageProvider.get(), auth1cApiProvider.get(), schedulerProvider.get(), secondarySchedulerProvider.get());
    // Each injector call writes one inherited field. Whether repeated get calls share these
    // objects depends on how the providers are scoped, not on this factory.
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
    // Memory storage is written last; if any provider throws earlier, get fails before returning
    // and the partly filled instance is dropped.
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider.get());
    return instance;
  }

  /**
   * Plain constructor call for when the four dependencies are already at hand; unlike get, it
   * leaves the inherited AppBaseViewModel fields unset.
   */
  public static MainViewModel newInstance(Auth1cStorage auth1cStorage, Auth1cApi auth1cApi,
      Scheduler scheduler, Scheduler secondaryScheduler) {
    return new MainViewModel(auth1cStorage, auth1cApi, scheduler, secondaryScheduler);
  }
}
