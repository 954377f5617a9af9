/*
 * Builds a SelectTargetViewModel from two runtime values, a screen key and the parent
 * CreateMovementViewModel, plus twenty-three providers. createViewModel pulls seven of them into
 * the constructor through newInstance, then passes sixteen more to
 * AppBaseViewModel_MembersInjector one by one. SelectTargetViewModel_AssistedFactory_Impl is the
 * caller that supplies the two runtime values. Providers are stored once at construction and read
 * on every createViewModel call.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement.select_target;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao;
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
import ru.zalvevel.corpapp.feature.equipment.create_movement.CreateMovementViewModel;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectTargetViewModel_Factory
{
  /**
   * Field order here has no effect; only the constructor's parameter order decides which provider
   * lands in which field.
   */
  private Provider<BirthdaysStorage> birthdaysStorageProvider;
  
  private Provider<Analytics> analyticsProvider;
  
  private Provider<EquipmentApi> apiProvider;
  
  /**
   * Read once per createViewModel call and handed to injectContext, not to the constructor.
   */
  private Provider<Context> contextProvider;
  
  private Provider<ElectionStorage> electionStorageProvider;
  
  private Provider<EmployeeDao> employeeDaoProvider;
  
  private Provider<EmployeesStorage> employeesStorageProvider;
  
  private Provider<EmployersGroupDao> employersGroupDaoProvider;
  
  private Provider<GymStorage> gymStorageProvider;
  
  private Provider<IncomingCallStorage> incomingCallStorageProvider;
  
  /**
   * Supplies the scheduler passed as ioScheduler; it shares the Scheduler type with
   * mainSchedulerProvider, so only the field and parameter names keep the two apart.
   */
  private Provider<Scheduler> ioSchedulerProvider;
  
  private Provider<LogoutHelper> logoutHelperProvider;
  
  private Provider<Scheduler> mainSchedulerProvider;
  
  private Provider<MemoryStorage> memoryStorageProvider;
  
  private Provider<NotificationsStorage> notificationsStorageProvider;
  
  private Provider<ProfileDao> profileDaoProvider;
  
  private Provider<RoomDb> roomDbProvider;
  
  private Provider<SupportChatStorage> supportChatStorageProvider;
  
  private Provider<TransportStorage> transportStorageProvider;
  
  private Provider<UserStorage> userStorageProvider;
  
  /**
   * A second UserStorage source: userStorageProvider feeds the constructor, and this one feeds
   * injectUserStorage. Each is read with its own get(), so whether both yield one object depends
   * on how the two providers are bound.
   */
  private Provider<UserStorage> userStorageProvider2;
  
  private Provider<NorleTiaStorage> norleTiaStorageProvider;
  
  private Provider<WhFoodStorage> whFoodStorageProvider;
  
  /**
   * Parameter position decides the wiring, and several parameters share a type: the io and main
   * Scheduler providers sit at positions six and seven, and the two UserStorage providers at five
   * and eleven. Swapping either pair still compiles but hands the view model the wrong scheduler
   * or storage, so a caller must keep this exact order.
   */
  public SelectTargetViewModel_Factory(Provider<EquipmentApi> apiProvider,
      Provider<EmployeeDao> employeeDaoProvider, Provider<EmployersGroupDao> employersGroupDaoProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<UserStorage> userStorageProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<Context> contextProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> userStorageProvider2,
      Provider<TransportStorage> transportStorageProvider, Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider)
  {
    // Plain assignments with no null checks; a missing provider only shows up later, when
    // createViewModel calls get() on it.
    this.apiProvider = apiProvider;
    this.employeeDaoProvider = employeeDaoProvider;
    this.employersGroupDaoProvider = employersGroupDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.userStorageProvider = userStorageProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.contextProvider = contextProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.incomingCallStorageProvider = incomingCallStorageProvider;
    this.userStorageProvider2 = userStorageProvider2;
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
   * Calls the constructor with ready values and nothing else; a view model made only this way
   * skips the sixteen base-class values that createViewModel adds afterwards.
   */
  public static SelectTargetViewModel newInstance(String screenKey, CreateMovementViewModel parentViewModel, EquipmentApi api, EmployeeDao employeeDao, EmployersGroupDao employersGroupDao, ProfileDao profileDao, UserStorage userStorage, Scheduler ioScheduler, Scheduler mainScheduler)
  {
    return new SelectTargetViewModel(screenKey, parentViewModel, api, employeeDao, employersGroupDao, profileDao, userStorage, ioScheduler, mainScheduler);
  }
  
  /**
   * Each call reads every one of the twenty-three providers exactly once and returns a newly
   * constructed view model, so two calls produce two separate instances even with equal arguments.
   */
  public SelectTargetViewModel createViewModel(String screenKey, CreateMovementViewModel parentViewModel)
  {
    // Constructor arguments come first: screenKey and parentViewModel pass through unchanged,
    // followed by api, the three DAOs, userStorage, and then the io and main schedulers.
    SelectTargetViewModel viewModel = newInstance(screenKey, parentViewModel, apiProvider.get(), employeeDaoProvider.get(), employersGroupDaoProvider.get(), profileDaoProvider.get(), userStorageProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
    // Base-class values are handed over only after the constructor has returned, so nothing in the
    // SelectTargetViewModel constructor can rely on them yet.
    AppBaseViewModel_MembersInjector.injectContext(viewModel, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(viewModel, (LogoutHelper)logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(viewModel, (IncomingCallStorage)incomingCallStorageProvider.get());
    // Uses userStorageProvider2, not the userStorageProvider the constructor call has already
    // consumed.
    AppBaseViewModel_MembersInjector.injectUserStorage(viewModel, (UserStorage)userStorageProvider2.get());
    AppBaseViewModel_MembersInjector.injectTransportStorage(viewModel, (TransportStorage)transportStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectGymStorage(viewModel, (GymStorage)gymStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNotificationsStorage(viewModel, (NotificationsStorage)notificationsStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectElectionStorage(viewModel, (ElectionStorage)electionStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectEmployeesStorage(viewModel, (EmployeesStorage)employeesStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNorleTiaStorage(viewModel, (NorleTiaStorage)norleTiaStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectSupportChatStorage(viewModel, (SupportChatStorage)supportChatStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectBirthdaysStorage(viewModel, (BirthdaysStorage)birthdaysStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectWhFoodStorage(viewModel, (WhFoodStorage)whFoodStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectAnalytics(viewModel, (Analytics)analyticsProvider.get());
    AppBaseViewModel_MembersInjector.injectRoomDb(viewModel, (RoomDb)roomDbProvider.get());
    // Last of the sixteen injections; the view model is returned only after all of them, so
    // callers receive it fully wired.
    AppBaseViewModel_MembersInjector.injectMemoryStorage(viewModel, (MemoryStorage)memoryStorageProvider.get());
    return viewModel;
  }
}
