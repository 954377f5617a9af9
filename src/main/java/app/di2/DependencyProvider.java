/*
 * Builds the app's dependencies on demand. Each DependencyProvider holds the shared AppComponent
 * and one integer id, and get() routes that id to a private factory method, or for id 123 builds
 * an IndexedItem inline. A factory gathers its inputs by calling get() on the component's provider
 * fields or reading its plain fields, so building one dependency can set off the building of
 * others. The factories cover storage wrappers over one SharedPreferences, a Gson, an OkHttp
 * client and Retrofit, Retrofit APIs from ApiModule, a Room database and DAOs taken from it, auth
 * and logging helpers, a calendar adapter, and IndexedItem objects that carry this provider and a
 * small index.
 */
package app.di2;

import android.content.Context;
import calendar.DayAdapter;
import torsatix.BirthdaysSettingsBinding;
import android.content.SharedPreferences;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import support2.NullChecks;
import okhttp3.OkHttpClient;
import ru.zalvevel.slp.helper.OAuthSessionManager;
import ru.zalvevel.corpapp.core.storage.di.StorageModule;
import inject.Provider;
import ru.zalvevel.slp.network.ElasticLogger;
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
import prefs.SurveyStorage;
import prefs.SyncPrefs;
import prefs.ThemeStorage;
import prefs.TransportCalendarStorage;
import prefs.UserStorage;
import prefs.WarehouseEmployeeStorage;
import app.storage.AppClock;
import app.storage.DateStorage;
import retrofit2.Retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;

import ru.zalvevel.corpapp.core.analytics.di.AnalyticsModule;
import prefs.UserConfigPrefs;
import inject.ProviderWrapper;
import app.auth.AuthInterceptor;
import app.auth.SimaTeamHolder;
import app.auth.TokenProvider;
import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cInterceptor;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
import ru.zalvevel.slp.network.ElasticOkHttpInterceptor;
import app.auth.PhoneAuthRepository;
import app.auth.TokenRefresher;
import ru.zalvevel.corpapp.core.network.api.auth.AuthApi;
import ru.zalvevel.corpapp.core.analytics.Analytics;
import prefs.SupportChatStorage;
import app.storage.SessionCleaner;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentDao;
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiDao;
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao;
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao;
import ru.zalvevel.corpapp.core.database.dao.applications.ApplicationsDao;
import ru.zalvevel.corpapp.core.database.dao.election.ElectionDao;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao;
import ru.zalvevel.corpapp.core.database.dao.events_records.EventsDao;
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuDao;
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoDao;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao;
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCardDao;
import ru.zalvevel.corpapp.core.database.dao.gym.GymDao;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao;
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodDao;
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationDao;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationGroupDao;
import ru.zalvevel.corpapp.core.database.dao.phones.PhonesDao;
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao;
import ru.zalvevel.corpapp.core.database.dao.quiz.QuizDao;
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao;
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao;
import ru.zalvevel.corpapp.core.database.dao.transport.RecentStopDao;
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao;
import ru.zalvevel.corpapp.core.database.dao.user.SupportMemberDao;
import ru.zalvevel.corpapp.core.database.dao.user.UserDao;
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao;
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao;
import ru.zalvevel.corpapp.core.network.di.ApiModule;
import dagger.internal.Preconditions;
import ru.zalvevel.corpapp.core.network.adapters.GsonDurationAdapter;
import ru.zalvevel.corpapp.core.network.adapters.GsonInstantAdapter;
import ru.zalvevel.corpapp.core.network.adapters.GsonLocalDateAdapter;
import ru.zalvevel.corpapp.core.network.adapters.GsonLocalDateTimeAdapter;
import ru.zalvevel.corpapp.core.network.adapters.GsonOffsetDateTimeAdapter;
import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cApi;
import ru.zalvevel.corpapp.core.network.di.NetworkModule;
import ru.zalvevel.corpapp.core.storage.SecureStorage;

/**
 * Implements Provider, so one instance stands for one binding. Its only state is the two final
 * fields, set once, so a given instance always builds the same kind of object. get() stores
 * nothing: ids whose factory uses new produce a fresh object on every call, and any caching has to
 * happen outside this class.
 */
