/*
 * Creates FoodRecordViewModel instances for a record id passed in by the caller, combining it with
 * twenty-three injected dependencies. Seven providers (record dao, remover, menu fetcher, menu
 * updater, reviews dao and two schedulers) feed the constructor through newInstance. The other
 * sixteen feed the members that AppBaseViewModel_MembersInjector sets once construction has
 * finished. Because recordId is only known at run time, the class offers createViewModel instead
 * of implementing Factory, and FoodRecordViewModel_AssistedFactory_Impl calls it.
 */
package ru.zalvevel.corpapp.feature.food.record;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao;
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao;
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
import ru.zalvevel.corpapp.feature.food.FoodMenuUpdater;
import ru.zalvevel.corpapp.feature.food.FoodRecordRemover;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodRecordViewModel_Factory {
  /**
   * The sixteen providers starting here serve only the base-member setters in createViewModel; the
   * constructor never sees them.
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
   * From here down, the providers feed the constructor in the same order as newInstance's
   * parameters after recordId.
   */
  private final Provider<FoodRecordDao> recordDaoProvider;

  private final Provider<FoodRecordRemover> removerProvider;

  private final Provider<FoodMenuFetcher> fetcherProvider;

  private final Provider<FoodMenuUpdater> updaterProvider;

  /**
   * FoodRecordFragment also receives a ReviewsDao through its own injector. Each side reads its
   * own provider, so both get the same object only if the binding returns one shared instance.
   */
  private final Provider<ReviewsDao> reviewsDaoProvider;

  /**
   * scheduler and mainScheduler have the same type; a swap anywhere in the chain compiles yet
   * hands the view model the wrong one.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Each argument is only stored; no provider is called until createViewModel runs.
   */
  public FoodRecordViewModel_Factory(Provider<Context> contextProvider,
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
      Provider<FoodRecordDao> recordDaoProvider, Provider<FoodRecordRemover> removerProvider,
      Provider<FoodMenuFetcher> fetcherProvider, Provider<FoodMenuUpdater> updaterProvider,
      Provider<ReviewsDao> reviewsDaoProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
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
    this.recordDaoProvider = recordDaoProvider;
    this.removerProvider = removerProvider;
    this.fetcherProvider = fetcherProvider;
    this.updaterProvider = updaterProvider;
    this.reviewsDaoProvider = reviewsDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * recordId is forwarded as given with no range check, so zero or a negative id reaches the
   * constructor unchanged. For example, createViewModel(42) builds a view model with recordId 42
   * and new reads of all twenty-three providers.
   */
  public FoodRecordViewModel createViewModel(long recordId) {
    // The constructor runs first, with recordId and the seven constructor dependencies; base
    // members can only be assigned once the object exists.
    FoodRecordViewModel instance = newInstance(recordId, recordDaoProvider.get(), removerProvider.get(), fetcherProvider.get(), updaterProvider.get(), reviewsDaoProvider.get(), schedulerProvider.get(), mainSchedulerProvider.get());
    // Sixteen base setters follow, one per provider field declared above, and each pulls its value
    // from the provider at this moment. If a provider throws, the partly injected instance is
    // never returned.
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
    // The factory keeps no reference, so every call returns a distinct view model.
    return instance;
  }

  /**
   * Direct constructor call without base injection; only createViewModel also sets the sixteen
   * base members.
   */
  public static FoodRecordViewModel newInstance(long recordId, FoodRecordDao recordDao,
      FoodRecordRemover remover, FoodMenuFetcher fetcher, FoodMenuUpdater updater,
      ReviewsDao reviewsDao, Scheduler scheduler, Scheduler mainScheduler) {
    return new FoodRecordViewModel(recordId, recordDao, remover, fetcher, updater, reviewsDao, scheduler, mainScheduler);
  }
}
