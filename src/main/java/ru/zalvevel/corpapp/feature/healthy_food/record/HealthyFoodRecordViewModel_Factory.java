/*
 * Builds a HealthyFoodRecordViewModel for one record id in two stages. First the constructor
 * receives the id plus values from seven providers: the menu updater, tokens storage, both DAOs,
 * the API and two schedulers. Then sixteen further dependencies are written into base view-model
 * fields through AppBaseViewModel_MembersInjector. The class has no no-argument get, because the
 * record id is known only at the call site; HealthyFoodRecordViewModel_AssistedFactory_Impl wraps
 * it to supply that id. All twenty-three providers are stored at construction and queried again on
 * each get call.
 */
package ru.zalvevel.corpapp.feature.healthy_food.record;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodDao;
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
import ru.zalvevel.corpapp.core.storage.MemoryStorage;
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage;
import ru.zalvevel.corpapp.core.storage.items.ElectionStorage;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;
import ru.zalvevel.corpapp.core.storage.items.GymStorage;
import ru.zalvevel.corpapp.core.storage.items.IncomingCallStorage;
import ru.zalvevel.corpapp.core.storage.items.NotificationsStorage;
import ru.zalvevel.corpapp.core.storage.items.SupportChatStorage;
import ru.zalvevel.corpapp.core.storage.items.TokensStorage;
import ru.zalvevel.corpapp.core.storage.items.TransportStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;
import ru.zalvevel.corpapp.core.storage.items.WhFoodStorage;
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector;
import ru.zalvevel.corpapp.feature.healthy_food.create_records.HealthyFoodMenuUpdater;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthyFoodRecordViewModel_Factory {
  /**
   * The first seven providers, through mainSchedulerProvider, feed the view model's constructor;
   * the remaining sixteen, from contextProvider on, are used only for base-class field injection
   * in get.
   */
  private final Provider<HealthyFoodMenuUpdater> updaterProvider;

  private final Provider<TokensStorage> tokensStorageProvider;

  private final Provider<HealthyFoodDao> healthyFoodDaoProvider;

  private final Provider<ReviewsDao> reviewsDaoProvider;

  private final Provider<SimaTeamApi> simaTeamApiProvider;

  /**
   * Both scheduler providers have the same Scheduler type and are told apart here only by their
   * position in the constructor and in newInstance, so swapping them would still compile and hand
   * the view model the two schedulers reversed.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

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
   * Only stores the providers and calls none of them; nothing is resolved until get runs.
   */
  public HealthyFoodRecordViewModel_Factory(Provider<HealthyFoodMenuUpdater> updaterProvider,
      Provider<TokensStorage> tokensStorageProvider,
      Provider<HealthyFoodDao> healthyFoodDaoProvider,
      Provider<ReviewsDao> reviewsDaoProvider, Provider<SimaTeamApi> simaTeamApiProvider,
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
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    this.updaterProvider = updaterProvider;
    this.tokensStorageProvider = tokensStorageProvider;
    this.healthyFoodDaoProvider = healthyFoodDaoProvider;
    this.reviewsDaoProvider = reviewsDaoProvider;
    this.simaTeamApiProvider = simaTeamApiProvider;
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
   * Example: get(42) constructs the view model with recordId 42 and the seven constructor
   * dependencies, then fills the sixteen base-class fields one after another, starting with the
   * Context. Field injection happens only after the constructor returns, so code running inside
   * the HealthyFoodRecordViewModel constructor cannot use those base fields yet. Every call
   * creates a new instance and queries every provider again.
   */
  public HealthyFoodRecordViewModel get(long recordId) {
    HealthyFoodRecordViewModel instance = newInstance(recordId, updaterProvider.get(), tokensStorageProvider.get(), healthyFoodDaoProvider.get(), reviewsDaoProvider.get(), simaTeamApiProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
    // These setters belong to AppBaseViewModel_MembersInjector because the fields are set on the
    // base type; HealthyFoodRecordViewModel_MembersInjector sets nothing of its own.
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
    return instance;
  }

  /**
   * A bare constructor call: a view model made only through newInstance does not get the sixteen
   * base-class fields that get writes afterwards.
   */
  public static HealthyFoodRecordViewModel newInstance(long recordId, HealthyFoodMenuUpdater updater,
      TokensStorage tokensStorage, HealthyFoodDao healthyFoodDao, ReviewsDao reviewsDao,
      SimaTeamApi simaTeamApi, Scheduler ioScheduler, Scheduler mainScheduler) {
    return new HealthyFoodRecordViewModel(recordId, updater, tokensStorage, healthyFoodDao, reviewsDao, simaTeamApi, ioScheduler, mainScheduler);
  }
}
