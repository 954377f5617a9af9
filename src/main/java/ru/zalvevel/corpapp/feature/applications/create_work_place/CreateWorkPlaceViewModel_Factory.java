/*
 * Builds a new CreateWorkPlaceViewModel on every get() from twenty-one providers. Five feed the
 * constructor through newInstance: api, user storage, updater and two schedulers. The other
 * sixteen set base-class members through AppBaseViewModel_MembersInjector once construction has
 * finished. Unlike the overtime factory, no Context reaches the constructor. The only Context
 * provider here is used for the base member.
 */
package ru.zalvevel.corpapp.feature.applications.create_work_place;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateWorkPlaceViewModel_Factory implements Factory<CreateWorkPlaceViewModel> {
  /**
   * The first five providers are used only as constructor arguments. The rest are used only for
   * base-class injection.
   */
  private final Provider<ApplicationsApi> apiProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ApplicationsUpdater> updaterProvider;

  /**
   * Has the same type as scheduler1Provider, so only position separates them: this one is passed
   * as scheduler and the next as observeScheduler.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> scheduler1Provider;

  private final Provider<Context> baseContextProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<IncomingCallStorage> incomingCallStorageProvider;

  /**
   * Kept apart from userStorageProvider. This copy goes only to the base-class member, while the
   * other goes to the constructor.
   */
  private final Provider<UserStorage> baseUserStorageProvider;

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
   * Stores the providers without reading them, so binding errors surface only in get(). The two
   * UserStorage and two Scheduler arguments would compile in either order, so their order must
   * line up with the fields they fill.
   */
  public CreateWorkPlaceViewModel_Factory(Provider<ApplicationsApi> apiProvider,
      Provider<UserStorage> userStorageProvider, Provider<ApplicationsUpdater> updaterProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider,
      Provider<Context> baseContextProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> baseUserStorageProvider,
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
    this.apiProvider = apiProvider;
    this.userStorageProvider = userStorageProvider;
    this.updaterProvider = updaterProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
    this.baseContextProvider = baseContextProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.incomingCallStorageProvider = incomingCallStorageProvider;
    this.baseUserStorageProvider = baseUserStorageProvider;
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
  public CreateWorkPlaceViewModel get() {
    // Runs the constructor before any base member is injected. Base members are therefore still
    // unset while the constructor runs.
    CreateWorkPlaceViewModel instance = newInstance(apiProvider.get(), userStorageProvider.get(), updaterProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
    // Sixteen independent calls, each reading its provider once and handing the value to one
    // base-class member.
    AppBaseViewModel_MembersInjector.injectContext(instance, baseContextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, baseUserStorageProvider.get());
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
    // Returned only after every base member has been set.
    return instance;
  }

  /**
   * Static constructor-only path. Instances made here lack the sixteen base members unless the
   * caller injects them as get() does.
   */
  public static CreateWorkPlaceViewModel newInstance(ApplicationsApi api, UserStorage userStorage,
      ApplicationsUpdater updater, Scheduler scheduler, Scheduler observeScheduler) {
    return new CreateWorkPlaceViewModel(api, userStorage, updater, scheduler, observeScheduler);
  }
}
