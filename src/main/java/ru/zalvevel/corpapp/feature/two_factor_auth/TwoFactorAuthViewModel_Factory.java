/*
 * Builds a two-factor view model on demand for the dependency graph. It keeps eighteen providers:
 * get() takes the API and the date wrapper from two of them for the constructor, then pulls each
 * of the other sixteen and assigns it through the base view model's member injector. Every get()
 * call creates a new view model and asks each provider again, so whether dependencies are shared
 * between view models depends on how those providers are scoped.
 */
package ru.zalvevel.corpapp.feature.two_factor_auth;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.two_factor_auth.TwoFactorAuthApi;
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
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TwoFactorAuthViewModel_Factory implements Factory<TwoFactorAuthViewModel> {
  /**
   * Each provider is stored as given and read only in get(); none is called while the factory is
   * built, so building the factory creates no dependencies.
   */
  private Provider<TwoFactorAuthApi> apiProvider;
  private Provider<CurrentDateWrapper> wrapperProvider;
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

  /**
   * Arguments are taken in field order and not checked for null here, so a null provider fails
   * only when get() calls it.
   */
  public TwoFactorAuthViewModel_Factory(Provider<TwoFactorAuthApi> apiProvider,
      Provider<CurrentDateWrapper> wrapperProvider, Provider<Context> contextProvider,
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
    this.apiProvider = apiProvider;
    this.wrapperProvider = wrapperProvider;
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

  @Override
  public TwoFactorAuthViewModel get() {
    // Constructor arguments come first; the base-class fields below are set only after the
    // constructor returns, so the constructor and anything it starts cannot yet see context,
    // storages, analytics or the database.
    TwoFactorAuthViewModel instance = newInstance(apiProvider.get(), wrapperProvider.get());
    // Sixteen assignments follow in fixed order, context first and memory storage last; if any
    // provider throws, get() aborts and the partly filled instance is never returned.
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
    // The instance now holds all eighteen dependencies; two calls to get() return two distinct
    // view models.
    return instance;
  }

  /**
   * Constructs the view model from only its two constructor dependencies; the base-class fields
   * stay unset unless assigned afterwards, as get() does.
   */
  public static TwoFactorAuthViewModel newInstance(TwoFactorAuthApi api, CurrentDateWrapper wrapper) {
    return new TwoFactorAuthViewModel(api, wrapper);
  }
}
