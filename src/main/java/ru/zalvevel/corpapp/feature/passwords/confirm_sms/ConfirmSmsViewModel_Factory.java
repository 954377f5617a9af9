/*
 * Builds ConfirmSmsViewModel objects that need one runtime argument, the parent
 * PasswordsViewModel, plus twenty-one injected providers. get first calls newInstance with the
 * parent and five constructor dependencies, then sets sixteen base-class members one by one
 * through AppBaseViewModel_MembersInjector. It implements no factory interface and has no static
 * create; ConfirmSmsViewModel_AssistedFactory_Impl reaches it through get. UserStorage and
 * Scheduler each come from two providers, and which provider fills which slot depends only on
 * position, so the constructor's parameter order must stay in step with get and newInstance.
 */
package ru.zalvevel.corpapp.feature.passwords.confirm_sms;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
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
import ru.zalvevel.corpapp.feature.passwords.PasswordsViewModel;
import ru.zalvevel.corpapp.feature.passwords.SecurityHelper;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmSmsViewModel_Factory {
  /**
   * The first five providers, up to secondSchedulerProvider, feed the view model's constructor
   * through newInstance; the other sixteen feed only the base-class setters in get.
   */
  private Provider<SecurityHelper> securityHelperProvider;

  private Provider<UserApi> userApiProvider;

  private Provider<UserStorage> userStorageProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Both Scheduler providers go to the view model's constructor, schedulerProvider first and this
   * one second, so swapping them in the constructor call would swap the two schedulers inside the
   * view model.
   */
  private Provider<Scheduler> secondSchedulerProvider;

  private Provider<Context> contextProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<IncomingCallStorage> incomingCallStorageProvider;

  /**
   * Used once, for injectUserStorage in get; userStorageProvider instead goes to the constructor,
   * so the view model receives UserStorage through two separate lookups.
   */
  private Provider<UserStorage> secondUserStorageProvider;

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
   * Only stores the providers; none is called here, so no dependency is created until get runs.
   */
  public ConfirmSmsViewModel_Factory(Provider<SecurityHelper> securityHelperProvider,
      Provider<UserApi> userApiProvider, Provider<UserStorage> userStorageProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider,
      Provider<Context> contextProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> secondUserStorageProvider,
      Provider<TransportStorage> transportStorageProvider, Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    this.securityHelperProvider = securityHelperProvider;
    this.userApiProvider = userApiProvider;
    this.userStorageProvider = userStorageProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.contextProvider = contextProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.incomingCallStorageProvider = incomingCallStorageProvider;
    this.secondUserStorageProvider = secondUserStorageProvider;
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
   * Each call resolves every one of the twenty-one providers once and returns a fresh view model;
   * whether the resolved objects are shared between calls is decided by the providers' bindings,
   * not here.
   */
  public ConfirmSmsViewModel get(PasswordsViewModel parentViewModel) {
    // The parent view model is passed through untouched; this factory never checks it for null.
    ConfirmSmsViewModel instance = newInstance(parentViewModel, securityHelperProvider.get(), userApiProvider.get(), userStorageProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
    // The base-class members are set only after the constructor has returned, so code in the
    // ConfirmSmsViewModel constructor cannot see values from these setters, such as the context,
    // storages or analytics.
    AppBaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, secondUserStorageProvider.get());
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
    // Sixteen setters run in total; adding a base-class member means adding a provider field, a
    // constructor parameter, its assignment and a call here.
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider.get());
    return instance;
  }

  /**
   * Static so a caller with ready dependencies can build the view model without providers; the
   * arguments reach the constructor in the order given.
   */
  public static ConfirmSmsViewModel newInstance(PasswordsViewModel parentViewModel,
      SecurityHelper securityHelper, UserApi userApi, UserStorage userStorage, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new ConfirmSmsViewModel(parentViewModel, securityHelper, userApi, userStorage, scheduler, secondScheduler);
  }
}
