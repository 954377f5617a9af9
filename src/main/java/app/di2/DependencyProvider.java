package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import analytics.AnalyticsTracker;
import app.model.ApplicationDao;
import app.di.AppModule;
import app.auth.AuthInterceptor;
import app.auth.AuthTokenProvider;
import app.auth.PhoneAuthRepository;
import app.auth.SimaTeamHolder;
import app.auth.TokenProvider;
import app.auth.TokenRefresher;
import torsatix.BirthdaysSettingsBinding;
import calendar.DayAdapter;
import app.ui.dispatch.CallbackDispatcher;
import support2.NullChecks;
import okhttp3.OkHttpClient;
import app.config.AppHelpers;
import app.config.IntArrayConverters;
import app.continuation.CoroutineUtils;
import election2.ElectionRepository;
import app.employers.EmployerGroupsRepository;
import app.employers.EmployersRepository;
import equipment3.EquipmentRepository;
import event.EventRepository;
import food.FoodMenuDao;
import app.food.FoodMenuRepository;
import app.food.FoodRecordRepository;
import dorlaren.GreetingCardRepository;
import app.records.GreetingCardDao;
import app.gym.GymRecordsRepository;
import app.gym.RoomFlowProvider;
import app.gym.records.UnavailableIntervalsUpdater;
import records.HealthyFoodDataSource;
import inject.Provider;
import inject.ProviderWrapper;
import app.meeting.MeetingConfirmDao;
import app.meeting.MeetingRecordDao;
import app.ui.callbacks.MenuRepository;
import ru.zalvevel.slp.network.ElasticLogger;
import ru.zalvevel.slp.network.ElasticOkHttpInterceptor;
import app.notifications.NotificationRepository;
import app.notifications.NotificationStore;
import phones.DatabaseHolder;
import prefs.AuthPrefs;
import prefs.AuthTokenStorage;
import prefs.BalancePrefs;
import prefs.BirthdaysPrefs;
import prefs.CalendarPrefs;
import prefs.CalendarSizeStorage;
import prefs.ChangePhonePrefs;
import prefs.ContactsInstancePrefs;
import prefs.ContactsPrefs;
import prefs.IncomingCallPrefs;
import prefs.LockScreenPrefs;
import prefs.LockScreenStatePrefs;
import prefs.LoginPrefs;
import prefs.NotificationPrefs;
import prefs.PrefsHolder;
import prefs.ProfilePrefs;
import prefs.RestaurantMenuStorage;
import prefs.SupportChatStorage;
import prefs.SurveyStorage;
import prefs.SyncPrefs;
import prefs.ThemeStorage;
import prefs.TransportCalendarStorage;
import prefs.UserConfigPrefs;
import prefs.UserStorage;
import prefs.WarehouseEmployeeStorage;
import app.profile.ProfileDao;
import app.models.GaldeRenRepository;
import app.quiz2.Repositories;
import records.RecordsDao;
import app.restaurant.RestaurantRepository;
import app.dispatch.ReviewRepository;
import room.ConfigFactory;
import scheduling.Scheduler;
import app.storage.AppClock;
import app.storage.DateStorage;
import app.storage.SessionCleaner;
import settings.SettingsDao;
import schedule2.WhShiftsAvailabilityRepository;
import app.coroutine2.RecentStopRepository;
import app.coroutine2.RecentStopStore;
import app.async.FactorySupplier;
import support.SupportRepository;
import app.lambda.TaxiRepository;
import support3.SupportMembersRepository;
import support3.UsersRepository;
import app.norletia.NorleTiaRepository;
import retrofit2.Retrofit;
import norletia.NorleTiaShiftRepository;
import app.calsazo.CalsaZoRepository;
import app.work2.WorkRepository;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;

