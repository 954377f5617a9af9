/*
 * Creates SupportViewModel instances for Dagger in two stages. Four dependencies go to the
 * constructor through newInstance, and sixteen more are set afterwards through
 * AppBaseViewModel_MembersInjector. All twenty providers are passed to the constructor and kept in
 * fields, and none of them is read until get() is called. Each get() call builds a new view model.
 */
package ru.zalvevel.corpapp.feature.support;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.user.SupportMemberDao;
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
public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private Provider<SupportMemberDao> supportMemberDaoProvider;

  /**
   * Feeds the TransportStorage constructor argument, while transportStorageProvider2 feeds the
   * base-class member of the same type. The two are read separately, once each per get() call.
   */
  private Provider<TransportStorage> transportStorageProvider;

  /**
   * The io and ui schedulers share the type Scheduler, so only their position tells them apart:
   * they are the third and fourth constructor arguments, passed on unchanged to SupportViewModel.
   */
  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  /**
   * This provider and the ones after it, up to memoryStorageProvider, serve only member injection
   * after construction, never the constructor.
   */
  private Provider<Context> contextProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<IncomingCallStorage> incomingCallStorageProvider;

  private Provider<UserStorage> userStorageProvider;

  private Provider<TransportStorage> transportStorageProvider2;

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
   * Parameter order must match the order in which the caller passes providers. The two
   * TransportStorage and the two Scheduler parameters share types, so swapping either pair still
   * compiles but wires the wrong objects.
   */
  public SupportViewModel_Factory(Provider<SupportMemberDao> supportMemberDaoProvider,
          Provider<TransportStorage> transportStorageProvider,
          Provider<Scheduler> ioSchedulerProvider,
          Provider<Scheduler> uiSchedulerProvider,
          Provider<Context> contextProvider,
          Provider<LogoutHelper> logoutHelperProvider,
          Provider<IncomingCallStorage> incomingCallStorageProvider,
          Provider<UserStorage> userStorageProvider,
          Provider<TransportStorage> transportStorageProvider2,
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
    this.supportMemberDaoProvider = supportMemberDaoProvider;
    this.transportStorageProvider = transportStorageProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.contextProvider = contextProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.incomingCallStorageProvider = incomingCallStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.transportStorageProvider2 = transportStorageProvider2;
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
  public SupportViewModel get() {
    // Construction comes first so the instance exists before its inherited fields are set. The
    // constructor therefore cannot rely on context, userStorage or the other members that this
    // factory has not yet set.
    SupportViewModel instance = newInstance(supportMemberDaoProvider.get(), transportStorageProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
    // Members are set one by one in a fixed order, and each provider's get() is called right
    // before its set. A provider that throws leaves the earlier members set and the later ones
    // unset, on a view model that is never returned.
    AppBaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectTransportStorage(instance, transportStorageProvider2.get());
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
    // The returned view model has its four constructor dependencies and all sixteen base-class
    // members in place.
    return instance;
  }

  /**
   * Builds the view model from the four constructor dependencies alone; an instance obtained this
   * way has none of its base-class members set by this method.
   */
  public static SupportViewModel newInstance(SupportMemberDao supportMemberDao,
      TransportStorage transportStorage, Scheduler ioScheduler, Scheduler uiScheduler) {
    return new SupportViewModel(supportMemberDao, transportStorage, ioScheduler, uiScheduler);
  }
}
