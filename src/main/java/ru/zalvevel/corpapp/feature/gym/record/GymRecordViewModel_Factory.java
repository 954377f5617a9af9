/*
 * Builds a GymRecordViewModel for a given record id in two stages: constructor dependencies first,
 * then the shared base-view-model fields. The factory holds one Provider per dependency and calls
 * get() on each of them during every get(recordId) call, so whether a dependency is new or shared
 * depends on how that provider is bound. newInstance receives the record id plus five constructor
 * arguments. get then passes the instance through AppBaseViewModel_MembersInjector once for each
 * of the sixteen remaining providers. The record id is never stored, so one factory serves any
 * number of records.
 */
package ru.zalvevel.corpapp.feature.gym.record;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.gym.GymDao;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao;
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
import ru.zalvevel.corpapp.feature.gym.GymRecordRemover;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GymRecordViewModel_Factory {
  /**
   * The first five providers feed the GymRecordViewModel constructor, in the order newInstance
   * expects.
   */
  private final Provider<GymDao> gymDaoProvider;

  private final Provider<GymRecordDao> gymRecordDaoProvider;

  private final Provider<GymRecordRemover> removerProvider;

  /**
   * The io and main scheduler providers share the type Provider<Scheduler> and are told apart only
   * by position. Swapping them anywhere in the chain still compiles but hands each scheduler to
   * the other role.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * From here down, each provider feeds one base-view-model field after construction rather than a
   * constructor argument.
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

  /**
   * This MemoryStorage source is used only by the last injection step in get. The constructor of
   * GymRecordViewModel takes no MemoryStorage.
   */
  private final Provider<MemoryStorage> memoryStorageProvider;

  /**
   * Takes twenty-one providers: five for the constructor and sixteen for base fields. Each
   * parameter's role follows only from its position, which matters because both Scheduler
   * providers share a type.
   */
  public GymRecordViewModel_Factory(Provider<GymDao> gymDaoProvider,
      Provider<GymRecordDao> gymRecordDaoProvider, Provider<GymRecordRemover> removerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<Context> contextProvider, Provider<LogoutHelper> logoutHelperProvider,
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
    this.gymDaoProvider = gymDaoProvider;
    this.gymRecordDaoProvider = gymRecordDaoProvider;
    this.removerProvider = removerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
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
   * Returns a new view model on every call. The same recordId given twice yields two distinct
   * instances with separately fetched dependencies.
   */
  public GymRecordViewModel get(String recordId) {
    // Constructor dependencies are fetched and used before any field injection. While the
    // GymRecordViewModel constructor runs, this factory has not yet set context, storages,
    // analytics or the database, so the constructor cannot use them.
    GymRecordViewModel instance = newInstance(recordId, gymDaoProvider.get(), gymRecordDaoProvider.get(), removerProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
    // Base fields are then assigned one by one, with one provider call each. If any provider
    // throws, the half-filled instance is discarded because the return is never reached.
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
    // After this line all sixteen base fields set by this factory are assigned, and only then does
    // the instance leave the factory.
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider.get());
    return instance;
  }

  /**
   * Calls the constructor directly with caller-supplied objects and performs no member injection.
   * An instance built here therefore lacks the sixteen base fields that get assigns.
   */
  public static GymRecordViewModel newInstance(String recordId, GymDao gymDao,
      GymRecordDao gymRecordDao, GymRecordRemover remover, Scheduler ioScheduler,
      Scheduler mainScheduler) {
    return new GymRecordViewModel(recordId, gymDao, gymRecordDao, remover, ioScheduler, mainScheduler);
  }
}
