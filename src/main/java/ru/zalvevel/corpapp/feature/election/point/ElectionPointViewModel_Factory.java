/*
 * Builds ElectionPointViewModel instances from two values the caller supplies plus dependencies
 * taken from javax.inject providers. The constructor only stores the 21 providers and resolves
 * none of them. get constructs the view model through newInstance with seven constructor
 * arguments, then fills sixteen base-class members through AppBaseViewModel_MembersInjector,
 * calling one provider for each. ElectionPointViewModel_AssistedFactory_Impl wraps this class and
 * forwards its two runtime arguments to get.
 */
package ru.zalvevel.corpapp.feature.election.point;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.election.ElectionApi;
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
import ru.zalvevel.corpapp.feature.election.ElectionRecordUpdater;
import ru.zalvevel.corpapp.feature.election.ElectionViewModel;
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
public final class ElectionPointViewModel_Factory {
  // Supplies the ElectionApi passed to the view model's constructor. Like every provider here, it
  // is queried once per get call and never when the factory is built.
  private Provider<ElectionApi> electionApiProvider;

  // Feeds the constructor's userStorage parameter. The base-class user storage comes from the
  // separate currentUserStorageProvider, and nothing here requires the two to yield the same
  // object.
  private Provider<UserStorage> userStorageProvider;

  private Provider<ElectionRecordUpdater> electionRecordUpdaterProvider;

  // The io and main schedulers share the type Scheduler, so only their position in the newInstance
  // call tells them apart. Swapping the two arguments would still compile and would hand the view
  // model the wrong scheduler for each role.
  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<Scheduler> mainSchedulerProvider;

  // This provider and every one declared after it serve only the base-class member injection in
  // get, not the constructor.
  private Provider<Context> contextProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<IncomingCallStorage> incomingCallStorageProvider;

  private Provider<UserStorage> currentUserStorageProvider;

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

  // Stores each provider without calling it, so building the factory creates no dependencies.
  // Several parameters share a type (two UserStorage, two Scheduler), so the parameter order alone
  // decides which field each provider lands in.
  public ElectionPointViewModel_Factory(Provider<ElectionApi> electionApiProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<ElectionRecordUpdater> electionRecordUpdaterProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<Context> contextProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> currentUserStorageProvider,
      Provider<TransportStorage> transportStorageProvider, Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    this.electionApiProvider = electionApiProvider;
    this.userStorageProvider = userStorageProvider;
    this.electionRecordUpdaterProvider = electionRecordUpdaterProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.contextProvider = contextProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.incomingCallStorageProvider = incomingCallStorageProvider;
    this.currentUserStorageProvider = currentUserStorageProvider;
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

  // Every call builds a new view model. employeeId and electionViewModel pass through unchanged,
  // so a null value reaches the constructor as is. Base-class members are assigned only after the
  // constructor returns, so any constructor code that reads them sees them unset.
  public ElectionPointViewModel get(String employeeId, ElectionViewModel electionViewModel) {
    // Resolves five providers in parameter order, before any base-class provider is called.
    ElectionPointViewModel instance = newInstance(employeeId, electionViewModel, electionApiProvider.get(), userStorageProvider.get(), electionRecordUpdaterProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
    AppBaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    // Draws on currentUserStorageProvider, not userStorageProvider, so the base-class user storage
    // is resolved separately from the constructor's.
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, currentUserStorageProvider.get());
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
    // This is the last of the sixteen assignments; the instance is returned only after all of them
    // have run.
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider.get());
    return instance;
  }

  // Calls the constructor and performs no member injection. Its result therefore lacks every
  // base-class member that get fills in.
  public static ElectionPointViewModel newInstance(String employeeId,
      ElectionViewModel electionViewModel, ElectionApi electionApi, UserStorage userStorage,
      ElectionRecordUpdater electionRecordUpdater, Scheduler ioScheduler,
      Scheduler mainScheduler) {
    return new ElectionPointViewModel(employeeId, electionViewModel, electionApi, userStorage, electionRecordUpdater, ioScheduler, mainScheduler);
  }
}
