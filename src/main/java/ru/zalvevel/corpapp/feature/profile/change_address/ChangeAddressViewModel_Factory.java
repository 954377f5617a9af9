/*
 * Creates ChangeAddressViewModel instances in two stages. The first stage is constructor injection
 * of five screen-specific dependencies. The second is member injection of sixteen base-view-model
 * dependencies. The constructor stores twenty-one providers. get first resolves the address
 * finder, profile DAO, address saver and both schedulers and passes them to newInstance, then
 * resolves each remaining provider and assigns it through AppBaseViewModel_MembersInjector.
 * Nothing is cached between calls, so every get returns a new view model built from freshly
 * resolved providers.
 */
package ru.zalvevel.corpapp.feature.profile.change_address;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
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
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ChangeAddressViewModel_Factory implements Factory<ChangeAddressViewModel> {
  // These sixteen providers feed the base view model and are read only in get, after the
  // constructor has run.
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

  // These five providers feed the ChangeAddressViewModel constructor through newInstance.
  private Provider<AddressesFinder> finderProvider;

  private Provider<ProfileDao> daoProvider;

  private Provider<AddressSaver> saverProvider;

  // The two Scheduler providers share a type and differ only by position: this one becomes the
  // scheduler argument and the next becomes secondScheduler, so the compiler cannot catch a swap.
  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  // Parameters come in a fixed order, with the five constructor dependencies first and the sixteen
  // base-class ones after them; callers must match it exactly, since a swap between same-typed
  // providers compiles without error.
  public ChangeAddressViewModel_Factory(Provider<AddressesFinder> finderProvider,
      Provider<ProfileDao> daoProvider, Provider<AddressSaver> saverProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider,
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
    this.finderProvider = finderProvider;
    this.daoProvider = daoProvider;
    this.saverProvider = saverProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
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

  @Override
  public ChangeAddressViewModel get() {
    // Constructor arguments are resolved and the instance is built before any inject call, so the
    // ChangeAddressViewModel constructor runs before any value from the calls below has been
    // assigned.
    ChangeAddressViewModel instance = newInstance(finderProvider.get(), daoProvider.get(), saverProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
    // Each base dependency is resolved and assigned one at a time in this order; if a provider
    // throws partway through, get aborts and the partly injected instance is never returned.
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
    // The instance is returned only after all sixteen assignments have run.
    return instance;
  }

  // Builds the view model with constructor arguments only; code calling this directly gets none of
  // the sixteen base-class assignments that get performs.
  public static ChangeAddressViewModel newInstance(AddressesFinder finder, ProfileDao dao,
      AddressSaver saver, Scheduler scheduler, Scheduler secondScheduler) {
    return new ChangeAddressViewModel(finder, dao, saver, scheduler, secondScheduler);
  }
}
