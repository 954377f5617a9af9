/*
 * Builds a MeetingRecordViewModel for an id chosen at call time, in two stages. createViewModel
 * first constructs the view model through newInstance with the id and twelve dependencies taken
 * from providers, then sets the AppBaseViewModel fields one by one through
 * AppBaseViewModel_MembersInjector. It does not implement Dagger's Factory, since the id cannot
 * come from a provider; MeetingRecordViewModel_AssistedFactory_Impl wraps it to supply that id.
 * The fields split the same way: the first twelve feed the constructor and the remaining sixteen
 * feed the base class.
 */
package ru.zalvevel.corpapp.feature.meeting;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao;
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao;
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
public final class MeetingRecordViewModel_Factory {
  /**
   * The twelve providers from here through mainSchedulerProvider feed the MeetingRecordViewModel
   * constructor, in the same order as its parameters.
   */
  private final Provider<ParticipantsItemsSource> sourceProvider;

  private final Provider<MeetingRecordsUpdater> recordsUpdaterProvider;

  private final Provider<MeetingParticipantsUpdater> participantsUpdaterProvider;

  private final Provider<MeetingConfirmator> confirmatorProvider;

  private final Provider<EmployersUpdater> employersUpdaterProvider;

  private final Provider<EmployersUpdaterWorkerWrapper> employersUpdaterWorkerWrapperProvider;

  private final Provider<MeetingRecordDao> recordDaoProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<EmployeesStorage> employeesStorageProvider;

  /**
   * Shares its type with baseUserStorageProvider: this one is passed to the constructor, and the
   * other goes to the base-class setter.
   */
  private final Provider<UserStorage> userStorageProvider;

  /**
   * Both schedulers have the type Scheduler, so only their position tells them apart: the first
   * goes to the constructor's ioScheduler parameter and the second to mainScheduler, and swapping
   * the arguments would swap which scheduler the view model gets for each role.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * From here on, each of the sixteen providers feeds one AppBaseViewModel setter in
   * createViewModel rather than the constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<IncomingCallStorage> incomingCallStorageProvider;

  private final Provider<UserStorage> baseUserStorageProvider;

  private final Provider<TransportStorage> transportStorageProvider;

  private final Provider<GymStorage> gymStorageProvider;

  private final Provider<NotificationsStorage> notificationsStorageProvider;

  private final Provider<ElectionStorage> electionStorageProvider;

  /**
   * Paired with employeesStorageProvider in the same way as the two user storage providers; this
   * one reaches the base-class setter.
   */
  private final Provider<EmployeesStorage> baseEmployeesStorageProvider;

  private final Provider<NorleTiaStorage> norleTiaStorageProvider;

  private final Provider<SupportChatStorage> supportChatStorageProvider;

  private final Provider<BirthdaysStorage> birthdaysStorageProvider;

  private final Provider<WhFoodStorage> whFoodStorageProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RoomDb> roomDbProvider;

  private final Provider<MemoryStorage> memoryStorageProvider;

