/*
 * Builds a CreateHealthyFoodRecordsForPeriodViewModel in two stages. get first calls newInstance
 * with five constructor dependencies: the records creator, the healthy food storage, the menu
 * updater and two schedulers. It then fills sixteen base-class fields through
 * AppBaseViewModel_MembersInjector, one provider per field. The factory holds twenty-one
 * providers, set once by the private constructor, which is reached only through create. Every get
 * pulls values from each provider, so whether instances are shared is decided by the providers,
 * not here.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records_for_period;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.storage.MemoryStorage;
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage;
import ru.zalvevel.corpapp.core.storage.items.ElectionStorage;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;
import ru.zalvevel.corpapp.core.storage.items.GymStorage;
import ru.zalvevel.corpapp.core.storage.items.HealthyFoodStorage;
import ru.zalvevel.corpapp.core.storage.items.IncomingCallStorage;
import ru.zalvevel.corpapp.core.storage.items.NotificationsStorage;
import ru.zalvevel.corpapp.core.storage.items.SupportChatStorage;
import ru.zalvevel.corpapp.core.storage.items.TransportStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;
import ru.zalvevel.corpapp.core.storage.items.WhFoodStorage;
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector;
import ru.zalvevel.corpapp.feature.healthy_food.HealthyFoodRecordsCreator;
import ru.zalvevel.corpapp.feature.healthy_food.create_records.HealthyFoodMenuUpdater;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateHealthyFoodRecordsForPeriodViewModel_Factory implements Factory<CreateHealthyFoodRecordsForPeriodViewModel> {
  /**
   * Supplies the first constructor argument; the first five fields feed newInstance, and the rest
   * feed member injection after construction.
   */
  private Provider<HealthyFoodRecordsCreator> creatorProvider;

  private Provider<HealthyFoodStorage> storageProvider;

  private Provider<HealthyFoodMenuUpdater> updaterProvider;

  /**
   * Two providers share the Scheduler type, so their order must match the constructor's scheduler
   * then ioScheduler parameters; a swap would still compile.
   */
  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> ioSchedulerProvider;

  /**
   * From here down, each provider matches one AppBaseViewModel_MembersInjector call in get.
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

  /**
   * Adding a base-class dependency needs a new field, constructor parameter, create parameter and
   * injection call; missing the call leaves that field unset on every built view model.
   */
  private Provider<MemoryStorage> memoryStorageProvider;

  /**
   * Private, so callers go through create; arguments are stored as given, without null checks.
   */
  private CreateHealthyFoodRecordsForPeriodViewModel_Factory(
      Provider<HealthyFoodRecordsCreator> creatorProvider,
      Provider<HealthyFoodStorage> storageProvider,
      Provider<HealthyFoodMenuUpdater> updaterProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Context> contextProvider,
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
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    // Fields are assigned in parameter order and never reassigned in this class.
    this.creatorProvider = creatorProvider;
    this.storageProvider = storageProvider;
    this.updaterProvider = updaterProvider;
    this.schedulerProvider = schedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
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
   * Public entry point that only forwards to the private constructor; it does no validation and
   * reads no provider.
   */
  public static CreateHealthyFoodRecordsForPeriodViewModel_Factory create(
      Provider<HealthyFoodRecordsCreator> creatorProvider,
      Provider<HealthyFoodStorage> storageProvider,
      Provider<HealthyFoodMenuUpdater> updaterProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Context> contextProvider,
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
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    // Passes all twenty-one providers in the order the constructor declares them; nothing is read
    // from them until get.
    return new CreateHealthyFoodRecordsForPeriodViewModel_Factory(creatorProvider, storageProvider, updaterProvider, schedulerProvider, ioSchedulerProvider, contextProvider, logoutHelperProvider, incomingCallStorageProvider, userStorageProvider, transportStorageProvider, gymStorageProvider, notificationsStorageProvider, electionStorageProvider, employeesStorageProvider, norleTiaStorageProvider, supportChatStorageProvider, birthdaysStorageProvider, whFoodStorageProvider, analyticsProvider, roomDbProvider, memoryStorageProvider);
  }

  /**
   * Builds the view model from ready values only; a caller using this directly gets an instance
   * whose base-class fields are still unset, because member injection happens only in get.
   */
  public static CreateHealthyFoodRecordsForPeriodViewModel newInstance(
      HealthyFoodRecordsCreator creator, HealthyFoodStorage storage,
      HealthyFoodMenuUpdater updater, Scheduler scheduler,
      Scheduler ioScheduler) {
    // Parameter order is creator, storage, updater, scheduler, ioScheduler, matching the view
    // model's constructor.
    return new CreateHealthyFoodRecordsForPeriodViewModel(creator, storage, updater, scheduler, ioScheduler);
  }

  /**
   * Each call returns a new view model; for example, two calls make two instances and read every
   * provider twice, forty-two reads in all.
   */
  @Override
  public CreateHealthyFoodRecordsForPeriodViewModel get() {
    // Construction comes first because the member-injection calls below need an existing instance;
    // each provider is read exactly once per get.
    CreateHealthyFoodRecordsForPeriodViewModel instance = newInstance(creatorProvider.get(), storageProvider.get(), updaterProvider.get(), schedulerProvider.get(), ioSchedulerProvider.get());
    // Base-class fields are filled after the constructor returns, so the view model's constructor
    // cannot rely on context, storages, analytics or the database being set.
    AppBaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    // The remaining calls follow the same pattern, with one provider read and one injector call
    // per field.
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
    // This is the last injection, and only after it does get hand the instance out, so callers
    // receive it with all sixteen fields passed in.
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider.get());
    return instance;
  }
}
