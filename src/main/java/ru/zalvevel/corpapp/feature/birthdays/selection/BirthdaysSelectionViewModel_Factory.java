/*
 * Assembles a BirthdaysSelectionViewModel from a search text supplied by the caller plus injected
 * dependencies. get(searchText) first builds the view model through newInstance with the items
 * source, the adder and the io and main schedulers. It then writes sixteen base view model members
 * through AppBaseViewModel_MembersInjector. Because get takes an argument, the class implements no
 * provider interface; BirthdaysSelectionViewModel_AssistedFactory_Impl wraps it to expose a create
 * call instead.
 */
package ru.zalvevel.corpapp.feature.birthdays.selection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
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
import ru.zalvevel.corpapp.core.storage.items.IncomingCallStorage;
import ru.zalvevel.corpapp.core.storage.items.NotificationsStorage;
import ru.zalvevel.corpapp.core.storage.items.SupportChatStorage;
import ru.zalvevel.corpapp.core.storage.items.TransportStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;
import ru.zalvevel.corpapp.core.storage.items.WhFoodStorage;
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysAdder;
import ru.zalvevel.slp.helper.LogoutHelper;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BirthdaysSelectionViewModel_Factory {
  /**
   * This provider and the next three feed the view model's constructor.
   */
  private final Provider<BirthdaysSelectionItemsSource> itemsSourceProvider;

  private final Provider<BirthdaysAdder> adderProvider;

  /**
   * Shares its type with mainSchedulerProvider, so the two are told apart only by field and
   * argument position: io goes to the fourth newInstance argument, main to the fifth.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * From here on, the providers feed base view model members set after construction, not the
   * constructor.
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
   * The two Scheduler parameters share a type, so passing them in swapped order would still
   * compile and silently exchange the io and main schedulers.
   */
  public BirthdaysSelectionViewModel_Factory(
      Provider<BirthdaysSelectionItemsSource> itemsSourceProvider,
      Provider<BirthdaysAdder> adderProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<Context> contextProvider,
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
    this.itemsSourceProvider = itemsSourceProvider;
    this.adderProvider = adderProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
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
   * Each call resolves every provider once and returns a new, fully injected view model;
   * searchText goes to the constructor unchanged.
   */
  public BirthdaysSelectionViewModel get(String searchText) {
    BirthdaysSelectionViewModel instance = newInstance(searchText, itemsSourceProvider.get(), adderProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
    // Base members are set one by one only after the constructor returns, so the constructor and
    // anything it starts cannot yet see these values.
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
    // Last of the sixteen injections; only after this line is the instance complete.
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider.get());
    return instance;
  }

  /**
   * Calls the constructor only; a view model obtained here has none of the sixteen base members
   * set, so a direct caller must inject them.
   */
  public static BirthdaysSelectionViewModel newInstance(String searchText,
      BirthdaysSelectionItemsSource itemsSource, BirthdaysAdder adder, Scheduler ioScheduler,
      Scheduler mainScheduler) {
    return new BirthdaysSelectionViewModel(searchText, itemsSource, adder, ioScheduler, mainScheduler);
  }
}
