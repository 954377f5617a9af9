/*
 * Fills objects with dependencies taken from the AppComponent held in the appComponent field. It
 * does this in two ways: it copies one fixed set of shared values into an existing view model, or
 * it constructs a new repository, calendar, loader or helper. The static inject methods take the
 * graph as an argument and assign fifteen view-model fields from the component's context module,
 * its resourceManager() and provider get() calls, casting each provider value to the field's type.
 * The instance builders call get() as they go and pass the cast values straight into a
 * constructor; mainDataLoader() also calls colleaguesRepository(), peopleRepository(),
 * teamRepository(), electionRepository(), simaTeamDataRepository(), eventsRepository() and
 * taxiRepository() for its inputs. Nothing built here is cached, so a second call builds new
 * objects and reads the providers again, and appComponent has to be assigned before any method
 * runs.
 */
package app.di2;

/**
 * The rest of DependencyGraph: the base-field inject methods of another version's view
 * models (context, resourceManager, sessionStorage, ... over AppComponent providers it lacks) and the repository
 * builders over classes that exist nowhere in this version (storage.*, shiftcalendar.*, ...). ComponentProvider's
 * built cases call none of them; each goes back into DependencyGraph.java as its classes come into the build.
 */
import io.sentry.j3_2;
import ru.zalvevel.corpapp.feature.election.ElectionRecordUpdater;

import brilevel.BrileVelLoader;
import additionshiftsdb.BrileVelDao;
import additionshiftsform.BrileVelFormViewModel;
import additionshiftslist.BrileVelListViewModel;
import additionworks.AdditionWorksViewModel;
import additionworksdb.AdditionWorksDao;
import analytics.Analytics;
import applicationform.ApplicationFormViewModel;
import applications.ApplicationCreator;
import app.applications3.ApplicationsRepository;
import applicationsdb.ApplicationsDao;
import auth.AuthRepository;
import banners.BannersDao;
import birthdays.BirthdaysViewModel;
import birthdaysdb.BirthdayDao;
import calendar.CalendarUseCase;
import carpass.CarPassViewModel;
import certificates.CertificatesViewModel;
import cleanup.DataCleaner;
import colleagues.ColleaguesRepository;
import colleaguesdb.ColleaguesDao;
import common.AdditionWorksLoader;
import common.PairRepository;
import contactsearch.ContactSearchViewModel;
import content.ContentRepository;
import converters.CodeConverter;
import dashboard.DashboardRepository;
import data.DataRepository;
import dispatch.BackgroundDispatcher;
import documents.DocumentsViewModel;
import election.ElectionViewModel;
import electiondb.ElectionDao;
import employeecard.EmployeeCardViewModel;
import employees.EmployeeSearchSource;
import app.profile2.EmployeesRepository;
import employees.EmployeesViewModel;
import employeesdb.EmployeeDao;
import employeesdb.EmployersGroupsDao;
import employers.EmployeeConverter;
import employers.EmployeeMapper;
import employers.EmployersRepository;
import eventsdb.EventsDao;
import app.events.list.EventsListViewModel;
import hr.FeedbackViewModel;
import graph.ViewModelGraph;
import gym.GymRecordsDao;
import gym.GymScheduleDao;
import gymbooking.GymBookingViewModel;
import app.gym.GymRecordsRepository;
import gymrecords.GymScheduleRepository;
import gymschedule.GymScheduleViewModel;
import helpdesk.HelpdeskDao;
import helpdeskchat.HelpdeskChatViewModel;
import login.LoginViewModel;
import main.MainDataLoader;
import auth1c2.MainViewModel;
import mainthread.MainDispatchers;
import marker.GeneratedMarker;
import meeting.MeetingRepository;
import meetingdb.MeetingRecordsDao;
import meetingdb.MeetingRoomsDao;
import meetingrooms.MeetingRoomsViewModel;
import myrecords.MyRecordsRepository;
import news.NewsViewModel;
import notif.NotifDao;
import notif.NotifGroupDao;
import notificationdetails.NotificationDetailsViewModel;
import app.notifications.groups2.NotificationGroupsViewModel;
import notifications.NotificationGroupsRepository;
import app.ui.dispatch.NotificationsRepository;
import notifications.NotificationsViewModel;
import passes.PassesViewModel;
import payslips.PayslipsViewModel;
import people.PeopleRepository;
import places.PlacesDao;
import profile.ProfileRepository;
import app.passcard.ProfileViewModel;
import push.PushTokenManager;
import app.quiz.QuizRepository;
import quizdb.QuizDao;
import quizgame.QuizGameViewModel;
import records.RecordsRepository;
import reminders.RemindersManager;
import repository.ApiRepository;
import restaurant.RestaurantDao;
import restaurantmenu.RestaurantMenuViewModel;
import routes.TransportRoutesSource;
import schedule2.ScheduleBuilder;
import schedule.ScheduleViewModel;
import settings.SettingsViewModel;
import shared.DependencyPair;
import shiftcalendar.ShiftCalendarViewModel;
import shiftconfirm.ShiftConfirmViewModel;
import shiftdetails.ShiftDetailsViewModel;
import shifthistory.ShiftHistoryViewModel;
import shiftrequest.ShiftRequestViewModel;
import shifts.ShiftsCalendar;
import shifts.ShiftsViewModel;
import simateam.SimaTeamRepository;
import simateamdb.SimaTeamDao;
import start.DispatcherFactory;
import start.StartViewModel;
import storage.AdditionShiftsStorage;
import storage.AuthStorage;
import storage.BirthdaysStorage;
import storage.CommonStorage;
import storage.DeviceStorage;
import storage.ElectionStorage;
import storage.EmployeesStorage;
import storage.GymStorage;
import storage.HelpdeskStorage;
import storage.ProfileStorage;
import storage.ScheduleStorage;
import storage.SessionStorage;
import storage.SettingsStorage;
import storage.SimaTeamStorage;
import storage.TaxiStorage;
import prefs.UserStorage;
import storage.WhEmployeeStorage;
import storage.WhFoodStorage;
import storage.WhShiftsStorage;
import structure.StructureRepository;
import support.HelpdeskFileHelper;
import support.HelpdeskUploader;
import sync.SyncRepository;
import app.lambda.TaxiRepository;
import taxibooking.TaxiBookingViewModel;
import taxidb.TaxiRecordsDao;
import team.TeamRepository;
import teamfeed.TeamFeedViewModel;
import transportbooking.TransportBookingViewModel;
import transportcache.TransportCache;
import transportdb.TransportRecordsDao;
import transportdb.TransportScheduleDao;
import userdata.UserDao;
import userdata.UserExtrasDao;
import vacations.VacationsViewModel;
import warehouse.WhEmployeeRepository;
import norletia.NorleTiaDao;
import whemployeeshifts.NorleTiaShiftsViewModel;
import whfood.WhFoodCategoriesDao;
import whfood.WhFoodMenuDao;
import whfood.WhFoodRecordsDao;
import whshifts.WhShiftsCalendar;
import whshifts.WhShiftsSettings;
import whshifts.WhShiftsViewModel;
import whshiftsdb.WhShiftsDao;
import widgets.WidgetsRepository;
import workcalendar.WorkCalendarCache;
import workcalendar.WorkCalendarRepository;
import workcalendar.WorkCalendarViewModel;
import workhistory.WorkHistoryViewModel;
import wrapper.CurrentDateWrapper;
import wrapper.DeviceInfoWrapper;
import wrapper.AuthTokenWrapper;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.addition_shifts.BrileVelApi;
import ru.zalvevel.corpapp.core.network.api.addition_works.AdditionWorksApi;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi;
import ru.zalvevel.corpapp.core.network.api.auth.AuthApi;
import ru.zalvevel.corpapp.core.network.api.common.CommonApi;
import ru.zalvevel.corpapp.core.network.api.election.ElectionApi;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.core.network.api.events_records.EventsApi;
import ru.zalvevel.corpapp.core.network.api.gym.GymApi;
import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApi;
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi;
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApi;
import ru.zalvevel.corpapp.core.network.api.quiz.QuizApi;
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiApi;
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaApi;
import ru.zalvevel.corpapp.core.network.api.wh_food.WhFoodApi;
import ru.zalvevel.corpapp.core.network.api.wh_shifts.WhShiftsApi;
import ru.zalvevel.corpapp.feature.apps.AppsRepository;
import ru.zalvevel.corpapp.feature.apps.AppsViewModel;

