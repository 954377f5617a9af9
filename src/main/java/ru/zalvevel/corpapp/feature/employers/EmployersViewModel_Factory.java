/*
 * Builds EmployersViewModel instances from a group id given at call time, with every other
 * dependency coming from Dagger providers. get(groupId) first constructs the model through
 * newInstance, using the id and ten injected values. It then writes sixteen more values into the
 * model through AppBaseViewModel_MembersInjector. Those sixteen values have not yet been set while
 * the constructor runs. The class exposes get(String) rather than Dagger's Factory interface
 * because a plain provider cannot supply the group id; EmployersViewModel_AssistedFactory_Impl
 * exposes it instead.
 */
package ru.zalvevel.corpapp.feature.employers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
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
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployersViewModel_Factory {
  // This provider feeds the constructor. employeesStorage2Provider has the same type but feeds the
  // base-class injection later in get(). The two may give the same object or different ones,
  // depending on how EmployeesStorage is bound.
  private final Provider<EmployeesStorage> employeesStorageProvider;

  private final Provider<CurrentDateWrapper> dateWrapperProvider;

  private final Provider<EmployersGroupDao> groupDaoProvider;

  // UserApi is the only network client this factory passes directly into the view model.
  private final Provider<UserApi> userApiProvider;

  private final Provider<EmployersFetcher> fetcherProvider;

  private final Provider<EmployersUpdater> updaterProvider;

  private final Provider<EmployersUpdaterWorkerWrapper> updaterWrapperProvider;

  private final Provider<FiredEmployersChecker> checkerProvider;

  // Both Scheduler providers have the same type. The constructor receives them by position,
  // scheduler first and secondScheduler second. Swapping these assignments would still compile but
  // would hand the model its schedulers in reverse.
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  // From here on, the providers feed only the member injection that follows construction, not the
  // constructor.
  private final Provider<Context> contextProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<IncomingCallStorage> incomingCallStorageProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<TransportStorage> transportStorageProvider;

  private final Provider<GymStorage> gymStorageProvider;

  private final Provider<NotificationsStorage> notificationsStorageProvider;

  private final Provider<ElectionStorage> electionStorageProvider;

  private final Provider<EmployeesStorage> employeesStorage2Provider;

  private final Provider<NorleTiaStorage> norleTiaStorageProvider;

  private final Provider<SupportChatStorage> supportChatStorageProvider;

  private final Provider<BirthdaysStorage> birthdaysStorageProvider;

  private final Provider<WhFoodStorage> whFoodStorageProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RoomDb> roomDbProvider;

  private final Provider<MemoryStorage> memoryStorageProvider;

  public EmployersViewModel_Factory(Provider<EmployeesStorage> employeesStorageProvider,
      Provider<CurrentDateWrapper> dateWrapperProvider,
      Provider<EmployersGroupDao> groupDaoProvider, Provider<UserApi> userApiProvider,
      Provider<EmployersFetcher> fetcherProvider, Provider<EmployersUpdater> updaterProvider,
      Provider<EmployersUpdaterWorkerWrapper> updaterWrapperProvider,
      Provider<FiredEmployersChecker> checkerProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider, Provider<Context> contextProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<TransportStorage> transportStorageProvider, Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorage2Provider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    this.employeesStorageProvider = employeesStorageProvider;
    this.dateWrapperProvider = dateWrapperProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.userApiProvider = userApiProvider;
    this.fetcherProvider = fetcherProvider;
    this.updaterProvider = updaterProvider;
    this.updaterWrapperProvider = updaterWrapperProvider;
    this.checkerProvider = checkerProvider;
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
    this.employeesStorage2Provider = employeesStorage2Provider;
    this.norleTiaStorageProvider = norleTiaStorageProvider;
    this.supportChatStorageProvider = supportChatStorageProvider;
    this.birthdaysStorageProvider = birthdaysStorageProvider;
    this.whFoodStorageProvider = whFoodStorageProvider;
    this.analyticsProvider = analyticsProvider;
    this.roomDbProvider = roomDbProvider;
    this.memoryStorageProvider = memoryStorageProvider;
  }

  // Each call resolves all twenty-six providers afresh. The returned model has both its
  // constructor values and its base-class values set.
  public EmployersViewModel get(String groupId) {
    // Example: get("42") constructs a model with groupId "42" and ten provider values. The id is
    // passed through unchanged, null included, because nothing here checks it.
    EmployersViewModel instance = newInstance(groupId, employeesStorageProvider.get(), dateWrapperProvider.get(), groupDaoProvider.get(), userApiProvider.get(), fetcherProvider.get(), updaterProvider.get(), updaterWrapperProvider.get(), checkerProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
    // Base-class injection runs only after the constructor returns, one dependency per call, in
    // the order listed.
    AppBaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectTransportStorage(instance, transportStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectGymStorage(instance, gymStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNotificationsStorage(instance, notificationsStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectElectionStorage(instance, electionStorageProvider.get());
    // This step uses the second employees-storage provider, not the one given to the constructor.
    // The model therefore holds two references, which are the same object only if that binding
    // returns a shared instance.
    AppBaseViewModel_MembersInjector.injectEmployeesStorage(instance, employeesStorage2Provider.get());
    AppBaseViewModel_MembersInjector.injectNorleTiaStorage(instance, norleTiaStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectSupportChatStorage(instance, supportChatStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectBirthdaysStorage(instance, birthdaysStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectWhFoodStorage(instance, whFoodStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AppBaseViewModel_MembersInjector.injectRoomDb(instance, roomDbProvider.get());
    // This is the last injection, and the model is returned only after it. If any provider throws
    // along the way, the partly built model is never returned.
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider.get());
    return instance;
  }

  // The static form builds the model from the eleven constructor values alone and skips the
  // base-class injection. The caller is left to set those base dependencies.
  public static EmployersViewModel newInstance(String groupId, EmployeesStorage storage,
      CurrentDateWrapper dateWrapper, EmployersGroupDao groupDao, UserApi api,
      EmployersFetcher fetcher, EmployersUpdater updater, EmployersUpdaterWorkerWrapper wrapper,
      FiredEmployersChecker checker, Scheduler scheduler, Scheduler secondScheduler) {
    return new EmployersViewModel(groupId, storage, dateWrapper, groupDao, api, fetcher, updater, wrapper, checker, scheduler, secondScheduler);
  }
}
