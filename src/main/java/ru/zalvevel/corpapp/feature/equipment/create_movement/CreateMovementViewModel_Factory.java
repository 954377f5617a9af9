/*
 * Builds CreateMovementViewModel instances from one String given at call time plus
 * provider-supplied dependencies. The constructor only stores twenty-two providers, and none is
 * asked for a value until get runs. get first constructs the view model through newInstance with
 * the String, the two DAOs, the API, the updater and two schedulers. It then writes the remaining
 * sixteen dependencies into base view model fields through AppBaseViewModel_MembersInjector. Each
 * get asks every provider once, so whether two view models share a dependency is decided by that
 * provider.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentDao;
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao;
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApi;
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
import ru.zalvevel.corpapp.feature.equipment.EquipmentDataUpdater;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateMovementViewModel_Factory {
  /**
   * Provider fields are set once in the constructor and read only in get.
   */
  private Provider<ProfileDao> profileDaoProvider;

  private Provider<EquipmentDao> equipmentDaoProvider;

  private Provider<EquipmentApi> equipmentApiProvider;

  /**
   * Feeds the constructor's observeScheduler parameter, the sixth argument to newInstance, and is
   * kept apart from observeSchedulerProvider below.
   */
  private Provider<Scheduler> schedulerProvider;

  /**
   * Feeds the observeOnScheduler parameter; both Scheduler providers have the same type, so
   * swapping their places in get would swap the schedulers without any error.
   */
  private Provider<Scheduler> observeSchedulerProvider;

  private Provider<EquipmentDataUpdater> equipmentDataUpdaterProvider;

  /**
   * This provider and every one below it supply base view model fields, which are set only after
   * construction.
   */
  private Provider<Context> contextProvider;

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
   * Only stores the providers without calling any of them, so each dependency is fetched later,
   * once per get.
   */
  public CreateMovementViewModel_Factory(Provider<ProfileDao> profileDaoProvider,
      Provider<EquipmentDao> equipmentDaoProvider, Provider<EquipmentApi> equipmentApiProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> observeSchedulerProvider,
      Provider<EquipmentDataUpdater> equipmentDataUpdaterProvider,
      Provider<Context> contextProvider, Provider<LogoutHelper> logoutHelperProvider,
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
    this.profileDaoProvider = profileDaoProvider;
    this.equipmentDaoProvider = equipmentDaoProvider;
    this.equipmentApiProvider = equipmentApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.equipmentDataUpdaterProvider = equipmentDataUpdaterProvider;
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
   * param1 is the caller's runtime String and becomes employeeId; nothing checks it, so a null
   * value reaches the view model constructor unchanged.
   */
  public CreateMovementViewModel get(String param1) {
    // Constructor dependencies are fetched in argument order: equipment DAO, profile DAO, API,
    // updater, then the two schedulers. The provider fields are declared in a different order, so
    // the argument position, not the declaration order, decides which value each parameter
    // receives.
    CreateMovementViewModel instance = newInstance(param1, equipmentDaoProvider.get(), profileDaoProvider.get(), equipmentApiProvider.get(), equipmentDataUpdaterProvider.get(), schedulerProvider.get(), observeSchedulerProvider.get());
    // Base fields are written only after the constructor returns, so code in the view model's
    // constructor cannot see context, storages, analytics or the database set by this factory.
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
    // Last of the sixteen base-field injections; once it returns, every one of them has been
    // assigned from a provider call made during this get.
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider.get());
    return instance;
  }

  /**
   * Static path that builds the view model without the base-field injection; an instance made only
   * this way leaves the sixteen base fields for the caller to set.
   */
  public static CreateMovementViewModel newInstance(String employeeId, EquipmentDao equipmentDao,
      ProfileDao profileDao, EquipmentApi equipmentApi,
      EquipmentDataUpdater equipmentDataUpdater, Scheduler observeScheduler,
      Scheduler observeOnScheduler) {
    // equipmentDao arrives second and profileDao third, the reverse of the factory's field order,
    // and both are passed on in that same order.
    return new CreateMovementViewModel(employeeId, equipmentDao, profileDao, equipmentApi, equipmentDataUpdater, observeScheduler, observeOnScheduler);
  }
}
