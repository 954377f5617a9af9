/*
 * Builds CertificatesViewModel instances from seventeen providers. The constructor, or the static
 * create, stores one Provider per dependency without calling any of them. Each get() asks every
 * provider for a value, passes the CommonApi to the view model constructor through newInstance,
 * then hands the other sixteen values to the AppBaseViewModel_MembersInjector setters for the
 * base-class fields. Providers are asked again on every call, so whether two view models share a
 * storage or database object depends on how each bound provider behaves, not on this factory.
 */
package ru.zalvevel.corpapp.feature.certificates;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.common.CommonApi;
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CertificatesViewModel_Factory implements Factory<CertificatesViewModel> {
  /**
   * The fields are raw Provider types; the typed constructor parameters fix what each one holds,
   * and get() casts each result back to that type.
   */
  private Provider commonApiProvider;
  private Provider contextProvider;
  private Provider logoutHelperProvider;
  private Provider incomingCallStorageProvider;
  private Provider userStorageProvider;
  private Provider transportStorageProvider;
  private Provider gymStorageProvider;
  private Provider notificationsStorageProvider;
  private Provider electionStorageProvider;
  private Provider employeesStorageProvider;
  private Provider norleTiaStorageProvider;
  private Provider supportChatStorageProvider;
  private Provider birthdaysStorageProvider;
  private Provider whFoodStorageProvider;
  private Provider analyticsProvider;
  private Provider roomDbProvider;
  private Provider memoryStorageProvider;

  /**
   * Only stores the providers, so no dependency is created until get() runs; each argument is
   * bound by its position, and create passes them in this same order.
   */
  public CertificatesViewModel_Factory(Provider<CommonApi> commonApiProvider,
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
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    this.commonApiProvider = commonApiProvider;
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
   * Static equivalent of the constructor that passes the seventeen providers through unchanged and
   * in the same order.
   */
  public static CertificatesViewModel_Factory create(Provider<CommonApi> commonApiProvider,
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
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    return new CertificatesViewModel_Factory(commonApiProvider, contextProvider,
        logoutHelperProvider, incomingCallStorageProvider, userStorageProvider,
        transportStorageProvider, gymStorageProvider, notificationsStorageProvider,
        electionStorageProvider, employeesStorageProvider, norleTiaStorageProvider,
        supportChatStorageProvider, birthdaysStorageProvider, whFoodStorageProvider,
        analyticsProvider, roomDbProvider, memoryStorageProvider);
  }

  @Override
  public CertificatesViewModel get() {
    // The view model is constructed with only CommonApi, before any base-class field below is set,
    // so any of those fields its constructor read would still hold its default value.
    CertificatesViewModel instance = newInstance((CommonApi) commonApiProvider.get());
    // Each setter gets one provider's value; all sixteen run before the instance is returned, so
    // callers of get() receive a view model with every base field handed a value.
    AppBaseViewModel_MembersInjector.injectContext(instance, (Context) contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, (LogoutHelper) logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, (IncomingCallStorage) incomingCallStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, (UserStorage) userStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectTransportStorage(instance, (TransportStorage) transportStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectGymStorage(instance, (GymStorage) gymStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNotificationsStorage(instance, (NotificationsStorage) notificationsStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectElectionStorage(instance, (ElectionStorage) electionStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectEmployeesStorage(instance, (EmployeesStorage) employeesStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNorleTiaStorage(instance, (NorleTiaStorage) norleTiaStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectSupportChatStorage(instance, (SupportChatStorage) supportChatStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectBirthdaysStorage(instance, (BirthdaysStorage) birthdaysStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectWhFoodStorage(instance, (WhFoodStorage) whFoodStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectAnalytics(instance, (Analytics) analyticsProvider.get());
    AppBaseViewModel_MembersInjector.injectRoomDb(instance, (RoomDb) roomDbProvider.get());
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, (MemoryStorage) memoryStorageProvider.get());
    // A new instance is built on every call; the factory keeps no reference to it.
    return instance;
  }

  /**
   * Constructor-only path: it builds the view model with the given CommonApi and does none of the
   * base-field injection that get() adds.
   */
  public static CertificatesViewModel newInstance(CommonApi commonApi) {
    return new CertificatesViewModel(commonApi);
  }
}