public final class DependencyProvider implements Provider {
    /**
     * Every input a factory needs comes from here. Factories call get() on its provider fields and
     * read its plain fields preferences.context, sessionStore and networkModule directly.
     */
    public final AppComponent component;
    /**
     * Selects the factory. The hundreds digit picks the outer switch branch in get(), and the full
     * value picks the inner case.
     */
    public final int providerId;

    /**
     * Takes the id without checking it. An id with no case is only noticed when get() runs and
     * throws AssertionError.
     */
    public DependencyProvider(AppComponent app, int id) {
        this.component = app;
        this.providerId = id;
    }

    // Ids are grouped by hundreds; each id builds one dependency.
    @Override
    public Object get() {
        // Worked cases: id 57 gives 57 / 100 = 0, so the inner switch calls initializeKey57(). Id
        // 118 gives 1 and reaches initializeKey118(). Id 250 gives 2 and hits the outer default.
        // Java integer division truncates toward zero, so id -5 gives 0 and then falls to the
        // inner default.
        switch (providerId / 100) {
            case 0:
                // Handles ids 0 to 99. Any of them without a case, such as 20, reaches the default
                // below and throws AssertionError with the id as its detail.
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
                    case 97:
                        return initializeKey97();
                    case 98:
                        return initializeKey98();
                    case 99:
                        return initializeKey99();
                    default:
                        throw new AssertionError(providerId);
                }
            // Handles ids 100 to 199. Only the listed ids are accepted; any other id in this range
            // throws.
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
                    case 122:
                        return initializeKey122();
                    case 123:
                        // The meetings' worker that a push enqueues (feature/meeting/UpdateMeetingRecordsWorker).
                        return new IndexedItem(this, 23);
                    default:
                        throw new AssertionError(providerId);
                }
            default:
                // Reached for any id of 200 or more, or of -100 or less.
                throw new AssertionError(providerId);
        }
    }

    /**
     * Passes this same provider instance, not a copy, together with an index. The indexes given
     * out across ids are 63 to 0, 66 to 1, 0 to 2, 28 to 3, 31 to 4, 37 to 5, 41 to 6, 45 to 7, 48
     * to 8, 53 to 9, 57 to 10, and 123 to 23.
     */
    private Object initializeKey0() {
        return new IndexedItem(DependencyProvider.this, 2);
    }

    private Object initializeKey1() {
        // Every ApiModule factory in this class receives the same Retrofit that
        // component.workersCache yields, as initializeKey77 shows by typing it. So every API
        // shares one base URL, one HTTP client and one Gson.
        return ApiModule.INSTANCE.provideBrileVelApi(component.workersCache.get());
    }

    /**
     * Both inputs are resolved before the checks, so any side effects of building the client or
     * the Gson happen even if a check then fails.
     */
    private Object initializeKey2() {
        OkHttpClient httpClient = component.equipmentCache.get();
        Gson gson = component.gsonProvider.get();
        NullChecks.checkNotNullParameter(httpClient, "httpClient");
        NullChecks.checkNotNullParameter(gson, "gson");
        // Every service created from this Retrofit resolves relative paths against one base URL,
        // and each call goes through the HTTP client from equipmentCache.
        return NetworkModule.INSTANCE.provideRetrofit(httpClient, gson);
    }

    /**
     * Assembles the HTTP client from three interceptors. AuthInterceptor gets five stored values
     * and two wrapped providers, Auth1cInterceptor gets UserConfigPrefs, and the third is the
     * request logger. The local names do not always match the types, so rely on the declared
     * types: clock is an AppClock from userRepoProvider, and userStorage comes from
     * authInterceptorProvider.
     */
    private Object initializeKey3() {
        SessionCleaner sessionCleaner = component.tnProvider.get();
        ChangePhonePrefs changePhonePrefs = component.eventsProvider.get();
        UserStorage userStorage = component.authInterceptorProvider.get();
        AuthTokenStorage sessionPrefs = component.sessionProvider.get();
        AppClock clock = component.userRepoProvider.get();
        // ProviderWrapper.of receives the provider objects, not the results of get(). Neither the
        // token provider nor the SimaTeam authenticator is resolved while the client is built;
        // AuthInterceptor decides when to fetch them.
        ProviderWrapper mainTokenProviderWrapper = ProviderWrapper.of(component.tokenProvider);
        ProviderWrapper simaTeamAuthenticatorProvider = ProviderWrapper.of(component.simaTeamAuthProvider);
        AuthInterceptor authInterceptor = new AuthInterceptor(sessionCleaner, changePhonePrefs, userStorage, sessionPrefs, clock, mainTokenProviderWrapper, simaTeamAuthenticatorProvider);
        UserConfigPrefs userConfigPrefs = component.dbProvider.get();
        // Auth1cInterceptor reads only UserConfigPrefs. It takes no token storage or clock, unlike
        // AuthInterceptor above.
        Auth1cInterceptor auth1cInterceptor = new Auth1cInterceptor(userConfigPrefs);
        ElasticOkHttpInterceptor requestLogger = component.elasticOkHttpInterceptorProvider.get();
        NullChecks.checkNotNullParameter(requestLogger, "elasticOkHttpInterceptor");
        return NetworkModule.INSTANCE.provideOkHttpClient(authInterceptor, auth1cInterceptor, requestLogger);
    }

    /**
     * SessionCleaner gets the raw SharedPreferences plus ContactsPrefs, WarehouseEmployeeStorage,
     * SupportChatStorage, BirthdaysPrefs and UserConfigPrefs. Constructor arguments are
     * positional, so the order of this call, not the local names such as userPrefs or authPrefs,
     * decides which parameter each value fills.
     */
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

    /**
     * Calls no provider. It reads the component's Context field directly and passes the literal
     * false as the second argument of getPreferences.
     */
    private Object initializeKey5() {
        StorageModule converters = component.sessionStore;
        Context context = component.preferences.context;
        // The encrypted preferences that every storage wrapper reads; SecureStorage keeps their
        // secrets under keystore keys.
        return SecureStorage.Companion.getPreferences(context, false);
    }

    /**
     * Ids 6 to 8 share one pattern: a storage wrapper built only from the SharedPreferences that
     * employeesProvider yields. Every call constructs a new wrapper over that object.
     */
    private Object initializeKey6() {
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

    /**
     * Of the preference wrappers built in this class, BirthdaysPrefs and TransportCalendarStorage
     * are the two that also receive the Gson from gsonProvider.
     */
    private Object initializeKey9() {
        SharedPreferences prefs = component.employeesProvider.get();
        Gson gson = component.gsonProvider.get();
        return new BirthdaysPrefs(prefs, gson);
    }

    /**
     * Builds a new Gson on every call. Each registerTypeAdapter call binds its adapter to that
     * exact class: Instant, LocalDate, LocalDateTime, OffsetDateTime and Duration.
     */
    private Object initializeKey10() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Instant.class, new GsonInstantAdapter());
        builder.registerTypeAdapter(LocalDate.class, new GsonLocalDateAdapter());
        builder.registerTypeAdapter(LocalDateTime.class, new GsonLocalDateTimeAdapter());
        builder.registerTypeAdapter(OffsetDateTime.class, new GsonOffsetDateTimeAdapter());
        builder.registerTypeAdapter(Duration.class, new GsonDurationAdapter());
        // In lenient mode the reader accepts input that strict mode rejects, such as unquoted
        // names or single-quoted strings.
        builder.setStrictness(Strictness.LENIENT);
        // A Gson is immutable once created, so later changes to the builder would not reach the
        // returned instance.
        return builder.create();
    }

    /**
     * Resolves the SharedPreferences first and then UserStorage through authInterceptorProvider,
     * in statement order, and passes both to UserConfigPrefs.
     */
    private Object initializeKey11() {
        SharedPreferences prefs = component.employeesProvider.get();
        UserStorage authPrefs = component.authInterceptorProvider.get();
        return new UserConfigPrefs(prefs, authPrefs);
    }

    /**
     * Ids 12 to 15 again wrap the single SharedPreferences. Elsewhere UserStorage is fetched
     * through authInterceptorProvider and AuthTokenStorage through sessionProvider.
     */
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

    /**
     * AppClock also reads from the SharedPreferences. Other factories receive an AppClock from
     * userRepoProvider under the local name clock.
     */
    private Object initializeKey15() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new AppClock(prefs);
    }

    /**
     * The object returned is whatever phoneTokenProvider yields from component.workersFactory,
     * passed on unchanged after the non-null check on it.
     */
    private Object initializeKey16() {
        ProviderWrapper phoneTokenProvider = ProviderWrapper.of(component.workersFactory);
        ProviderWrapper oAuthAuthenticator = ProviderWrapper.of(component.oAuthAuthenticatorProvider);
        NullChecks.checkNotNullParameter(phoneTokenProvider, "phoneTokenProvider");
        NullChecks.checkNotNullParameter(oAuthAuthenticator, "oAuthAuthenticator");
        Object phoneToken = phoneTokenProvider.get();
        NullChecks.checkNotNull(phoneToken);
        return phoneToken;
    }

    /**
     * PhoneAuthRepository receives its TokenRefresher through mealProvider, along with the user
     * storage and the token storage.
     */
    private Object initializeKey17() {
        TokenRefresher authService = component.mealProvider.get();
        UserStorage authPrefs = component.authInterceptorProvider.get();
        AuthTokenStorage sessionPrefs = component.sessionProvider.get();
        return new PhoneAuthRepository(authService, authPrefs, sessionPrefs);
    }

    /**
     * TokenRefresher gets AuthApi from meetingProvider, plus UserStorage, AuthTokenStorage and
     * AppClock, resolved in that order.
     */
    private Object initializeKey18() {
        AuthApi authApi = component.meetingProvider.get();
        UserStorage authPrefs = component.authInterceptorProvider.get();
        AuthTokenStorage sessionPrefs = component.sessionProvider.get();
        AppClock clock = component.userRepoProvider.get();
        return new TokenRefresher(authApi, authPrefs, sessionPrefs, clock);
    }

    /**
     * Same shared-Retrofit pattern as id 1, producing the AuthApi.
     */
    private Object initializeKey19() {
        return ApiModule.INSTANCE.provideAuthApi(component.workersCache.get());
    }

    /**
     * Three inputs are resolved and checked first. The lambda below then captures that same
     * userStorage instance, so every user-info callback from OAuthSessionManager writes to it.
     */
    private Object initializeKey21() {
        Context context = component.preferences.context;
        UserStorage userStorage = component.authInterceptorProvider.get();
        SharedPreferences prefs = component.employeesProvider.get();
        OkHttpClient httpClient = component.equipmentCache.get();
        NullChecks.checkNotNullParameter(userStorage, "userStorage");
        NullChecks.checkNotNullParameter(prefs, "prefs");
        NullChecks.checkNotNullParameter(httpClient, "httpClient");
        // The signed-in user's info (CallbackDispatcher kind 4 of the held-back app.ui.dispatch): its uuid is the user id.
        kotlin.jvm.functions.Function1<Object, Object> onUserInfo = info -> {
            // Worked cases: a null info calls setUserId(null), while a UserInfo passes its uuid. A
            // non-null value of any other type fails the cast with ClassCastException.
            userStorage.setUserId(info == null ? null : ((ru.zalvevel.slp.helper.UserInfo) info).uuid);
            // A Kotlin Function1 must return a value, and Unit.INSTANCE is Kotlin's empty result.
            return kotlin.Unit.INSTANCE;
        };
        OAuthSessionManager sessionManager = new OAuthSessionManager(context, prefs, httpClient, onUserInfo);
        return sessionManager;
    }

    /**
     * SimaTeamHolder combines the SimaTeam API, token storage, user storage, clock and
     * TokenProvider, all taken from the component's providers in this order.
     */
    private Object initializeKey22() {
        SimaTeamApi apiService = component.simaTeamApiProvider.get();
        AuthTokenStorage sessionPrefs = component.sessionProvider.get();
        UserStorage authPrefs = component.authInterceptorProvider.get();
        AppClock clock = component.userRepoProvider.get();
        TokenProvider tokenProvider = component.tokenProvider.get();
        return new SimaTeamHolder(apiService, sessionPrefs, authPrefs, clock, tokenProvider);
    }

    /**
     * Builds the SimaTeamApi from the shared Retrofit; other factories obtain it through
     * simaTeamApiProvider.
     */
    private Object initializeKey23() {
        return ApiModule.INSTANCE.provideSimaTeamApi(component.workersCache.get());
    }

    /**
     * The logger is resolved from elasticLoggerProvider and checked before the interceptor is
     * built around it.
     */
    private Object initializeKey24() {
        ElasticLogger elasticLogger = component.elasticLoggerProvider.get();
        NullChecks.checkNotNullParameter(elasticLogger, "elasticLogger");
        // The interceptor forwards to ElasticLogger, which is created by a separate factory from the
        // context and UserStorage.
        return NetworkModule.INSTANCE.provideElasticOkHttpInterceptor(elasticLogger);
    }

    /**
     * Two classes named UserStorage meet here. The prefs one is fetched and checked, while the
     * logger receives a new ru.zalvevel.corpapp.core.storage.items.UserStorage constructed over
     * the SharedPreferences.
     */
    private Object initializeKey25() {
        NetworkModule networkModule = component.networkModule;
        Context context = component.preferences.context;
        UserStorage userStorage = component.authInterceptorProvider.get();
        NullChecks.checkNotNullParameter(userStorage, "userStorage");
        // The logger reads the user id on each entry: mainUserId, then userId, then an empty
        // string, through the Kotlin layer's UserStorage over the same preferences.
        SharedPreferences prefs = component.employeesProvider.get();
        // A new AnalyticsModule is created for each call, only to call provideElasticLogger.
        ElasticLogger logger = new AnalyticsModule().provideElasticLogger(context, new ru.zalvevel.corpapp.core.storage.items.UserStorage(prefs));
        return logger;
    }

    /**
     * Every DAO id follows this pattern. It takes RoomDb from roomDbField, calls one accessor, and
     * Dagger's checkNotNullFromProvides throws NullPointerException if that accessor returned
     * null, so a DAO id never yields null.
     */
    private Object initializeKey26() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        BirthdayDao dao = db.birthdayDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Configures and builds the Room database. The builder calls run before build(), so all of
     * these settings apply to the returned RoomDb.
     */
    private Object initializeKey27() {
        Context context = component.preferences.context;
        // The file name fixes where the data is kept. Changing it makes the app open a new, empty
        // database file.
        RoomDatabase.Builder<RoomDb> roomBuilder = Room.databaseBuilder(context, RoomDb.class, "corp_app.db");
        // Room chains these migrations to go from the version stored on the device to the current
        // schema version.
        roomBuilder.addMigrations(RoomDb.migrations());
        // Without this call Room throws IllegalStateException when a query runs on the main
        // thread.
        roomBuilder.allowMainThreadQueries();
        // When no chain of migrations covers an upgrade, Room drops and recreates the tables
        // instead of failing, and the stored data is lost.
        roomBuilder.fallbackToDestructiveMigration();
        // The car pass tables that the pass DAOs (app/model) query have no entity in RoomDb, nor the applications'
        // uuid, for_time and files that the applications DAO (app/model) reads: the schema steps that add them
        // (DatabaseMigration steps 1 and 2) make them with the database.
        roomBuilder.addCallback(new RoomDatabase.Callback() {
            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // The steps run in ascending order, 1, 2, 7, then 10, on the same handle. Each
                // passes RoomDb.VERSION as both of its first two arguments and the step number as
                // the third.
                new app.database.DatabaseMigration(RoomDb.VERSION, RoomDb.VERSION, 1).migrate(db);
                new app.database.DatabaseMigration(RoomDb.VERSION, RoomDb.VERSION, 2).migrate(db);
                // The meeting tables as the program's schema step 7 lays them out: the invitations to confirm
                // (meeting_confirm_*), the rooms' bookings with their participants, and the participant groups.
                new app.database.DatabaseMigration(RoomDb.VERSION, RoomDb.VERSION, 7).migrate(db);
                // The kinds of additional work and their requests (step 10), which the additional works' screen stores.
                new app.database.DatabaseMigration(RoomDb.VERSION, RoomDb.VERSION, 10).migrate(db);
            }
        });
        // build() returns the database object; Room opens the file when it is first accessed.
        return roomBuilder.build();
    }

    /**
     * The same IndexedItem pattern as id 0, with index 3.
     */
    private Object initializeKey28() {
        return new IndexedItem(DependencyProvider.this, 3);
    }

    private Object initializeKey29() {
        // The user API comes from the shared Retrofit, like every ApiModule id.
        return ApiModule.INSTANCE.provideUserApi(component.workersCache.get());
    }

    /**
     * BalancePrefs is another wrapper over the single SharedPreferences.
     */
    private Object initializeKey30() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new BalancePrefs(prefs);
    }

    /**
     * IndexedItem with index 4.
     */
    private Object initializeKey31() {
        return new IndexedItem(DependencyProvider.this, 4);
    }

    private Object initializeKey32() {
        // The employees API comes from the shared Retrofit.
        return ApiModule.INSTANCE.provideEmployeesApi(component.workersCache.get());
    }

    /**
     * The DAO pattern, returning EmployeeDao.
     */
    private Object initializeKey33() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        EmployeeDao dao = db.employeeDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * The DAO pattern, returning EmployersGroupDao.
     */
    private Object initializeKey34() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        EmployersGroupDao dao = db.employersGroupDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Ids 35 and 100 both resolve to db.userDao().
     */
    private Object initializeKey35() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        UserDao dao = db.userDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Builds a new Analytics from the Context on every call; it uses no other provider.
     */
    private Object initializeKey36() {
        Context context = component.preferences.context;
        Analytics tracker = new Analytics(context);
        return tracker;
    }

    /**
     * IndexedItem with index 5.
     */
    private Object initializeKey37() {
        return new IndexedItem(DependencyProvider.this, 5);
    }

    /**
     * The DAO pattern, returning ProfileDao.
     */
    private Object initializeKey38() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        ProfileDao dao = db.profileDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    private Object initializeKey39() {
        return ApiModule.INSTANCE.provideEquipmentApi(component.workersCache.get());
    }

    /**
     * The DAO pattern, returning EquipmentDao, which pairs with the equipment API of id 39.
     */
    private Object initializeKey40() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        EquipmentDao dao = db.equipmentDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * IndexedItem with index 6.
     */
    private Object initializeKey41() {
        return new IndexedItem(DependencyProvider.this, 6);
    }

    /**
     * Builds the DorlaRen API from the shared Retrofit.
     */
    private Object initializeKey43() {
        return ApiModule.INSTANCE.provideDorlaRenApi(component.workersCache.get());
    }

    private Object initializeKey44() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        GreetingCardDao dao = db.greetingCardDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * IndexedItem with index 7.
     */
    private Object initializeKey45() {
        return new IndexedItem(DependencyProvider.this, 7);
    }

    private Object initializeKey46() {
        return ApiModule.INSTANCE.provideMeetingApi(component.workersCache.get());
    }

    /**
     * Ids 47 and 86 both resolve to db.meetingRecordDao().
     */
    private Object initializeKey47() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        MeetingRecordDao dao = db.meetingRecordDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * IndexedItem with index 8.
     */
    private Object initializeKey48() {
        return new IndexedItem(DependencyProvider.this, 8);
    }

    private Object initializeKey49() {
        return ApiModule.INSTANCE.provideNotificationsApi(component.workersCache.get());
    }

    /**
     * The DAO pattern, returning NotificationDao; id 51 returns the group DAO from the same
     * database.
     */
    private Object initializeKey50() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        NotificationDao dao = db.notificationDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    private Object initializeKey51() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        NotificationGroupDao dao = db.notificationGroupDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * ProfilePrefs is another wrapper over the single SharedPreferences.
     */
    private Object initializeKey52() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new ProfilePrefs(prefs);
    }

    /**
     * IndexedItem with index 9.
     */
    private Object initializeKey53() {
        return new IndexedItem(DependencyProvider.this, 9);
    }

    private Object initializeKey54() {
        return ApiModule.INSTANCE.provideCommonApi(component.workersCache.get());
    }

    private Object initializeKey55() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        PhonesDao dao = db.phonesDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * IncomingCallPrefs is another wrapper over the single SharedPreferences.
     */
    private Object initializeKey56() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new IncomingCallPrefs(prefs);
    }

    /**
     * IndexedItem with index 10.
     */
    private Object initializeKey57() {
        return new IndexedItem(DependencyProvider.this, 10);
    }

    private Object initializeKey58() {
        return ApiModule.INSTANCE.provideRestaurantApi(component.workersCache.get());
    }

    /**
     * Resolves the SharedPreferences, TransportCalendarStorage, CalendarSizeStorage and AppClock
     * in that order before CalendarPrefs is constructed.
     */
    private Object initializeKey59() {
        SharedPreferences prefs = component.employeesProvider.get();
        TransportCalendarStorage transportCalendarStorage = component.transportCalendarStorageProvider.get();
        CalendarSizeStorage calendarSizeStorage = component.calendarSizeStorageProvider.get();
        AppClock clock = component.userRepoProvider.get();
        return new CalendarPrefs(prefs, transportCalendarStorage, calendarSizeStorage, clock);
    }

    /**
     * TransportCalendarStorage also depends on CalendarSizeStorage. This and CalendarPrefs both
     * draw it from calendarSizeStorageProvider.
     */
    private Object initializeKey60() {
        SharedPreferences prefs = component.employeesProvider.get();
        UserStorage authPrefs = component.authInterceptorProvider.get();
        CalendarSizeStorage calendarSizeStorage = component.calendarSizeStorageProvider.get();
        AppClock clock = component.userRepoProvider.get();
        Gson gson = component.gsonProvider.get();
        return new TransportCalendarStorage(prefs, authPrefs, calendarSizeStorage, clock, gson);
    }

    /**
     * CalendarSizeStorage needs only the SharedPreferences, so it sits at the bottom of the
     * calendar storage chain.
     */
    private Object initializeKey61() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new CalendarSizeStorage(prefs);
    }

    private Object initializeKey62() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        RestaurantDao dao = db.restaurantDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * IndexedItem with index 0.
     */
    private Object initializeKey63() {
        return new IndexedItem(DependencyProvider.this, 0);
    }

    private Object initializeKey64() {
        return ApiModule.INSTANCE.provideHelpdeskApi(component.workersCache.get());
    }

    private Object initializeKey65() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        SupportMessageDao dao = db.supportMessageDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * IndexedItem with index 1.
     */
    private Object initializeKey66() {
        return new IndexedItem(DependencyProvider.this, 1);
    }

    /**
     * Ids 67 to 70 are further single-argument wrappers over the SharedPreferences.
     */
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

    /**
     * The two-factor API comes from the shared Retrofit.
     */
    private Object initializeKey71() {
        return ApiModule.INSTANCE.provideTwoFactorAuthApi(component.workersCache.get());
    }

    /**
     * The only factory in this class with no input at all; every call returns a new DateStorage.
     */
    private Object initializeKey72() {
        return new DateStorage();
    }

    /**
     * AuthPrefs, LockScreenPrefs and SurveyStorage (ids 74 to 76) wrap the SharedPreferences in
     * the same way.
     */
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

    /**
     * Calls Retrofit directly instead of going through ApiModule. The check runs on the Retrofit
     * before create() uses it.
     */
    private Object initializeKey77() {
        Retrofit retrofit = component.workersCache.get();
        NullChecks.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit.create builds a dynamic proxy for the interface and throws
        // IllegalArgumentException if Auth1cApi is not an interface.
        Auth1cApi api = retrofit.create(Auth1cApi.class);
        NullChecks.checkNotNull(api);
        return api;
    }

    /**
     * LoginPrefs, SyncPrefs and PrefsHolder (ids 78 to 80) wrap the SharedPreferences in the same
     * way.
     */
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

    /**
     * The DAO pattern, returning GymDao; id 84 returns the gym record DAO.
     */
    private Object initializeKey81() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        GymDao dao = db.gymDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    private Object initializeKey83() {
        return ApiModule.INSTANCE.provideGymApi(component.workersCache.get());
    }

    private Object initializeKey84() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        GymRecordDao dao = db.gymRecordDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    private Object initializeKey85() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        NorleTiaDao dao = db.norleTiaDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    private Object initializeKey86() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        MeetingRecordDao dao = db.meetingRecordDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * The DAO pattern, returning ApplicationsDao, which pairs with the applications API of id 88.
     */
    private Object initializeKey87() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        ApplicationsDao dao = db.applicationsDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    private Object initializeKey88() {
        return ApiModule.INSTANCE.provideApplicationsApi(component.workersCache.get());
    }

    private Object initializeKey89() {
        return ApiModule.INSTANCE.provideElectionApi(component.workersCache.get());
    }

    /**
     * The DAO pattern, returning ElectionDao, which pairs with the election API of id 89.
     */
    private Object initializeKey90() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        ElectionDao dao = db.electionDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * RestaurantMenuStorage is another wrapper over the single SharedPreferences.
     */
    private Object initializeKey91() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new RestaurantMenuStorage(prefs);
    }

    private Object initializeKey92() {
        return ApiModule.INSTANCE.provideEventsApi(component.workersCache.get());
    }

    /**
     * The DAO pattern, returning EventsDao; id 92 supplies the events API.
     */
    private Object initializeKey93() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        EventsDao dao = db.eventsDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    private Object initializeKey94() {
        return ApiModule.INSTANCE.provideReviewApi(component.workersCache.get());
    }

    /**
     * The DAO pattern, returning ReviewsDao; id 94 supplies the review API.
     */
    private Object initializeKey95() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        ReviewsDao dao = db.reviewsDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * The DAO pattern, returning HealthyFoodDao.
     */
    private Object initializeKey97() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        HealthyFoodDao dao = db.healthyFoodDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Takes its API through component.galdeRenApiProvider instead of calling ApiModule itself,
     * unlike id 99.
     */
    private Object initializeKey98() {
        // GaldeRenRepository only wraps the remote API; it has no local DAO.
        return new app.models.GaldeRenRepository(component.galdeRenApiProvider.get());
    }

    private Object initializeKey99() {
        return ApiModule.INSTANCE.provideGaldeRenApi(component.workersCache.get());
    }

    private Object initializeKey100() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        UserDao dao = db.userDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * The DAO pattern, returning TransportRecordDao; id 102 supplies the transport API and id 108
     * the recent-stop DAO.
     */
    private Object initializeKey101() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        TransportRecordDao dao = db.transportRecordDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    private Object initializeKey102() {
        return ApiModule.INSTANCE.provideTransportApi(component.workersCache.get());
    }

    /**
     * The DAO pattern, returning SupportMemberDao.
     */
    private Object initializeKey103() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        SupportMemberDao dao = db.supportMemberDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    private Object initializeKey104() {
        return ApiModule.INSTANCE.provideQuizApi(component.workersCache.get());
    }

    /**
     * The DAO pattern, returning QuizDao, which pairs with the quiz API of id 104.
     */
    private Object initializeKey105() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        QuizDao dao = db.quizDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * The DAO pattern, returning TaxiDao, which pairs with the taxi API of id 107.
     */
    private Object initializeKey106() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        TaxiDao dao = db.taxiDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    private Object initializeKey107() {
        return ApiModule.INSTANCE.provideTaxiApi(component.workersCache.get());
    }

    private Object initializeKey108() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        RecentStopDao dao = db.recentStopDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Builds the NorleTia API from the shared Retrofit; the NorleTia DAO comes from id 85.
     */
    private Object initializeKey110() {
        return ApiModule.INSTANCE.provideNorleTiaApi(component.workersCache.get());
    }

    /**
     * Ids 111, 112 and 114 return three different food DAOs from the same database; id 113
     * supplies the food API.
     */
    private Object initializeKey111() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        FoodMenuDao dao = db.foodMenuDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    private Object initializeKey112() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        FoodRecordDao dao = db.foodRecordDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    private Object initializeKey113() {
        return ApiModule.INSTANCE.provideWhFoodApi(component.workersCache.get());
    }

    private Object initializeKey114() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        FoodMenuInfoDao dao = db.foodMenuInfoDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * The DAO pattern, returning WhShiftsDao, which pairs with the shifts API of id 116.
     */
    private Object initializeKey115() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        WhShiftsDao dao = db.whShiftsDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    private Object initializeKey116() {
        return ApiModule.INSTANCE.provideWhShiftsApi(component.workersCache.get());
    }

    private Object initializeKey117() {
        return ApiModule.INSTANCE.provideBooksApi(component.workersCache.get());
    }

    private Object initializeKey118() {
        return ApiModule.INSTANCE.provideAdditionWorksApi(component.workersCache.get());
    }

    /**
     * The DAO pattern, returning BrileVelDao, which pairs with the BrileVel API of id 1.
     */
    private Object initializeKey119() {
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        BrileVelDao dao = db.brileVelDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * The vaccines API comes from the shared Retrofit.
     */
    private Object initializeKey122() {
        return ApiModule.INSTANCE.provideVaccinesApi(component.workersCache.get());
    }

    /**
     * Placed last in the class, but get() reaches it through case 73. It resolves ten storage
     * objects plus the Context, then builds a binding and an adapter from them.
     */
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
        // The eleven arguments are positional. Local names such as birthday, prefs and context2 do
        // not describe their types (AuthPrefs, CalendarPrefs, UserConfigPrefs), so keep this exact
        // order if the constructor changes.
        BirthdaysSettingsBinding binding = new BirthdaysSettingsBinding(themeStorage,
                changePhonePrefs, authPrefs, calendarCachePrefs, userPrefs,
                calendarSizeStorage, birthday, prefs, warehouseEmployeeStorage, lockScreenPrefs, context2);
        // DayAdapter receives the Context and the binding; every call builds a new binding and a
        // new adapter.
        DayAdapter adapter = new DayAdapter(context, binding);
        return adapter;
    }
}
