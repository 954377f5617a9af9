/*
 * Builds SelectItemsViewModel instances tied to a parent CreateMovementViewModel given at call
 * time. get constructs the view model through newInstance with the parent, the two DAOs and two
 * schedulers. It then sets sixteen base view model fields through
 * AppBaseViewModel_MembersInjector. Every provider is asked once per get, so each call makes a new
 * view model with its own dependency lookups.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement.select_items;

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
import ru.zalvevel.corpapp.feature.equipment.create_movement.CreateMovementViewModel;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectItemsViewModel_Factory {
  /**
   * Provider fields are read only in get, with one get() per field per call.
   */
  private Provider<EquipmentDao> equipmentDaoProvider;

  private Provider<ProfileDao> profileDaoProvider;

  /**
   * Supplies the observeScheduler constructor parameter, while observeSchedulerProvider supplies
   * observeOnScheduler; both are Scheduler, so only their positions in newInstance keep them
   * apart.
   */
  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> observeSchedulerProvider;

  /**
   * Providers from here down fill base view model fields after construction, not constructor
   * parameters.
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
   * param1 becomes parentViewModel; it is passed through unchecked, so a null parent reaches the
   * constructor.
   */
  public SelectItemsViewModel get(CreateMovementViewModel param1) {
    // The call newInstance(parent, equipmentDao, profileDao, scheduler, observeScheduler) lands as
    // parentViewModel, equipmentDao, profileDao, observeScheduler and observeOnScheduler. Unlike
    // the CreateMovement factory, no API or updater is fetched.
    SelectItemsViewModel instance = newInstance(param1, equipmentDaoProvider.get(), profileDaoProvider.get(), schedulerProvider.get(), observeSchedulerProvider.get());
    // Base fields are assigned after the constructor returns, so code running in the constructor
    // cannot see them set by this factory.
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
    // The returned view model has all sixteen base fields set; it is a new object on every call
    // and is not cached here.
    return instance;
  }

  /**
   * Builds the view model without the base-field injection that get performs.
   */
  public static SelectItemsViewModel newInstance(CreateMovementViewModel parentViewModel,
      EquipmentDao equipmentDao, ProfileDao profileDao, Scheduler observeScheduler,
      Scheduler observeOnScheduler) {
    return new SelectItemsViewModel(parentViewModel, equipmentDao, profileDao, observeScheduler, observeOnScheduler);
  }
}