import j$.time.Duration;
import j$.time.Instant;
import j$.time.LocalDate;
import j$.time.LocalDateTime;
import j$.time.OffsetDateTime;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.adapters.GsonDurationAdapter;
import ru.zalvevel.corpapp.core.network.adapters.GsonInstantAdapter;
import ru.zalvevel.corpapp.core.network.adapters.GsonLocalDateAdapter;
import ru.zalvevel.corpapp.core.network.adapters.GsonLocalDateTimeAdapter;
import ru.zalvevel.corpapp.core.network.adapters.GsonOffsetDateTimeAdapter;
import ru.zalvevel.corpapp.core.network.api.addition_shifts.BrileVelApi;
import ru.zalvevel.corpapp.core.network.api.addition_works.AdditionWorksApi;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi;
import ru.zalvevel.corpapp.core.network.api.auth.AuthApi;
import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cApi;
import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cInterceptor;
import ru.zalvevel.corpapp.core.network.api.books.BooksApi;
import ru.zalvevel.corpapp.core.network.api.common.CommonApi;
import ru.zalvevel.corpapp.core.network.api.election.ElectionApi;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApi;
import ru.zalvevel.corpapp.core.network.api.events_records.EventsApi;
import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi;
import ru.zalvevel.corpapp.core.network.api.gym.GymApi;
import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApi;
import ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenApi;
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi;
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApi;
import ru.zalvevel.corpapp.core.network.api.quiz.QuizApi;
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi;
import ru.zalvevel.corpapp.core.network.api.review.ReviewApi;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiApi;
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi;
import ru.zalvevel.corpapp.core.network.api.two_factor_auth.TwoFactorAuthApi;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.corpapp.core.network.api.vaccines.VaccinesApi;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaApi;
import ru.zalvevel.corpapp.core.network.api.wh_food.WhFoodApi;
import ru.zalvevel.corpapp.core.network.api.wh_shifts.WhShiftsApi;
import ru.zalvevel.corpapp.core.network.di.NetworkModule;
import ru.zalvevel.corpapp.core.storage.SecureStorage;
import ru.zalvevel.slp.helper.OAuthSessionManager;
import ru.zalvevel.slp.helper.StringResolver;

/**
 * Dispatches a numeric id to one factory method. get() runs that method on every call and this
 * class keeps no cache, so any reuse of results depends on the component fields it reads from.
 */
public final class DependencyProvider implements Provider {
    public final AppComponent component;
    public final int providerId;

    /**
     * The id is fixed for the provider's lifetime; it selects which dependency get() builds.
     */
    public DependencyProvider(AppComponent app, int id) {
        this.component = app;
        this.providerId = id;
    }

