/*
 * Builds ApplicationDetailsViewModel instances one application code at a time: get takes the code
 * from its caller and draws every other dependency from the providers stored by the constructor.
 * Four provider values join the code as constructor arguments through newInstance, and sixteen
 * more are then written into base view model fields through AppBaseViewModel_MembersInjector.
 * Providers are read again on every get call, so each view model receives whatever they yield at
 * that moment. The class does not implement Dagger's Factory, whose get takes no argument;
 * ApplicationDetailsViewModel_AssistedFactory_Impl wraps it and forwards create calls here.
 */
package ru.zalvevel.corpapp.feature.applications.details;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.applications.ApplicationsDao;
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
import ru.zalvevel.corpapp.feature.applications.ApplicationCancelHelper;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationDetailsViewModel_Factory {
  /**
   * Supplies the cancel helper, which get resolves first, ahead of the dao.
   */
  private final Provider<ApplicationCancelHelper> cancelHelperProvider;

  /**
   * Supplies the dao, the third constructor argument after the code and the cancel helper.
   */
  private final Provider<ApplicationsDao> applicationsDaoProvider;

  /**
   * Both scheduler providers have the same type and no qualifier, so only their position decides
   * which one the view model receives as scheduler and which as scheduler1; swapping them here or
   * in the constructor call would still compile.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> scheduler1Provider;

  /**
   * This provider and those after it feed base view model fields set after construction, not
   * constructor arguments.
   */
  private final Provider<Context> contextProvider;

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
   * Stores all twenty providers without resolving any of them, so nothing is created until get
   * runs.
   */
  public ApplicationDetailsViewModel_Factory(
      Provider<ApplicationCancelHelper> cancelHelperProvider,
      Provider<ApplicationsDao> applicationsDaoProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler1Provider, Provider<Context> contextProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> userStorageProvider,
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
    this.cancelHelperProvider = cancelHelperProvider;
    this.applicationsDaoProvider = applicationsDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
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
   * Resolves providers in a fixed order: the four constructor dependencies first, then the sixteen
   * base fields from context to memory storage. It returns a fresh view model on each call.
   * applicationCode is passed through unchecked, so a null or empty code reaches the constructor
   * as it is.
   */
  public ApplicationDetailsViewModel get(String applicationCode) {
    // The view model is constructed before any base field is injected, so none of those fields are
    // injected yet while its constructor runs.
    ApplicationDetailsViewModel instance = newInstance(applicationCode, cancelHelperProvider.get(), applicationsDaoProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
    // Each of these sixteen static calls writes one base view model field; if a provider throws,
    // the fields after it stay unset and no instance is returned.
    ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
    ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector.injectTransportStorage(instance, transportStorageProvider.get());
    ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector.injectGymStorage(instance, gymStorageProvider.get());
    ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector.injectNotificationsStorage(instance, notificationsStorageProvider.get());
    ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector.injectElectionStorage(instance, electionStorageProvider.get());
    ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector.injectEmployeesStorage(instance, employeesStorageProvider.get());
    ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector.injectNorleTiaStorage(instance, norleTiaStorageProvider.get());
    ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector.injectSupportChatStorage(instance, supportChatStorageProvider.get());
    ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector.injectBirthdaysStorage(instance, birthdaysStorageProvider.get());
    ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector.injectWhFoodStorage(instance, whFoodStorageProvider.get());
    ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector.injectRoomDb(instance, roomDbProvider.get());
    ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider.get());
    // Returned only after every injection above has run.
    return instance;
  }

  /**
   * Only calls the constructor, with no base field injection; a view model built through this
   * alone has none of the sixteen base dependencies set.
   */
  public static ApplicationDetailsViewModel newInstance(String applicationCode,
      ApplicationCancelHelper cancelHelper, ApplicationsDao applicationsDao, Scheduler scheduler,
      Scheduler scheduler1) {
    return new ApplicationDetailsViewModel(applicationCode, cancelHelper, applicationsDao, scheduler, scheduler1);
  }
}
