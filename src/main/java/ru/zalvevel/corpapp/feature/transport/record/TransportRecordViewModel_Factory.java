/*
 * Builds a TransportRecordViewModel for a userId supplied by the caller. get constructs the view
 * model from that id and twelve providers, then sets sixteen base-class members through
 * AppBaseViewModel_MembersInjector. Several providers share a type and are told apart only by
 * field: two for Context, two for Scheduler and two for TransportStorage, each feeding a different
 * slot. TransportRecordViewModel_AssistedFactory_Impl passes its id into get.
 */
package ru.zalvevel.corpapp.feature.transport.record;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao;
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao;
import ru.zalvevel.corpapp.core.database.dao.user.SupportMemberDao;
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi;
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
import ru.zalvevel.corpapp.feature.transport.TransportRecordRemover;
import ru.zalvevel.corpapp.feature.transport.create_records.CorrectionSlotsSource;
import ru.zalvevel.slp.helper.LogoutHelper;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TransportRecordViewModel_Factory {
  /**
   * Feeds the appContext constructor argument. The base-class context member comes from
   * viewContextProvider instead.
   */
  private Provider<Context> appContextProvider;

  private Provider<TransportStorage> transportStorageProvider;

  private Provider<TransportRecordDao> transportRecordDaoProvider;

  private Provider<TransportRecordRemover> transportRecordRemoverProvider;

  private Provider<BussesSource> bussesSourceProvider;

  private Provider<CurrentDateWrapper> currentDateWrapperProvider;

  private Provider<SupportMemberDao> supportMemberDaoProvider;

  private Provider<ReviewsDao> reviewsDaoProvider;

  private Provider<CorrectionSlotsSource> correctionSlotsSourceProvider;

  private Provider<TransportApi> transportApiProvider;

  /**
   * Becomes the ioScheduler constructor argument; mainSchedulerProvider becomes mainScheduler.
   */
  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> mainSchedulerProvider;

  private Provider<Context> viewContextProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<IncomingCallStorage> incomingCallStorageProvider;

  private Provider<UserStorage> userStorageProvider;

  /**
   * Feeds the base-class TransportStorage member, while transportStorageProvider feeds the
   * constructor.
   */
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
   * Example: create("42") on the AssistedFactory arrives here as userId "42" and is passed
   * unchanged as the first constructor argument. Every provider is asked once for this call.
   */
  public TransportRecordViewModel get(String userId) {
    TransportRecordViewModel instance = newInstance(userId, appContextProvider.get(), transportStorageProvider.get(), transportRecordDaoProvider.get(), transportRecordRemoverProvider.get(), bussesSourceProvider.get(), currentDateWrapperProvider.get(), supportMemberDaoProvider.get(), reviewsDaoProvider.get(), correctionSlotsSourceProvider.get(), transportApiProvider.get(), schedulerProvider.get(), mainSchedulerProvider.get());
    // Assigned after the constructor returns, so the TransportRecordViewModel constructor cannot
    // see any base-class value set here.
    AppBaseViewModel_MembersInjector.injectContext(instance, viewContextProvider.get());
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
    return instance;
  }

  /**
   * Parameter order decides which provider fills which slot. ioScheduler and mainScheduler share a
   * type, so swapping them at the call compiles and silently exchanges the two.
   */
  public static TransportRecordViewModel newInstance(String userId, Context appContext,
      TransportStorage transportStorage, TransportRecordDao transportRecordDao,
      TransportRecordRemover transportRecordRemover, BussesSource bussesSource,
      CurrentDateWrapper currentDateWrapper, SupportMemberDao supportMemberDao,
      ReviewsDao reviewsDao, CorrectionSlotsSource correctionSlotsSource,
      TransportApi transportApi, Scheduler ioScheduler, Scheduler mainScheduler) {
    return new TransportRecordViewModel(userId, appContext, transportStorage, transportRecordDao, transportRecordRemover, bussesSource, currentDateWrapper, supportMemberDao, reviewsDao, correctionSlotsSource, transportApi, ioScheduler, mainScheduler);
  }
}
