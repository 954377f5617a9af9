package app.di2;

import android.content.Context;
import android.content.SharedPreferences;
import ru.zalvevel.corpapp.di.AppModule;
import app.auth.AuthInterceptor;
import app.auth.AuthTokenProvider;
import app.auth.SimaTeamHolder;
import app.auth.TokenProvider;
import app.ui.dispatch.CallbackDispatcher;
import support2.NullChecks;
import okhttp3.OkHttpClient;
import dorlaren.GreetingCardRepository;
import app.gym.records.UnavailableIntervalsUpdater;
import inject.ProviderWrapper;
import app.ui.callbacks.MenuRepository;
import ru.zalvevel.slp.network.ElasticOkHttpInterceptor;
import prefs.AuthPrefs;
import prefs.AuthTokenStorage;
import prefs.CalendarPrefs;
import prefs.CalendarSizeStorage;
import prefs.ChangePhonePrefs;
import prefs.ContactsInstancePrefs;
import prefs.LockScreenPrefs;
import prefs.ThemeStorage;
import prefs.TransportCalendarStorage;
import prefs.UserConfigPrefs;
import prefs.UserStorage;
import prefs.WarehouseEmployeeStorage;
import io.reactivex.Scheduler;
import app.storage.AppClock;
import app.storage.SessionCleaner;
import schedule2.WhShiftsAvailabilityRepository;
import app.norletia.NorleTiaRepository;
import retrofit2.Retrofit;
import norletia.NorleTiaShiftRepository;
import com.google.android.gms.internal.measurement.b4_2;
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCardDao;
import ru.zalvevel.corpapp.core.network.api.auth.AuthApi;
import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cInterceptor;
import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi;
import ru.zalvevel.corpapp.core.network.api.gym.GymApi;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaApi;
import ru.zalvevel.corpapp.core.network.api.wh_shifts.WhShiftsApi;
import ru.zalvevel.corpapp.core.network.di.NetworkModule;
import ru.zalvevel.slp.helper.OAuthSessionManager;
import ru.zalvevel.slp.helper.StringResolver;

/**
 * The rest of DependencyProvider: the ids whose classes are not in the build yet (the sign-in and
 * token classes, the storages and the analytics still held back, and the feature repositories). Until one moves back, its id reaches the default branch of get()
 * and throws AssertionError. Each case line goes back into get()'s switch with its method.
 */
final class DependencyProvider {
    // get()'s cases for these ids:
    //                    case 20:
    //                        return initializeKey20();
    //                    case 42:
    //                        return initializeKey42();
    //                    case 82:
    //                        return initializeKey82();
    //                    case 96:
    //                        return initializeKey96();
    //                    case 109:
    //                        return initializeKey109();
    //                    case 120:
    //                        return initializeKey120();
    //                    case 121:
    //                        return initializeKey121();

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

    private Object initializeKey42() {
        Context context = component.preferences.context;
        DorlaRenApi api = component.dorlaRenApiProvider.get();
        GreetingCardDao dao = component.greetingCardDaoProvider.get();
        AppClock clock = component.userRepoProvider.get();
        // GreetingCardRepository combines the remote API with the local DAO and the shared clock,
        // and also holds the application context.
        return new GreetingCardRepository(context, api, dao, clock);
    }


    private Object initializeKey82() {
        GymApi gymApi = component.gymApiProvider.get();
        AppClock clock = component.userRepoProvider.get();
        // UnavailableIntervalsUpdater uses the shared AppClock, so its time checks read the same
        // clock as the rest of the app.
        return new UnavailableIntervalsUpdater(gymApi, clock);
    }

    private Object initializeKey96() {
        SimaTeamApi apiService = component.simaTeamApiProvider.get();
        AuthTokenStorage sessionPrefs = component.sessionProvider.get();
        Scheduler scheduler = AppModule.INSTANCE.provideIoScheduler();
        // Unlike the other repositories, MenuRepository gets its scheduler straight from AppModule
        // and not through the component.
        return new MenuRepository(apiService, sessionPrefs, scheduler);
    }

    private Object initializeKey109() {
        NorleTiaApi api = component.norleTiaApiProvider.get();
        NorleTiaShiftRepository shiftRepository = component.norleTiaShiftRepoProvider.get();
        AppClock resolver = component.userRepoProvider.get();
        // NorleTiaRepository combines the remote API with the locally stored shift DAO, so both
        // the database and Retrofit must be available before it can be built.
        return new NorleTiaRepository(api, shiftRepository, resolver);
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
}
