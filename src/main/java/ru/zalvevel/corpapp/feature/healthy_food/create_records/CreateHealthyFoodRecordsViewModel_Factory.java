/*
 * Builds CreateHealthyFoodRecordsViewModel objects in two stages. get() first calls newInstance
 * with eight constructor dependencies, then assigns sixteen base-view-model fields through
 * AppBaseViewModel_MembersInjector. Every provider is asked exactly once per get() call, and the
 * factory keeps no other state, so each call returns an independent view model. MemoryStorage is
 * used twice: memoryStorageProvider feeds the constructor and memoryStorageProvider2 feeds the
 * base field, so the two may or may not hand back the same object depending on their bindings.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
import ru.zalvevel.corpapp.core.storage.items.HealthyFoodStorage;
import ru.zalvevel.corpapp.core.storage.items.IncomingCallStorage;
import ru.zalvevel.corpapp.core.storage.items.NotificationsStorage;
import ru.zalvevel.corpapp.core.storage.items.SupportChatStorage;
import ru.zalvevel.corpapp.core.storage.items.TransportStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;
import ru.zalvevel.corpapp.core.storage.items.WhFoodStorage;
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector;
import ru.zalvevel.corpapp.feature.healthy_food.HealthyFoodRecordsCreator;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateHealthyFoodRecordsViewModel_Factory implements Factory<CreateHealthyFoodRecordsViewModel> {
  /**
   * The first eight providers feed the constructor in the order newInstance expects: calendar
   * source, temporary-records source, menu updater, memory storage, healthy-food storage, creator,
   * and the two schedulers.
   */
  private final Provider<CalendarItemsSource> calendarItemsSourceProvider;

  private final Provider<TempRecordsItemSource> tempRecordsItemSourceProvider;

  private final Provider<HealthyFoodMenuUpdater> menuUpdaterProvider;

  /**
   * Feeds only the constructor's memoryStorage argument. The base-class MemoryStorage field is
   * filled from memoryStorageProvider2.
   */
  private final Provider<MemoryStorage> memoryStorageProvider;

  private final Provider<HealthyFoodStorage> healthyFoodStorageProvider;

  /**
   * The creator passed here is a HealthyFoodRecordsCreator, whose own factory needs an API, token
   * and user storage, two DAOs, an updater and a scheduler.
   */
  private final Provider<HealthyFoodRecordsCreator> creatorProvider;

  /**
   * The two Scheduler providers share a type and are told apart only by position, so their order
   * in the constructor and in newInstance must stay aligned.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * From here down, each provider feeds one AppBaseViewModel field after construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<IncomingCallStorage> incomingCallStorageProvider;

  /**
   * The same UserStorage type also appears in HealthyFoodRecordsCreator_Factory. That is a
   * separate provider call, so the creator and this view model get whatever their own bindings
   * return.
   */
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

  /**
   * Second MemoryStorage source, used only at the last injection step in get.
   */
  private final Provider<MemoryStorage> memoryStorageProvider2;

  /**
   * Takes twenty-four providers, eight for the constructor and sixteen for base fields. Only
   * position links a parameter to its role, which matters because two pairs share a type: the
   * Scheduler pair and the MemoryStorage pair.
   */
  public CreateHealthyFoodRecordsViewModel_Factory(
      Provider<CalendarItemsSource> calendarItemsSourceProvider,
      Provider<TempRecordsItemSource> tempRecordsItemSourceProvider,
      Provider<HealthyFoodMenuUpdater> menuUpdaterProvider,
      Provider<MemoryStorage> memoryStorageProvider,
      Provider<HealthyFoodStorage> healthyFoodStorageProvider,
      Provider<HealthyFoodRecordsCreator> creatorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<Context> contextProvider, Provider<LogoutHelper> logoutHelperProvider,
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
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider2) {
    this.calendarItemsSourceProvider = calendarItemsSourceProvider;
    this.tempRecordsItemSourceProvider = tempRecordsItemSourceProvider;
    this.menuUpdaterProvider = menuUpdaterProvider;
    this.memoryStorageProvider = memoryStorageProvider;
    this.healthyFoodStorageProvider = healthyFoodStorageProvider;
    this.creatorProvider = creatorProvider;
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
    this.memoryStorageProvider2 = memoryStorageProvider2;
  }

  @Override
  public CreateHealthyFoodRecordsViewModel get() {
    // All eight constructor dependencies are fetched here, before any field injection. While the
    // CreateHealthyFoodRecordsViewModel constructor runs, this factory has not yet set context,
    // analytics, storages or the database, so the constructor cannot use them.
    CreateHealthyFoodRecordsViewModel instance = newInstance(calendarItemsSourceProvider.get(), tempRecordsItemSourceProvider.get(), menuUpdaterProvider.get(), memoryStorageProvider.get(), healthyFoodStorageProvider.get(), creatorProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
    // Field injection then runs in the listed order, one provider call per field. If any provider
    // throws, the partly filled instance is never returned.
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
    // Reads memoryStorageProvider2, not memoryStorageProvider. Using the other one here would put
    // the constructor's storage into the base field.
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider2.get());
    return instance;
  }

  /**
   * Calls the constructor directly and performs no field injection, so an instance built here
   * lacks the sixteen base fields that get assigns.
   */
  public static CreateHealthyFoodRecordsViewModel newInstance(
      CalendarItemsSource calendarItemsSource, TempRecordsItemSource tempRecordsItemSource,
      HealthyFoodMenuUpdater menuUpdater, MemoryStorage memoryStorage,
      HealthyFoodStorage healthyFoodStorage, HealthyFoodRecordsCreator creator,
      Scheduler ioScheduler, Scheduler mainScheduler) {
    return new CreateHealthyFoodRecordsViewModel(calendarItemsSource, tempRecordsItemSource, menuUpdater, memoryStorage, healthyFoodStorage, creator, ioScheduler, mainScheduler);
  }
}
