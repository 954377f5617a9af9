/*
 * Static factory methods that build view models, two scheduler values and a JSON error parser.
 * Each view model factory takes its collaborators as parameters and passes them straight to one
 * constructor, so the order of constructor arguments is decided here; no state is kept between
 * calls. Most view model factories end with an xh.m_2 and a yh.e_2 parameter, and all but the
 * restaurant cart factory forward them in that order. Parameter names often differ from their
 * types, so go by type and position when changing a signature.
 */
package app.di;

import app.scope.CompositeScope;
import ru.zalvevel.corpapp.feature.events_records.EventsUpdater;

import android.content.Context;


import app.core2.ChangeEmailViewModel;

import app.applications.ApplicationsViewModel;


import torsatix.FakeUserChanger;

import jalravio.CarsHistoryViewModel;

import schedule2.ScheduleBuilder;
import schedule2.ShiftsRecordsViewModel;
import schedule2.WhShiftsAvailabilityRepository;

import app.meeting.MeetingRecordDao;

import app.contacts.EmployeeDaos;
import cardata.CarDataSource;

import app.events.list.EventsListViewModel;

import applications.newcar.NewCarViewModel;

import app.disease.DiseaseSupportViewModel;

import app.factory.EmployersSearchViewModel;

import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao;

import app.fakeuser.FakeUserSelectionViewModel;

import meeting.MeetingRepository;

import sync.MeetingDataHolder;

import app.applications.workplace.WorkPlaceViewModel;

import app.restaurant.RestaurantRepository;

import ru.zalvevel.corpapp.feature.election.ElectionRecordUpdater;

import zenvonia.GroupsViewModel;

import ru.zalvevel.corpapp.feature.transport.create_records.AvailabilityDownloader;
import sync.ConverterRef;

import app.cart.RestaurantCartViewModel;

import app.transport.records.TransportScheduleBuilder;
import app.transport.records.TransportViewModel;
import ru.zalvevel.corpapp.feature.transport.create_records.TransportRecordsCreator;
import ru.zalvevel.corpapp.feature.transport.TransportRecordRemover;
import ru.zalvevel.corpapp.core.database.dao.user.UserDao;

import support.SupportRepository;

import app.applications.list.GreetingCardViewModel;

import kotlin.jvm.internal.Intrinsics;

import auth1c.JsonErrorParser;


import app.baseselection.AuthSessionViewModel;

import election.ElectionViewModel;

import support3.UsersRepository;

import ru.zalvevel.corpapp.feature.addition_shifts.create_records.CalendarItemsSource;
import ru.zalvevel.corpapp.feature.addition_shifts.create_records.TempRecordsItemSource;
import ru.zalvevel.corpapp.feature.addition_shifts.create_records.CreateBrileVelRecordsViewModel;
import ru.zalvevel.corpapp.feature.addition_shifts.BrileVelRecordsRemover;
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao;
import ru.zalvevel.corpapp.core.storage.MemoryStorage;

import app.support.ReportingComponents;

import auth1c2.MainViewModel;

import app.shared.ComponentHolder;

import app.calsazo.CalsaZoRepository;

import auth.AuthViewModel;

import app.addworks.AddWorkRecordViewModel;

import ru.zalvevel.corpapp.feature.transport.create_records.selectroute.RoutesSource;

import brilevel.RecordsDao;

import app.auth.TokenRefresher;

import ru.zalvevel.corpapp.core.network.api.addition_shifts.BrileVelApi;
import ru.zalvevel.corpapp.core.network.api.addition_works.AdditionWorksApi;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi;
import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cApi;
import ru.zalvevel.corpapp.core.network.api.books.BooksApi;
import ru.zalvevel.corpapp.core.network.api.common.CommonApi;
import ru.zalvevel.corpapp.core.network.api.election.ElectionApi;
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi;
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi;
import ru.zalvevel.corpapp.core.network.api.wh_shifts.WhShiftsApi;

import app.work2.WorkRepository;

import app.applications3.ApplicationsFetcher;
import app.applications3.ApplicationsRepository;