    // Ids are grouped by hundreds; each id builds one dependency.
    @Override
    public Object get() {
        // Integer division picks the outer group: id 117 gives 117 / 100 = 1, and the inner switch
        // then matches case 117. A negative id such as -5 gives 0 and reaches that group's
        // default, and any id of 200 or more reaches the outer default; both throw AssertionError.
        switch (providerId / 100) {
            case 0:
                // Each case must appear inside the group its id divides into; a new id such as 123
                // needs a case in group 1, or it falls through to that group's AssertionError.
                switch (providerId) {
                    case 0:
                        return initializeKey0();
                    case 1:
                        return initializeKey1();
                    case 2:
                        return initializeKey2();
                    case 3:
                        return initializeKey3();
                    case 4:
                        return initializeKey4();
                    case 5:
                        return initializeKey5();
                    case 6:
                        return initializeKey6();
                    case 7:
                        return initializeKey7();
                    case 8:
                        return initializeKey8();
                    case 9:
                        return initializeKey9();
                    case 10:
                        return initializeKey10();
                    case 11:
                        return initializeKey11();
                    case 12:
                        return initializeKey12();
                    case 13:
                        return initializeKey13();
                    case 14:
                        return initializeKey14();
                    case 15:
                        return initializeKey15();
                    case 16:
                        return initializeKey16();
                    case 17:
                        return initializeKey17();
                    case 18:
                        return initializeKey18();
                    case 19:
                        return initializeKey19();
                    case 20:
                        return initializeKey20();
                    case 21:
                        return initializeKey21();
                    case 22:
                        return initializeKey22();
                    case 23:
                        return initializeKey23();
                    case 24:
                        return initializeKey24();
                    case 25:
                        return initializeKey25();
                    case 26:
                        return initializeKey26();
                    case 27:
                        return initializeKey27();
                    case 28:
                        return initializeKey28();
                    case 29:
                        return initializeKey29();
                    case 30:
                        return initializeKey30();
                    case 31:
                        return initializeKey31();
                    case 32:
                        return initializeKey32();
                    case 33:
                        return initializeKey33();
                    case 34:
                        return initializeKey34();
                    case 35:
                        return initializeKey35();
                    case 36:
                        return initializeKey36();
                    case 37:
                        return initializeKey37();
                    case 38:
                        return initializeKey38();
                    case 39:
                        return initializeKey39();
                    case 40:
                        return initializeKey40();
                    case 41:
                        return initializeKey41();
                    case 42:
                        return initializeKey42();
                    case 43:
                        return initializeKey43();
                    case 44:
                        return initializeKey44();
                    case 45:
                        return initializeKey45();
                    case 46:
                        return initializeKey46();
                    case 47:
                        return initializeKey47();
                    case 48:
                        return initializeKey48();
                    case 49:
                        return initializeKey49();
                    case 50:
                        return initializeKey50();
                    case 51:
                        return initializeKey51();
                    case 52:
                        return initializeKey52();
                    case 53:
                        return initializeKey53();
                    case 54:
                        return initializeKey54();
                    case 55:
                        return initializeKey55();
                    case 56:
                        return initializeKey56();
                    case 57:
                        return initializeKey57();
                    case 58:
                        return initializeKey58();
                    case 59:
                        return initializeKey59();
                    case 60:
                        return initializeKey60();
                    case 61:
                        return initializeKey61();
                    case 62:
                        return initializeKey62();
                    case 63:
                        return initializeKey63();
                    case 64:
                        return initializeKey64();
                    case 65:
                        return initializeKey65();
                    case 66:
                        return initializeKey66();
                    case 67:
                        return initializeKey67();
                    case 68:
                        return initializeKey68();
                    case 69:
                        return initializeKey69();
                    case 70:
                        return initializeKey70();
                    case 71:
                        return initializeKey71();
                    case 72:
                        return initializeKey72();
                    case 73:
                        return initializeKey73();
                    case 74:
                        return initializeKey74();
                    case 75:
                        return initializeKey75();
                    case 76:
                        return initializeKey76();
                    case 77:
                        return initializeKey77();
                    case 78:
                        return initializeKey78();
                    case 79:
                        return initializeKey79();
                    case 80:
                        return initializeKey80();
                    case 81:
                        return initializeKey81();
                    case 82:
                        return initializeKey82();
                    case 83:
                        return initializeKey83();
                    case 84:
                        return initializeKey84();
                    case 85:
                        return initializeKey85();
                    case 86:
                        return initializeKey86();
                    case 87:
                        return initializeKey87();
                    case 88:
                        return initializeKey88();
                    case 89:
                        return initializeKey89();
                    case 90:
                        return initializeKey90();
                    case 91:
                        return initializeKey91();
                    case 92:
                        return initializeKey92();
                    case 93:
                        return initializeKey93();
                    case 94:
                        return initializeKey94();
                    case 95:
                        return initializeKey95();
                    case 96:
                        return initializeKey96();
                    case 97:
                        return initializeKey97();
                    case 98:
                        return initializeKey98();
                    case 99:
                        return initializeKey99();
                    default:
                        throw new AssertionError(providerId);
                }
            case 1:
                switch (providerId) {
                    case 100:
                        return initializeKey100();
                    case 101:
                        return initializeKey101();
                    case 102:
                        return initializeKey102();
                    case 103:
                        return initializeKey103();
                    case 104:
                        return initializeKey104();
                    case 105:
                        return initializeKey105();
                    case 106:
                        return initializeKey106();
                    case 107:
                        return initializeKey107();
                    case 108:
                        return initializeKey108();
                    case 109:
                        return initializeKey109();
                    case 110:
                        return initializeKey110();
                    case 111:
                        return initializeKey111();
                    case 112:
                        return initializeKey112();
                    case 113:
                        return initializeKey113();
                    case 114:
                        return initializeKey114();
                    case 115:
                        return initializeKey115();
                    case 116:
                        return initializeKey116();
                    case 117:
                        return initializeKey117();
                    case 118:
                        return initializeKey118();
                    case 119:
                        return initializeKey119();
                    case 120:
                        return initializeKey120();
                    case 121:
                        return initializeKey121();
                    case 122:
                        return initializeKey122();
                    default:
                        throw new AssertionError(providerId);
                }
            default:
                throw new AssertionError(providerId);
        }
    }

    private Object initializeKey0() {
        return new IndexedItem(DependencyProvider.this, 2);
    }

    private Object initializeKey1() {
        // Each API factory creates its service from the Retrofit instance held in workersCache, so
        // all services share one base URL, one converter chain and one HTTP client.
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", BrileVelApi.class, "create(...)");
    }

    private Object initializeKey2() {
        OkHttpClient httpClient = component.equipmentCache.get();
        Gson gson = component.gsonProvider.get();
        NullChecks.checkNotNullParameter(httpClient, "httpClient");
        NullChecks.checkNotNullParameter(gson, "gson");
        // Every service created from this Retrofit resolves relative paths against one base URL,
        // and each call goes through the HTTP client from equipmentCache.
        return NetworkModule.INSTANCE.provideRetrofit(httpClient, gson);
    }

