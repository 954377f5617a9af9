/*
 * Builds a MovementViewModel from a screen key and a forWearables flag given at call time, plus
 * twenty-three providers held in fields. createViewModel feeds seven provider values into the
 * constructor through newInstance and then passes sixteen more through
 * AppBaseViewModel_MembersInjector. MovementViewModel_AssistedFactory_Impl is what calls it with
 * the two runtime values.
 */
package ru.zalvevel.corpapp.feature.equipment.movement;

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
import ru.zalvevel.corpapp.feature.equipment.EquipmentDataUpdater;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MovementViewModel_Factory
{
  /**
   * Field order has no effect; each field is read by name in createViewModel.
   */
  private Provider<BirthdaysStorage> birthdaysStorageProvider;
  
  private Provider<Analytics> analyticsProvider;
  
  private Provider<EquipmentApi> apiProvider;
  
  private Provider<Context> contextProvider;
  
  /**
   * Feeds the currentDateWrapper constructor argument, placed after profileDao and before the two
   * schedulers.
   */
  private Provider<CurrentDateWrapper> currentDateWrapperProvider;
  
  private Provider<ElectionStorage> electionStorageProvider;
  
  private Provider<EmployeesStorage> employeesStorageProvider;
  
  private Provider<EquipmentDao> equipmentDaoProvider;
  
  /**
   * Supplies the EquipmentDataUpdater passed as the fifth constructor argument, right after
   * equipmentDao.
   */
  private Provider<EquipmentDataUpdater> equipmentDataUpdaterProvider;
  
  private Provider<GymStorage> gymStorageProvider;
  
  private Provider<IncomingCallStorage> incomingCallStorageProvider;
  
  /**
   * Passed as ioScheduler; mainSchedulerProvider holds the same type, so only the names tell them
   * apart.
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
  
  /**
   * The only UserStorage source in this factory; it goes to injectUserStorage, since the
   * MovementViewModel constructor takes no UserStorage.
   */
  private Provider<UserStorage> userStorageProvider;
  
  private Provider<NorleTiaStorage> norleTiaStorageProvider;
  
  private Provider<WhFoodStorage> whFoodStorageProvider;
  
  /**
   * Takes ready values and calls the constructor alone. Nothing from
   * AppBaseViewModel_MembersInjector is applied, so a view model made only this way lacks those
   * sixteen base values.
   */
  public static MovementViewModel newInstance(String screenKey, boolean forWearables, EquipmentApi api, EquipmentDao equipmentDao, EquipmentDataUpdater equipmentDataUpdater, ProfileDao profileDao, CurrentDateWrapper currentDateWrapper, Scheduler ioScheduler, Scheduler mainScheduler)
  {
    return new MovementViewModel(screenKey, forWearables, api, equipmentDao, equipmentDataUpdater, profileDao, currentDateWrapper, ioScheduler, mainScheduler);
  }
  
  /**
   * Each call reads every provider once with get() and builds a new view model, so repeated calls
   * with the same screenKey and flag still give distinct instances.
   */
  public MovementViewModel createViewModel(String screenKey, boolean forWearables)
  {
    // ioScheduler and mainScheduler share the Scheduler type, so swapping these two arguments
    // would compile yet run work on the wrong scheduler. The same care applies to the order of the
    // other positional values.
    MovementViewModel viewModel = newInstance(screenKey, forWearables, apiProvider.get(), equipmentDaoProvider.get(), equipmentDataUpdaterProvider.get(), profileDaoProvider.get(), currentDateWrapperProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
    // Injection starts only after construction, so the MovementViewModel constructor cannot use
    // the context, storages or analytics supplied here.
    AppBaseViewModel_MembersInjector.injectContext(viewModel, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(viewModel, (LogoutHelper)logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(viewModel, (IncomingCallStorage)incomingCallStorageProvider.get());
    // userStorageProvider is consumed here, not in the constructor call above.
    AppBaseViewModel_MembersInjector.injectUserStorage(viewModel, (UserStorage)userStorageProvider.get());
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
    // Last of the sixteen base injections; the view model leaves this method only once all of them
    // have run.
    AppBaseViewModel_MembersInjector.injectMemoryStorage(viewModel, (MemoryStorage)memoryStorageProvider.get());
    return viewModel;
  }
}
