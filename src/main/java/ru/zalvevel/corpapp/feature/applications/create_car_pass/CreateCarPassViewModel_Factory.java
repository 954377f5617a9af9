/*
 * Builds a CreateCarPassViewModel from twenty-two providers stored in fields. The get method
 * resolves six of them for the constructor through newInstance. It then hands sixteen more to the
 * static setters of AppBaseViewModel_MembersInjector before returning the instance. The create and
 * newInstance statics offer factory construction and direct view-model construction. Providers are
 * only read inside get, so building the factory resolves nothing.
 */
package ru.zalvevel.corpapp.feature.applications.create_car_pass;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi;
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
import ru.zalvevel.corpapp.feature.applications.ApplicationsUpdater;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateCarPassViewModel_Factory implements Factory<CreateCarPassViewModel> {
  /**
   * The first six fields feed the constructor in this order: api, applications updater, car data
   * source, user storage, io scheduler, UI scheduler.
   */
  private Provider<ApplicationsApi> apiProvider;

  private Provider<ApplicationsUpdater> applicationsUpdaterProvider;

  private Provider<CarDataSource> carDataSourceProvider;

  private Provider<UserStorage> userStorageProvider;

  /**
   * The io and UI scheduler providers have the same type, so exchanging them anywhere in this
   * class would compile and silently pass each scheduler to the other's parameter.
   */
  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  /**
   * The remaining fields are used only by the sixteen member setters in get.
   */
  private Provider<Context> contextProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<IncomingCallStorage> incomingCallStorageProvider;

  /**
   * This second UserStorage provider is kept apart from userStorageProvider. Its value goes to
   * injectUserStorage while the other's goes to the constructor, and the two may differ depending
   * on how the providers are bound.
   */
  private Provider<UserStorage> baseUserStorageProvider;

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
   * Keeps each provider as given without calling or null-checking it; a null provider surfaces as
   * a NullPointerException only when get uses it.
   */
  public CreateCarPassViewModel_Factory(Provider<ApplicationsApi> apiProvider,
      Provider<ApplicationsUpdater> applicationsUpdaterProvider,
      Provider<CarDataSource> carDataSourceProvider, Provider<UserStorage> userStorageProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Context> contextProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> baseUserStorageProvider,
      Provider<TransportStorage> transportStorageProvider, Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    this.apiProvider = apiProvider;
    this.applicationsUpdaterProvider = applicationsUpdaterProvider;
    this.carDataSourceProvider = carDataSourceProvider;
    this.userStorageProvider = userStorageProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.contextProvider = contextProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.incomingCallStorageProvider = incomingCallStorageProvider;
    this.baseUserStorageProvider = baseUserStorageProvider;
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
   * Passes all twenty-two providers to the constructor unchanged and in the same order, which
   * matters because repeated types such as Scheduler and UserStorage would not be caught if
   * swapped.
   */
  public static CreateCarPassViewModel_Factory create(Provider<ApplicationsApi> apiProvider,
      Provider<ApplicationsUpdater> applicationsUpdaterProvider,
      Provider<CarDataSource> carDataSourceProvider, Provider<UserStorage> userStorageProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Context> contextProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> baseUserStorageProvider,
      Provider<TransportStorage> transportStorageProvider, Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    return new CreateCarPassViewModel_Factory(apiProvider, applicationsUpdaterProvider, carDataSourceProvider, userStorageProvider, ioSchedulerProvider, uiSchedulerProvider, contextProvider, logoutHelperProvider, incomingCallStorageProvider, baseUserStorageProvider, transportStorageProvider, gymStorageProvider, notificationsStorageProvider, electionStorageProvider, employeesStorageProvider, norleTiaStorageProvider, supportChatStorageProvider, birthdaysStorageProvider, whFoodStorageProvider, analyticsProvider, roomDbProvider, memoryStorageProvider);
  }

  @Override
  public CreateCarPassViewModel get() {
    // Arguments are evaluated left to right, so the car data source provider is asked third and
    // the io scheduler provider fifth, matching the constructor's parameter order.
    CreateCarPassViewModel instance = newInstance(apiProvider.get(), applicationsUpdaterProvider.get(), carDataSourceProvider.get(), userStorageProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
    // The setters run in a fixed sequence from context to memory storage; an exception from any
    // provider stops the chain, and no instance is returned.
    AppBaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, baseUserStorageProvider.get());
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
    // No reference is retained after returning, so each get call produces a separate view model.
    return instance;
  }

  /**
   * Builds the view model straight from six resolved values, skipping the providers and all
   * sixteen member setters, so the caller must supply those base-class values if they are needed.
   */
  public static CreateCarPassViewModel newInstance(ApplicationsApi api, ApplicationsUpdater updater,
      CarDataSource carDataSource, UserStorage userStorage, Scheduler ioScheduler,
      Scheduler uiScheduler) {
    return new CreateCarPassViewModel(api, updater, carDataSource, userStorage, ioScheduler, uiScheduler);
  }
}
