/*
 * Builds CreateLeaveCompanyViewModel in two phases. First, five providers feed the constructor
 * through newInstance. Then sixteen more providers fill the base view model's fields through
 * AppBaseViewModel_MembersInjector. Each get call asks all twenty-one providers again, so whether
 * objects are shared between view models depends on the bindings behind the providers, not on this
 * factory, which keeps no other state. Context and UserStorage each come from two separate
 * providers: one for the constructor and one for the base-class member.
 */
package ru.zalvevel.corpapp.feature.applications.create_leave_company;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi;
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
import ru.zalvevel.corpapp.feature.applications.ApplicationsUpdater;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateLeaveCompanyViewModel_Factory implements Factory<CreateLeaveCompanyViewModel> {
  /**
   * Context for the constructor argument; the base-class Context member comes from
   * injectedContextProvider instead.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationsApi> apiProvider;

  /**
   * UserStorage for the constructor argument only; memberUserStorageProvider supplies the
   * base-class field of the same type, and the two get calls are separate.
   */
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ApplicationsUpdater> updaterProvider;

  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  /**
   * Second Context source, used only for AppBaseViewModel_MembersInjector.injectContext after
   * construction.
   */
  private final Provider<Context> injectedContextProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<IncomingCallStorage> incomingCallStorageProvider;

  /**
   * UserStorage for the base-class member, distinct from userStorageProvider, which goes to the
   * constructor.
   */
  private final Provider<UserStorage> memberUserStorageProvider;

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
   * Only stores the providers and calls none of them, so no dependency is created until get runs.
   * The two Context providers and the two UserStorage providers can be swapped without a type
   * error, so their order must match the assignments below.
   */
  public CreateLeaveCompanyViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApplicationsApi> apiProvider, Provider<UserStorage> userStorageProvider,
      Provider<ApplicationsUpdater> updaterProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider,
      Provider<Context> injectedContextProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider, Provider<UserStorage> memberUserStorageProvider,
      Provider<TransportStorage> transportStorageProvider, Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.userStorageProvider = userStorageProvider;
    this.updaterProvider = updaterProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
    this.injectedContextProvider = injectedContextProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.incomingCallStorageProvider = incomingCallStorageProvider;
    this.memberUserStorageProvider = memberUserStorageProvider;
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
  public CreateLeaveCompanyViewModel get() {
    // The view model is fully constructed before any member injection. Its constructor sees the
    // five constructor arguments but none of the base-class fields set below, which are still
    // unset at that point.
    CreateLeaveCompanyViewModel instance = newInstance(contextProvider.get(), apiProvider.get(), userStorageProvider.get(), updaterProvider.get(), currentDateWrapperProvider.get());
    // From here each base-class member is set from its own provider, one get per member, in the
    // order listed. A provider that throws leaves the remaining members unset, and no instance is
    // returned.
    AppBaseViewModel_MembersInjector.injectContext(instance, injectedContextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    // Uses memberUserStorageProvider, not userStorageProvider, even though both hold UserStorage.
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, memberUserStorageProvider.get());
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
    // Reached only after all sixteen member injections have run.
    return instance;
  }

  /**
   * Static constructor wrapper used by get. It sets none of the base-class fields, so an instance
   * built only through it lacks the sixteen members that get injects.
   */
  public static CreateLeaveCompanyViewModel newInstance(Context context, ApplicationsApi api,
      UserStorage userStorage, ApplicationsUpdater updater, CurrentDateWrapper currentDateWrapper) {
    // Argument order matches the constructor: context, api, userStorage, updater,
    // currentDateWrapper.
    return new CreateLeaveCompanyViewModel(context, api, userStorage, updater, currentDateWrapper);
  }
}
