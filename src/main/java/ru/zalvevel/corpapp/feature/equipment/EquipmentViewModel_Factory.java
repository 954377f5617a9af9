/*
 * Builds EquipmentViewModel instances from two caller-supplied identifiers, a MovementId and a
 * DepartmentId, plus twenty-nine providers. get constructs the view model from the two ids and
 * thirteen provider values, then writes sixteen inherited fields through
 * AppBaseViewModel_MembersInjector before returning it. Every provider is queried on each get
 * call, so each view model receives whatever instances the bindings yield at that moment.
 * EquipmentViewModel_AssistedFactory_Impl is the shown caller that supplies the two ids.
 */
package ru.zalvevel.corpapp.feature.equipment;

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
import ru.zalvevel.corpapp.feature.employers.EmployersUpdater;
import ru.zalvevel.corpapp.feature.employers.EmployersUpdaterWorkerWrapper;
import ru.zalvevel.corpapp.feature.profile.ProfileUpdater;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EquipmentViewModel_Factory {
  /**
   * The providers from contextProvider through memoryStorageProvider serve the inherited-field
   * writes in get. The remaining thirteen serve the constructor.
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
   * From here on, each provider supplies one constructor argument, in the same order as the
   * constructor's parameters.
   */
  private final Provider<EquipmentDataSource> equipmentDataSourceProvider;

  private final Provider<EquipmentDataUpdater> equipmentDataUpdaterProvider;

  private final Provider<ProfileUpdater> profileUpdaterProvider;

  private final Provider<EmployersUpdater> employersUpdaterProvider;

  private final Provider<EmployersUpdaterWorkerWrapper> employersUpdaterWorkerWrapperProvider;

  private final Provider<EquipmentApi> equipmentApiProvider;

  private final Provider<EquipmentDao> equipmentDaoProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  /**
   * A second EmployeesStorage provider, used for the constructor argument, while
   * employeesStorageProvider feeds the inherited field. Whether both return one instance depends
   * on their bindings.
   */
  private final Provider<EmployeesStorage> employeesStorageProvider1;

  /**
   * UserStorage is split the same way: this provider goes to the constructor and
   * userStorageProvider goes to the inherited field.
   */
  private final Provider<UserStorage> userStorageProvider1;

  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  /**
   * There are two providers of the same Scheduler type, told apart only by position.
   * schedulerProvider must stay before secondSchedulerProvider in the constructor, in get and in
   * newInstance, or the view model would receive them swapped.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  /**
   * Takes twenty-nine providers, with the sixteen base-class dependencies first and the thirteen
   * constructor dependencies after them. Several parameters share a type (UserStorage,
   * EmployeesStorage, Scheduler), so passing them in the wrong order would still compile.
   */
  public EquipmentViewModel_Factory(Provider<Context> contextProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> userStorageProvider, Provider<TransportStorage> transportStorageProvider,
      Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider,
      Provider<EquipmentDataSource> equipmentDataSourceProvider,
      Provider<EquipmentDataUpdater> equipmentDataUpdaterProvider,
      Provider<ProfileUpdater> profileUpdaterProvider,
      Provider<EmployersUpdater> employersUpdaterProvider,
      Provider<EmployersUpdaterWorkerWrapper> employersUpdaterWorkerWrapperProvider,
      Provider<EquipmentApi> equipmentApiProvider, Provider<EquipmentDao> equipmentDaoProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<EmployeesStorage> employeesStorageProvider1,
      Provider<UserStorage> userStorageProvider1,
      Provider<CurrentDateWrapper> currentDateWrapperProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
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
    this.equipmentDataSourceProvider = equipmentDataSourceProvider;
    this.equipmentDataUpdaterProvider = equipmentDataUpdaterProvider;
    this.profileUpdaterProvider = profileUpdaterProvider;
    this.employersUpdaterProvider = employersUpdaterProvider;
    this.employersUpdaterWorkerWrapperProvider = employersUpdaterWorkerWrapperProvider;
    this.equipmentApiProvider = equipmentApiProvider;
    this.equipmentDaoProvider = equipmentDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.employeesStorageProvider1 = employeesStorageProvider1;
    this.userStorageProvider1 = userStorageProvider1;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  /**
   * For example, get(m, d) fetches thirteen values, calls newInstance(m, d, ...) and then makes
   * sixteen inherited-field writes. The constructor therefore runs while those base fields are
   * still unset. m and d are passed through without checks, so handling a null is left to the view
   * model.
   */
  public EquipmentViewModel get(MovementId movementId, DepartmentId departmentId) {
    EquipmentViewModel instance = newInstance(movementId, departmentId, equipmentDataSourceProvider.get(), equipmentDataUpdaterProvider.get(), profileUpdaterProvider.get(), employersUpdaterProvider.get(), employersUpdaterWorkerWrapperProvider.get(), equipmentApiProvider.get(), equipmentDaoProvider.get(), profileDaoProvider.get(), employeesStorageProvider1.get(), userStorageProvider1.get(), currentDateWrapperProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
    // All sixteen writes finish before the return, so callers of get receive a view model with
    // every inherited field set.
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
    return instance;
  }

  /**
   * Constructs without inherited-field injection. A caller that uses only this method gets a view
   * model whose base-class fields are unset.
   */
  public static EquipmentViewModel newInstance(MovementId movementId, DepartmentId departmentId,
      EquipmentDataSource equipmentDataSource, EquipmentDataUpdater equipmentDataUpdater,
      ProfileUpdater profileUpdater, EmployersUpdater employersUpdater,
      EmployersUpdaterWorkerWrapper employersUpdaterWorkerWrapper, EquipmentApi equipmentApi,
      EquipmentDao equipmentDao, ProfileDao profileDao, EmployeesStorage employeesStorage,
      UserStorage userStorage, CurrentDateWrapper currentDateWrapper, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new EquipmentViewModel(movementId, departmentId, equipmentDataSource, equipmentDataUpdater, profileUpdater, employersUpdater, employersUpdaterWorkerWrapper, equipmentApi, equipmentDao, profileDao, employeesStorage, userStorage, currentDateWrapper, scheduler, secondScheduler);
  }
}