import app.notifications.groups.GroupAdder;
import app.notifications.groups.AddGroupDependencies;
import app.notifications.groups.AddGroupViewModel;

import app.model.ApplicationDao;

import app.storage.AppClock;
import app.storage.DateStorage;

import ru.zalvevel.corpapp.core.storage.BanksRepository;

import app.healthyfood.HealthyFoodDeps;


import applications.averagesalary.CreateAverageSalaryViewModel;

import ui.books.BooksViewModel;

import app.ui.callbacks.CreateHealthyFoodViewModel;
import app.ui.callbacks.MenuDependencies;
import app.ui.callbacks.MenuRepository;


import election2.ElectionRepository;

import prefs.ChangePhonePrefs;
import prefs.ContactsPrefs;
import prefs.LockScreenPrefs;
import prefs.RestaurantMenuStorage;
import prefs.UserConfigPrefs;
import prefs.UserStorage;

import app.employers.EmployersRepository;

import event.EventRepository;

/**
 * Static factories for view models and schedulers.
 */
public abstract class AppModule implements wh.d_2 {
    /**
     * Books screen factory with the books API as its only collaborator and no xh.m_2 and yh.e_2
     * pair.
     */
    public static BooksViewModel provideBooksViewModel(BooksApi booksApi) {
        return new BooksViewModel(booksApi);
    }

    /**
     * The first parameter is app.viewholder.ComponentHolder, not the imported
     * app.shared.ComponentHolder. All eight arguments reach the constructor in declared order,
     * despite names such as transportStore for a DateStorage and authStore for LockScreenPrefs.
     */
    public static CreateHealthyFoodViewModel provideCreateHealthyFoodViewModel(app.viewholder.ComponentHolder menuModel, MenuDependencies menuRepository, MenuRepository sender, DateStorage transportStore, LockScreenPrefs authStore, HealthyFoodDeps pullToSync, xh.m_2 scheduler, yh.e_2 workerFactory) {
        return new CreateHealthyFoodViewModel(menuModel, menuRepository, sender, transportStore, authStore, pullToSync, scheduler, workerFactory);
    }

    /**
     * The value read from ti.f.b goes through Intrinsics.checkNotNullExpressionValue with the label "io(...)" before it is
     * handed out. Callers get whatever that field holds at the time of the call.
     */
    public static xh.m_2 provideIoScheduler() {
        xh.m_2 scheduler = ti.f.b;
        Intrinsics.checkNotNullExpressionValue(scheduler, "io(...)");
        return scheduler;
    }

    /**
     * Returns yh.b_2.a() as it is, with no null check, unlike provideIoScheduler.
     */
    public static yh.e_2 provideMainThreadScheduler() {
        return yh.b_2.a();
    }

    /**
     * CreateApplicationViewModel is not imported, so it resolves to a class in this package. It is
     * the only applications factory here that also takes a Context, passed first.
     */
    public static CreateApplicationViewModel provideCreateApplicationViewModel(Context context, ApplicationsApi applicationsApi, UserStorage userStorage, ApplicationsFetcher applicationsFetcher, AppClock appClock, xh.m_2 scheduler, yh.e_2 workerFactory) {
        return new CreateApplicationViewModel(context, applicationsApi, userStorage, applicationsFetcher, appClock, scheduler, workerFactory);
    }

    /**
     * The context parameter is an app.profile.ProfileDao, not the imported ru.zalvevel ProfileDao,
     * and detailsDao is the imported app.shared.ComponentHolder.
     */
    public static ChangeEmailViewModel provideChangeEmailViewModel(app.profile.ProfileDao context, ComponentHolder detailsDao, xh.m_2 scheduler, yh.e_2 workerFactory) {
        return new ChangeEmailViewModel(context, detailsDao, scheduler, workerFactory);
    }