  public MeetingRecordViewModel_Factory(Provider<ParticipantsItemsSource> sourceProvider,
      Provider<MeetingRecordsUpdater> recordsUpdaterProvider,
      Provider<MeetingParticipantsUpdater> participantsUpdaterProvider,
      Provider<MeetingConfirmator> confirmatorProvider,
      Provider<EmployersUpdater> employersUpdaterProvider,
      Provider<EmployersUpdaterWorkerWrapper> employersUpdaterWorkerWrapperProvider,
      Provider<MeetingRecordDao> recordDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<EmployeesStorage> employeesStorageProvider, Provider<UserStorage> userStorageProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<Context> contextProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> baseUserStorageProvider,
      Provider<TransportStorage> transportStorageProvider, Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> baseEmployeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    // Only stores the providers; nothing is requested from them until createViewModel runs.
    this.sourceProvider = sourceProvider;
    this.recordsUpdaterProvider = recordsUpdaterProvider;
    this.participantsUpdaterProvider = participantsUpdaterProvider;
    this.confirmatorProvider = confirmatorProvider;
    this.employersUpdaterProvider = employersUpdaterProvider;
    this.employersUpdaterWorkerWrapperProvider = employersUpdaterWorkerWrapperProvider;
    this.recordDaoProvider = recordDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.employeesStorageProvider = employeesStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.contextProvider = contextProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.incomingCallStorageProvider = incomingCallStorageProvider;
    this.baseUserStorageProvider = baseUserStorageProvider;
    this.transportStorageProvider = transportStorageProvider;
    this.gymStorageProvider = gymStorageProvider;
    this.notificationsStorageProvider = notificationsStorageProvider;
    this.electionStorageProvider = electionStorageProvider;
    this.baseEmployeesStorageProvider = baseEmployeesStorageProvider;
    this.norleTiaStorageProvider = norleTiaStorageProvider;
    this.supportChatStorageProvider = supportChatStorageProvider;
    this.birthdaysStorageProvider = birthdaysStorageProvider;
    this.whFoodStorageProvider = whFoodStorageProvider;
    this.analyticsProvider = analyticsProvider;
    this.roomDbProvider = roomDbProvider;
    this.memoryStorageProvider = memoryStorageProvider;
  }

  /**
   * Every call asks each of the 28 providers once, so whether two view models share an object
   * depends on how that binding is scoped. For example, create(42) on the assisted factory arrives
   * here with id 42, which goes straight to the constructor and is neither checked nor stored by
   * this class.
   */
  public MeetingRecordViewModel createViewModel(long id) {
    MeetingRecordViewModel instance = newInstance(id, sourceProvider.get(), recordsUpdaterProvider.get(), participantsUpdaterProvider.get(), confirmatorProvider.get(), employersUpdaterProvider.get(), employersUpdaterWorkerWrapperProvider.get(), recordDaoProvider.get(), profileDaoProvider.get(), employeesStorageProvider.get(), userStorageProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
    // Base-class fields are set only after the constructor returns, so the MeetingRecordViewModel
    // constructor cannot rely on this factory having set context, analytics, the storages or any
    // other base member.
    AppBaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, baseUserStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectTransportStorage(instance, transportStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectGymStorage(instance, gymStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNotificationsStorage(instance, notificationsStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectElectionStorage(instance, electionStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectEmployeesStorage(instance, baseEmployeesStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNorleTiaStorage(instance, norleTiaStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectSupportChatStorage(instance, supportChatStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectBirthdaysStorage(instance, birthdaysStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectWhFoodStorage(instance, whFoodStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AppBaseViewModel_MembersInjector.injectRoomDb(instance, roomDbProvider.get());
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider.get());
    // The instance comes back with both stages done; MeetingRecordViewModel_MembersInjector adds
    // nothing further.
    return instance;
  }

  /**
   * Takes already resolved objects, so it can be called without providers; it sets none of the
   * base-class fields, which stay unset unless the caller sets them.
   */
  public static MeetingRecordViewModel newInstance(long id, ParticipantsItemsSource source,
      MeetingRecordsUpdater recordsUpdater, MeetingParticipantsUpdater participantsUpdater,
      MeetingConfirmator confirmator, EmployersUpdater employersUpdater,
      EmployersUpdaterWorkerWrapper employersUpdaterWorkerWrapper, MeetingRecordDao recordDao,
      ProfileDao profileDao, EmployeesStorage employeesStorage, UserStorage userStorage,
      Scheduler ioScheduler, Scheduler mainScheduler) {
    return new MeetingRecordViewModel(id, source, recordsUpdater, participantsUpdater, confirmator, employersUpdater, employersUpdaterWorkerWrapper, recordDao, profileDao, employeesStorage, userStorage, ioScheduler, mainScheduler);
  }
}
