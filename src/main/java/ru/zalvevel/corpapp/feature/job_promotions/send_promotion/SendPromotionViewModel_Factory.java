/*
 * Builds SendPromotionViewModel instances from one runtime argument, the sendState Pair, plus
 * dependencies drawn from Dagger providers. createViewModel first constructs the view model
 * through newInstance, passing the Pair, a Context, GaldeRenApi, UserStorage and two schedulers.
 * It then fills the AppBaseViewModel base-class members one by one through
 * AppBaseViewModel_MembersInjector. Each call asks every provider once, so the providers' scoping
 * decides whether view models share an instance.
 */
package ru.zalvevel.corpapp.feature.job_promotions.send_promotion;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Pair;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenApi;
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

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SendPromotionViewModel_Factory {
  /**
   * Feeds the constructor's Context argument; appContextProvider is a separate provider and fills
   * the base-class context member through injectContext.
   */
  private Provider<Context> contextProvider;

  private Provider<GaldeRenApi> apiProvider;

  private Provider<UserStorage> userStorageProvider;

  /**
   * Both providers have the Scheduler type, so only the field keeps them apart: this one goes to
   * the ioScheduler argument and uiSchedulerProvider goes to uiScheduler, and swapping them would
   * swap the schedulers without a compile error.
   */
  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<Context> appContextProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<IncomingCallStorage> incomingCallStorageProvider;

  /**
   * A second UserStorage provider that fills only the base-class member through injectUserStorage;
   * the constructor takes its UserStorage from userStorageProvider.
   */
  private Provider<UserStorage> baseUserStorageProvider;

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

  public SendPromotionViewModel createViewModel(Pair sendState) {
    // The constructor runs first and the base-class members are set afterwards, so none of the
    // values injected below are in place while the constructor body executes.
    SendPromotionViewModel instance = newInstance(sendState, contextProvider.get(), apiProvider.get(), userStorageProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
    // Each of the sixteen calls from here to the return takes a fresh value from its own provider
    // and passes it to AppBaseViewModel_MembersInjector for the matching base-class member; a
    // provider that throws stops the calls after it.
    AppBaseViewModel_MembersInjector.injectContext(instance, appContextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, baseUserStorageProvider.get());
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

  /**
   * Only calls the constructor, so a view model made directly through this method gets none of the
   * base-class injection that createViewModel adds.
   */
  public static SendPromotionViewModel newInstance(
      Pair sendState, Context context, GaldeRenApi api,
      UserStorage userStorage, Scheduler ioScheduler, Scheduler uiScheduler) {
    return new SendPromotionViewModel(sendState, context, api, userStorage, ioScheduler, uiScheduler);
  }
}
