/*
 * Builds a CreateFoodRecordsViewModel in two phases. Nine dependencies go through its constructor,
 * and sixteen more are then handed to base-view-model members through
 * AppBaseViewModel_MembersInjector. Each of the twenty-five providers is stored when the factory
 * is built and is queried only inside get(), so every get() builds a new view model from newly
 * drawn values. newInstance covers the constructor phase alone. WhFoodStorage and MemoryStorage
 * each have one provider for the constructor and a second one for the base members.
 */
package ru.zalvevel.corpapp.feature.food.create_records;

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
import ru.zalvevel.corpapp.core.storage.items.IncomingCallStorage;
import ru.zalvevel.corpapp.core.storage.items.NotificationsStorage;
import ru.zalvevel.corpapp.core.storage.items.SupportChatStorage;
import ru.zalvevel.corpapp.core.storage.items.TransportStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;
import ru.zalvevel.corpapp.core.storage.items.WhFoodStorage;
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector;
import ru.zalvevel.corpapp.feature.food.FoodMenuUpdater;
import ru.zalvevel.corpapp.feature.food.FoodRecordRemover;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreateFoodRecordsViewModel_Factory implements Factory<CreateFoodRecordsViewModel> {
  // Supplies the WhFoodStorage passed to the constructor. whFoodStorageProvider2 feeds the base
  // member separately, so the two can yield different objects unless the binding behind them
  // returns a shared one.
  private Provider<WhFoodStorage> whFoodStorageProvider;

  // Supplies the MemoryStorage for the constructor. memoryStorageProvider2 serves the base member,
  // with the same caveat about possibly distinct objects.
  private Provider<MemoryStorage> memoryStorageProvider;

  private Provider<TempRecordsItemSource> tempRecordsItemSourceProvider;

  private Provider<FoodRecordCalendarItemSource> foodRecordCalendarItemSourceProvider;

  private Provider<FoodRecordsCreator> foodRecordsCreatorProvider;

  private Provider<FoodRecordRemover> foodRecordRemoverProvider;

  private Provider<FoodMenuUpdater> foodMenuUpdaterProvider;

  // Both schedulers have the type Scheduler, so only the binding each provider came from tells io
  // from main. Swapping them in a call would compile and quietly put work on the wrong scheduler.
  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<Scheduler> mainSchedulerProvider;

  // This provider and every one after it, through memoryStorageProvider2, serve only the
  // base-class members that get() sets after construction.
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

  // Second WhFoodStorage provider, used only for the base-class member in get().
  private Provider<WhFoodStorage> whFoodStorageProvider2;

  private Provider<Analytics> analyticsProvider;

  private Provider<RoomDb> roomDbProvider;

  // Second MemoryStorage provider, used only for the base-class member in get().
  private Provider<MemoryStorage> memoryStorageProvider2;

  // Callers must pass the providers in exactly this order. WhFoodStorage, MemoryStorage and
  // Scheduler each occur twice, so a mix-up between same-typed parameters compiles and routes
  // values to the wrong place.
  public CreateFoodRecordsViewModel_Factory(Provider<WhFoodStorage> whFoodStorageProvider,
      Provider<MemoryStorage> memoryStorageProvider,
      Provider<TempRecordsItemSource> tempRecordsItemSourceProvider,
      Provider<FoodRecordCalendarItemSource> foodRecordCalendarItemSourceProvider,
      Provider<FoodRecordsCreator> foodRecordsCreatorProvider,
      Provider<FoodRecordRemover> foodRecordRemoverProvider,
      Provider<FoodMenuUpdater> foodMenuUpdaterProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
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
      Provider<WhFoodStorage> whFoodStorageProvider2, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider2) {
    this.whFoodStorageProvider = whFoodStorageProvider;
    this.memoryStorageProvider = memoryStorageProvider;
    this.tempRecordsItemSourceProvider = tempRecordsItemSourceProvider;
    this.foodRecordCalendarItemSourceProvider = foodRecordCalendarItemSourceProvider;
    this.foodRecordsCreatorProvider = foodRecordsCreatorProvider;
    this.foodRecordRemoverProvider = foodRecordRemoverProvider;
    this.foodMenuUpdaterProvider = foodMenuUpdaterProvider;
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
    this.whFoodStorageProvider2 = whFoodStorageProvider2;
    this.analyticsProvider = analyticsProvider;
    this.roomDbProvider = roomDbProvider;
    this.memoryStorageProvider2 = memoryStorageProvider2;
  }

  @Override
  public CreateFoodRecordsViewModel get() {
    // Constructor phase: the nine providers are queried left to right in argument order before the
    // view model exists. If any provider throws, the providers after it are never queried.
    CreateFoodRecordsViewModel instance = newInstance(whFoodStorageProvider.get(), memoryStorageProvider.get(), tempRecordsItemSourceProvider.get(), foodRecordCalendarItemSourceProvider.get(), foodRecordsCreatorProvider.get(), foodRecordRemoverProvider.get(), foodMenuUpdaterProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
    // Field phase: these values are handed over only after the constructor returns, so the view
    // model's constructor cannot have received the context, the storages, analytics or the
    // database through this path.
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
    // Uses the second WhFoodStorage provider, not the one whose value went to the constructor.
    AppBaseViewModel_MembersInjector.injectWhFoodStorage(instance, whFoodStorageProvider2.get());
    AppBaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AppBaseViewModel_MembersInjector.injectRoomDb(instance, roomDbProvider.get());
    // The instance is returned only after every member has been handed over. If any provider
    // throws midway, the partly filled object never reaches the caller.
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider2.get());
    return instance;
  }

  // Performs only the constructor phase. A view model built through this method alone has had none
  // of the sixteen base-class members passed in.
  public static CreateFoodRecordsViewModel newInstance(WhFoodStorage whFoodStorage,
      MemoryStorage memoryStorage, TempRecordsItemSource tempRecordsItemSource,
      FoodRecordCalendarItemSource foodRecordCalendarItemSource,
      FoodRecordsCreator foodRecordsCreator, FoodRecordRemover foodRecordRemover,
      FoodMenuUpdater foodMenuUpdater, Scheduler ioScheduler, Scheduler mainScheduler) {
    return new CreateFoodRecordsViewModel(whFoodStorage, memoryStorage, tempRecordsItemSource, foodRecordCalendarItemSource, foodRecordsCreator, foodRecordRemover, foodMenuUpdater, ioScheduler, mainScheduler);
  }
}
