/*
 * Builds one object, chosen by a fixed index, each time get() is called, mostly view models for
 * the app's screens. Most branches gather constructor arguments in the order p0, p1 and so on from
 * three places: providers on the AppComponent, create methods on the DependencyGraph, and the
 * scheduler factories on AppModule. The branch then constructs the result and passes it to
 * injectBaseFields, which fills the shared base fields from instances.appComponent. Cases 6, 37,
 * 43 and 44 return without that step, and cases 11 and 17 use ProvidedInstances.injectAppBase
 * instead. Any index without a case throws AssertionError.
 */
package app.di2;

import app.base.ui.BaseErrorHandler;
import app.di.AppModule;
import app.dispatch2.Adapter;
import app.employeelist.ui.NorleTiaListViewModel;
import app.employeelist.ui.NorleTiaSource;
import app.orders.ReviewViewModel;
import app.sync.db.VisitorsHistoryViewModel;
import app.transport.members.TransportViewModel;
import app.twofactor.TwoFactorAuthViewModel;
import app.viewmodel.BaseViewModel;
import compat.DefaultAdapter;
import inject.Provider;
import leave.kpp.KppSelectionViewModel;
import dratevo.BaseDrateVo;
import visitors.VisitorsViewModel;

import app.model.ApplicationDao;
import app.meeting.MeetingRecordDao;
import app.meeting.records.RecordsViewModel;
import meeting.MeetingRepository2;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi;
import app.restaurant.RestaurantRepository;
import election2.ElectionRepository;
import prefs.RestaurantMenuStorage;
import ru.zalvevel.corpapp.core.network.api.election.ElectionApi;
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi;
import ru.zalvevel.corpapp.core.network.api.common.CommonApi;
import ru.zalvevel.corpapp.feature.apps.AppsViewModel;
import hr.FeedbackViewModel;
import app.config.AppHelpers;
import app.passwords.PasswordsViewModel;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import app.work2.WorkRepository;
import ru.zalvevel.corpapp.core.network.api.addition_works.AdditionWorksApi;
import sync.ConverterRef;
import birthdays.BirthdaysViewModel;
import prefs.BirthdaysPrefs;
import prefs.ContactsPrefs;
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysChecker;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi;
import app.storage.AppClock;
import prefs.TransportCalendarStorage;
import prefs.UserStorage;
import ru.zalvevel.corpapp.core.network.api.two_factor_auth.TwoFactorAuthApi;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaApi;
import support3.SupportMembersRepository;

public final class ComponentProvider implements Provider {
    /**
     * Application graph whose providers supply most constructor arguments. get() copies it into a
     * local once, so each branch reads the same reference. It is held separately from
     * instances.appComponent, and a few cases read both.
     */
    public final AppComponent component;
    /**
     * Only case 29 reads this graph, to fetch the MeetingDataHolder from providerE. Every other
     * case ignores it.
     */
    public final MainGraph module;
    /**
     * Its create methods build helpers per case. Its appComponent field is the graph that
     * injectBaseFields fills base fields from, in every case that calls it.
     */
    public final DependencyGraph instances;
    /**
     * Chosen at construction and never changed, so one provider always builds the same kind of
     * object. Only values that have a case in get() are usable; any other makes every get() call
     * throw.
     */
    public final int index;

    /**
     * Stores the four references without checking them. A null graph only shows up later, as a
     * NullPointerException at the first dereference inside the selected case.
     */
    public ComponentProvider(AppComponent component, MainGraph module, DependencyGraph dependencyGraph, int index) {
        this.component = component;
        this.module = module;
        this.instances = dependencyGraph;
        this.index = index;
    }

