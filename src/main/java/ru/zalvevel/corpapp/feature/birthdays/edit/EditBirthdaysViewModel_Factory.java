/*
 * Produces EditBirthdaysViewModel instances from twenty-one javax.inject providers. get() resolves
 * five of them for the constructor through newInstance: the item source, the birthday DAO, the
 * settings uploader and two schedulers. It then passes the other sixteen to static
 * AppBaseViewModel_MembersInjector setters that fill the shared base class. Providers are stored
 * once, by the constructor or create, and are only read afterwards. The two Scheduler providers
 * differ only by position, so their order in every parameter list decides which scheduler lands in
 * which constructor slot.
 */
package ru.zalvevel.corpapp.feature.birthdays.edit;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao;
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
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysSettingsUploader;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditBirthdaysViewModel_Factory implements Factory<EditBirthdaysViewModel> {
  /**
   * The first five providers, up to secondSchedulerProvider, supply constructor arguments, and
   * each is read exactly once per get() call.
   */
  private Provider<BirthdayItemSource> birthdayItemSourceProvider;

  private Provider<BirthdayDao> birthdayDaoProvider;

  private Provider<BirthdaysSettingsUploader> birthdaysSettingsUploaderProvider;

  /**
   * Both scheduler providers have the same type, so the compiler cannot catch them being swapped;
   * firstSchedulerProvider's value is always passed as newInstance's firstScheduler argument.
   */
  private Provider<Scheduler> firstSchedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  /**
   * The remaining sixteen providers, contextProvider through memoryStorageProvider, feed
   * base-class members only; unlike BirthdaysViewModel_Factory, this factory has a single provider
   * per storage type.
   */
  private Provider<Context> contextProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<IncomingCallStorage> incomingCallStorageProvider;

  /**
   * UserStorage reaches this view model only through injectUserStorage, not through its
   * constructor.
   */
  private Provider<UserStorage> userStorageProvider;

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
   * Keeps the twenty-one providers as given and resolves none of them, so building the factory
   * creates no dependency; a missing provider only shows up when get() reaches it.
   */
  public EditBirthdaysViewModel_Factory(Provider<BirthdayItemSource> birthdayItemSourceProvider,
      Provider<BirthdayDao> birthdayDaoProvider,
      Provider<BirthdaysSettingsUploader> birthdaysSettingsUploaderProvider,
      Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider,
      Provider<Context> contextProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> userStorageProvider, Provider<TransportStorage> transportStorageProvider,
      Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    // Each field is written only here, in parameter order.
    this.birthdayItemSourceProvider = birthdayItemSourceProvider;
    this.birthdayDaoProvider = birthdayDaoProvider;
    this.birthdaysSettingsUploaderProvider = birthdaysSettingsUploaderProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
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
   * Static shortcut to the constructor with an identical parameter order; callers must keep that
   * order because the two Scheduler parameters would each accept the other's argument.
   */
  public static EditBirthdaysViewModel_Factory create(
      Provider<BirthdayItemSource> birthdayItemSourceProvider,
      Provider<BirthdayDao> birthdayDaoProvider,
      Provider<BirthdaysSettingsUploader> birthdaysSettingsUploaderProvider,
      Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider,
      Provider<Context> contextProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> userStorageProvider, Provider<TransportStorage> transportStorageProvider,
      Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    return new EditBirthdaysViewModel_Factory(birthdayItemSourceProvider, birthdayDaoProvider, birthdaysSettingsUploaderProvider, firstSchedulerProvider, secondSchedulerProvider, contextProvider, logoutHelperProvider, incomingCallStorageProvider, userStorageProvider, transportStorageProvider, gymStorageProvider, notificationsStorageProvider, electionStorageProvider, employeesStorageProvider, norleTiaStorageProvider, supportChatStorageProvider, birthdaysStorageProvider, whFoodStorageProvider, analyticsProvider, roomDbProvider, memoryStorageProvider);
  }

  /**
   * Every call returns a distinct EditBirthdaysViewModel; dependencies are fetched from their
   * providers at call time, so a provider that creates new objects gives each view model its own
   * copies.
   */
  @Override
  public EditBirthdaysViewModel get() {
    // The five constructor arguments are fetched left to right before the object exists.
    EditBirthdaysViewModel newInstance = newInstance(birthdayItemSourceProvider.get(), birthdayDaoProvider.get(), birthdaysSettingsUploaderProvider.get(), firstSchedulerProvider.get(), secondSchedulerProvider.get());
    // This runs after newInstance has returned, so the constructor sees none of the sixteen values
    // passed from here on; these calls cannot move before construction because they need the
    // instance.
    AppBaseViewModel_MembersInjector.injectContext(newInstance, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(newInstance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(newInstance, incomingCallStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectUserStorage(newInstance, userStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectTransportStorage(newInstance, transportStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectGymStorage(newInstance, gymStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNotificationsStorage(newInstance, notificationsStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectElectionStorage(newInstance, electionStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectEmployeesStorage(newInstance, employeesStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNorleTiaStorage(newInstance, norleTiaStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectSupportChatStorage(newInstance, supportChatStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectBirthdaysStorage(newInstance, birthdaysStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectWhFoodStorage(newInstance, whFoodStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectAnalytics(newInstance, analyticsProvider.get());
    AppBaseViewModel_MembersInjector.injectRoomDb(newInstance, roomDbProvider.get());
    // After this call the view model holds all twenty-one provided values and is returned to the
    // caller.
    AppBaseViewModel_MembersInjector.injectMemoryStorage(newInstance, memoryStorageProvider.get());
    return newInstance;
  }

  /**
   * Builds the view model with a bare constructor call; used on its own, it leaves out every
   * AppBaseViewModel injection that get() performs.
   */
  public static EditBirthdaysViewModel newInstance(BirthdayItemSource birthdayItemSource,
      BirthdayDao birthdayDao, BirthdaysSettingsUploader birthdaysSettingsUploader,
      Scheduler firstScheduler, Scheduler secondScheduler) {
    // Arguments follow the EditBirthdaysViewModel constructor order: item source, DAO, uploader,
    // then the two schedulers.
    return new EditBirthdaysViewModel(birthdayItemSource, birthdayDao, birthdaysSettingsUploader, firstScheduler, secondScheduler);
  }
}
