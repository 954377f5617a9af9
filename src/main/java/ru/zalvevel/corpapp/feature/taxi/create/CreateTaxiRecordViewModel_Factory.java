/*
 * Builds fully injected CreateTaxiRecordViewModel objects in two stages. The constructor only
 * stores 25 providers. get() first builds the view model through newInstance from the first nine
 * providers. It then uses the other sixteen to write the AppBaseViewModel fields one by one
 * through AppBaseViewModel_MembersInjector, and only then returns it. UserStorage and
 * EmployeesStorage each have two providers: one feeds the constructor and the other feeds the
 * base-class field. The view model can therefore hold two different objects of each type when
 * those providers return a new object per call.
 */
package ru.zalvevel.corpapp.feature.taxi.create;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiDao;
import ru.zalvevel.corpapp.core.database.dao.user.UserDao;
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiApi;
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
import ru.zalvevel.corpapp.feature.taxi.TaxiRecordsUpdater;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateTaxiRecordViewModel_Factory implements Factory<CreateTaxiRecordViewModel> {
  /**
   * First of nine providers, up to dateWrapperProvider, whose values become the constructor
   * arguments in declaration order.
   */
  private Provider<TaxiApi> apiProvider;

  private Provider<TaxiDao> daoProvider;

  private Provider<UserDao> userDaoProvider;

  /**
   * Feeds the constructor's EmployeesStorage argument; employeesStorageProvider2 feeds the
   * base-class field instead.
   */
  private Provider<EmployeesStorage> employeesStorageProvider;

  /**
   * Feeds the constructor's UserStorage argument; userStorageProvider2 feeds the base-class field
   * instead.
   */
  private Provider<UserStorage> userStorageProvider;

  private Provider<EmployersUpdater> employersUpdaterProvider;

  private Provider<EmployersUpdaterWorkerWrapper> employersWrapperProvider;

  private Provider<TaxiRecordsUpdater> taxiUpdaterProvider;

  private Provider<CurrentDateWrapper> dateWrapperProvider;

  /**
   * From here on, each provider feeds one AppBaseViewModel field that get() sets after
   * construction.
   */
  private Provider<Context> contextProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<IncomingCallStorage> incomingCallStorageProvider;

  /**
   * Feeds the base-class UserStorage field; userStorageProvider feeds the constructor parameter
   * instead.
   */
  private Provider<UserStorage> userStorageProvider2;

  private Provider<TransportStorage> transportStorageProvider;

  private Provider<GymStorage> gymStorageProvider;

  private Provider<NotificationsStorage> notificationsStorageProvider;

  private Provider<ElectionStorage> electionStorageProvider;

  /**
   * Feeds the base-class EmployeesStorage field; employeesStorageProvider goes to the constructor.
   */
  private Provider<EmployeesStorage> employeesStorageProvider2;

  private Provider<NorleTiaStorage> norleTiaStorageProvider;

  private Provider<SupportChatStorage> supportChatStorageProvider;

  private Provider<BirthdaysStorage> birthdaysStorageProvider;

  private Provider<WhFoodStorage> whFoodStorageProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<RoomDb> roomDbProvider;

  private Provider<MemoryStorage> memoryStorageProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is created until get().
   * Parameters map one to one, in the same order, onto the fields.
   */
  public CreateTaxiRecordViewModel_Factory(Provider<TaxiApi> apiProvider,
      Provider<TaxiDao> daoProvider, Provider<UserDao> userDaoProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<EmployersUpdater> employersUpdaterProvider,
      Provider<EmployersUpdaterWorkerWrapper> employersWrapperProvider,
      Provider<TaxiRecordsUpdater> taxiUpdaterProvider,
      Provider<CurrentDateWrapper> dateWrapperProvider, Provider<Context> contextProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> userStorageProvider2,
      Provider<TransportStorage> transportStorageProvider,
      Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider2,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    // The assignments mirror the parameter order. Swapping two parameters of the same type, such
    // as the two UserStorage providers, would still compile but would route each value to the
    // wrong place.
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.userDaoProvider = userDaoProvider;
    this.employeesStorageProvider = employeesStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.employersUpdaterProvider = employersUpdaterProvider;
    this.employersWrapperProvider = employersWrapperProvider;
    this.taxiUpdaterProvider = taxiUpdaterProvider;
    this.dateWrapperProvider = dateWrapperProvider;
    this.contextProvider = contextProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.incomingCallStorageProvider = incomingCallStorageProvider;
    this.userStorageProvider2 = userStorageProvider2;
    this.transportStorageProvider = transportStorageProvider;
    this.gymStorageProvider = gymStorageProvider;
    this.notificationsStorageProvider = notificationsStorageProvider;
    this.electionStorageProvider = electionStorageProvider;
    this.employeesStorageProvider2 = employeesStorageProvider2;
    this.norleTiaStorageProvider = norleTiaStorageProvider;
    this.supportChatStorageProvider = supportChatStorageProvider;
    this.birthdaysStorageProvider = birthdaysStorageProvider;
    this.whFoodStorageProvider = whFoodStorageProvider;
    this.analyticsProvider = analyticsProvider;
    this.roomDbProvider = roomDbProvider;
    this.memoryStorageProvider = memoryStorageProvider;
  }

  @Override
  public CreateTaxiRecordViewModel get() {
    // Every provider is queried once per get() call, so each call yields a new view model whose
    // dependencies follow the providers' own scoping. For example, two get() calls share one
    // TaxiApi when its provider always returns the same object, but each gets its own when the
    // provider creates one per call.
    CreateTaxiRecordViewModel instance = newInstance(apiProvider.get(), daoProvider.get(), userDaoProvider.get(), employeesStorageProvider.get(), userStorageProvider.get(), employersUpdaterProvider.get(), employersWrapperProvider.get(), taxiUpdaterProvider.get(), dateWrapperProvider.get());
    // Base fields are written only after the constructor returns, so code in the
    // CreateTaxiRecordViewModel constructor does not yet see the values injected here.
    AppBaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    // Takes the second UserStorage provider, not the one whose value went to the constructor.
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, userStorageProvider2.get());
    AppBaseViewModel_MembersInjector.injectTransportStorage(instance, transportStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectGymStorage(instance, gymStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNotificationsStorage(instance, notificationsStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectElectionStorage(instance, electionStorageProvider.get());
    // Same split as for UserStorage: the second EmployeesStorage provider fills the base field.
    AppBaseViewModel_MembersInjector.injectEmployeesStorage(instance, employeesStorageProvider2.get());
    AppBaseViewModel_MembersInjector.injectNorleTiaStorage(instance, norleTiaStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectSupportChatStorage(instance, supportChatStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectBirthdaysStorage(instance, birthdaysStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectWhFoodStorage(instance, whFoodStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AppBaseViewModel_MembersInjector.injectRoomDb(instance, roomDbProvider.get());
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider.get());
    // If any provider or setter throws, the exception leaves get() and no instance is returned;
    // otherwise all sixteen base fields are set by this point.
    return instance;
  }

  /**
   * Builds the view model from its nine constructor arguments only; the sixteen base fields that
   * get() sets are left untouched here.
   */
  public static CreateTaxiRecordViewModel newInstance(TaxiApi api, TaxiDao dao, UserDao userDao,
      EmployeesStorage employeesStorage, UserStorage userStorage,
      EmployersUpdater employersUpdater, EmployersUpdaterWorkerWrapper employersWrapper,
      TaxiRecordsUpdater taxiUpdater, CurrentDateWrapper dateWrapper) {
    return new CreateTaxiRecordViewModel(api, dao, userDao, employeesStorage, userStorage, employersUpdater, employersWrapper, taxiUpdater, dateWrapper);
  }
}
