/*
 * Builds FoodRecordsSelectBuildingViewModel instances that need run-time arguments as well as
 * injected ones, which is why it has no argument-free get and does not implement Factory. It holds
 * nineteen providers: sixteen serve members set through AppBaseViewModel_MembersInjector, and
 * three, the buildings fetcher and two schedulers, go to the constructor. createViewModel
 * constructs the view model from the caller's record type and parent plus those three, then sets
 * the sixteen base members one by one. FoodRecordsSelectBuildingViewModel_AssistedFactory_Impl
 * calls it.
 */
package ru.zalvevel.corpapp.feature.food.create_records.selectbuilding;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.model.food.FoodRecordType;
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
import ru.zalvevel.corpapp.feature.food.create_records.CreateFoodRecordsViewModel;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodRecordsSelectBuildingViewModel_Factory {
  /**
   * From here through memoryStorageProvider, each provider feeds one base-member setter in
   * createViewModel, and none reaches the constructor.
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
   * Read once per createViewModel call and passed to the constructor as its third argument.
   */
  private final Provider<FoodRecordsBuildingsFetcher> fetcherProvider;

  /**
   * Both scheduler providers have the type Scheduler, so only position separates them. Keep
   * scheduler before mainScheduler everywhere, because a swap would still compile.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Argument order is positional and must match the field assignments below. With nineteen
   * parameters, two of them of the same type, a misplaced argument is easy to miss.
   */
  public FoodRecordsSelectBuildingViewModel_Factory(Provider<Context> contextProvider,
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
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider,
      Provider<FoodRecordsBuildingsFetcher> fetcherProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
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
    this.fetcherProvider = fetcherProvider;
    this.schedulerProvider = schedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * type and parent are supplied by the caller and are not checked here; a null reaches the
   * constructor unchanged.
   */
  public FoodRecordsSelectBuildingViewModel createViewModel(FoodRecordType type,
      CreateFoodRecordsViewModel parent) {
    // The instance must exist before any base member can be set, so its constructor runs with only
    // these five arguments and finishes before any of the sixteen base members are assigned.
    FoodRecordsSelectBuildingViewModel instance = newInstance(type, parent, fetcherProvider.get(), schedulerProvider.get(), mainSchedulerProvider.get());
    // Each base setter reads its provider at this point. Adding a base dependency means adding a
    // provider field, a constructor parameter and a setter line here, all kept in the same order.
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
    // Last base member set; only after this line is the view model fully populated.
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider.get());
    // The factory keeps no reference, so two calls with the same type and parent give two separate
    // view models.
    return instance;
  }

  /**
   * Runs the constructor alone; a view model built only through this method never gets its base
   * members set.
   */
  public static FoodRecordsSelectBuildingViewModel newInstance(FoodRecordType type,
      CreateFoodRecordsViewModel parent, FoodRecordsBuildingsFetcher fetcher, Scheduler scheduler,
      Scheduler mainScheduler) {
    return new FoodRecordsSelectBuildingViewModel(type, parent, fetcher, scheduler, mainScheduler);
  }
}