    /**
     * Builds the imported app.applications.ApplicationsViewModel, while
     * provideApplicationRequestViewModel builds a different class of the same simple name from
     * app.brirofen. This one gets an ApplicationDao and no xh.m_2 and yh.e_2 pair.
     */
    public static ApplicationsViewModel provideApplicationsViewModel(ApplicationsApi applicationsApi, ApplicationDao applicationDao, UserStorage userStorage, ApplicationsFetcher applicationsFetcher, AppClock appClock) {
        return new ApplicationsViewModel(applicationsApi, applicationDao, userStorage, applicationsFetcher, appClock);
    }

    /**
     * Takes only the ApplicationDao, here named descriptionFormatter.
     */
    public static CarsHistoryViewModel provideCarsHistoryViewModel(ApplicationDao descriptionFormatter) {
        return new CarsHistoryViewModel(descriptionFormatter);
    }

    /**
     * Both ScheduleBuilder parameters share a type, so swapping them still compiles. The
     * constructor gets scheduleBuilder first and scheduleBuilder2 second, and the CompositeScope,
     * named filter, goes last.
     */
    public static ShiftsRecordsViewModel provideShiftsRecordsViewModel(WhShiftsApi whShiftsApi, DateStorage dateStorage, CalsaZoRepository calsaZoRepository, ScheduleBuilder scheduleBuilder, ScheduleBuilder scheduleBuilder2, WhShiftsAvailabilityRepository whShiftsAvailabilityRepository, CompositeScope filter) {
        return new ShiftsRecordsViewModel(whShiftsApi, dateStorage, calsaZoRepository, scheduleBuilder, scheduleBuilder2, whShiftsAvailabilityRepository, filter);
    }

    /**
     * The EventRepository, named calendarDatasource, goes second, after the updater.
     */
    public static EventsListViewModel provideEventsListViewModel(EventsUpdater eventsUpdater, EventRepository calendarDatasource) {
        return new EventsListViewModel(eventsUpdater, calendarDatasource);
    }

    /**
     * Two collaborators, ApplicationDao then CarDataSource, with no xh.m_2 and yh.e_2 pair.
     */
    public static NewCarViewModel provideNewCarViewModel(ApplicationDao applicationDao, CarDataSource carsSource) {
        return new NewCarViewModel(applicationDao, carsSource);
    }

    /**
     * By type the arguments are ReportingComponents, SupportRepository, FakeUserChanger,
     * CommonApi, UserStorage, then the xh.m_2 and yh.e_2 pair. Names such as commonApi on the
     * FakeUserChanger and fakeUserChanger on the xh.m_2 do not match their types.
     */
    public static DiseaseSupportViewModel provideDiseaseSupportViewModel(ReportingComponents driverDao, SupportRepository preferences, FakeUserChanger commonApi, CommonApi userStorage, UserStorage realUserStorage, xh.m_2 fakeUserChanger, yh.e_2 scheduler) {
        return new DiseaseSupportViewModel(driverDao, preferences, commonApi, userStorage, realUserStorage, fakeUserChanger, scheduler);
    }

    /**
     * The middle parameter, named suggestionsDao, is the xh.m_2 value, and EmployeeDaos comes
     * first.
     */
    public static EmployersSearchViewModel provideEmployersSearchViewModel(EmployeeDaos employersDao, xh.m_2 suggestionsDao, yh.e_2 workerFactory) {
        return new EmployersSearchViewModel(employersDao, suggestionsDao, workerFactory);
    }

    /**
     * Both EmployeeDao and EmployersRepository are required and are passed in that order.
     * They are distinct types, so the compiler catches a swap.
     */
    public static FakeUserSelectionViewModel provideFakeUserSelectionViewModel(app.employers.EmployersRepository employersDao, app.contacts.EmployersRepository employeesDao, ContactsPrefs state, UserStorage userStorage, FakeUserChanger navController, xh.m_2 realUserStorage, yh.e_2 fakeUserChanger) {
        // The xh.m_2 value, named realUserStorage, and the yh.e_2 value, named fakeUserChanger,
        // are forwarded last and in that order.
        return new FakeUserSelectionViewModel(employersDao, employeesDao, state, userStorage, navController, realUserStorage, fakeUserChanger);
    }

