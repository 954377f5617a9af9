/*
 * Activity base that fills a concrete activity's dependency fields from the application component,
 * choosing the activity type by componentId. injectDependencies casts the generated component to
 * AppGraph, takes its AppComponent and assigns each field from a provider or factory method. A
 * flag keeps this to one run per instance. The subclass must match its componentId: 0 for
 * MainActivity and anything else for CourseActivity.
 */
package app.di2;

import app.auth.TokenProvider;
import app.base.ui.BaseActivity;
import app.storage.AppClock;
import app.storage.DateStorage;
import app.storage.SessionCleaner;

import torsatix.FakeUserChanger;

import calendar.DayAdapter;

import course.ui.CourseInjector;

import app.auth.SimaTeamHolder;
import prefs.AuthTokenStorage;
import prefs.ContactsPrefs;
import prefs.IncomingCallPrefs;
import prefs.LockScreenStatePrefs;
import prefs.LoginPrefs;
import prefs.ThemeStorage;
import prefs.UserStorage;
import prefs.WarehouseEmployeeStorage;

import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.auth.AuthApi;
import ru.zalvevel.corpapp.feature.education.course.CourseActivity;

public abstract class InjectableActivityBase extends BaseActivity {
    /**
     * A mismatch between this value and the real subclass throws ClassCastException inside
     * injectDependencies.
     */
    public final int componentId;
    /**
     * Set before any field is filled, so repeated calls do nothing, and a failure midway is not
     * retried.
     */
    public boolean injected;

    public InjectableActivityBase(int i) {
        super();
        componentId = i;
    }

    @Override
    public final void injectDependencies() {
        switch (componentId) {
            case 0: {
                if (!injected) {
                    injected = true;
                    // The generated component must also be an AppGraph, whose component field
                    // supplies all providers below.
                    Marker2 injector = (Marker2) generatedComponent();
                    MainActivity mainActivity = (MainActivity) this;
                    AppGraph appGraph = (AppGraph) injector;
                    AppComponent appComponent = appGraph.component;
                    mainActivity.analytics = (Analytics) appComponent.analyticsProvider.get();
                    mainActivity.appUpdater = (DayAdapter) appComponent.dayAdapterProvider.get();
                    mainActivity.feedbackHelper = appComponent.createCommonRepository();
                    // Resolved but not assigned; the FakeUserChanger below resolves the same
                    // provider again.
                    AuthTokenStorage authTokenStorage = (AuthTokenStorage) appComponent.sessionProvider.get();
                    mainActivity.userStorage = (UserStorage) appComponent.authInterceptorProvider.get();
                    mainActivity.employeesStorage = (ContactsPrefs) appComponent.userIdProvider.get();
                    mainActivity.norleTiaStorage = (WarehouseEmployeeStorage) appComponent.contextProvider.get();
                    // Built from fourteen dependencies in constructor order; provider names do not
                    // match the types they are cast to, so each cast states what its provider
                    // really yields.
                    FakeUserChanger mainHelper = new FakeUserChanger((AuthApi) appComponent.meetingProvider.get(), (SessionCleaner) appComponent.tnProvider.get(), (LockScreenStatePrefs) appComponent.lockScreenStatePrefsProvider.get(), (UserStorage) appComponent.authInterceptorProvider.get(), (AuthTokenStorage) appComponent.sessionProvider.get(), (ThemeStorage) appComponent.themeStorageProvider.get(), (IncomingCallPrefs) appComponent.incomingCallPrefsProvider.get(), (RoomDb) appComponent.roomDbField.get(), appGraph.createAppRepository(), (DateStorage) appComponent.dateStorageProvider.get(), appGraph.createAccountRepository(), (AppClock) appComponent.userRepoProvider.get(), (TokenProvider) appComponent.tokenProvider.get(), (Analytics) appComponent.analyticsProvider.get());
                    mainActivity.fakeUserChanger = mainHelper;
                    // Uses the same provider as the FakeUserChanger's clock argument above.
                    mainActivity.currentDateWrapper = (AppClock) appComponent.userRepoProvider.get();
                    // The created sync repository is not kept.
                    appGraph.component.createSyncRepository();
                    mainActivity.mainTokenProvider = (TokenProvider) appComponent.tokenProvider.get();
                }
                break;
            }
            // Every componentId other than 0 lands here, so this branch requires a CourseActivity
            // and a component that is a CourseInjector.
            default: {
                if (!injected) {
                    injected = true;
                    CourseInjector injector = (CourseInjector) generatedComponent();
                    CourseActivity courseActivity = (CourseActivity) this;
                    AppComponent appComponent = ((AppGraph) injector).component;
                    courseActivity.analytics = (Analytics) appComponent.analyticsProvider.get();
                    courseActivity.appUpdater = (DayAdapter) appComponent.dayAdapterProvider.get();
                    courseActivity.feedbackHelper = appComponent.createCommonRepository();
                    courseActivity.tokenStorage = (AuthTokenStorage) appComponent.sessionProvider.get();
                    courseActivity.authenticator = (SimaTeamHolder) appComponent.simaTeamAuthProvider.get();
                    courseActivity.educationStorage = (LoginPrefs) appComponent.loginPrefsProvider.get();
                }
            }
        }
    }
}
