/*
 * Builds CourseViewModel instances in two stages. First the constructor receives the course id, a
 * context and the API client. Then sixteen base view model fields are set one by one through
 * AppBaseViewModel_MembersInjector. Every dependency is held as a Provider, and get is called on
 * it only inside createViewModel, never when the factory is built, so the factory can exist before
 * those objects do. The course id comes from the caller, as CourseViewModel_AssistedFactory_Impl
 * does with create.
 */
package ru.zalvevel.corpapp.feature.education.course;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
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
@DaggerGenerated
@QualifierMetadata
public final class CourseViewModel_Factory {
  /**
   * Context handed to the CourseViewModel constructor. baseContextProvider is a separate provider
   * for the base class's context field, so the two may yield different objects.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SimaTeamApi> apiProvider;

  private final Provider<Context> baseContextProvider;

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
   * Stores the eighteen providers without calling any of them. Argument order must match the
   * fields, because two parameters share the Provider<Context> type and swapping them would still
   * compile.
   */
  public CourseViewModel_Factory(Provider<Context> contextProvider,
      Provider<SimaTeamApi> apiProvider, Provider<Context> baseContextProvider,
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
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.baseContextProvider = baseContextProvider;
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
   * Runs only the constructor, so a view model made here has none of the base fields set. Callers
   * that need those fields go through createViewModel.
   */
  public static CourseViewModel newInstance(String courseId, Context context,
      SimaTeamApi api) {
    return new CourseViewModel(courseId, context, api);
  }

  /**
   * Example: create("42") on the assisted factory arrives here with courseId "42", which reaches
   * the constructor unchanged. A null id is passed on too, since nothing here checks it.
   */
  public CourseViewModel createViewModel(String courseId) {
    CourseViewModel instance = newInstance(courseId, contextProvider.get(), apiProvider.get());
    // Base fields are assigned only after the constructor returns, so any constructor code that
    // reads these fields would find them unset.
    AppBaseViewModel_MembersInjector.injectContext(instance, baseContextProvider.get());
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
    // Each call invokes get on every provider again. Whether that yields new objects or shared
    // ones depends on how each type is bound.
    return instance;
  }
}