/**
 * The class declares no constructor, so a new instance starts with appComponent set to null, and
 * whatever creates it has to assign that field before calling any builder. Inject methods read the
 * component of the graph passed to them, not of the instance they are declared on.
 */
final class DependencyGraph {
    /**
     * Package-private and not final, so code in app.di2 can set or replace it. Builders read it
     * again on every call, so after a replacement later calls use the new component, while objects
     * built earlier keep the values they were given.
     */
    AppComponent appComponent;
    /**
     * Copies fifteen base fields onto a BirthdaysViewModel, from context through
     * deviceInfoWrapper, each straight from the graph's component. It returns nothing; the view
     * model passed in is the one that changes. The same sequence of assignments is repeated in
     * every inject method below, so a base field added to the view models has to be added to each
     * copy, with the same provider and cast.
     */
    public static void injectBirthdaysViewModel(DependencyGraph graph, BirthdaysViewModel viewModel) {
        // Read once into a local. If graph.appComponent is null, the next line throws
        // NullPointerException before any field of the view model is set.
        AppComponent component = graph.appComponent;
        // The context is read from the context module's field directly, with no provider in
        // between, so the view model gets whatever that field holds at the moment of the call.
        viewModel.context = component.contextModule.context;
        // resourceManager comes from a method on the component, not from a provider. Apart from
        // context, it is the one base field not fetched through get().
        viewModel.resourceManager = component.resourceManager();
        // The cast sets the type the field receives. If sessionStorageProvider yields some other
        // type, a ClassCastException is thrown here, and the view model keeps the context and
        // resourceManager already set but nothing after them.
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        // The last assignment; once it runs, all fifteen base fields are set. A throw from any
        // earlier get() leaves this field and the ones between at their previous values.
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the same fifteen base fields on an ElectionViewModel. The method is static and takes
     * the graph as a parameter, so the caller chooses which DependencyGraph, and therefore which
     * component, supplies the values. Two graphs over different components would fill the same
     * view model differently.
     */
    public static void injectElectionViewModel(DependencyGraph graph, ElectionViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a ScheduleViewModel. Calling it a second time on the same
     * view model overwrites every base field with whatever the providers return at that moment;
     * nothing here checks whether a field was already set.
     */
    public static void injectScheduleViewModel(DependencyGraph graph, ScheduleViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a GymBookingViewModel, with gymStorage taken from
     * gymStorageProvider like the other storages. A null viewModel argument makes the first
     * assignment throw NullPointerException, so the caller has to pass a constructed instance.
     */
    public static void injectGymBookingViewModel(DependencyGraph graph, GymBookingViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a HelpdeskChatViewModel. helpdeskStorage comes from the same
     * helpdeskStorageProvider that helpdeskRepository() passes into its ApiRepository. The view
     * model and such a repository share one storage object only if that provider returns the same
     * instance on each get().
     */
    public static void injectHelpdeskChatViewModel(DependencyGraph graph, HelpdeskChatViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a WhShiftsViewModel. No WhShiftsStorage is among them: the
     * base fields cover the norleTia and whFood storages, while the shift storage and settings are
     * read only by builders such as whShiftsCalendar() and scheduleBuilder().
     */
    public static void injectWhShiftsViewModel(DependencyGraph graph, WhShiftsViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on an ApplicationFormViewModel. No application-specific object
     * is among them; the applications API, DAO and user storage reach code only through
     * applicationCreator() and applicationsRepository().
     */
    public static void injectApplicationFormViewModel(DependencyGraph graph, ApplicationFormViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on an EventsListViewModel. Assignments run in a fixed order:
     * context, resourceManager, session and user storage, the feature storages, analytics, roomDb,
     * deviceInfoWrapper. The provider get() calls therefore happen in that order too, which
     * matters if a provider builds its value lazily on first use.
     */
    public static void injectEventsListViewModel(DependencyGraph graph, EventsListViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a MeetingRoomsViewModel. roomDb comes from the same
     * roomDbProvider that meetingRepository() and authRepository() pass into their constructors,
     * so all three see the object that provider returns.
     */
    public static void injectMeetingRoomsViewModel(DependencyGraph graph, MeetingRoomsViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a QuizGameViewModel. No quiz API or DAO is among the fields;
     * QuizRepository is built only inside mainDataLoader(), and dataCleaner() takes the quiz DAO.
     */
    public static void injectQuizGameViewModel(DependencyGraph graph, QuizGameViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a MainViewModel. It fills base fields only and has no link
     * to the MainDataLoader that mainDataLoader() builds; wiring the two together happens
     * elsewhere, if at all.
     */
    public static void injectMainViewModel(DependencyGraph graph, MainViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a RestaurantMenuViewModel. The restaurant API and DAO are
     * not base fields; mainDataLoader() and dataCleaner() are where restaurant values are read.
     */
    public static void injectRestaurantMenuViewModel(DependencyGraph graph, RestaurantMenuViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a GymScheduleViewModel. Its gymStorage comes from the
     * provider that mainDataLoader() also hands to GymScheduleRepository, so the view model and
     * that repository reach the same provider.
     */
    public static void injectGymScheduleViewModel(DependencyGraph graph, GymScheduleViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a TeamFeedViewModel. birthdaysStorage and employeesStorage
     * are also assigned onto the TeamRepository that teamRepository() builds, from the same two
     * providers.
     */
    public static void injectTeamFeedViewModel(DependencyGraph graph, TeamFeedViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a TaxiBookingViewModel. No TaxiStorage is among them;
     * taxiRepository() and dataCleaner() are the places that read taxiStorageProvider.
     */
    public static void injectTaxiBookingViewModel(DependencyGraph graph, TaxiBookingViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a TransportBookingViewModel. Unlike
     * transportSyncRepository(), scheduleBuilder() and transportCacheRepository(), it reads
     * nothing from retainedComponent; every value comes from appComponent.
     */
    public static void injectTransportBookingViewModel(DependencyGraph graph, TransportBookingViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a NorleTiaShiftsViewModel. The norleTiaStorage field
     * receives a WhEmployeeStorage cast from norleTiaStorageProvider. shiftsCalendar(),
     * brileVelCalendar(), whSyncRepository(), scheduleBuilder() and whFoodShiftsUseCase() read
     * that same provider.
     */
    public static void injectNorleTiaShiftsViewModel(DependencyGraph graph, NorleTiaShiftsViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a SettingsViewModel. settingsStorageProvider is read in the
     * inject methods and in none of the builders of this class.
     */
    public static void injectSettingsViewModel(DependencyGraph graph, SettingsViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a NotificationGroupsViewModel. The notification DAOs are not
     * among the base fields; they reach notificationsHolder(), notificationGroupsRepository() and
     * notificationsRepository() instead.
     */
    public static void injectNotificationGroupsViewModel(DependencyGraph graph, NotificationGroupsViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a ContactSearchViewModel. Employee search itself is built
     * separately: employeeSearchSource() wraps only the employees API and shares nothing with
     * these fields.
     */
    public static void injectContactSearchViewModel(DependencyGraph graph, ContactSearchViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a NotificationDetailsViewModel. Nothing here catches, so a
     * failing get() propagates unchanged to the caller, leaving the fields up to that point
     * assigned and the rest as they were.
     */
    public static void injectNotificationDetailsViewModel(DependencyGraph graph, NotificationDetailsViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a NotificationsViewModel. The sessionStorage it receives
     * comes from the provider that authRepository() also passes as its seventh constructor
     * argument.
     */
    public static void injectNotificationsViewModel(DependencyGraph graph, NotificationsViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a LoginViewModel, the same set every inject method assigns.
     * The authentication objects come from authRepository(), which takes the session storage,
     * roomDb and deviceInfoWrapper the view model also receives here.
     */
    public static void injectLoginViewModel(DependencyGraph graph, LoginViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on an AdditionWorksViewModel. The addition-works API and DAO
     * are read only in mainDataLoader() and, for the DAO, dataCleaner(); this view model gets
     * neither here.
     */
    public static void injectAdditionWorksViewModel(DependencyGraph graph, AdditionWorksViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on an AppsViewModel. appsRepository() builds its repository
     * from two of the same sources, the context module's context and analyticsProvider, plus two
     * dispatchers that are not base fields.
     */
    public static void injectAppsViewModel(DependencyGraph graph, AppsViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a PassesViewModel. deviceInfoWrapper comes from
     * deviceInfoWrapperProvider, which authRepository() and profileRepository() also pass into
     * their constructors.
     */
    public static void injectPassesViewModel(DependencyGraph graph, PassesViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a PayslipsViewModel. The method writes fields and reads none
     * back from the view model, so any field it declares beyond these fifteen keeps the value it
     * had.
     */
    public static void injectPayslipsViewModel(DependencyGraph graph, PayslipsViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a VacationsViewModel. userStorage is cast to UserStorage
     * here and in most builders below, so whatever userStorageProvider returns must be a
     * UserStorage, or each of those methods fails with ClassCastException.
     */
    public static void injectVacationsViewModel(DependencyGraph graph, VacationsViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a CertificatesViewModel. No argument is validated; a
     * component whose contextModule is null fails at the context line with NullPointerException
     * before any other field is touched.
     */
    public static void injectCertificatesViewModel(DependencyGraph graph, CertificatesViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a FeedbackViewModel. The electionStorage it receives comes
     * from the provider that mainDataLoader() also reads to fill the election holder's b field.
     */
    public static void injectFeedbackViewModel(DependencyGraph graph, FeedbackViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a DocumentsViewModel. Its helpdeskStorage comes from the
     * provider helpdeskRepository() reads; the helpdesk file helpers and uploader below take the
     * helpdesk DAO instead and no storage at all.
     */
    public static void injectDocumentsViewModel(DependencyGraph graph, DocumentsViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a NewsViewModel. whFoodStorage is also the first constructor
     * argument of whFoodCalendarUseCase() and the last one of whFoodMenuRepository().
     */
    public static void injectNewsViewModel(DependencyGraph graph, NewsViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on an EmployeesViewModel. employeesStorage also goes into the
     * PeopleRepository built by peopleRepository() and onto TeamRepository in teamRepository().
     */
    public static void injectEmployeesViewModel(DependencyGraph graph, EmployeesViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on an EmployeeCardViewModel. The method returns void, so a
     * caller that needs the view model afterwards uses the reference it passed in.
     */
    public static void injectEmployeeCardViewModel(DependencyGraph graph, EmployeeCardViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a CarPassViewModel. Any view-model code that runs before
     * this call, such as its constructor, sees these fields with whatever its own initializers
     * gave them, not the component's values.
     */
    public static void injectCarPassViewModel(DependencyGraph graph, CarPassViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a BrileVelListViewModel. The brileVel API, DAO and storage
     * are not base fields; brileVelRepository(), brileVelCalendar(), shiftsCalendar() and
     * mainDataLoader() read them.
     */
    public static void injectBrileVelListViewModel(DependencyGraph graph, BrileVelListViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a BrileVelFormViewModel. The assignments match those for the
     * list view model line for line, so the form and the list receive values from the same
     * providers.
     */
    public static void injectBrileVelFormViewModel(DependencyGraph graph, BrileVelFormViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a ShiftsViewModel. ShiftsCalendar instances are not injected
     * here; they come from shiftsCalendar() or brileVelCalendar(), which call different
     * constructors.
     */
    public static void injectShiftsViewModel(DependencyGraph graph, ShiftsViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a ShiftDetailsViewModel. Every get() is a plain method call
     * on the caller's thread, so a provider that blocks while building its value blocks this
     * method too.
     */
    public static void injectShiftDetailsViewModel(DependencyGraph graph, ShiftDetailsViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a ShiftRequestViewModel. If a provider's type in
     * AppComponent changes, the cast on the matching line must change here and in every other
     * inject method, or the cast fails at runtime.
     */
    public static void injectShiftRequestViewModel(DependencyGraph graph, ShiftRequestViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a ShiftHistoryViewModel. The session and user storages are
     * the first two provider reads; if sessionStorageProvider fails, nothing beyond context and
     * resourceManager is assigned.
     */
    public static void injectShiftHistoryViewModel(DependencyGraph graph, ShiftHistoryViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a ProfileViewModel. profileRepository() builds the profile
     * repository from the context, user API, whFood API, user storage, device info, whFood records
     * DAO and analytics; three of those sources also feed fields here.
     */
    public static void injectProfileViewModel(DependencyGraph graph, ProfileViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a ShiftCalendarViewModel. The view model's fields must
     * accept the cast types; norleTiaStorage, for example, must accept a WhEmployeeStorage, or the
     * assignment does not compile.
     */
    public static void injectShiftCalendarViewModel(DependencyGraph graph, ShiftCalendarViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a WorkHistoryViewModel. The only local state is the
     * component reference, and nothing keeps the view model after the method returns.
     */
    public static void injectWorkHistoryViewModel(DependencyGraph graph, WorkHistoryViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a WorkCalendarViewModel. The work calendar cache is not
     * among them; workCalendarRepository() and whSyncRepository() are the methods that read
     * workCalendarCacheProvider.
     */
    public static void injectWorkCalendarViewModel(DependencyGraph graph, WorkCalendarViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a ShiftConfirmViewModel. analytics and roomDb, assigned just
     * before deviceInfoWrapper, come from the same providers authRepository() reads, so a view
     * model and an AuthRepository built from one component reach the same two providers.
     */
    public static void injectShiftConfirmViewModel(DependencyGraph graph, ShiftConfirmViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Sets the fifteen base fields on a StartViewModel. The builders that follow are instance
     * methods and read this.appComponent rather than a graph parameter, so they need the field of
     * this instance set.
     */
    public static void injectStartViewModel(DependencyGraph graph, StartViewModel viewModel) {
        AppComponent component = graph.appComponent;
        viewModel.context = component.contextModule.context;
        viewModel.resourceManager = component.resourceManager();
        viewModel.sessionStorage = (SessionStorage) component.sessionStorageProvider.get();
        viewModel.userStorage = (UserStorage) component.userStorageProvider.get();
        ScheduleStorage scheduleStorage = (ScheduleStorage) component.scheduleStorageProvider.get();
        viewModel.gymStorage = (GymStorage) component.gymStorageProvider.get();
        viewModel.settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
        viewModel.electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        viewModel.employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        viewModel.norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        viewModel.helpdeskStorage = (HelpdeskStorage) component.helpdeskStorageProvider.get();
        viewModel.birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        viewModel.whFoodStorage = (WhFoodStorage) component.whFoodStorageProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.roomDb = (RoomDb) component.roomDbProvider.get();
        viewModel.deviceInfoWrapper = (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get();
    }

    /**
     * Builds a SimaTeamRepository from the sima team API, storage, user storage, user DAO and sima
     * team DAO, plus a DataRepository from simaTeamDataRepository() and the dispatcher from
     * DispatcherFactory.io(). Java evaluates arguments left to right, so the nested builder runs
     * after the sima team DAO read. Each call makes its own DataRepository, separate from the one
     * mainDataLoader() creates.
     */
    public final SimaTeamRepository simaTeamRepository() {
        AppComponent component = appComponent;
        return new SimaTeamRepository((SimaTeamApi) component.simaTeamApiProvider.get(),
                (SimaTeamStorage) component.simaTeamStorageProvider.get(),
                (UserStorage) component.userStorageProvider.get(), (UserDao) component.userDaoProvider.get(),
                (SimaTeamDao) component.simaTeamDaoProvider.get(), simaTeamDataRepository(), DispatcherFactory.io());
    }

    /**
     * Builds a DataRepository from the sima team API, DAO and storage. DataRepository is built
     * with four argument shapes in this class (this one, the whFood one in mainDataLoader(),
     * commonRepository() and helpdeskDataRepository()). The casts set the static types Java uses
     * to pick among those constructors, so changing one can select another overload or stop the
     * call from compiling.
     */
    public final DataRepository simaTeamDataRepository() {
        AppComponent component = appComponent;
        return new DataRepository((SimaTeamApi) component.simaTeamApiProvider.get(),
                (SimaTeamDao) component.simaTeamDaoProvider.get(),
                (SimaTeamStorage) component.simaTeamStorageProvider.get());
    }

    /**
     * Builds an ApiRepository from the helpdesk API, storage, DAO and current-date wrapper.
     * ApiRepository is built with five argument lists in this class, covering helpdesk, norleTia
     * details, addition works, assets and whFood menu. This is the only one whose arguments
     * include a HelpdeskStorage.
     */
    public final ApiRepository helpdeskRepository() {
        AppComponent component = appComponent;
        return new ApiRepository((HelpdeskApi) component.helpdeskApiProvider.get(),
                (HelpdeskStorage) component.helpdeskStorageProvider.get(),
                (HelpdeskDao) component.helpdeskDaoProvider.get(),
                (CurrentDateWrapper) component.currentDateWrapperProvider.get());
    }

    /**
     * Builds a HelpdeskFileHelper from the context, the helpdesk DAO, the current-date wrapper and
     * the integer 0. helpdeskPhotoHelper() passes the same three dependencies with 1, so the
     * trailing integer is the only difference between the two helpers.
     */
    public final HelpdeskFileHelper helpdeskFileHelper() {
        AppComponent component = appComponent;
        return new HelpdeskFileHelper(component.contextModule.context, (HelpdeskDao) component.helpdeskDaoProvider.get(),
                (CurrentDateWrapper) component.currentDateWrapperProvider.get(), 0);
    }

    /**
     * Builds a HelpdeskUploader from the context, the helpdesk API and the helpdesk DAO. Unlike
     * the two file helpers, it takes no date wrapper and no integer.
     */
    public final HelpdeskUploader helpdeskUploader() {
        AppComponent component = appComponent;
        return new HelpdeskUploader(component.contextModule.context, (HelpdeskApi) component.helpdeskApiProvider.get(),
                (HelpdeskDao) component.helpdeskDaoProvider.get());
    }

    /**
     * Builds a NotificationGroupsRepository from the notifications API, the group DAO, user
     * storage and analytics. It does not read notifDaoProvider, which notificationsHolder() and
     * notificationsRepository() both do.
     */
    public final NotificationGroupsRepository notificationGroupsRepository() {
        AppComponent component = appComponent;
        return new NotificationGroupsRepository((NotificationsApi) component.notificationsApiProvider.get(),
                (NotifGroupDao) component.notifGroupDaoProvider.get(), (UserStorage) component.userStorageProvider.get(),
                (Analytics) component.analyticsProvider.get());
    }

    /**
     * Fetches five dependencies into locals, creates the holder with its no-argument constructor
     * and assigns fields a to e. The get() calls all run before construction, so if a provider
     * fails, no holder is created. mainDataLoader() fills a second holder the same way with
     * election values, while whFoodRecordsHolder() passes its five values through a constructor.
     */
    public final androidx.lifecycle.c1_2 notificationsHolder() {
        AppComponent component = appComponent;
        NotificationsApi notificationsApi = (NotificationsApi) component.notificationsApiProvider.get();
        UserStorage userStorage = (UserStorage) component.userStorageProvider.get();
        NotifDao notifDao = (NotifDao) component.notifDaoProvider.get();
        NotifGroupDao notifGroupDao = (NotifGroupDao) component.notifGroupDaoProvider.get();
        Analytics analytics = (Analytics) component.analyticsProvider.get();
        // Fields a through e receive the API, user storage, notification DAO, group DAO and
        // analytics in that order. Code that later reads the holder depends on which value sits in
        // which field, so reordering the assignments changes what each field holds.
        androidx.lifecycle.c1_2 holder = new androidx.lifecycle.c1_2();
        holder.a = notificationsApi;
        holder.b = userStorage;
        holder.c = notifDao;
        holder.d = notifGroupDao;
        holder.e = analytics;
        return holder;
    }

    /**
     * Builds MainDataLoader from twenty-eight arguments. Each one is first gathered into a local,
     * so provider reads and nested builders run in the order written, and then all are passed in
     * one constructor call. Some values are composites built on the spot: the transport pair, gym
     * records over gym schedule, norleTia over its details repository, and addition works over its
     * loader. userStorageProvider alone is read six times in the body, each read a separate get().
     */
    public final MainDataLoader mainDataLoader() {
        AppComponent component = appComponent;
        UserApi userApi = (UserApi) component.userApiProvider.get();
        ProfileStorage profileStorage = (ProfileStorage) component.profileStorageProvider.get();
        UserStorage userStorage = (UserStorage) component.userStorageProvider.get();
        UserExtrasDao userExtrasDao = (UserExtrasDao) component.userExtrasDaoProvider.get();
        UserDao userDao = (UserDao) component.userDaoProvider.get();
        // colleaguesRepository() builds a new ColleaguesRepository at this point, so its provider
        // reads and its employeePhotoStore() call happen between the user DAO read and the
        // transport API read.
        ColleaguesRepository colleaguesRepository = colleaguesRepository();
        TransportApi transportApi = (TransportApi) component.transportApiProvider.get();
        TransportRecordsDao transportRecordsDao = (TransportRecordsDao) component.transportRecordsDaoProvider.get();
        // The transport API and records DAO travel together as a DependencyPair, in its first and
        // second fields, and reach MainDataLoader as a single argument in seventh position.
        DependencyPair transportPair = new DependencyPair();
        transportPair.first = transportApi;
        transportPair.second = transportRecordsDao;
        WhFoodApi whFoodApi = (WhFoodApi) component.whFoodApiProvider.get();
        // Each consumer gets its own userStorageProvider.get() call rather than reusing the
        // earlier userStorage local; whether the calls return one object depends on that provider.
        UserStorage whFoodUserStorage = (UserStorage) component.userStorageProvider.get();
        WhFoodRecordsDao whFoodRecordsDao = (WhFoodRecordsDao) component.whFoodRecordsDaoProvider.get();
        // API, then user storage, then records DAO is the argument shape that picks the whFood
        // DataRepository constructor, as opposed to the sima team, common or helpdesk shapes built
        // elsewhere in this class.
        DataRepository whFoodRepository = new DataRepository(whFoodApi, whFoodUserStorage, whFoodRecordsDao);
        GymApi gymApi = (GymApi) component.gymApiProvider.get();
        UserStorage gymUserStorage = (UserStorage) component.userStorageProvider.get();
        GymRecordsDao gymRecordsDao = (GymRecordsDao) component.gymRecordsDaoProvider.get();
        // A second gym API read and, below, a second gym records DAO read feed the schedule
        // repository, separate from the pair the records repository takes directly.
        GymApi scheduleGymApi = (GymApi) component.gymApiProvider.get();
        GymStorage gymStorage = (GymStorage) component.gymStorageProvider.get();
        GymScheduleDao gymScheduleDao = (GymScheduleDao) component.gymScheduleDaoProvider.get();
        GymRecordsDao scheduleGymRecordsDao = (GymRecordsDao) component.gymRecordsDaoProvider.get();
        Analytics gymAnalytics = (Analytics) component.analyticsProvider.get();
        // The schedule repository is built first because GymRecordsRepository takes it as its last
        // argument; MainDataLoader never receives it directly, only inside gymRecordsRepository.
        GymScheduleRepository gymScheduleRepository = new GymScheduleRepository(scheduleGymApi, gymStorage,
                gymScheduleDao, scheduleGymRecordsDao, gymAnalytics);
        GymRecordsRepository gymRecordsRepository = new GymRecordsRepository(gymApi, gymUserStorage, gymRecordsDao,
                gymScheduleRepository);
        // widgetsRepository() is a method on the component, not a builder of this class, so how
        // that repository is made is decided there.
        WidgetsRepository widgetsRepository = component.widgetsRepository();
        Analytics analytics = (Analytics) component.analyticsProvider.get();
        // This is the PeopleRepository built from the employees API, employees storage, the
        // component's employeeMapper() and analytics, not the ones from
        // transportRecordsRepository() or employeesPeopleRepository(), which return the same
        // class.
        PeopleRepository peopleRepository = peopleRepository();
        NorleTiaApi norleTiaApi = (NorleTiaApi) component.norleTiaApiProvider.get();
        WhEmployeeStorage norleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        UserStorage norleTiaUserStorage = (UserStorage) component.userStorageProvider.get();
        // The details repository gets its own norleTia API and storage reads, separate from those
        // passed to WhEmployeeRepository below.
        NorleTiaApi detailsNorleTiaApi = (NorleTiaApi) component.norleTiaApiProvider.get();
        WhEmployeeStorage detailsNorleTiaStorage = (WhEmployeeStorage) component.norleTiaStorageProvider.get();
        NorleTiaDao norleTiaDao = (NorleTiaDao) component.norleTiaDaoProvider.get();
        com.google.gson.j_2 gson = (com.google.gson.j_2) component.gsonProvider.get();
        // The details repository is built before norleTiaRepository, which takes it as an
        // argument. It uses its own API and storage get() calls plus the shared Gson instance.
        ApiRepository norleTiaDetailsRepository = new ApiRepository(detailsNorleTiaApi, detailsNorleTiaStorage,
                norleTiaDao, gson);
        // A third analytics read in this method, used only by the norleTia repository.
        Analytics norleTiaAnalytics = (Analytics) component.analyticsProvider.get();
        // The details repository goes in as the fourth argument, so it must exist before this
        // line; MainDataLoader reaches it only through norleTiaRepository.
        WhEmployeeRepository norleTiaRepository = new WhEmployeeRepository(norleTiaApi, norleTiaStorage,
                norleTiaUserStorage, norleTiaDetailsRepository, norleTiaAnalytics);
        // dashboardRepository() and, a few lines below, contentRepository() are component methods,
        // called here in that order.
        DashboardRepository dashboardRepository = component.dashboardRepository();
        RestaurantApi restaurantApi = (RestaurantApi) component.restaurantApiProvider.get();
        RestaurantDao restaurantDao = (RestaurantDao) component.restaurantDaoProvider.get();
        // The restaurant API and DAO are wrapped in an io.sentry.internal.debugmeta.c_2; the
        // whShifts API and DAO go into a second instance of the same class further down.
        io.sentry.internal.debugmeta.c_2 restaurantRepository = new io.sentry.internal.debugmeta.c_2(restaurantApi,
                restaurantDao);
        ContentRepository contentRepository = component.contentRepository();
        // teamRepository() builds and field-fills a new TeamRepository here, which includes the
        // component's syncRepository(), teamDetailsRepository() and structureRepository() calls.
        TeamRepository teamRepository = teamRepository();
        ElectionApi electionApi = (ElectionApi) component.electionApiProvider.get();
        ElectionStorage electionStorage = (ElectionStorage) component.electionStorageProvider.get();
        UserStorage electionUserStorage = (UserStorage) component.userStorageProvider.get();
        ElectionDao electionDao = (ElectionDao) component.electionDaoProvider.get();
        CurrentDateWrapper currentDateWrapper = (CurrentDateWrapper) component.currentDateWrapperProvider.get();
        // The election values are filled into a holder field by field, a through e, as
        // notificationsHolder() does, except that field e holds the current-date wrapper instead
        // of analytics.
        androidx.lifecycle.c1_2 electionHolder = new androidx.lifecycle.c1_2();
        electionHolder.a = electionApi;
        electionHolder.b = electionStorage;
        electionHolder.c = electionUserStorage;
        electionHolder.d = electionDao;
        electionHolder.e = currentDateWrapper;
        // electionRepository() reads the election API, user storage and DAO again, so the loader
        // gets two objects over the same election sources: the holder above and this
        // ElectionRecordUpdater.
        ElectionRecordUpdater electionRepository = electionRepository();
        // A new DataRepository over the sima team API, DAO and storage, separate from any made by
        // simaTeamRepository().
        DataRepository simaTeamDataRepository = simaTeamDataRepository();
        // eventsRepository() builds a RecordsRepository from the events API, events DAO and user
        // storage.
        RecordsRepository eventsRepository = eventsRepository();
        WhShiftsApi whShiftsApi = (WhShiftsApi) component.whShiftsApiProvider.get();
        WhShiftsDao whShiftsDao = (WhShiftsDao) component.whShiftsDaoProvider.get();
        io.sentry.internal.debugmeta.c_2 whShiftsLoader = new io.sentry.internal.debugmeta.c_2(whShiftsApi,
                whShiftsDao);
        BrileVelApi brileVelApi = (BrileVelApi) component.brileVelApiProvider.get();
        BrileVelDao brileVelDao = (BrileVelDao) component.brileVelDaoProvider.get();
        // Built from the addition-shifts API and DAO only. brileVelRepository() also passes
        // analytics.
        BrileVelLoader brileVelLoader = new BrileVelLoader(brileVelApi, brileVelDao);
        // The addition-works API and DAO are each read twice: this first pair goes into the
        // ApiRepository, the second pair into the AdditionWorksLoader that repository wraps.
        AdditionWorksApi additionWorksApi = (AdditionWorksApi) component.additionWorksApiProvider.get();
        AdditionWorksDao additionWorksDao = (AdditionWorksDao) component.additionWorksDaoProvider.get();
        UserStorage additionWorksUserStorage = (UserStorage) component.userStorageProvider.get();
        AdditionWorksApi loaderAdditionWorksApi = (AdditionWorksApi) component.additionWorksApiProvider.get();
        AdditionWorksDao loaderAdditionWorksDao = (AdditionWorksDao) component.additionWorksDaoProvider.get();
        AdditionWorksLoader additionWorksLoader = new AdditionWorksLoader(loaderAdditionWorksApi,
                loaderAdditionWorksDao);
        // API, DAO, user storage and loader is the ApiRepository shape that takes an
        // AdditionWorksLoader; the loader must be built first, since it is the fourth argument.
        ApiRepository additionWorksRepository = new ApiRepository(additionWorksApi, additionWorksDao,
                additionWorksUserStorage, additionWorksLoader);
        // The reminders manager comes straight from its provider with no wrapping, the only such
        // value among the later arguments.
        RemindersManager remindersManager = (RemindersManager) component.remindersManagerProvider.get();
        // taxiRepository() builds a new TaxiRepository from the taxi API, records DAO and storage.
        TaxiRepository taxiRepository = taxiRepository();
        QuizApi quizApi = (QuizApi) component.quizApiProvider.get();
        QuizDao quizDao = (QuizDao) component.quizDaoProvider.get();
        // QuizRepository is built inline from the quiz API and DAO; no separate builder exists for
        // it in this class.
        QuizRepository quizRepository = new QuizRepository(quizApi, quizDao);
        // The dispatcher is fetched last, after every provider read, and becomes the loader's
        // final argument.
        BackgroundDispatcher dispatcher = DispatcherFactory.io();
        // Argument positions have to match the constructor's parameters. whFoodRepository and
        // simaTeamDataRepository are both DataRepository, and restaurantRepository and
        // whShiftsLoader are both c_2, so swapping either pair still compiles but hands the loader
        // the wrong object in each slot.
        return new MainDataLoader(userApi, profileStorage, userStorage, userExtrasDao, userDao, colleaguesRepository,
                transportPair, whFoodRepository, gymRecordsRepository, widgetsRepository, analytics, peopleRepository,
                norleTiaRepository, dashboardRepository, restaurantRepository, contentRepository, teamRepository,
                electionHolder, electionRepository, simaTeamDataRepository, eventsRepository, whShiftsLoader,
                brileVelLoader, additionWorksRepository, remindersManager, taxiRepository, quizRepository,
                dispatcher);
    }

    /**
     * Builds a ColleaguesRepository from the employees API, colleagues DAO, user storage and the
     * component's employeePhotoStore(). mainDataLoader() calls this and passes the result as its
     * sixth argument.
     */
    public final ColleaguesRepository colleaguesRepository() {
        AppComponent component = appComponent;
        return new ColleaguesRepository((EmployeesApi) component.employeesApiProvider.get(),
                (ColleaguesDao) component.colleaguesDaoProvider.get(), (UserStorage) component.userStorageProvider.get(),
                component.employeePhotoStore());
    }

    /**
     * Builds a PeopleRepository from the transport API, transport records DAO, places DAO and
     * analytics. It is one of three PeopleRepository builders here, each with different argument
     * types and so a different constructor.
     */
    public final PeopleRepository transportRecordsRepository() {
        AppComponent component = appComponent;
        return new PeopleRepository((TransportApi) component.transportApiProvider.get(),
                (TransportRecordsDao) component.transportRecordsDaoProvider.get(),
                (PlacesDao) component.placesDaoProvider.get(), (Analytics) component.analyticsProvider.get());
    }

    /**
     * Builds a SyncRepository from the transport API, user storage, records and schedule DAOs, the
     * transport cache and analytics. The cache is read from retainedComponent, not appComponent,
     * so this method needs both references set.
     */
    public final SyncRepository transportSyncRepository() {
        AppComponent component = appComponent;
        return new SyncRepository((TransportApi) component.transportApiProvider.get(),
                (UserStorage) component.userStorageProvider.get(),
                (TransportRecordsDao) component.transportRecordsDaoProvider.get(),
                (TransportScheduleDao) component.transportScheduleDaoProvider.get(),
                (TransportCache) retainedComponent.transportCacheProvider.get(),
                (Analytics) component.analyticsProvider.get());
    }

    /**
     * Wraps only the transport API; no storage or DAO is involved.
     */
    public final TransportRoutesSource transportRoutesSource() {
        return new TransportRoutesSource((TransportApi) appComponent.transportApiProvider.get());
    }

    /**
     * Builds a TaxiRepository from the taxi API, taxi records DAO and taxi storage.
     * mainDataLoader() calls it for its twenty-sixth argument.
     */
    public final TaxiRepository taxiRepository() {
        AppComponent component = appComponent;
        return new TaxiRepository((TaxiApi) component.taxiApiProvider.get(),
                (TaxiRecordsDao) component.taxiRecordsDaoProvider.get(),
                (TaxiStorage) component.taxiStorageProvider.get());
    }

    /**
     * The AdditionShiftsStorage here comes from brileVelStorageProvider, so that provider has to
     * yield an AdditionShiftsStorage or the cast throws ClassCastException.
     */
    public final ShiftsCalendar shiftsCalendar() {
        AppComponent component = appComponent;
        // Same five dependencies as brileVelCalendar(), in a different order. Starting with
        // WhEmployeeStorage selects the other ShiftsCalendar constructor. Making the two calls
        // match would quietly turn this method into a duplicate of the other one.
        return new ShiftsCalendar((WhEmployeeStorage) component.norleTiaStorageProvider.get(),
                (AdditionShiftsStorage) component.brileVelStorageProvider.get(),
                (BrileVelDao) component.brileVelDaoProvider.get(),
                (NorleTiaDao) component.norleTiaDaoProvider.get(),
                (CurrentDateWrapper) component.currentDateWrapperProvider.get());
    }

    /**
     * Builds a CalendarUseCase from eight values, starting with the whFood storage.
     * whFoodShiftsUseCase() builds the same class from a different eight, starting with the whFood
     * records DAO, and the leading static types decide which constructor runs.
     */
    public final CalendarUseCase whFoodCalendarUseCase() {
        AppComponent component = appComponent;
        return new CalendarUseCase((WhFoodStorage) component.whFoodStorageProvider.get(),
                (UserStorage) component.userStorageProvider.get(),
                (WhShiftsStorage) component.whShiftsStorageProvider.get(),
                (WhFoodMenuDao) component.whFoodMenuDaoProvider.get(),
                (WhFoodCategoriesDao) component.whFoodCategoriesDaoProvider.get(),
                (WhFoodRecordsDao) component.whFoodRecordsDaoProvider.get(),
                (WhShiftsDao) component.whShiftsDaoProvider.get(),
                (CurrentDateWrapper) component.currentDateWrapperProvider.get());
    }

    /**
     * Builds a WorkCalendarRepository from the work calendar cache and the current-date wrapper.
     */
    public final WorkCalendarRepository workCalendarRepository() {
        AppComponent component = appComponent;
        return new WorkCalendarRepository((WorkCalendarCache) component.workCalendarCacheProvider.get(),
                (CurrentDateWrapper) component.currentDateWrapperProvider.get());
    }

    /**
     * Builds a WhShiftsCalendar with storage first and DAO second. whShiftsDaysCalendar() passes
     * the DAO first and storage second, with the same date wrapper and settings after them, which
     * selects the other constructor. Swapping the first two arguments here would make this method
     * build what that one builds.
     */
    public final WhShiftsCalendar whShiftsCalendar() {
        AppComponent component = appComponent;
        return new WhShiftsCalendar((WhShiftsStorage) component.whShiftsStorageProvider.get(),
                (WhShiftsDao) component.whShiftsDaoProvider.get(),
                (CurrentDateWrapper) component.currentDateWrapperProvider.get(),
                (WhShiftsSettings) component.whShiftsSettingsProvider.get());
    }

    /**
     * Builds a DataRepository from the common API, common storage and analytics; this argument
     * shape picks the common constructor among the four DataRepository shapes in this class.
     */
    public final DataRepository commonRepository() {
        AppComponent component = appComponent;
        return new DataRepository((CommonApi) component.commonApiProvider.get(),
                (CommonStorage) component.commonStorageProvider.get(), (Analytics) component.analyticsProvider.get());
    }

    /**
     * Builds a RecordsRepository from the whShifts API, whShifts DAO and analytics.
     * birthdaysRepository() and eventsRepository() build the same class from other argument types.
     */
    public final RecordsRepository whShiftsRepository() {
        AppComponent component = appComponent;
        return new RecordsRepository((WhShiftsApi) component.whShiftsApiProvider.get(),
                (WhShiftsDao) component.whShiftsDaoProvider.get(), (Analytics) component.analyticsProvider.get());
    }

    /**
     * Builds the returned io.sentry.j3_2 from the brileVel API, the brileVel DAO and analytics,
     * read in that order.
     */
    public final j3_2 brileVelRepository() {
        AppComponent component = appComponent;
        return new j3_2((BrileVelApi) component.brileVelApiProvider.get(),
                (BrileVelDao) component.brileVelDaoProvider.get(),
                (Analytics) component.analyticsProvider.get());
    }

    /**
     * Reads user storage, API, DAO and analytics in that order, then passes them as DAO,
     * analytics, API, user storage. The provider call order therefore differs from the argument
     * order, and employeesPeopleRepository() uses the same argument order for a PeopleRepository.
     */
    public final EmployeesRepository employeesRepository() {
        AppComponent component = appComponent;
        UserStorage userStorage = (UserStorage) component.userStorageProvider.get();
        EmployeesApi employeesApi = (EmployeesApi) component.employeesApiProvider.get();
        ColleaguesDao colleaguesDao = (ColleaguesDao) component.colleaguesDaoProvider.get();
        Analytics analytics = (Analytics) component.analyticsProvider.get();
        return new EmployeesRepository(colleaguesDao, analytics, employeesApi, userStorage);
    }

    /**
     * Wraps only the employees API.
     */
    public final EmployeeSearchSource employeeSearchSource() {
        return new EmployeeSearchSource((EmployeesApi) appComponent.employeesApiProvider.get());
    }

    /**
     * Builds an AppsRepository from the context, an IO dispatcher, a main dispatcher and
     * analytics. Both dispatchers come from static factories, not from the component.
     */
    public final AppsRepository appsRepository() {
        AppComponent component = appComponent;
        return new AppsRepository(component.contextModule.context, DispatcherFactory.io(), MainDispatchers.main(),
                (Analytics) component.analyticsProvider.get());
    }

    /**
     * Builds an ApplicationCreator from the context, the applications API, a new
     * ApplicationsRepository, the applications DAO and user storage. The nested
     * applicationsRepository() call reads the applications API, user storage and DAO a second
     * time.
     */
    public final ApplicationCreator applicationCreator() {
        AppComponent component = appComponent;
        return new ApplicationCreator(component.contextModule.context,
                (ApplicationsApi) component.applicationsApiProvider.get(), applicationsRepository(),
                (ApplicationsDao) component.applicationsDaoProvider.get(),
                (UserStorage) component.userStorageProvider.get());
    }

    /**
     * Builds an ApplicationsRepository from the applications API, user storage, applications DAO
     * and current-date wrapper; applicationCreator() calls it for its third argument.
     */
    public final ApplicationsRepository applicationsRepository() {
        AppComponent component = appComponent;
        return new ApplicationsRepository((ApplicationsApi) component.applicationsApiProvider.get(),
                (UserStorage) component.userStorageProvider.get(),
                (ApplicationsDao) component.applicationsDaoProvider.get(),
                (CurrentDateWrapper) component.currentDateWrapperProvider.get());
    }

    /**
     * Pairs the transport API from appComponent with the transport cache from retainedComponent.
     */
    public final PairRepository transportCacheRepository() {
        return new PairRepository((TransportApi) appComponent.transportApiProvider.get(),
                (TransportCache) retainedComponent.transportCacheProvider.get());
    }

    /**
     * Builds a PairRepository from the notification DAO and the group DAO inline and passes it as
     * the second argument, between the notifications API and user storage.
     */
    public final NotificationsRepository notificationsRepository() {
        AppComponent component = appComponent;
        return new NotificationsRepository((NotificationsApi) component.notificationsApiProvider.get(),
                new PairRepository((NotifDao) component.notifDaoProvider.get(),
                        (NotifGroupDao) component.notifGroupDaoProvider.get()),
                (UserStorage) component.userStorageProvider.get());
    }

    /**
     * Builds an ApiRepository from only the context and the value of gsonProvider, the one
     * ApiRepository shape here with no network API.
     */
    public final ApiRepository assetsRepository() {
        AppComponent component = appComponent;
        return new ApiRepository(component.contextModule.context,
                (com.google.gson.j_2) component.gsonProvider.get());
    }

    /**
     * Builds a RecordsRepository from the birthday DAO, user storage and the IO dispatcher, the
     * only RecordsRepository shape here that takes a dispatcher.
     */
    public final RecordsRepository birthdaysRepository() {
        AppComponent component = appComponent;
        return new RecordsRepository((BirthdayDao) component.birthdayDaoProvider.get(),
                (UserStorage) component.userStorageProvider.get(), DispatcherFactory.io());
    }

    /**
     * Reads seven provider values and five component-method results into locals, then constructs
     * TeamRepository and assigns twelve fields. The reads all finish before construction, so if
     * one fails no repository exists, and the constructor itself cannot see any of these values.
     */
    public final TeamRepository teamRepository() {
        AppComponent component = appComponent;
        SimaTeamApi simaTeamApi = (SimaTeamApi) component.simaTeamApiProvider.get();
        EmployeeDao employeeDao = (EmployeeDao) component.employeeDaoProvider.get();
        EmployersGroupsDao employersGroupsDao = (EmployersGroupsDao) component.employersGroupsDaoProvider.get();
        BirthdayDao birthdayDao = (BirthdayDao) component.birthdayDaoProvider.get();
        // These three calls go to AppComponent's own methods, not to the SyncRepository or
        // ApiRepository builders of this class.
        SyncRepository syncRepository = component.syncRepository();
        ApiRepository teamDetailsRepository = component.teamDetailsRepository();
        StructureRepository structureRepository = component.structureRepository();
        BirthdaysStorage birthdaysStorage = (BirthdaysStorage) component.birthdaysStorageProvider.get();
        EmployeesStorage employeesStorage = (EmployeesStorage) component.employeesStorageProvider.get();
        UserStorage userStorage = (UserStorage) component.userStorageProvider.get();
        EmployeeConverter employeeConverter = component.employeeConverter();
        EmployeeMapper employeeMapper = component.employeeMapper();
        // The integer is the only constructor argument; every dependency arrives through the field
        // assignments that follow.
        TeamRepository teamRepository = new TeamRepository(0);
        teamRepository.simaTeamApi = simaTeamApi;
        teamRepository.employeeDao = employeeDao;
        teamRepository.employersGroupsDao = employersGroupsDao;
        teamRepository.birthdayDao = birthdayDao;
        teamRepository.syncRepository = syncRepository;
        teamRepository.teamDetailsRepository = teamDetailsRepository;
        teamRepository.structureRepository = structureRepository;
        teamRepository.birthdaysStorage = birthdaysStorage;
        teamRepository.employeesStorage = employeesStorage;
        teamRepository.userStorage = userStorage;
        teamRepository.employeeConverter = employeeConverter;
        teamRepository.employeeMapper = employeeMapper;
        // Returned with all twelve fields assigned; mainDataLoader() passes it as its seventeenth
        // argument.
        return teamRepository;
    }

    public final ShiftsCalendar brileVelCalendar() {
        AppComponent component = appComponent;
        // ShiftsCalendar is built here from the same five dependencies as shiftsCalendar(), but in
        // a different order. Java picks a constructor by the static types of the arguments, so
        // this order, starting with BrileVelDao, binds to a different constructor from the
        // one that starts with WhEmployeeStorage. Changing the argument order changes which
        // constructor runs. Keep it exactly as it is.
        return new ShiftsCalendar((BrileVelDao) component.brileVelDaoProvider.get(),
                (NorleTiaDao) component.norleTiaDaoProvider.get(),
                (WhEmployeeStorage) component.norleTiaStorageProvider.get(),
                (AdditionShiftsStorage) component.brileVelStorageProvider.get(),
                (CurrentDateWrapper) component.currentDateWrapperProvider.get());
    }

    /**
     * Builds a SyncRepository from the sima team, norleTia and brileVel DAOs, the norleTia
     * storage, the date wrapper and the work calendar cache. None of these types overlap with
     * transportSyncRepository()'s, so the two calls select different constructors.
     */
    public final SyncRepository whSyncRepository() {
        AppComponent component = appComponent;
        return new SyncRepository((SimaTeamDao) component.simaTeamDaoProvider.get(),
                (NorleTiaDao) component.norleTiaDaoProvider.get(),
                (BrileVelDao) component.brileVelDaoProvider.get(),
                (WhEmployeeStorage) component.norleTiaStorageProvider.get(),
                (CurrentDateWrapper) component.currentDateWrapperProvider.get(),
                (WorkCalendarCache) component.workCalendarCacheProvider.get());
    }

    /**
     * Builds a ScheduleBuilder from ten values: nine from appComponent and the transport cache
     * from retainedComponent, which is read last.
     */
    public final ScheduleBuilder scheduleBuilder() {
        AppComponent component = appComponent;
        return new ScheduleBuilder((TransportRecordsDao) component.transportRecordsDaoProvider.get(),
                (NorleTiaDao) component.norleTiaDaoProvider.get(), (WhShiftsDao) component.whShiftsDaoProvider.get(),
                (BrileVelDao) component.brileVelDaoProvider.get(),
                (ScheduleStorage) component.scheduleStorageProvider.get(),
                (WhEmployeeStorage) component.norleTiaStorageProvider.get(),
                (UserStorage) component.userStorageProvider.get(),
                (WhShiftsStorage) component.whShiftsStorageProvider.get(),
                (CurrentDateWrapper) component.currentDateWrapperProvider.get(),
                (TransportCache) retainedComponent.transportCacheProvider.get());
    }

    /**
     * Same four dependencies as whShiftsCalendar(), but with the DAO first; see that method for
     * why the order matters.
     */
    public final WhShiftsCalendar whShiftsDaysCalendar() {
        AppComponent component = appComponent;
        return new WhShiftsCalendar((WhShiftsDao) component.whShiftsDaoProvider.get(),
                (WhShiftsStorage) component.whShiftsStorageProvider.get(),
                (CurrentDateWrapper) component.currentDateWrapperProvider.get(),
                (WhShiftsSettings) component.whShiftsSettingsProvider.get());
    }

    /**
     * Same as helpdeskFileHelper() except for the trailing 1 instead of 0.
     */
    public final HelpdeskFileHelper helpdeskPhotoHelper() {
        AppComponent component = appComponent;
        return new HelpdeskFileHelper(component.contextModule.context, (HelpdeskDao) component.helpdeskDaoProvider.get(),
                (CurrentDateWrapper) component.currentDateWrapperProvider.get(), 1);
    }

    /**
     * Builds a MyRecordsRepository from the user API, user DAO, the transport, whFood and gym
     * records DAOs, and the date wrapper.
     */
    public final MyRecordsRepository myRecordsRepository() {
        AppComponent component = appComponent;
        return new MyRecordsRepository((UserApi) component.userApiProvider.get(),
                (UserDao) component.userDaoProvider.get(),
                (TransportRecordsDao) component.transportRecordsDaoProvider.get(),
                (WhFoodRecordsDao) component.whFoodRecordsDaoProvider.get(),
                (GymRecordsDao) component.gymRecordsDaoProvider.get(),
                (CurrentDateWrapper) component.currentDateWrapperProvider.get());
    }

    /**
     * API, user storage, DAO. It shares no constructor shape with brileVelRepository(),
     * which returns the same class.
     */
    public final ElectionRecordUpdater electionRepository() {
        AppComponent component = appComponent;
        // Reads the election API, user storage and election DAO in that order; mainDataLoader()
        // calls this alongside filling its own election holder.
        return new ElectionRecordUpdater((ElectionApi) component.electionApiProvider.get(),
                (UserStorage) component.userStorageProvider.get(), (ElectionDao) component.electionDaoProvider.get());
    }

    /**
     * Same reads and argument order as employeesRepository(), except that the API is read first,
     * and this one constructs a PeopleRepository instead.
     */
    public final PeopleRepository employeesPeopleRepository() {
        AppComponent component = appComponent;
        EmployeesApi employeesApi = (EmployeesApi) component.employeesApiProvider.get();
        ColleaguesDao colleaguesDao = (ColleaguesDao) component.colleaguesDaoProvider.get();
        UserStorage userStorage = (UserStorage) component.userStorageProvider.get();
        Analytics analytics = (Analytics) component.analyticsProvider.get();
        return new PeopleRepository(colleaguesDao, analytics, employeesApi, userStorage);
    }

    /**
     * Builds the PeopleRepository shape taking the employees API, employees storage, the
     * component's employeeMapper() and analytics; mainDataLoader() uses this one.
     */
    public final PeopleRepository peopleRepository() {
        AppComponent component = appComponent;
        return new PeopleRepository((EmployeesApi) component.employeesApiProvider.get(),
                (EmployeesStorage) component.employeesStorageProvider.get(), component.employeeMapper(),
                (Analytics) component.analyticsProvider.get());
    }

    /**
     * Builds an EmployersRepository from the employee DAO, the employers-groups DAO and the
     * integer 1.
     */
    public final EmployersRepository employersRepository() {
        AppComponent component = appComponent;
        return new EmployersRepository((EmployeeDao) component.employeeDaoProvider.get(),
                (EmployersGroupsDao) component.employersGroupsDaoProvider.get(), 1);
    }

    /**
     * Builds a DataCleaner from twenty-three arguments: eighteen DAOs, the birthdays, user and
     * taxi storages, the date wrapper and the IO dispatcher. They are evaluated left to right, so
     * the gym schedule DAO is read first and the dispatcher is fetched last.
     */
    public final DataCleaner dataCleaner() {
        AppComponent component = appComponent;
        return new DataCleaner((GymScheduleDao) component.gymScheduleDaoProvider.get(),
                (GymRecordsDao) component.gymRecordsDaoProvider.get(),
                (WhFoodRecordsDao) component.whFoodRecordsDaoProvider.get(),
                (MeetingRecordsDao) component.meetingRecordsDaoProvider.get(),
                (TransportRecordsDao) component.transportRecordsDaoProvider.get(),
                (BirthdayDao) component.birthdayDaoProvider.get(), (RestaurantDao) component.restaurantDaoProvider.get(),
                (ElectionDao) component.electionDaoProvider.get(), (SimaTeamDao) component.simaTeamDaoProvider.get(),
                (EmployeeDao) component.employeeDaoProvider.get(), (EventsDao) component.eventsDaoProvider.get(),
                (PlacesDao) component.placesDaoProvider.get(), (WhShiftsDao) component.whShiftsDaoProvider.get(),
                (BrileVelDao) component.brileVelDaoProvider.get(),
                (AdditionWorksDao) component.additionWorksDaoProvider.get(),
                (BannersDao) component.bannersDaoProvider.get(), (TaxiRecordsDao) component.taxiRecordsDaoProvider.get(),
                (QuizDao) component.quizDaoProvider.get(), (BirthdaysStorage) component.birthdaysStorageProvider.get(),
                (UserStorage) component.userStorageProvider.get(), (TaxiStorage) component.taxiStorageProvider.get(),
                (CurrentDateWrapper) component.currentDateWrapperProvider.get(), DispatcherFactory.io());
    }

    /**
     * Builds a RecordsRepository from the events API, events DAO and user storage;
     * mainDataLoader() calls it.
     */
    public final RecordsRepository eventsRepository() {
        AppComponent component = appComponent;
        return new RecordsRepository((EventsApi) component.eventsApiProvider.get(),
                (EventsDao) component.eventsDaoProvider.get(), (UserStorage) component.userStorageProvider.get());
    }

    /**
     * Builds an AuthRepository from fourteen arguments, read left to right. Twelve come from
     * providers; the component's employeeMapper() sits in ninth position and its
     * employeePhotoStore() in eleventh.
     */
    public final AuthRepository authRepository() {
        AppComponent component = appComponent;
        return new AuthRepository((AuthApi) component.authApiProvider.get(),
                (AuthTokenWrapper) component.authTokenWrapperProvider.get(),
                (AuthStorage) component.authStorageProvider.get(), (UserStorage) component.userStorageProvider.get(),
                (SimaTeamStorage) component.simaTeamStorageProvider.get(),
                (DeviceStorage) component.deviceStorageProvider.get(),
                (SessionStorage) component.sessionStorageProvider.get(), (RoomDb) component.roomDbProvider.get(),
                component.employeeMapper(), (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get(),
                component.employeePhotoStore(), (CurrentDateWrapper) component.currentDateWrapperProvider.get(),
                (PushTokenManager) component.pushTokenManagerProvider.get(),
                (Analytics) component.analyticsProvider.get());
    }

    /**
     * Returns a DependencyPair holding the common API in first and analytics in second.
     */
    public final DependencyPair commonDependencies() {
        AppComponent component = appComponent;
        CommonApi commonApi = (CommonApi) component.commonApiProvider.get();
        new CodeConverter(14);
        Analytics analytics = (Analytics) component.analyticsProvider.get();
        // The pair is built empty and filled afterwards, as in mainDataLoader()'s transport pair.
        DependencyPair pair = new DependencyPair();
        pair.first = commonApi;
        pair.second = analytics;
        return pair;
    }

    /**
     * Builds a DataRepository from the context, helpdesk API and helpdesk DAO, the DataRepository
     * shape here that starts with a context.
     */
    public final DataRepository helpdeskDataRepository() {
        AppComponent component = appComponent;
        return new DataRepository(component.contextModule.context, (HelpdeskApi) component.helpdeskApiProvider.get(),
                (HelpdeskDao) component.helpdeskDaoProvider.get());
    }

    /**
     * Builds an ApiRepository from the whFood API, menu DAO, categories DAO and whFood storage.
     */
    public final ApiRepository whFoodMenuRepository() {
        AppComponent component = appComponent;
        return new ApiRepository((WhFoodApi) component.whFoodApiProvider.get(),
                (WhFoodMenuDao) component.whFoodMenuDaoProvider.get(),
                (WhFoodCategoriesDao) component.whFoodCategoriesDaoProvider.get(),
                (WhFoodStorage) component.whFoodStorageProvider.get());
    }

    /**
     * Builds a CalendarUseCase from the whFood records, norleTia, brileVel and whShifts DAOs, the
     * norleTia, user and whShifts storages, and the date wrapper; whFoodCalendarUseCase() uses the
     * other constructor.
     */
    public final CalendarUseCase whFoodShiftsUseCase() {
        AppComponent component = appComponent;
        return new CalendarUseCase((WhFoodRecordsDao) component.whFoodRecordsDaoProvider.get(),
                (NorleTiaDao) component.norleTiaDaoProvider.get(),
                (BrileVelDao) component.brileVelDaoProvider.get(),
                (WhShiftsDao) component.whShiftsDaoProvider.get(),
                (WhEmployeeStorage) component.norleTiaStorageProvider.get(),
                (UserStorage) component.userStorageProvider.get(),
                (WhShiftsStorage) component.whShiftsStorageProvider.get(),
                (CurrentDateWrapper) component.currentDateWrapperProvider.get());
    }

    /**
     * Passes the whFood API, user storage, whFood records DAO, places DAO and analytics through
     * the five-argument constructor, not the no-argument constructor and field assignments used
     * elsewhere for this class.
     */
    public final androidx.lifecycle.c1_2 whFoodRecordsHolder() {
        AppComponent component = appComponent;
        return new androidx.lifecycle.c1_2((WhFoodApi) component.whFoodApiProvider.get(),
                (UserStorage) component.userStorageProvider.get(),
                (WhFoodRecordsDao) component.whFoodRecordsDaoProvider.get(),
                (PlacesDao) component.placesDaoProvider.get(), (Analytics) component.analyticsProvider.get());
    }

    /**
     * Builds a ProfileRepository from the context, the user and whFood APIs, user storage, device
     * info wrapper, the whFood records DAO and analytics.
     */
    public final ProfileRepository profileRepository() {
        AppComponent component = appComponent;
        return new ProfileRepository(component.contextModule.context, (UserApi) component.userApiProvider.get(),
                (WhFoodApi) component.whFoodApiProvider.get(), (UserStorage) component.userStorageProvider.get(),
                (DeviceInfoWrapper) component.deviceInfoWrapperProvider.get(),
                (WhFoodRecordsDao) component.whFoodRecordsDaoProvider.get(),
                (Analytics) component.analyticsProvider.get());
    }

    /**
     * Builds a MeetingRepository from the meeting API, the meeting rooms DAO, user storage and
     * roomDb.
     */
    public final MeetingRepository meetingRepository() {
        AppComponent component = appComponent;
        return new MeetingRepository((MeetingApi) component.meetingApiProvider.get(),
                (MeetingRoomsDao) component.meetingRoomsDaoProvider.get(),
                (UserStorage) component.userStorageProvider.get(), (RoomDb) component.roomDbProvider.get());
    }
}
