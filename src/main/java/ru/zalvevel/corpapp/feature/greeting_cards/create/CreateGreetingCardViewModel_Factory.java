/*
 * Creates CreateGreetingCardViewModel in two stages. get() first builds the instance through
 * newInstance() from the three runtime arguments and the constructor dependencies. It then sets
 * the base view model's fields one by one through AppBaseViewModel_MembersInjector. Every provider
 * is read afresh on each get() call, so whether view models share objects depends on how each
 * provider is scoped. The runtime arguments, including a Boolean cake flag that may be null, are
 * passed through unchanged.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao;
import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme;
import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi;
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
import ru.zalvevel.corpapp.feature.employers.EmployersUpdater;
import ru.zalvevel.corpapp.feature.employers.EmployersUpdaterWorkerWrapper;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateGreetingCardViewModel_Factory {
  private Provider<Context> contextProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<IncomingCallStorage> incomingCallStorageProvider;

  private Provider<UserStorage> userStorageProvider;

  private Provider<TransportStorage> transportStorageProvider;

  private Provider<GymStorage> gymStorageProvider;

  private Provider<NotificationsStorage> notificationsStorageProvider;

  private Provider<ElectionStorage> electionStorageProvider;

  /**
   * Feeds the base class's employees storage field through injectEmployeesStorage; a separate
   * provider of the same type, employeesStorageProvider2, feeds the constructor.
   */
  private Provider<EmployeesStorage> employeesStorageProvider;

  private Provider<NorleTiaStorage> norleTiaStorageProvider;

  private Provider<SupportChatStorage> supportChatStorageProvider;

  private Provider<BirthdaysStorage> birthdaysStorageProvider;

  private Provider<WhFoodStorage> whFoodStorageProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<RoomDb> roomDbProvider;

  private Provider<MemoryStorage> memoryStorageProvider;

  private Provider<DorlaRenApi> dorlaRenApiProvider;

  /**
   * Used only for the constructor's employeesStorage argument. The two employees storage providers
   * may return the same object or different ones, depending on how each is bound.
   */
  private Provider<EmployeesStorage> employeesStorageProvider2;

  private Provider<EmployersUpdater> employersUpdaterProvider;

  private Provider<EmployersUpdaterWorkerWrapper> employersUpdaterWorkerWrapperProvider;

  private Provider<CurrentDateWrapper> currentDateWrapperProvider;

  private Provider<EmployeeDao> employeeDaoProvider;

  /**
   * Both scheduler providers have the same type, so only their position tells them apart. This one
   * fills the constructor's scheduler parameter, and otherSchedulerProvider fills otherScheduler.
   * Swapping them would still compile.
   */
  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> otherSchedulerProvider;

  public CreateGreetingCardViewModel get(List<? extends GreetingCardTheme> receivers, String prefilledMessage,
      Boolean prefilledSendCake) {
    // Constructor dependencies are resolved in argument order before the object exists. The
    // base-class fields set below have not yet received their injected values while the
    // constructor runs, so constructor code cannot rely on them.
    CreateGreetingCardViewModel instance = newInstance(receivers, prefilledMessage, prefilledSendCake, dorlaRenApiProvider.get(), employeesStorageProvider2.get(), employersUpdaterProvider.get(), employersUpdaterWorkerWrapperProvider.get(), currentDateWrapperProvider.get(), employeeDaoProvider.get(), schedulerProvider.get(), otherSchedulerProvider.get());
    // The instance already exists from here on. If a provider throws, the exception leaves get()
    // before the return, and the partly injected view model is never handed out.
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
    // Returned only after every base-class field above is set, so callers never receive a view
    // model that lacks its base dependencies.
    return instance;
  }

  /**
   * A plain constructor call that can be used without providers. Its parameter list mirrors the
   * constructor exactly, so a change to the constructor's signature must be made here and in get()
   * together.
   */
  public static CreateGreetingCardViewModel newInstance(List<? extends GreetingCardTheme> receivers,
      String prefilledMessage, Boolean prefilledSendCake, DorlaRenApi dorlaRenApi,
      EmployeesStorage employeesStorage, EmployersUpdater employersUpdater,
      EmployersUpdaterWorkerWrapper employersUpdaterWorkerWrapper,
      CurrentDateWrapper currentDateWrapper, EmployeeDao employeeDao, Scheduler scheduler,
      Scheduler otherScheduler) {
    return new CreateGreetingCardViewModel(receivers, prefilledMessage, prefilledSendCake, dorlaRenApi, employeesStorage, employersUpdater, employersUpdaterWorkerWrapper, currentDateWrapper, employeeDao, scheduler, otherScheduler);
  }
}
