/*
 * Builds a CreateForTimeViewModel in two stages. First it calls the constructor with a Context,
 * the API, user storage, updater, a CurrentDateWrapper and two schedulers. Then it sets the
 * sixteen AppBaseViewModel dependencies through AppBaseViewModel_MembersInjector. All inputs
 * arrive as javax.inject Providers that are read only inside get(), so every get() asks each
 * provider anew, and sharing between ViewModels depends on each provider's binding. newInstance is
 * the static path covering just the constructor stage.
 */
package ru.zalvevel.corpapp.feature.applications.create_for_time;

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

/**
 * Holds only its providers, so a single factory can produce any number of ViewModels. Each
 * ViewModel gets whatever the providers return when get() runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateForTimeViewModel_Factory implements Factory<CreateForTimeViewModel> {
  // Feeds the constructor's first parameter, which newInstance names baseContext. Do not confuse
  // this with baseContextProvider, which feeds injectContext.
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationsApi> applicationsApiProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ApplicationsUpdater> applicationsUpdaterProvider;

  // Used only for the constructor. The CurrentDateWrapper reaches the ViewModel once, at creation.
  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  // Feeds injectContext on the base class. The two Context providers are read separately and may
  // return the same object or different ones.
  private final Provider<Context> baseContextProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<IncomingCallStorage> incomingCallStorageProvider;

  // A second UserStorage provider. userStorageProvider goes into the constructor, while this one
  // goes to injectUserStorage.
  private final Provider<UserStorage> userStorageProvider2;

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

  // Only stores the providers. No get() runs here, so creating the factory neither builds nor
  // validates any dependency.
  public CreateForTimeViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApplicationsApi> applicationsApiProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<ApplicationsUpdater> applicationsUpdaterProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<Context> baseContextProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> userStorageProvider2,
      Provider<TransportStorage> transportStorageProvider,
      Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    this.contextProvider = contextProvider;
    this.applicationsApiProvider = applicationsApiProvider;
    this.userStorageProvider = userStorageProvider;
    this.applicationsUpdaterProvider = applicationsUpdaterProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.baseContextProvider = baseContextProvider;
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

  @Override
  public CreateForTimeViewModel get() {
    // Arguments follow the constructor's order: context, API, user storage, updater, date wrapper,
    // io scheduler, main scheduler. The two Scheduler arguments share a type, so swapping them
    // would still compile.
    CreateForTimeViewModel instance = newInstance(contextProvider.get(), applicationsApiProvider.get(), userStorageProvider.get(), applicationsUpdaterProvider.get(), currentDateWrapperProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
    // Each base dependency comes from its own provider, one call each, in a fixed order. If a
    // provider throws, the remaining dependencies stay unset and the instance is never returned.
    AppBaseViewModel_MembersInjector.injectContext(instance, baseContextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, userStorageProvider2.get());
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

  // Runs just the constructor. An instance made here has none of the AppBaseViewModel dependencies
  // until a caller supplies them as get() does.
  public static CreateForTimeViewModel newInstance(Context baseContext, ApplicationsApi api,
      UserStorage userStorage, ApplicationsUpdater updater, CurrentDateWrapper currentDateWrapper,
      Scheduler ioScheduler, Scheduler mainScheduler) {
    return new CreateForTimeViewModel(baseContext, api, userStorage, updater, currentDateWrapper, ioScheduler, mainScheduler);
  }
}