    /**
     * Same collaborators as provideCreateApplicationViewModel, minus the Context and the AppClock.
     */
    public static WorkPlaceViewModel provideWorkPlaceViewModel(ApplicationsApi applicationsApi, UserStorage userStorage, ApplicationsFetcher applicationsFetcher, xh.m_2 scheduler, yh.e_2 workerFactory) {
        return new WorkPlaceViewModel(applicationsApi, userStorage, applicationsFetcher, scheduler, workerFactory);
    }

    /**
     * The MeetingRepository, named userStorage, goes before the MeetingRecordDao; there is no
     * xh.m_2 and yh.e_2 pair.
     */
    public static GroupsViewModel provideGroupsViewModel(MeetingRepository userStorage, MeetingRecordDao meetingsDao) {
        return new GroupsViewModel(userStorage, meetingsDao);
    }

    public static RestaurantCartViewModel provideRestaurantCartViewModel(RestaurantApi restaurantApi, RestaurantRepository restaurantDao, RestaurantMenuStorage basketStore, AppClock evidenceDao, xh.m_2 appClock, yh.e_2 scheduler) {
        // Here the constructor receives the yh.e_2 value, named scheduler, before the xh.m_2
        // value, named appClock, which reverses the parameter order. The AppClock itself, named
        // evidenceDao, comes fourth.
        return new RestaurantCartViewModel(restaurantApi, restaurantDao, basketStore, evidenceDao, scheduler, appClock);
    }

    /**
     * This view model gets no scheduler pair. It takes nine collaborators, with the availability downloader as the last
     * one.
     */
    public static TransportViewModel provideTransportViewModel(TransportScheduleBuilder transportRequestBuilder, TransportRecordsCreator transportRequestDao, TransportRecordRemover transportTripDao, UserDao employeeDbRepository, UserStorage userStorage, MeetingDataHolder transportDataHolder, TransportApi transportApi, RoutesSource resourceProvider, AvailabilityDownloader utilsProvider) {
        // The MeetingDataHolder, named transportDataHolder, sits between UserStorage and
        // TransportApi.
        return new TransportViewModel(transportRequestBuilder, transportRequestDao, transportTripDao, employeeDbRepository, userStorage, transportDataHolder, transportApi, resourceProvider, utilsProvider);
    }

    /**
     * The xh.m_2 value is named appClock and the yh.e_2 value scheduler; no AppClock is passed
     * despite the name.
     */
    public static GreetingCardViewModel provideGreetingCardViewModel(ApplicationsFetcher applicationsFetcher, ApplicationDao applicationDao, ApplicationsRepository applicationsRepository, xh.m_2 appClock, yh.e_2 scheduler) {
        return new GreetingCardViewModel(applicationsFetcher, applicationDao, applicationsRepository, appClock, scheduler);
    }

    public static JsonErrorParser provideJsonErrorParser() {
        // Builds a new parser on every call and takes no collaborators.
        return new JsonErrorParser();
    }

    /**
     * Same four parameter types, in the same order, as provideMainViewModel.
     */
    public static AuthSessionViewModel provideAuthSessionViewModel(Auth1cApi auth1cApi, UserConfigPrefs auth1cStorage, xh.m_2 scheduler, yh.e_2 workerFactory) {
        return new AuthSessionViewModel(auth1cApi, auth1cStorage, scheduler, workerFactory);
    }

    /**
     * The ElectionRecordUpdater argument is built from the election API, user storage and DAO
     * (DependencyGraph.electionRepository()).
     */
    public static ElectionViewModel provideElectionViewModel(ElectionApi api, ElectionRepository dao, ElectionRecordUpdater employersDatabaseHelper, xh.m_2 apiRepo, yh.e_2 worker) {
        // The xh.m_2 value, named apiRepo, and the yh.e_2 value, named worker, are forwarded last.
        return new ElectionViewModel(api, dao, employersDatabaseHelper, apiRepo, worker);
    }

