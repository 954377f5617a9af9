/*
 * Builds a new CreateOvertimeViewModel on every get() from twenty-three providers. Seven of them
 * feed the constructor through newInstance. Sixteen then set base-class members, one at a time,
 * through AppBaseViewModel_MembersInjector. The constructor therefore always runs before any base
 * member is set. Every provider is read again on each call, so whether two view models share a
 * dependency depends on that provider, not on this factory.
 */
package ru.zalvevel.corpapp.feature.applications.create_overtime;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateOvertimeViewModel_Factory implements Factory<CreateOvertimeViewModel> {
  /**
   * Context for the constructor; baseContextProvider below is a separate provider whose value goes
   * to the base-class member, and each is read once per get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationsApi> apiProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ApplicationsUpdater> updaterProvider;

  private final Provider<CurrentDateWrapper> dateWrapperProvider;

  /**
   * This and scheduler1Provider have the same type, so only their position tells them apart: this
   * one becomes the constructor's scheduler argument and the next its observeScheduler argument.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> scheduler1Provider;

  private final Provider<Context> baseContextProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<IncomingCallStorage> incomingCallStorageProvider;

  /**
   * Second UserStorage provider, used only for the base-class member; userStorageProvider supplies
   * the constructor's copy.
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
   * Only stores the providers and resolves nothing, so a missing binding shows up only when get()
   * runs. The pairs with the same type (two Context, two UserStorage, two Scheduler) would still
   * type-check if their arguments were swapped, so the argument order must match the field each
   * one is assigned to.
   */
  public CreateOvertimeViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApplicationsApi> apiProvider, Provider<UserStorage> userStorageProvider,
      Provider<ApplicationsUpdater> updaterProvider,
      Provider<CurrentDateWrapper> dateWrapperProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler1Provider, Provider<Context> baseContextProvider,
      Provider<LogoutHelper> logoutHelperProvider,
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
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.userStorageProvider = userStorageProvider;
    this.updaterProvider = updaterProvider;
    this.dateWrapperProvider = dateWrapperProvider;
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
  public CreateOvertimeViewModel get() {
    // Constructor dependencies are resolved first. Code in the view model's constructor therefore
    // runs before any of the base members below are set, and cannot rely on them.
    CreateOvertimeViewModel instance = newInstance(contextProvider.get(), apiProvider.get(), userStorageProvider.get(), updaterProvider.get(), dateWrapperProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
    // Each call hands one freshly read value to a base-class member of the new instance. The calls
    // do not depend on one another.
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
    // Returned only after all sixteen base members have been set.
    return instance;
  }

  /**
   * Static path that calls only the constructor. A caller using it gets an instance whose sixteen
   * base members are still unset, unless it injects them itself as get() does.
   */
  public static CreateOvertimeViewModel newInstance(Context context, ApplicationsApi api,
      UserStorage userStorage, ApplicationsUpdater updater, CurrentDateWrapper dateWrapper,
      Scheduler scheduler, Scheduler observeScheduler) {
    return new CreateOvertimeViewModel(context, api, userStorage, updater, dateWrapper, scheduler, observeScheduler);
  }
}