    private Object initializeKey3() {
        // The component's provider names do not follow the types they return (for example,
        // authInterceptorProvider returns UserStorage and userRepoProvider returns AppClock); the
        // declared local type shows what each one gives.
        SessionCleaner sessionCleaner = component.tnProvider.get();
        ChangePhonePrefs changePhonePrefs = component.eventsProvider.get();
        UserStorage userStorage = component.authInterceptorProvider.get();
        AuthTokenStorage sessionPrefs = component.sessionProvider.get();
        AppClock clock = component.userRepoProvider.get();
        // The token sources are handed over as providers; no get() is called on them here, so they
        // are not resolved while the HTTP client is being built.
        ProviderWrapper mainTokenProviderWrapper = ProviderWrapper.of(component.tokenProvider);
        ProviderWrapper simaTeamAuthenticatorProvider = ProviderWrapper.of(component.simaTeamAuthProvider);
        AuthInterceptor authInterceptor = new AuthInterceptor(sessionCleaner, changePhonePrefs, userStorage, sessionPrefs, clock, mainTokenProviderWrapper, simaTeamAuthenticatorProvider);
        UserConfigPrefs userConfigPrefs = component.dbProvider.get();
        Auth1cInterceptor auth1cInterceptor = new Auth1cInterceptor(userConfigPrefs);
        ElasticOkHttpInterceptor requestLogger = component.elasticOkHttpInterceptorProvider.get();
        NullChecks.checkNotNullParameter(requestLogger, "elasticOkHttpInterceptor");
        // OkHttp runs application interceptors in the order they were added, so AuthInterceptor
        // sees each request before Auth1cInterceptor does.
        return NetworkModule.INSTANCE.provideOkHttpClient(authInterceptor, auth1cInterceptor, requestLogger);
    }

    private Object initializeKey4() {
        SharedPreferences prefs = component.employeesProvider.get();
        ContactsPrefs contactsPrefs = component.userIdProvider.get();
        WarehouseEmployeeStorage userPrefs = component.contextProvider.get();
        SupportChatStorage calendarCachePrefs = component.supportChatStorageProvider.get();
        BirthdaysPrefs birthdaysPrefs = component.retrofitProvider.get();
        UserConfigPrefs authPrefs = component.dbProvider.get();
        return new SessionCleaner(prefs, contactsPrefs, userPrefs, calendarCachePrefs,
                birthdaysPrefs, authPrefs);
    }

    private Object initializeKey5() {
        IntArrayConverters converters = component.sessionStore;
        Context context = component.preferences.context;
        // The encrypted preferences that every storage wrapper reads; SecureStorage keeps their
        // secrets under keystore keys.
        return SecureStorage.Companion.getPreferences(context, false);
    }

    private Object initializeKey6() {
        // Every prefs and storage wrapper in this class is built over the SharedPreferences from
        // employeesProvider; if that provider returns one instance, the wrappers share a single
        // key space and their key names must not collide.
        SharedPreferences prefs = component.employeesProvider.get();
        return new ContactsPrefs(prefs);
    }