    /**
     * Resolves arguments top to bottom, so providers are queried in the order the p variables are
     * declared. Reordering those lines changes which provider runs first, even when the
     * constructor call stays the same.
     */
    @Override
    public final Object get() {
        AppComponent component = this.component;
        DependencyGraph instances = this.instances;
        int index = this.index;
        // Case labels do not have to be in numeric order; case 11 sits after 13, and the switch
        // matches on value only. The numbers 34, 38, 46, 56, 57 and 59 have no case.
        switch (index) {
            case 0: {
                // Section view model: both data arguments come from the DependencyGraph, and only
                // the two schedulers come from AppModule.
                var p0 = instances.createNotificationsSource();
                var p1 = instances.createNotificationsRepository();
                // The IO and main-thread schedulers are asked for again in each case that needs
                // them. They are passed as the last two constructor arguments here and in most
                // later cases.
                var p2 = AppModule.provideIoScheduler();
                var p3 = AppModule.provideMainThreadScheduler();
                var result = AppModule.provideSectionViewModel(p0, p1, p2, p3);
                // Base fields are assigned after the constructor returns, so nothing running
                // inside the constructor can see them yet.
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 1: {
                // A plain BaseErrorHandler with no dependencies, filled like the others.
                BaseErrorHandler result = new BaseErrorHandler();
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 2: {
                var p0 = instances.createApplicationsSource();
                // The provider returns a plain Object. The cast throws ClassCastException here if
                // the binding behind applicationDaoProvider is not an ApplicationDao.
                var p1 = (ApplicationDao) component.applicationDaoProvider.get();
                var p2 = instances.createApplicationsRepository();
                var p3 = AppModule.provideIoScheduler();
                var p4 = AppModule.provideMainThreadScheduler();
                var result = AppModule.provideGreetingCardViewModel(p0, p1, p2, p3, p4);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 3: {
                // UserStorage comes from authInterceptorProvider. That is the same provider
                // injectBaseFields reads for userRepository, so the view model gets it as a
                // constructor argument and again as a base field.
                var p0 = (CommonApi) component.commonApiField.get();
                var p1 = instances.createAppsFeature();
                var p2 = (UserStorage) component.authInterceptorProvider.get();
                var p3 = AppModule.provideIoScheduler();
                var p4 = AppModule.provideMainThreadScheduler();
                var result = new AppsViewModel(p0, p1, p2, p3, p4);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 4: {
                // Context is read straight from the component's preferences field rather than
                // through a provider, as injectBaseFields also does.
                var p0 = component.preferences.context;
                var p1 = (UserStorage) component.authInterceptorProvider.get();
                var p2 = (prefs.ChangePhonePrefs) component.eventsProvider.get();
                var p3 = (app.auth.TokenRefresher) component.mealProvider.get();
                var p4 = instances.createEmployeesStorage();
                var p5 = AppModule.provideIoScheduler();
                var p6 = AppModule.provideMainThreadScheduler();
                var result = AppModule.provideAuthViewModel(p0, p1, p2, p3, p4, p5, p6);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 5: {
                var p0 = (ru.zalvevel.corpapp.core.network.api.user.UserApi) component.userApiField.get();
                // A new BalanceStorage is wrapped around the prefs field of the BalancePrefs that
                // the provider returns, once per call.
                var p1 = new ru.zalvevel.corpapp.core.storage.items.BalanceStorage(((prefs.BalancePrefs) component.balancePrefsProvider.get()).prefs);
                var p2 = (app.storage.AppClock) component.userRepoProvider.get();
                // Only this repository reaches the view model. The API, storage and clock (p0 to
                // p2) are consumed by it and are not passed on directly.
                var p3 = new app.balance.BalanceRepository(p0, p1, p2);
                var p4 = AppModule.provideIoScheduler();
                var p5 = AppModule.provideMainThreadScheduler();
                var result = new app.balance.BalanceViewModel(p3, p4, p5);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 6: {
                // Returned bare: no injectBaseFields call, so whatever base fields BaseViewModel
                // has keep the values its constructor leaves.
                return new BaseViewModel();
            }
            case 7: {
                // injectBaseFields takes a BaseErrorHandler, so this line compiles only if
                // provideJsonErrorParser's return type is one.
                var result = AppModule.provideJsonErrorParser();
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 8: {
                // These three come from component factory methods, not from the DependencyGraph as
                // in most other cases. Case 31 builds p5 and p6 the same way.
                var p0 = component.createEmployeeDataSource();
                var p1 = component.createTokenRepository();
                var p2 = component.createEmployeesRepository();
                // A new BirthdaysChecker (the birthday alarm's) is created on each call.
                var p3 = new BirthdaysChecker();
                // BirthdaysPrefs is taken from retrofitProvider, the same provider
                // injectBaseFields uses for dataStore. The cast fails at runtime if that binding
                // is something else.
                var p4 = (BirthdaysPrefs) component.retrofitProvider.get();
                var p5 = (UserStorage) component.authInterceptorProvider.get();
                var p6 = (ContactsPrefs) component.userIdProvider.get();
                // BirthdayDao comes from userRepoField while the clock in p10 comes from
                // userRepoProvider. These are two different members, so they must not be swapped.
                var p7 = (BirthdayDao) component.userRepoField.get();
                var p8 = component.createTeamRepository();
                var p9 = instances.createTeamDataBundle();
                var p10 = (AppClock) component.userRepoProvider.get();
                var p11 = AppModule.provideIoScheduler();
                var p12 = AppModule.provideMainThreadScheduler();
// Thirteen positional arguments. Swapping two of the same type would still compile, so check the
// order against the constructor when editing.
var result = new BirthdaysViewModel(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 9: {
                // One API argument; the factory method receives no schedulers here.
                var p0 = (ru.zalvevel.corpapp.core.network.api.books.BooksApi) component.booksApiProvider.get();
                var result = AppModule.provideBooksViewModel(p0);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 10: {
                var p0 = (ApplicationDao) component.applicationDaoProvider.get();
                var result = AppModule.provideCarsHistoryViewModel(p0);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 12: {
                var p0 = instances.createEmployeesApiSource();
                // Each call wraps roomDbField in a new AppDatabase. The cast to k6.u_2 and the
                // cast to RoomDb in cases 29, 48 and 52 both succeed only if the one object is an
                // instance of both types.
                var p1 = new app.profile.AppDatabase((k6.u_2) component.roomDbField.get());
                var p2 = instances.createEmployeesSource();
                var p3 = AppModule.provideIoScheduler();
                var p4 = AppModule.provideMainThreadScheduler();
                var result = new app.profile.address.ChangeAddressViewModel(p0, p1, p2, p3, p4);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 13: {
                // Same wrapper as in case 12, built anew, so the two view models never hold the
                // same AppDatabase object.
                var p0 = new app.profile.AppDatabase((k6.u_2) component.roomDbField.get());
                var p1 = instances.createMeasurementsSource();
                var p2 = AppModule.provideIoScheduler();
                var p3 = AppModule.provideMainThreadScheduler();
                var result = AppModule.provideChangeEmailViewModel(p0, p1, p2, p3);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 11: {
                var p0 = (CommonApi) component.commonApiField.get();
                // Certificates view model takes only the common API.
                var result = new ru.zalvevel.corpapp.feature.certificates.CertificatesViewModel(p0);
                // Uses ProvidedInstances.injectAppBase rather than injectBaseFields. Its arguments
                // are in the reverse order: graph first, view model second.
                ProvidedInstances.injectAppBase(instances.appComponent, result);
                
                return result;
            }
            case 14: {
                // Same two inputs and factory shape as case 45, which fetches p1 before p0. The
                // argument positions are identical, so only the order of provider calls differs.
                var p0 = (ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cApi) component.auth1cApiProvider.get();
                var p1 = (prefs.UserConfigPrefs) component.dbProvider.get();
                var p2 = AppModule.provideIoScheduler();
                var p3 = AppModule.provideMainThreadScheduler();
                var result = AppModule.provideMainViewModel(p0, p1, p2, p3);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 15: {
                // Case 15 is case 18's argument list plus an orders source, inserted at p4 ahead
                // of the schedulers.
                var p0 = (ApplicationsApi) component.applicationsApiProvider.get();
                var p1 = (UserStorage) component.authInterceptorProvider.get();
                var p2 = instances.createApplicationsSource();
                var p3 = (AppClock) component.userRepoProvider.get();
                var p4 = instances.createOrdersSource();
                var p5 = AppModule.provideIoScheduler();
                var p6 = AppModule.provideMainThreadScheduler();
                var result = AppModule.provideApplicationRequestViewModel(p0, p1, p2, p3, p4, p5, p6);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 16: {
                var p0 = (AdditionWorksApi) component.additionWorksApiProvider.get();
                var p1 = (WorkRepository) component.workRepositoryProvider.get();
                var p2 = (UserStorage) component.authInterceptorProvider.get();
                // ConverterRef asks the appComponent's API and work repository providers again.
                // The view model gets p0 and p1 directly and gets them a second time through this
                // converter, so whether they are the same objects depends on how those providers
                // are scoped.
                var p3 = new ConverterRef((AdditionWorksApi) instances.appComponent.additionWorksApiProvider.get(), (WorkRepository) instances.appComponent.workRepositoryProvider.get());
                var result = AppModule.provideAdditionWorksViewModel(p0, p1, p2, p3);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 17: {
                // BrileVelApi is read from appContextProvider and the DAO from bankProvider. Both
                // casts fail at runtime if those bindings change type.
                var p0 = (ru.zalvevel.corpapp.core.network.api.addition_shifts.BrileVelApi) component.appContextProvider.get();
                // A fresh MemoryStorage is created per call, so separate view models built by this
                // case do not share its contents.
                var p1 = new ru.zalvevel.corpapp.core.storage.MemoryStorage();
                var p2 = (ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao) component.bankProvider.get();
                var p3 = instances.createCommonRequestsRepository();
                var p4 = instances.createRequestsRepository();
                var p5 = instances.createBrileVelRepository();
                var result = AppModule.provideBrileVelViewModel(p0, p1, p2, p3, p4, p5);
                // Like case 11, this uses injectAppBase with the graph as the first argument.
                ProvidedInstances.injectAppBase(instances.appComponent, result);
                
                return result;
            }
            case 18: {
                var p0 = (ApplicationsApi) component.applicationsApiProvider.get();
                var p1 = (UserStorage) component.authInterceptorProvider.get();
                var p2 = instances.createApplicationsSource();
                var p3 = (AppClock) component.userRepoProvider.get();
                var p4 = AppModule.provideIoScheduler();
                var p5 = AppModule.provideMainThreadScheduler();
                // Same inputs as case 15 without the orders source; the schedulers move up to p4
                // and p5.
                var result = AppModule.provideApplicationFormViewModel(p0, p1, p2, p3, p4, p5);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 19: {
                var p0 = (ApplicationsApi) component.applicationsApiProvider.get();
                var p1 = instances.createApplicationsSource();
                // Context and Gson are read from instances.appComponent, not from the local
                // component. They exist only to build the CarDataSource on the next lines.
                var p2 = instances.appComponent.preferences.context;
                var p3 = (com.google.gson.Gson) instances.appComponent.gsonProvider.get();
                // Car brands come from the bundled JSON resource; on failure the list stays empty.
                var p4 = new cardata.CarDataSource(p2, p3);
                var p5 = (UserStorage) component.authInterceptorProvider.get();
                var p6 = AppModule.provideIoScheduler();
                var p7 = AppModule.provideMainThreadScheduler();
                // p2 and p3 are not passed directly; they reach the view model only inside p4,
                // which is why the argument list skips them.
                var result = new app.ui.base.CreateCarPassViewModel(p0, p1, p4, p5, p6, p7);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 20: {
                var p0 = (ApplicationsApi) component.applicationsApiProvider.get();
                var p1 = (UserStorage) component.authInterceptorProvider.get();
                var p2 = instances.createApplicationsSource();
                var p3 = AppModule.provideIoScheduler();
                var p4 = AppModule.provideMainThreadScheduler();
                var result = new applications.CreateEmploymentHistoryViewModel(p0, p1, p2, p3, p4);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 21: {
                var p0 = (prefs.PrefsHolder) component.prefsHolderProvider.get();
                var p1 = (app.storage.DateStorage) component.dateStorageProvider.get();
                // createWhFoodRepository is called twice, and its two results fill separate
                // constructor positions, p2 and p3.
                var p2 = instances.createWhFoodRepository();
                var p3 = instances.createWhFoodRepository();
                var p4 = instances.createWhFoodRepositoryFacade();
                // A view-model-named helper from the DependencyGraph is passed as an ordinary
                // constructor argument of the food menu view model.
                var p5 = instances.createWhFoodViewModel();
                var p6 = instances.createWhFoodSource();
                var p7 = AppModule.provideIoScheduler();
                var p8 = AppModule.provideMainThreadScheduler();
var result = new app.food.menu.FoodMenuViewModel(p0, p1, p2, p3, p4, p5, p6, p7, p8);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 22: {
                var p0 = component.preferences.context;
                var p1 = (ApplicationsApi) component.applicationsApiProvider.get();
                var p2 = (UserStorage) component.authInterceptorProvider.get();
                var p3 = instances.createApplicationsSource();
                var p4 = (AppClock) component.userRepoProvider.get();
                var p5 = AppModule.provideIoScheduler();
                var p6 = AppModule.provideMainThreadScheduler();
                // Same first five inputs as case 26, but constructed directly instead of through
                // an AppModule factory.
                var result = new app.applications4.CreateForTimeViewModel(p0, p1, p2, p3, p4, p5, p6);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 23: {
                // Healthy food list view model: team and menu repositories come from the
                // DependencyGraph and lock-screen prefs from the component.
                var p0 = instances.createTeamRepository();
                var p1 = (prefs.LockScreenPrefs) component.lockScreenPrefsProvider.get();
                var p2 = instances.createMenuRepository();
                var p3 = AppModule.provideIoScheduler();
                var p4 = AppModule.provideMainThreadScheduler();
                var result = new app.healthyfood.records.HealthyFoodViewModel(p0, p1, p2, p3, p4);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 24: {
                var p0 = instances.createSyncRepository();
                var p1 = instances.createSyncSource();
                // The view model loads the menus its days are built from (p1's): one download, held once.
                var p2 = p1.menuUpdater;
                // DateStorage and LockScreenPrefs come from the same providers as in cases 21 and
                // 23.
                var p3 = (app.storage.DateStorage) component.dateStorageProvider.get();
                var p4 = (prefs.LockScreenPrefs) component.lockScreenPrefsProvider.get();
                var p5 = instances.createTeamRepository();
                var p6 = AppModule.provideIoScheduler();
                var p7 = AppModule.provideMainThreadScheduler();
                var result = AppModule.provideCreateHealthyFoodViewModel(p0, p1, p2, p3, p4, p5, p6, p7);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 25: {
                var p0 = component.preferences.context;
                var p1 = (ApplicationsApi) component.applicationsApiProvider.get();
                var p2 = (UserStorage) component.authInterceptorProvider.get();
                var p3 = instances.createApplicationsSource();
                var p4 = (AppClock) component.userRepoProvider.get();
                // Leave creation gets no schedulers, unlike the otherwise identical argument list
                // of case 26.
                var result = new app.base.CreateLeaveViewModel(p0, p1, p2, p3, p4);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 26: {
                var p0 = component.preferences.context;
                var p1 = (ApplicationsApi) component.applicationsApiProvider.get();
                var p2 = (UserStorage) component.authInterceptorProvider.get();
                var p3 = instances.createApplicationsSource();
                var p4 = (AppClock) component.userRepoProvider.get();
                var p5 = AppModule.provideIoScheduler();
                var p6 = AppModule.provideMainThreadScheduler();
                // Context, API, user storage, applications source and clock, in that order,
                // followed by the two schedulers.
                var result = AppModule.provideCreateApplicationViewModel(p0, p1, p2, p3, p4, p5, p6);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 27: {
                var p0 = (ApplicationsApi) component.applicationsApiProvider.get();
                var p1 = (ApplicationDao) component.applicationDaoProvider.get();
                var p2 = (UserStorage) component.authInterceptorProvider.get();
                var p3 = instances.createApplicationsSource();
                var p4 = (AppClock) component.userRepoProvider.get();
                // No schedulers are passed here either. The DAO is the same binding used by cases
                // 2, 10, 47, 60 and 61.
                var result = AppModule.provideApplicationsViewModel(p0, p1, p2, p3, p4);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 28: {
                var p0 = instances.createEventsRepository();
                // EventRepository is built over roomDbField per call, next to a
                // DependencyGraph-built events repository in p0.
                var p1 = new event.EventRepository((k6.u_2) component.roomDbField.get());
                var result = AppModule.provideEventsListViewModel(p0, p1);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 29: {
                // The screens of the record creation share the draft (the activity-retained graph's) and the view
                // model's parts share one store of the downloaded availability and routes.
                var p5 = (sync.MeetingDataHolder) module.providerE.get();
                // The store is created per call and passed to three creators below, so those parts
                // of one view model share it while another view model gets a new one.
                var store = new ru.zalvevel.corpapp.feature.transport.InMemoryStore();
                var p0 = instances.createEmployeesStorageSource(p5);
                var p1 = instances.createBrowsingRepository(store);
                var p2 = instances.createTransportRepository();
                // The user DAO comes from the RoomDb instance, cast from the same roomDbField that
                // other cases cast to k6.u_2.
                var p3 = ((RoomDb) component.roomDbField.get()).userDao();
                var p4 = (UserStorage) component.authInterceptorProvider.get();
                // TransportApi is read from drivingProvider; the cast fails at runtime if that
                // binding is of another type.
                var p6 = (ru.zalvevel.corpapp.core.network.api.transport.TransportApi) component.drivingProvider.get();
                var p7 = instances.createTransportRecordsSource(store);
                var p8 = instances.createTransportSource(store);
var result = AppModule.provideTransportViewModel(p0, p1, p2, p3, p4, p5, p6, p7, p8);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 30: {
                var p0 = (RestaurantApi) component.restaurantApiField.get();
                var p1 = (RestaurantRepository) component.restaurantRepoProvider.get();
                var p2 = (RestaurantMenuStorage) component.restaurantMenuStorageProvider.get();
                var p3 = (AppClock) component.userRepoProvider.get();
                var p4 = AppModule.provideIoScheduler();
                var p5 = AppModule.provideMainThreadScheduler();
                var result = AppModule.provideRestaurantCartViewModel(p0, p1, p2, p3, p4, p5);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 31: {
                var p0 = (ru.zalvevel.corpapp.core.network.api.taxi.TaxiApi) component.orderProvider.get();
                // TaxiRepository and UsersRepository are each wrapped around roomDbField per call.
                var p1 = new app.lambda.TaxiRepository((k6.u_2) component.roomDbField.get());
                var p2 = new support3.UsersRepository((k6.u_2) component.roomDbField.get());
                var p3 = (ContactsPrefs) component.userIdProvider.get();
                var p4 = (UserStorage) component.authInterceptorProvider.get();
                // Employee data source and token repository come from component factories, as in
                // case 8.
                var p5 = component.createEmployeeDataSource();
                var p6 = component.createTokenRepository();
                var p7 = instances.createTaxiRepository();
                var p8 = (AppClock) component.userRepoProvider.get();
// The two taxi repositories (p1 and the one inside p7) are separate objects over the same database.
var result = new app.taxi.create.CreateTaxiRecordViewModel(p0, p1, p2, p3, p4, p5, p6, p7, p8);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 32: {
                var p0 = (ru.zalvevel.corpapp.core.network.api.wh_shifts.WhShiftsApi) component.whShiftsApiProvider.get();
                var p1 = (app.storage.DateStorage) component.dateStorageProvider.get();
                var p2 = new app.calsazo.CalsaZoRepository((k6.u_2) component.roomDbField.get());
                // One download of the free places, shared by both week builders and the view model.
                var p5 = new schedule2.WhShiftsAvailabilityRepository((ru.zalvevel.corpapp.core.network.api.wh_shifts.WhShiftsApi) component.whShiftsApiProvider.get());
                // The two builders differ only in their first argument, 0 or 1, and share p5.
                var p3 = instances.createScheduleBuilder(0, p5);
                var p4 = instances.createScheduleBuilder(1, p5);
                var p6 = instances.createWhShiftsRepository();
                var result = AppModule.provideShiftsRecordsViewModel(p0, p1, p2, p3, p4, p5, p6);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 33: {
                var p0 = (ApplicationsApi) component.applicationsApiProvider.get();
                var p1 = (UserStorage) component.authInterceptorProvider.get();
                var p2 = instances.createApplicationsSource();
                var p3 = AppModule.provideIoScheduler();
                var p4 = AppModule.provideMainThreadScheduler();
                // Work place view model: API, user storage and applications source, followed by
                // the schedulers.
                var result = AppModule.provideWorkPlaceViewModel(p0, p1, p2, p3, p4);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 35: {
                var p0 = (ElectionApi) component.electionApiProvider.get();
                var p1 = (ElectionRepository) component.electionRepositoryProvider.get();
                // The election view model takes createBirthdaysSource's result as its third
                // argument.
                var p2 = instances.createBirthdaysSource();
                var p3 = AppModule.provideIoScheduler();
                var p4 = AppModule.provideMainThreadScheduler();
                var result = AppModule.provideElectionViewModel(p0, p1, p2, p3, p4);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 36: {
                // Employers search is built from a single delivery source plus schedulers.
                var p0 = instances.createDeliverySource();
                var p1 = AppModule.provideIoScheduler();
                var p2 = AppModule.provideMainThreadScheduler();
                var result = AppModule.provideEmployersSearchViewModel(p0, p1, p2);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 37: {
                // DefaultAdapter is returned with no base-field injection.
                return new DefaultAdapter();
            }
            case 39: {
                var p0 = instances.createSupportSource();
                // SupportRepository is another per-call wrapper over roomDbField.
                var p1 = new support.SupportRepository((k6.u_2) component.roomDbField.get());
                var p2 = instances.createAuthRepository();
                var p3 = (CommonApi) component.commonApiField.get();
                var p4 = (UserStorage) component.authInterceptorProvider.get();
                var p5 = AppModule.provideIoScheduler();
                var p6 = AppModule.provideMainThreadScheduler();
                var result = AppModule.provideDiseaseSupportViewModel(p0, p1, p2, p3, p4, p5, p6);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 40: {
                // Fake user selection: an employers repository over the database, the employee
                // data source, contacts prefs, user storage and an auth repository, followed by
                // the schedulers.
                var p0 = new app.employers.EmployersRepository((k6.u_2) component.roomDbField.get());
                var p1 = component.createEmployeeDataSource();
                var p2 = (ContactsPrefs) component.userIdProvider.get();
                var p3 = (UserStorage) component.authInterceptorProvider.get();
                var p4 = instances.createAuthRepository();
                var p5 = AppModule.provideIoScheduler();
                var p6 = AppModule.provideMainThreadScheduler();
                var result = AppModule.provideFakeUserSelectionViewModel(p0, p1, p2, p3, p4, p5, p6);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 41: {
                // Feedback view model built straight from a common source and the schedulers.
                var p0 = instances.createCommonSource();
                var p1 = AppModule.provideIoScheduler();
                var p2 = AppModule.provideMainThreadScheduler();
                var result = new FeedbackViewModel(p0, p1, p2);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 42: {
                var p0 = instances.createBirthdaysRepository();
                // MeetingRecordDao comes from meetingRepoProvider, as in case 52.
                var p1 = (MeetingRecordDao) component.meetingRepoProvider.get();
                var result = AppModule.provideGroupsViewModel(p0, p1);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 43: {
                // BaseDrateVo is returned without injection.
                return new BaseDrateVo();
            }
            case 44: {
                // This one SharedPreferences object backs userStorage, currentDate,
                // transportStorage and the EventsStorage below, so all four read and write the
                // same preferences.
                android.content.SharedPreferences prefs = (android.content.SharedPreferences) component.employeesProvider.get();
                var userStorage = new ru.zalvevel.corpapp.core.storage.items.UserStorage(prefs);
                var currentDate = new ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl(prefs);
                // transportStorage depends on userStorage and currentDate, so those two are built
                // first. It is used only inside the EventsStorage passed to p7.
                var transportStorage = new ru.zalvevel.corpapp.core.storage.items.TransportStorage(prefs, userStorage, currentDate, (com.google.gson.Gson) component.gsonProvider.get());
                var p0 = component.createPreferencesStore();
                var p1 = component.createTokenStore();
                var p2 = (prefs.WarehouseEmployeeStorage) component.contextProvider.get();
                var p3 = (ContactsPrefs) component.userIdProvider.get();
                // The string resolver is a static field on AppBase, not a provider result, so
                // every MainViewModel receives the same object it holds at that moment.
                var p4 = AppBase.stringResolver;
                var p5 = (ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao) component.helpdeskDaoProvider.get();
                var p6 = (ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao) component.restaurantCacheProvider.get();
                // The updater receives the same userStorage, currentDate and restaurant DAO p6
                // used elsewhere in this case. p6 is therefore reachable by the view model both
                // directly and through p7.
                var p7 = new ru.zalvevel.corpapp.feature.restaurant.record.RestaurantRecordsUpdater((RestaurantApi) component.restaurantApiProvider.get(),
                        new ru.zalvevel.corpapp.core.storage.items.EventsStorage(prefs, transportStorage), userStorage, p6, currentDate);
                var p8 = (AppClock) component.userRepoProvider.get();
                var p9 = (ru.zalvevel.corpapp.core.analytics.Analytics) component.analyticsProvider.get();
                // Schedulers here come from the AppModule singleton in ru.zalvevel.corpapp.di,
                // through provideIoScheduler and provideMainScheduler. Every other case uses the
                // imported app.di AppModule.
                var p10 = ru.zalvevel.corpapp.di.AppModule.INSTANCE.provideIoScheduler();
                var p11 = ru.zalvevel.corpapp.di.AppModule.INSTANCE.provideMainScheduler();
                // Returned without injectBaseFields, so MainViewModel's base fields, if it has
                // any, are not filled by this provider.
                return new MainViewModel(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
            }
            case 45: {
                // p1 is fetched before p0. The calls are still passed in p0, p1 order, matching
                // case 14's argument layout.
                var p1 = (prefs.UserConfigPrefs) component.dbProvider.get();
                var p0 = (ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cApi) component.auth1cApiProvider.get();
                var p2 = AppModule.provideIoScheduler();
                var p3 = AppModule.provideMainThreadScheduler();
                var result = AppModule.provideAuthSessionViewModel(p0, p1, p2, p3);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 47: {
                var p0 = (ApplicationDao) component.applicationDaoProvider.get();
                // Like case 19, context and Gson come from instances.appComponent and are consumed
                // only by the CarDataSource.
                var p1 = instances.appComponent.preferences.context;
                var p2 = (com.google.gson.Gson) instances.appComponent.gsonProvider.get();
                // Car brands come from the bundled JSON resource; on failure the list stays empty.
                var p3 = new cardata.CarDataSource(p1, p2);
                var result = AppModule.provideNewCarViewModel(p0, p3);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 48: {
                // p0 is what the DependencyGraph's provideNotificationsViewModel returns, used as
                // the first constructor argument.
                var p0 = instances.provideNotificationsViewModel();
                var p1 = (ru.zalvevel.corpapp.core.database.dao.notification.NotificationGroupDao) instances.appComponent.notificationStoreProvider.get();
                var p2 = ((RoomDb) instances.appComponent.roomDbField.get()).notificationDao();
                // The fetcher combines the notification DAO from RoomDb with the group DAO from
                // notificationStoreProvider. Neither DAO is passed to the view model directly.
                var p3 = new ru.zalvevel.corpapp.feature.notifications.NotificationGroupsFetcher(p2, p1);
                // ComponentHolder gets context, the ChangePhonePrefs from eventsProvider (as case
                // 4 uses), and a new CurrentDateWrapperImpl over the employeesProvider
                // preferences.
                var p4 = new app.shared.ComponentHolder(component.preferences.context, (prefs.ChangePhonePrefs) component.eventsProvider.get(),
                        new ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl((android.content.SharedPreferences) component.employeesProvider.get()));
                var p5 = instances.createNotificationsService();
                var p6 = AppModule.provideIoScheduler();
                var p7 = AppModule.provideMainThreadScheduler();
                var result = new app.notifications.groups2.NotificationGroupsViewModel(p0, p3, p4, p5, p6, p7);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 49: {
                var p0 = instances.createEmployeesRepository();
                var p1 = new app.profile.AppDatabase((k6.u_2) component.roomDbField.get());
                var p2 = AppModule.provideIoScheduler();
                // The view models from here on take the main-thread scheduler as a plain Scheduler.
                var p3 = AppModule.provideMainThreadScheduler();
                // Profile view model: an employees repository, a per-call AppDatabase and the two
                // schedulers.
                var result = new app.passcard.ProfileViewModel(p0, p1, p2, p3);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 50: {
                var p0 = (UserApi) component.userApiField.get();
                var p1 = new AppHelpers(24);
                var p2 = (UserStorage) component.authInterceptorProvider.get();
                var p3 = (AppClock) component.userRepoProvider.get();
                var p4 = AppModule.provideIoScheduler();
                var p5 = AppModule.provideMainThreadScheduler();
                // Passwords view model: user API, the AppHelpers built above, user storage and
                // clock, followed by the schedulers.
                var result = new PasswordsViewModel(p0, p1, p2, p3, p4, p5);
                injectBaseFields(result, instances.appComponent);
                
                return result;
            }
            case 51: {
                var p0 = component.preferences.context;
                var p1 = instances.createEmployeesRepository();
                // Most inputs in this case come from instances.appComponent, but context and the
                // CommonStorage preferences are read through the local component.
                var graph = instances.appComponent;
                var p2 = (UserApi) graph.userApiField.get();
                var p3 = (ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao) graph.employeeCacheProvider.get();
                var p4 = new ru.zalvevel.corpapp.core.storage.items.UserStorage((android.content.SharedPreferences) graph.employeesProvider.get());
                var p5 = (ru.zalvevel.corpapp.core.analytics.Analytics) graph.analyticsProvider.get();
                // The user API, profile DAO, a new UserStorage and analytics are consumed by
                // PhoneRemover. Of these, only the user API also reaches the view model directly,
                // through p14.
                var p6 = new ru.zalvevel.corpapp.feature.profile.PhoneRemover(p2, p3, p4, p5);
                // The vaccines API is built per call from the Retrofit object in workersCache,
                // through ApiModule's singleton.
                var p7 = ru.zalvevel.corpapp.core.network.di.ApiModule.INSTANCE.provideVaccinesApi((retrofit2.Retrofit) graph.workersCache.get());
                // The profile DAO and user storage are built once here and handed to the sources and the view model.
                var p8 = new app.profile.AppDatabase((k6.u_2) graph.roomDbField.get());
                var p9 = (UserStorage) graph.authInterceptorProvider.get();
                // The repository takes p7, p8 and p9. The same three objects are passed again
                // below as p15, p11 and p13.
                var p10 = new app.preferences.PreferencesRepository(p7, p8, p9);
                // p11, p13, p14 and p15 are aliases, not new objects. For example, p8 appears
                // inside p10 and again at the constructor's fifth position.
                var p11 = p8;
                var p12 = new ru.zalvevel.corpapp.core.storage.items.CommonStorage((android.content.SharedPreferences) component.employeesProvider.get());
                var p13 = p9;
                var p14 = p2;
                var p15 = p7;
                var p16 = AppModule.provideIoScheduler();
                var p17 = AppModule.provideMainThreadScheduler();
                // Eleven arguments, listed by variable: p0 context, p1 repository, p6 remover, p10
                // preferences repository, p11 database, p12 storage, p13 user storage, p14 user
                // API, p15 vaccines API, p16 and p17 schedulers.
                BaseErrorHandler result = new app.profile2.ProfileViewModel(p0, p1, p6, p10, p11, p12, p13, p14, p15, p16, p17);
                // graph is instances.appComponent, so this is the same injection every other case
                // performs.
                injectBaseFields(result, graph);
                return result;
            }
            case 52: {
                var graph = instances.appComponent;
                var p0 = (MeetingApi) graph.meetingApiField.get();
                var p1 = (MeetingRecordDao) graph.meetingRepoProvider.get();
                var p2 = (UserStorage) graph.authInterceptorProvider.get();
                var p3 = (RoomDb) graph.roomDbField.get();
                // A new MeetingRepository2 is built per call from graph providers.
                // meetingRepoProvider and authInterceptorProvider are then asked again for the view
                // model's own parameters.
                var p4 = new MeetingRepository2(p0, p1, p2, p3);
                // meetingRepoProvider and authInterceptorProvider are read here through the local
                // component, while p1 and p2 came through instances.appComponent.
                var p5 = (MeetingRecordDao) component.meetingRepoProvider.get();
                var p6 = (UserStorage) component.authInterceptorProvider.get();
                BaseErrorHandler result = new RecordsViewModel(p4, p5, p6);
                injectBaseFields(result, instances.appComponent);
                return result;
            }
            case 53: {
                // reviewApiProvider's result is passed to Adapter uncast, so Adapter's parameter
                // type decides what this accepts.
                var p0 = instances.appComponent.reviewApiProvider.get();
                var p1 = new Adapter(p0);
                BaseErrorHandler result = new ReviewViewModel(p1);
                injectBaseFields(result, instances.appComponent);
                return result;
            }
            case 54: {
                // Built with no constructor arguments; only injectBaseFields supplies its
                // dependencies.
                BaseErrorHandler result = new KppSelectionViewModel();
                injectBaseFields(result, instances.appComponent);
                return result;
            }
            case 55: {
                // Both inputs come from providers. transportCalendarStorageProvider is also
                // queried inside injectBaseFields, which discards that result.
                var p0 = (SupportMembersRepository) component.supportMembersRepoProvider.get();
                var p1 = (TransportCalendarStorage) component.transportCalendarStorageProvider.get();
                var p2 = AppModule.provideIoScheduler();
                var p3 = AppModule.provideMainThreadScheduler();
                BaseErrorHandler result = new TransportViewModel(p0, p1, p2, p3);
                injectBaseFields(result, instances.appComponent);
                return result;
            }
            case 58: {
                var p0 = (TwoFactorAuthApi) component.twoFactorApiProvider.get();
                var p1 = (AppClock) component.userRepoProvider.get();
                // Two-factor view model: the 2FA API and the clock from userRepoProvider, with no
                // schedulers.
                BaseErrorHandler result = new TwoFactorAuthViewModel(p0, p1);
                injectBaseFields(result, instances.appComponent);
                return result;
            }
            case 60: {
                var p0 = (ApplicationDao) component.applicationDaoProvider.get();
                // Cases 60 and 61 each build their view model from the same ApplicationDao
                // provider.
                BaseErrorHandler result = new VisitorsHistoryViewModel(p0);
                injectBaseFields(result, instances.appComponent);
                return result;
            }
            case 61: {
                var p0 = (ApplicationDao) component.applicationDaoProvider.get();
                BaseErrorHandler result = new VisitorsViewModel(p0);
                injectBaseFields(result, instances.appComponent);
                return result;
            }
            case 62: {
                var graph = instances.appComponent;
                var p0 = (NorleTiaApi) graph.norleTiaApiProvider.get();
                var p1 = (UserStorage) graph.authInterceptorProvider.get();
                // A new NorleTiaSource is created on every call.
                var p2 = new NorleTiaSource(p0, p1);
                var p3 = AppModule.provideIoScheduler();
                var p4 = AppModule.provideMainThreadScheduler();
                // Only the source reaches the view model; the API and user storage are held inside
                // it.
                BaseErrorHandler result = new NorleTiaListViewModel(p2, p3, p4);
                injectBaseFields(result, instances.appComponent);
                return result;
            }
            // Reached for 34, 38, 46, 56, 57, 59 and any value outside 0 to 62. The AssertionError
            // carries the index as its message.
            default: throw new AssertionError(index);
        }
    }

    // Fills the shared dependencies of the base view model from the component.
    public static void injectBaseFields(BaseErrorHandler viewModel, AppComponent graph) {
        // Each line calls one provider or factory on graph, so every injection queries about
        // fifteen of them. Whether fields end up shared across view models depends on each
        // provider's scoping.
        viewModel.context = graph.preferences.context;
        // logoutHelper comes from a create method call rather than a provider, so it is made by
        // createSyncRepository on every injection.
        viewModel.logoutHelper = graph.createSyncRepository();
        viewModel.apiHelper = graph.incomingCallPrefsProvider.get();
        // userRepository comes from authInterceptorProvider, the same binding most cases above
        // cast to UserStorage.
        viewModel.userRepository = graph.authInterceptorProvider.get();
        graph.transportCalendarStorageProvider.get();
        viewModel.sessionRepo = graph.notificationPrefsProvider.get();
        viewModel.settingsRepo = graph.profilePrefsProvider.get();
        viewModel.prefsHelper = graph.syncPrefsProvider.get();
        // networkHelper comes from userIdProvider, the binding cases 8, 31, 40 and 44 cast to
        // ContactsPrefs.
        viewModel.networkHelper = graph.userIdProvider.get();
        viewModel.dbHolder = graph.contextProvider.get();
        viewModel.repository = graph.supportChatStorageProvider.get();
        // dataStore comes from retrofitProvider, the binding case 8 casts to BirthdaysPrefs.
        viewModel.dataStore = graph.retrofitProvider.get();
        viewModel.notifier = graph.prefsHolderProvider.get();
        viewModel.analytics = graph.analyticsProvider.get();
        // db takes the roomDbField object that cases cast to RoomDb or k6.u_2. Every view model
        // injected from one graph gets whatever that field returns.
        viewModel.db = graph.roomDbField.get();
        viewModel.sessionStorage = graph.dateStorageProvider.get();
    }
}
