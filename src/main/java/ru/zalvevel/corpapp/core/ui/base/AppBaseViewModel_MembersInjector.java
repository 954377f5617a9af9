/*
 * Fills sixteen dependency fields of an AppBaseViewModel that is already built. injectMembers
 * reads each stored provider once per call and passes the value to a static setter that writes one
 * field. AppBaseViewModel_Factory calls those same setters directly instead of going through
 * injectMembers. The providers appear in one fixed order in the constructor, create and
 * injectMembers, so adding a dependency means changing all three plus the factory. The setters
 * assign fields plainly, with no synchronization and no null checks.
 */
package ru.zalvevel.corpapp.core.ui.base;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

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
import ru.zalvevel.slp.helper.LogoutHelper;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppBaseViewModel_MembersInjector implements MembersInjector<AppBaseViewModel> {
  // Providers are kept rather than values. Calling injectMembers twice on one instance overwrites
  // every field with whatever each provider returns the second time.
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

  private Provider<WhFoodStorage> whFoodStorageProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<RoomDb> roomDbProvider;

  private Provider<MemoryStorage> memoryStorageProvider;

  // Saves the sixteen providers unchanged; none is called or checked for null until injectMembers
  // runs.
  public AppBaseViewModel_MembersInjector(Provider<Context> contextProvider,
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

  // Returns the new injector typed as the MembersInjector interface, so holders of the returned
  // object see only injectMembers.
  public static MembersInjector<AppBaseViewModel> create(Provider<Context> contextProvider,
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
    return new AppBaseViewModel_MembersInjector(contextProvider, logoutHelperProvider, incomingCallStorageProvider, userStorageProvider, transportStorageProvider, gymStorageProvider, notificationsStorageProvider, electionStorageProvider, employeesStorageProvider, norleTiaStorageProvider, supportChatStorageProvider, birthdaysStorageProvider, whFoodStorageProvider, analyticsProvider, roomDbProvider, memoryStorageProvider);
  }

  // Setters run top to bottom, from context to memory storage. If a provider throws, the fields
  // above it are already written and the fields below keep their earlier values, which are null on
  // a fresh instance.
  @Override
  public void injectMembers(AppBaseViewModel instance) {
    injectContext(instance, contextProvider.get());
    injectLogoutHelper(instance, logoutHelperProvider.get());
    injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
    injectTransportStorage(instance, transportStorageProvider.get());
    injectGymStorage(instance, gymStorageProvider.get());
    injectNotificationsStorage(instance, notificationsStorageProvider.get());
    injectElectionStorage(instance, electionStorageProvider.get());
    injectEmployeesStorage(instance, employeesStorageProvider.get());
    injectNorleTiaStorage(instance, norleTiaStorageProvider.get());
    injectSupportChatStorage(instance, supportChatStorageProvider.get());
    injectBirthdaysStorage(instance, birthdaysStorageProvider.get());
    injectWhFoodStorage(instance, whFoodStorageProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectRoomDb(instance, roomDbProvider.get());
    injectMemoryStorage(instance, memoryStorageProvider.get());
  }

  // Each static setter writes exactly one field and does nothing else, so one can be called on its
  // own to replace a single dependency.
  public static void injectContext(AppBaseViewModel instance, Context context) {
    // The setter name and the field name differ: the context is stored in _ctx.
    instance._ctx = context;
  }

  // The logout helper comes from another package, unlike the storages, yet it is assigned the same
  // way, with no checks.
  public static void injectLogoutHelper(AppBaseViewModel instance, LogoutHelper logoutHelper) {
    instance._logoutHelper = logoutHelper;
  }

  public static void injectIncomingCallStorage(AppBaseViewModel instance,
      IncomingCallStorage incomingCallStorage) {
    instance._incomingCallStorage = incomingCallStorage;
  }

  public static void injectUserStorage(AppBaseViewModel instance, UserStorage userStorage) {
    instance._userStorage = userStorage;
  }

  // This setter and three others (analytics, db, memStorage) write fields without an underscore
  // prefix; the remaining twelve fields all start with one.
  public static void injectTransportStorage(AppBaseViewModel instance,
      TransportStorage transportStorage) {
    instance.transportStorage = transportStorage;
  }

  public static void injectGymStorage(AppBaseViewModel instance, GymStorage gymStorage) {
    instance._gymStorage = gymStorage;
  }

  public static void injectNotificationsStorage(AppBaseViewModel instance,
      NotificationsStorage notificationsStorage) {
    instance._notificationsStorage = notificationsStorage;
  }

  public static void injectElectionStorage(AppBaseViewModel instance,
      ElectionStorage electionStorage) {
    instance._electionStorage = electionStorage;
  }

  public static void injectEmployeesStorage(AppBaseViewModel instance,
      EmployeesStorage employeesStorage) {
    instance._employeesStorage = employeesStorage;
  }

  public static void injectNorleTiaStorage(AppBaseViewModel instance,
      NorleTiaStorage norleTiaStorage) {
    instance._norleTiaStorage = norleTiaStorage;
  }

  public static void injectSupportChatStorage(AppBaseViewModel instance,
      SupportChatStorage supportChatStorage) {
    instance._supportChatStorage = supportChatStorage;
  }

  public static void injectBirthdaysStorage(AppBaseViewModel instance,
      BirthdaysStorage birthdaysStorage) {
    instance._birthdaysStorage = birthdaysStorage;
  }

  public static void injectWhFoodStorage(AppBaseViewModel instance, WhFoodStorage whFoodStorage) {
    instance._whFoodStorage = whFoodStorage;
  }

  // Analytics is written to a field of the same plain name. Renaming it on the view model breaks
  // this assignment and the factory's call to this setter.
  public static void injectAnalytics(AppBaseViewModel instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  // The RoomDb argument is stored in a field named db, so a search for roomDb in the view model
  // will not find it.
  public static void injectRoomDb(AppBaseViewModel instance, RoomDb roomDb) {
    instance.db = roomDb;
  }

  // MemoryStorage is stored in memStorage. As with every setter here, passing null simply clears
  // the field without complaint.
  public static void injectMemoryStorage(AppBaseViewModel instance, MemoryStorage memoryStorage) {
    instance.memStorage = memoryStorage;
  }
}