    private Object initializeKey7() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new WarehouseEmployeeStorage(prefs);
    }

    private Object initializeKey8() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new SupportChatStorage(prefs);
    }

    private Object initializeKey9() {
        SharedPreferences prefs = component.employeesProvider.get();
        // BirthdaysPrefs stores objects as JSON, so it uses the same Gson, with the date and time
        // adapters, that the network layer uses.
        Gson gson = component.gsonProvider.get();
        return new BirthdaysPrefs(prefs, gson);
    }

    private Object initializeKey10() {
        GsonBuilder builder = new GsonBuilder();
        // These adapters handle the date and time types that appear in API models, so those types
        // are not serialized by reflection.
        builder.registerTypeAdapter(Instant.class, new GsonInstantAdapter());
        builder.registerTypeAdapter(LocalDate.class, new GsonLocalDateAdapter());
        builder.registerTypeAdapter(LocalDateTime.class, new GsonLocalDateTimeAdapter());
        builder.registerTypeAdapter(OffsetDateTime.class, new GsonOffsetDateTimeAdapter());
        builder.registerTypeAdapter(Duration.class, new GsonDurationAdapter());
        builder.setStrictness(Strictness.LENIENT);
        return builder.create();
    }

    private Object initializeKey11() {
        SharedPreferences prefs = component.employeesProvider.get();
        // UserConfigPrefs reads UserStorage, so UserStorage must be buildable without
        // UserConfigPrefs or the two would resolve each other endlessly.
        UserStorage authPrefs = component.authInterceptorProvider.get();
        return new UserConfigPrefs(prefs, authPrefs);
    }

    private Object initializeKey12() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new UserStorage(prefs);
    }

    private Object initializeKey13() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new ChangePhonePrefs(prefs);
    }

    private Object initializeKey14() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new AuthTokenStorage(prefs);
    }

    private Object initializeKey15() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new AppClock(prefs);
    }

    private Object initializeKey16() {
        ProviderWrapper phoneTokenProvider = ProviderWrapper.of(component.workersFactory);
        ProviderWrapper oAuthAuthenticator = ProviderWrapper.of(component.oAuthAuthenticatorProvider);
        NullChecks.checkNotNullParameter(phoneTokenProvider, "phoneTokenProvider");
        NullChecks.checkNotNullParameter(oAuthAuthenticator, "oAuthAuthenticator");
        // Only the phone token provider is resolved; oAuthAuthenticator is only checked for null.
        // A null token ends in an exception here instead of reaching dependents.
        Object phoneToken = phoneTokenProvider.get();
        NullChecks.checkNotNull(phoneToken);
        return phoneToken;
    }

    private Object initializeKey17() {
        // PhoneAuthRepository and TokenRefresher write to the same UserStorage and
        // AuthTokenStorage instances that the interceptor reads, as long as those providers return
        // shared instances.
        TokenRefresher authService = component.mealProvider.get();
        UserStorage authPrefs = component.authInterceptorProvider.get();
        AuthTokenStorage sessionPrefs = component.sessionProvider.get();
        return new PhoneAuthRepository(authService, authPrefs, sessionPrefs);
    }

    private Object initializeKey18() {
        AuthApi authApi = component.meetingProvider.get();
        UserStorage authPrefs = component.authInterceptorProvider.get();
        AuthTokenStorage sessionPrefs = component.sessionProvider.get();
        AppClock clock = component.userRepoProvider.get();
        return new TokenRefresher(authApi, authPrefs, sessionPrefs, clock);
    }

    private Object initializeKey19() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", AuthApi.class, "create(...)");
    }

    private Object initializeKey20() {
        OAuthSessionManager sessionManager = component.equipmentProvider.get();
        AppClock clock = component.userRepoProvider.get();
        AuthTokenStorage sessionPrefs = component.sessionProvider.get();
        UserStorage authPrefs = component.authInterceptorProvider.get();
        AuthApi authApi = component.meetingProvider.get();
        // AuthTokenProvider combines the OAuth session manager with the stored tokens and AuthApi,
        // so it depends on Retrofit and, through it, on the HTTP client.
        return new AuthTokenProvider(sessionManager, clock, sessionPrefs, authPrefs, authApi);
    }

    private Object initializeKey21() {
        Context context = component.preferences.context;
        UserStorage userStorage = component.authInterceptorProvider.get();
        SharedPreferences prefs = component.employeesProvider.get();
        OkHttpClient httpClient = component.equipmentCache.get();
        // These checks throw before OAuthSessionManager is built, so a missing argument fails here
        // and not at the first sign-in.
        NullChecks.checkNotNullParameter(userStorage, "userStorage");
        NullChecks.checkNotNullParameter(prefs, "prefs");
        NullChecks.checkNotNullParameter(httpClient, "httpClient");
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(4, userStorage);
        OAuthSessionManager sessionManager = new OAuthSessionManager(context, prefs, httpClient, callbackDispatcher);
        return sessionManager;
    }

    private Object initializeKey22() {
        SimaTeamApi apiService = component.simaTeamApiProvider.get();
        AuthTokenStorage sessionPrefs = component.sessionProvider.get();
        UserStorage authPrefs = component.authInterceptorProvider.get();
        AppClock clock = component.userRepoProvider.get();
        TokenProvider tokenProvider = component.tokenProvider.get();
        // SimaTeamHolder takes the resolved TokenProvider directly, not a provider wrapper as the
        // interceptor does, so the token provider is built whenever this holder is.
        return new SimaTeamHolder(apiService, sessionPrefs, authPrefs, clock, tokenProvider);
    }

    private Object initializeKey23() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", SimaTeamApi.class, "create(...)");
    }

    private Object initializeKey24() {
        ElasticLogger elasticLogger = component.elasticLoggerProvider.get();
        NullChecks.checkNotNullParameter(elasticLogger, "elasticLogger");
        // The interceptor forwards to ElasticLogger, which is created by a separate factory from the
        // context and UserStorage.
        return NetworkModule.INSTANCE.provideElasticOkHttpInterceptor(elasticLogger);
    }

    private Object initializeKey25() {
        NetworkModule networkModule = component.networkModule;
        Context context = component.preferences.context;
        UserStorage userStorage = component.authInterceptorProvider.get();
        NullChecks.checkNotNullParameter(userStorage, "userStorage");
        ConfigFactory firstConfigFactory = new ConfigFactory(15);
        FactorySupplier supplier = new FactorySupplier(9, userStorage);
        ConfigFactory secondConfigFactory = new ConfigFactory(16);
        ElasticLogger logger = new ElasticLogger(context, firstConfigFactory, supplier, secondConfigFactory);
        return logger;
    }

    private Object initializeKey26() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        // Every DAO factory follows this pattern: it takes the shared RoomDb, fails with an
        // exception if that is null, and returns the DAO from the matching getter.
        NullChecks.checkNotNullParameter(db, "db");
        RecordsDao dao = db.getRecordsDao();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey27() {
        AppHelpers store = component.authStore;
        Context context = component.preferences.context;
        // All DAO factories below read from the single RoomDb built here under the file name
        // "corp_app.db", so these builder flags apply to every DAO.
        RoomDatabase.Builder<RoomDb> roomBuilder = Room.databaseBuilder(context, RoomDb.class, "corp_app.db");
        roomBuilder.addMigrations(RoomDb.migrations());
        roomBuilder.allowMainThreadQueries();
        roomBuilder.fallbackToDestructiveMigration();
        return roomBuilder.build();
    }

    private Object initializeKey28() {
        return new IndexedItem(DependencyProvider.this, 3);
    }

    private Object initializeKey29() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", UserApi.class, "create(...)");
    }

    private Object initializeKey30() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new BalancePrefs(prefs);
    }

    private Object initializeKey31() {
        return new IndexedItem(DependencyProvider.this, 4);
    }

    private Object initializeKey32() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", EmployeesApi.class, "create(...)");
    }

    private Object initializeKey33() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        EmployersRepository dao = db.getEmployersRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey34() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        EmployerGroupsRepository dao = db.getEmployerGroupsRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey35() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        SettingsDao dao = db.getSettingsDao();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey36() {
        Context context = component.preferences.context;
        AnalyticsTracker tracker = new AnalyticsTracker(context);
        // The tracker holds the application context taken from the component's preferences.
        return tracker;
    }

    private Object initializeKey37() {
        return new IndexedItem(DependencyProvider.this, 5);
    }

    private Object initializeKey38() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        ProfileDao dao = db.getProfileDao();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey39() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", EquipmentApi.class, "create(...)");
    }

    private Object initializeKey40() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        EquipmentRepository dao = db.getEquipmentRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey41() {
        return new IndexedItem(DependencyProvider.this, 6);
    }

    private Object initializeKey42() {
        Context context = component.preferences.context;
        DorlaRenApi api = component.dorlaRenApiProvider.get();
        GreetingCardDao dao = component.greetingCardDaoProvider.get();
        AppClock clock = component.userRepoProvider.get();
        // GreetingCardRepository combines the remote API with the local DAO and the shared clock,
        // and also holds the application context.
        return new GreetingCardRepository(context, api, dao, clock);
    }

    private Object initializeKey43() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", DorlaRenApi.class, "create(...)");
    }

    private Object initializeKey44() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        GreetingCardDao dao = db.getGreetingCardDao();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey45() {
        return new IndexedItem(DependencyProvider.this, 7);
    }

    private Object initializeKey46() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", MeetingApi.class, "create(...)");
    }

    private Object initializeKey47() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        MeetingConfirmDao dao = db.getMeetingConfirmDao();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey48() {
        return new IndexedItem(DependencyProvider.this, 8);
    }

    private Object initializeKey49() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", NotificationsApi.class, "create(...)");
    }

    private Object initializeKey50() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        NotificationStore dao = db.getNotificationStore();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey51() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        NotificationRepository dao = db.getNotificationRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey52() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new ProfilePrefs(prefs);
    }

    private Object initializeKey53() {
        return new IndexedItem(DependencyProvider.this, 9);
    }

    private Object initializeKey54() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", CommonApi.class, "create(...)");
    }

    private Object initializeKey55() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        DatabaseHolder dao = db.getDatabaseHolder();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey56() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new IncomingCallPrefs(prefs);
    }

    private Object initializeKey57() {
        return new IndexedItem(DependencyProvider.this, 10);
    }

    private Object initializeKey58() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", RestaurantApi.class, "create(...)");
    }

    private Object initializeKey59() {
        SharedPreferences prefs = component.employeesProvider.get();
        TransportCalendarStorage transportCalendarStorage = component.transportCalendarStorageProvider.get();
        CalendarSizeStorage calendarSizeStorage = component.calendarSizeStorageProvider.get();
        AppClock clock = component.userRepoProvider.get();
        // CalendarPrefs depends on TransportCalendarStorage, which in turn depends on
        // CalendarSizeStorage; none of the three may depend back on CalendarPrefs.
        return new CalendarPrefs(prefs, transportCalendarStorage, calendarSizeStorage, clock);
    }

    private Object initializeKey60() {
        SharedPreferences prefs = component.employeesProvider.get();
        UserStorage authPrefs = component.authInterceptorProvider.get();
        CalendarSizeStorage calendarSizeStorage = component.calendarSizeStorageProvider.get();
        AppClock clock = component.userRepoProvider.get();
        Gson gson = component.gsonProvider.get();
        // TransportCalendarStorage uses the shared Gson, so any change to that Gson's date
        // adapters also changes how stored calendar data is read back.
        return new TransportCalendarStorage(prefs, authPrefs, calendarSizeStorage, clock, gson);
    }

    private Object initializeKey61() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new CalendarSizeStorage(prefs);
    }

    private Object initializeKey62() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        RestaurantRepository dao = db.getRestaurantRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey63() {
        return new IndexedItem(DependencyProvider.this, 0);
    }

    private Object initializeKey64() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", HelpdeskApi.class, "create(...)");
    }

    private Object initializeKey65() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        SupportRepository dao = db.getSupportRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey66() {
        return new IndexedItem(DependencyProvider.this, 1);
    }

    private Object initializeKey67() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new NotificationPrefs(prefs);
    }

    private Object initializeKey68() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new ThemeStorage(prefs);
    }

    private Object initializeKey69() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new ContactsInstancePrefs(prefs);
    }

    private Object initializeKey70() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new LockScreenStatePrefs(prefs);
    }

    private Object initializeKey71() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", TwoFactorAuthApi.class, "create(...)");
    }

    private Object initializeKey72() {
        // DateStorage takes no arguments, so each call returns a new instance with no shared
        // state.
        return new DateStorage();
    }

    private Object initializeKey73() {
        Context context = component.preferences.context;
        ThemeStorage themeStorage = component.themeStorageProvider.get();
        ChangePhonePrefs changePhonePrefs = component.eventsProvider.get();
        UserStorage authPrefs = component.authInterceptorProvider.get();
        TransportCalendarStorage calendarCachePrefs = component.transportCalendarStorageProvider.get();
        ContactsInstancePrefs userPrefs = component.contactsInstancePrefsProvider.get();
        CalendarSizeStorage calendarSizeStorage = component.calendarSizeStorageProvider.get();
        AuthPrefs birthday = component.authPrefsProvider.get();
        CalendarPrefs prefs = component.calendarPrefsProvider.get();
        WarehouseEmployeeStorage warehouseEmployeeStorage = component.contextProvider.get();
        LockScreenPrefs lockScreenPrefs = component.lockScreenPrefsProvider.get();
        UserConfigPrefs context2 = component.dbProvider.get();
        // The binding receives eleven separate prefs and storage objects; every one of them comes
        // from the same employeesProvider SharedPreferences, through its own factory.
        BirthdaysSettingsBinding binding = new BirthdaysSettingsBinding(themeStorage,
                changePhonePrefs, authPrefs, calendarCachePrefs, userPrefs,
                calendarSizeStorage, birthday, prefs, warehouseEmployeeStorage, lockScreenPrefs, context2);
        // The DayAdapter is built with the application context, not an activity context.
        DayAdapter adapter = new DayAdapter(context, binding);
        return adapter;
    }

    private Object initializeKey74() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new AuthPrefs(prefs);
    }

    private Object initializeKey75() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new LockScreenPrefs(prefs);
    }

    private Object initializeKey76() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new SurveyStorage(prefs);
    }

    private Object initializeKey77() {
        Retrofit retrofit = component.workersCache.get();
        NullChecks.checkNotNullParameter(retrofit, "retrofit");
        // Does the same job as the getRequiredService helper used by the other API factories, but
        // inline: it checks the Retrofit for null, creates the service, and checks the result.
        Auth1cApi api = retrofit.create(Auth1cApi.class);
        NullChecks.checkNotNull(api);
        return api;
    }

    private Object initializeKey78() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new LoginPrefs(prefs);
    }

    private Object initializeKey79() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new SyncPrefs(prefs);
    }

    private Object initializeKey80() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new PrefsHolder(prefs);
    }

    private Object initializeKey81() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        RoomFlowProvider dao = db.getRoomFlowProvider();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey82() {
        GymApi gymApi = component.gymApiProvider.get();
        AppClock clock = component.userRepoProvider.get();
        // UnavailableIntervalsUpdater uses the shared AppClock, so its time checks read the same
        // clock as the rest of the app.
        return new UnavailableIntervalsUpdater(gymApi, clock);
    }

    private Object initializeKey83() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", GymApi.class, "create(...)");
    }

    private Object initializeKey84() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        GymRecordsRepository dao = db.getGymRecordsRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey85() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        NorleTiaShiftRepository dao = db.getNorleTiaShiftRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey86() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        MeetingRecordDao dao = db.getMeetingRecordDao();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey87() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        ApplicationDao dao = db.getApplicationDao();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey88() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", ApplicationsApi.class, "create(...)");
    }

    private Object initializeKey89() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", ElectionApi.class, "create(...)");
    }

    private Object initializeKey90() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        ElectionRepository dao = db.getElectionRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey91() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new RestaurantMenuStorage(prefs);
    }

    private Object initializeKey92() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", EventsApi.class, "create(...)");
    }

    private Object initializeKey93() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        EventRepository dao = db.getEventRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey94() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", ReviewApi.class, "create(...)");
    }

    private Object initializeKey95() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        ReviewRepository dao = db.getReviewRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey96() {
        SimaTeamApi apiService = component.simaTeamApiProvider.get();
        AuthTokenStorage sessionPrefs = component.sessionProvider.get();
        Scheduler scheduler = AppModule.provideIoScheduler();
        // Unlike the other repositories, MenuRepository gets its scheduler straight from AppModule
        // and not through the component.
        return new MenuRepository(apiService, sessionPrefs, scheduler);
    }

    private Object initializeKey97() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        HealthyFoodDataSource dao = db.getHealthyFoodDataSource();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey98() {
        GaldeRenApi galdeRenApi = component.galdeRenApiProvider.get();
        // GaldeRenRepository only wraps the remote API; it has no local DAO.
        return new GaldeRenRepository(galdeRenApi);
    }

    private Object initializeKey99() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", GaldeRenApi.class, "create(...)");
    }

    private Object initializeKey100() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        UsersRepository dao = db.getUsersRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey101() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        RecentStopRepository dao = db.getRecentStopRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey102() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", TransportApi.class, "create(...)");
    }

    private Object initializeKey103() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        SupportMembersRepository dao = db.getSupportMembersRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey104() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", QuizApi.class, "create(...)");
    }

    private Object initializeKey105() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        Repositories dao = db.getRepositories();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey106() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        TaxiRepository dao = db.getTaxiRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey107() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", TaxiApi.class, "create(...)");
    }

    private Object initializeKey108() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        RecentStopStore dao = db.getRecentStopStore();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey109() {
        NorleTiaApi api = component.norleTiaApiProvider.get();
        NorleTiaShiftRepository shiftRepository = component.norleTiaShiftRepoProvider.get();
        AppClock resolver = component.userRepoProvider.get();
        // NorleTiaRepository combines the remote API with the locally stored shift DAO, so both
        // the database and Retrofit must be available before it can be built.
        return new NorleTiaRepository(api, shiftRepository, resolver);
    }

    private Object initializeKey110() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", NorleTiaApi.class, "create(...)");
    }

    private Object initializeKey111() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        FoodMenuRepository dao = db.getFoodMenuRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey112() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        FoodRecordRepository dao = db.getFoodRecordRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey113() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", WhFoodApi.class, "create(...)");
    }

    private Object initializeKey114() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        FoodMenuDao dao = db.getFoodMenuDao();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey115() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        CalsaZoRepository dao = db.getCalsaZoRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey116() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", WhShiftsApi.class, "create(...)");
    }

    private Object initializeKey117() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", BooksApi.class, "create(...)");
    }

    private Object initializeKey118() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", AdditionWorksApi.class, "create(...)");
    }

    private Object initializeKey119() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        WorkRepository dao = db.getWorkRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey120() {
        WhShiftsApi whShiftsApi = component.whShiftsApiProvider.get();
        // WhShiftsAvailabilityRepository only needs the API and keeps no local store.
        return new WhShiftsAvailabilityRepository(whShiftsApi);
    }

    private Object initializeKey121() {
        StringResolver resolver = HelperHolder.resolver;
        return b4_2.C();
    }

    private Object initializeKey122() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", VaccinesApi.class, "create(...)");
    }
}
