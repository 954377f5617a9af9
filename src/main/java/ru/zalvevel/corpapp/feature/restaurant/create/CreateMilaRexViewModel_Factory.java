/*
 * Creates CreateMilaRexViewModel instances for the dependency graph. The constructor only stores
 * twenty-one providers and fetches nothing. get asks five of them for the view model's constructor
 * arguments, then asks the remaining sixteen one at a time and hands each value to
 * AppBaseViewModel_MembersInjector to set a base class field. Each get call builds a new view
 * model and asks every provider again, so sharing of dependencies depends on each provider's
 * scope; newInstance is the constructor-only step.
 */
package ru.zalvevel.corpapp.feature.restaurant.create;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao;
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi;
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
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateMilaRexViewModel_Factory implements Factory<CreateMilaRexViewModel> {
  private Provider<RestaurantApi> restaurantApiProvider;

  private Provider<RestaurantDao> restaurantDaoProvider;

  /**
   * Goes to the view model constructor; the activity gets its own CurrentDateWrapper through
   * CreateMilaRexActivity_MembersInjector.
   */
  private Provider<CurrentDateWrapper> currentDateWrapperProvider;

  /**
   * Two providers of the same Scheduler type: the constructor takes them by position, so swapping
   * these fields or their arguments would swap the schedulers with no type error.
   */
  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  private Provider<Context> contextProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<IncomingCallStorage> incomingCallStorageProvider;

  /**
   * Feeds the base class's user storage field through injectUserStorage, not the view model's
   * constructor.
   */
  private Provider<UserStorage> currentUserStorageProvider;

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
   * Parameter order must match the order in which the component passes providers; since several
   * share a type, only position tells them apart.
   */
  public CreateMilaRexViewModel_Factory(Provider<RestaurantApi> restaurantApiProvider,
          Provider<RestaurantDao> restaurantDaoProvider,
          Provider<CurrentDateWrapper> currentDateWrapperProvider,
          Provider<Scheduler> schedulerProvider,
          Provider<Scheduler> secondSchedulerProvider,
          Provider<Context> contextProvider,
          Provider<LogoutHelper> logoutHelperProvider,
          Provider<IncomingCallStorage> incomingCallStorageProvider,
          Provider<UserStorage> currentUserStorageProvider,
          Provider<TransportStorage> transportStorageProvider,
          Provider<GymStorage> gymStorageProvider,
          Provider<NotificationsStorage> notificationsStorageProvider,
          Provider<ElectionStorage> electionStorageProvider,
          Provider<EmployeesStorage> employeesStorageProvider,
          Provider<NorleTiaStorage> norleTiaStorageProvider,
          Provider<SupportChatStorage> supportChatStorageProvider,
          Provider<BirthdaysStorage> birthdaysStorageProvider,
          Provider<WhFoodStorage> whFoodStorageProvider,
          Provider<Analytics> analyticsProvider,
          Provider<RoomDb> roomDbProvider,
          Provider<MemoryStorage> memoryStorageProvider) {
    // Plain assignments; a provider is stored as given and is first called only inside get.
    this.restaurantApiProvider = restaurantApiProvider;
    this.restaurantDaoProvider = restaurantDaoProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.contextProvider = contextProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.incomingCallStorageProvider = incomingCallStorageProvider;
    this.currentUserStorageProvider = currentUserStorageProvider;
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

  @Override
  public CreateMilaRexViewModel get() {
    // Arguments are evaluated left to right, so restaurantApiProvider is asked first and
    // secondSchedulerProvider last; if any provider throws, no view model is built and later
    // providers are not asked.
    CreateMilaRexViewModel instance = newInstance(restaurantApiProvider.get(), restaurantDaoProvider.get(), currentDateWrapperProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
    // Base-class fields are set only after the constructor returns, so the CreateMilaRexViewModel
    // constructor cannot rely on context, storages, analytics or the database through them.
    AppBaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    // Uses currentUserStorageProvider for the base class user storage field.
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, currentUserStorageProvider.get());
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
    // Last of sixteen base fields; adding a base field means adding a provider field, a
    // constructor parameter, an assignment and a call in this sequence.
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider.get());
    // Returned with all sixteen base fields set, after the constructor has already received its
    // five arguments.
    return instance;
  }

  /**
   * Constructor-only path: a view model made here directly has none of the sixteen base fields
   * set.
   */
  public static CreateMilaRexViewModel newInstance(RestaurantApi restaurantApi,
      RestaurantDao restaurantDao, CurrentDateWrapper currentDateWrapper, Scheduler scheduler,
      Scheduler secondScheduler) {
    // The schedulers are passed in the order received: scheduler first, then secondScheduler.
    return new CreateMilaRexViewModel(restaurantApi, restaurantDao, currentDateWrapper, scheduler, secondScheduler);
  }
}