    /**
     * The schedule's two modes: the calendar items and the temporary records.
     */
    public static CreateBrileVelRecordsViewModel provideBrileVelViewModel(BrileVelApi brileVelApi, MemoryStorage dateStorage, BrileVelDao brileVelDao, CalendarItemsSource dayScheduleBuilder, TempRecordsItemSource nightScheduleBuilder, BrileVelRecordsRemover employersDatabaseHelper) {
        // There is no xh.m_2 and yh.e_2 pair. The MemoryStorage is named dateStorage and the
        // BrileVelRecordsRemover employersDatabaseHelper, and all six arguments go through in
        // declared order.
        return new CreateBrileVelRecordsViewModel(brileVelApi, dateStorage, brileVelDao, dayScheduleBuilder, nightScheduleBuilder, employersDatabaseHelper);
    }

    /**
     * Mirrors provideAuthSessionViewModel: Auth1cApi, UserConfigPrefs, then the xh.m_2 and yh.e_2
     * pair.
     */
    public static MainViewModel provideMainViewModel(Auth1cApi auth1cApi, UserConfigPrefs auth1cStorage, xh.m_2 scheduler, yh.e_2 workerFactory) {
        return new MainViewModel(auth1cApi, auth1cStorage, scheduler, workerFactory);
    }

    /**
     * TokenRefresher comes before EmployersAvailabilityChecker. The parameter names app and
     * tokenRefresher do not match those types, so go by position.
     */
    public static AuthViewModel provideAuthViewModel(Context context, UserStorage userStorage, ChangePhonePrefs authStore, TokenRefresher app, ru.zalvevel.corpapp.feature.employers.EmployersAvailabilityChecker tokenRefresher, xh.m_2 authApiRepo, yh.e_2 scheduler) {
        // The ChangePhonePrefs, named authStore, comes third, and the xh.m_2 value is named
        // authApiRepo.
        return new AuthViewModel(context, userStorage, authStore, app, tokenRefresher, authApiRepo, scheduler);
    }

    /**
     * Of the view models built here, only this one takes a ConverterRef. It takes no scheduler pair.
     */
    public static AddWorkRecordViewModel provideAdditionWorksViewModel(AdditionWorksApi additionWorksApi, WorkRepository additionWorksRepository, UserStorage userStorage, ConverterRef listSupport) {
        // UserStorage precedes the ConverterRef, named listSupport.
        return new AddWorkRecordViewModel(additionWorksApi, additionWorksRepository, userStorage, listSupport);
    }

    public static AddGroupViewModel provideSectionViewModel(AddGroupDependencies sectionRepository, GroupAdder sectionDataSource, xh.m_2 scheduler, yh.e_2 workerFactory) {
        // Despite its name, this factory builds AddGroupViewModel from AddGroupDependencies and
        // GroupAdder, followed by the xh.m_2 and yh.e_2 pair.
        return new AddGroupViewModel(sectionRepository, sectionDataSource, scheduler, workerFactory);
    }

    /**
     * This is the only applications factory with a BanksRepository argument. It goes between
     * AppClock and the scheduler pair.
     */
    public static app.brirofen.ApplicationsViewModel provideApplicationRequestViewModel(ApplicationsApi applicationsApi, UserStorage userStorage, ApplicationsFetcher applicationsFetcher, AppClock appClock, BanksRepository converter, xh.m_2 scheduler, yh.e_2 workerFactory) {
        // The BanksRepository is named converter.
        return new app.brirofen.ApplicationsViewModel(applicationsApi, userStorage, applicationsFetcher, appClock, converter, scheduler, workerFactory);
    }

    /**
     * Builds CreateAverageSalaryViewModel, and its parameters match
     * provideCreateApplicationViewModel without the Context.
     */
    public static CreateAverageSalaryViewModel provideApplicationFormViewModel(ApplicationsApi applicationsApi, UserStorage userStorage, ApplicationsFetcher applicationsFetcher, AppClock appClock, xh.m_2 scheduler, yh.e_2 workerFactory) {
        return new CreateAverageSalaryViewModel(applicationsApi, userStorage, applicationsFetcher, appClock, scheduler, workerFactory);
    }
}
