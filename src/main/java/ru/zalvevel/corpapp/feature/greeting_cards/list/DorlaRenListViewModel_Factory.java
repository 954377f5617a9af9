/*
 * Builds DorlaRenListViewModel instances for a date supplied at call time. The factory holds
 * twenty providers: four feed the constructor and sixteen fill fields declared on the app's base
 * view model. create first constructs the object through newInstance, then writes each base field
 * through AppBaseViewModel_MembersInjector, so the constructor runs before any of those fields is
 * set. The class does not implement Dagger's Factory, because the date cannot come from the graph;
 * callers reach it through DorlaRenListViewModel_AssistedFactory_Impl.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.list;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.LocalDate;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCardDao;
import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi;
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
import ru.zalvevel.corpapp.feature.greeting_cards.DorlaRenUpdater;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlaRenListViewModel_Factory {
  /**
   * Context handed to the constructor; appContextProvider below is a separate binding that fills
   * the base class's context field, and the two are read independently in create.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DorlaRenUpdater> updaterProvider;

  private final Provider<GreetingCardDao> greetingCardDaoProvider;

  private final Provider<DorlaRenApi> dorlaRenApiProvider;

  private final Provider<Context> appContextProvider;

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
   * Only stores the providers, so nothing is resolved until create runs; each create call invokes
   * every provider again, so whether two view models share a dependency depends on the scope of
   * the provider passed in here.
   */
  public DorlaRenListViewModel_Factory(Provider<Context> contextProvider,
      Provider<DorlaRenUpdater> updaterProvider,
      Provider<GreetingCardDao> greetingCardDaoProvider,
      Provider<DorlaRenApi> dorlaRenApiProvider, Provider<Context> appContextProvider,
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
    this.updaterProvider = updaterProvider;
    this.greetingCardDaoProvider = greetingCardDaoProvider;
    this.dorlaRenApiProvider = dorlaRenApiProvider;
    this.appContextProvider = appContextProvider;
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
   * Builds the view model from constructor arguments alone; an instance made here has none of the
   * sixteen base-class fields set, so code that needs those fields must go through create.
   */
  public static DorlaRenListViewModel newInstance(LocalDate date, Context context,
      DorlaRenUpdater updater, GreetingCardDao greetingCardDao, DorlaRenApi api) {
    return new DorlaRenListViewModel(date, context, updater, greetingCardDao, api);
  }

  /**
   * The date is the only value not taken from a provider; for any date, one constructor call and
   * sixteen field writes follow in this fixed order before the instance is returned.
   */
  public DorlaRenListViewModel create(LocalDate date) {
    // Construction comes first because the member writes below need an existing object, so
    // anything the constructor does cannot rely on the base fields yet.
    DorlaRenListViewModel instance = newInstance(date, contextProvider.get(), updaterProvider.get(), greetingCardDaoProvider.get(), dorlaRenApiProvider.get());
    // From here on each line pulls one provider and writes one base-class field; leaving a line
    // out would leave that field unset on every view model built by this factory.
    AppBaseViewModel_MembersInjector.injectContext(instance, appContextProvider.get());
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
    // The instance is returned fully populated and held only in a local variable, so each call
    // yields a new object that this factory does not track.
    return instance;
  }
}
