/*
 * Checks that App and its generated AppComponent hand out the same storage, theme, analytics and
 * database objects, that the worker factory builds workers by class name, and that the component's
 * Retrofit reaches a local API server. Each test gets the component by casting
 * App.generatedComponent() and then reads its provider fields directly. The keystore provider is
 * registered once before any test runs, because the storages sit on encrypted preferences. The
 * network test points API_URL_SETTING at the local server before it touches the component's
 * Retrofit. It clears that property and stops the server in a finally block, so the next test
 * starts with the default URL.
 */
package app.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static ru.zalvevel.slp.network.ApiUrlSettingKt.API_URL_SETTING;

import android.content.Context;

import androidx.work.Data;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import androidkeystore.AndroidKeyStoreProvider;

import companyapi.CompanyApiServer;
import java.security.Security;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.ChangePhonePrefs;
import prefs.UserStorage;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import ru.zalvevel.corpapp.App;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.common.CommonApi;
import ru.zalvevel.corpapp.core.network.di.ApiModule;
import ru.zalvevel.corpapp.core.storage.di.StorageModule;
import ru.zalvevel.corpapp.feature.addition_shifts.UpdateAddShiftsRecordsWorker;
import ru.zalvevel.corpapp.feature.meeting.confirm_records.UpdateMeetingRecordsWorker;

/** App's component, built through AppBase, hands App its storages and the one RoomDb with its DAOs. */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    /** The storages sit on encrypted preferences whose secrets the device's keystore guards. */
    @BeforeClass
    public static void installKeyStore() {
        // The guard stops a second registration when another test class in the same JVM has
        // already added a provider under this name.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    @Test
    public void appGetsItsStoragesAndRoomDbFromTheComponent() {
        App app = (App) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) app.generatedComponent();

        // Despite its name, this provider gives the UserStorage; assertSame checks that App holds
        // that very instance and not an equal one.
        UserStorage userStorage = component.authInterceptorProvider.get();
        assertSame(app.userStorage, userStorage);
        assertSame(app.themeSettings, component.themeStorageProvider.get());
        assertSame(app.analytics, component.analyticsProvider.get());
        // Writing through the component's instance and reading back through a fresh UserStorage
        // over newly provided preferences shows the id is stored in the preferences, not only in
        // the object.
        userStorage.setUserId("user-1");
        Context context = app;
        assertEquals("user-1", new UserStorage(new StorageModule().providePreferences(context)).getUserId());

        // Two reads returning the same object show the component keeps one RoomDb;
        // getWritableDatabase opens it if needed, and isOpen then confirms it.
        RoomDb db = component.roomDbField.get();
        assertSame(db, component.roomDbField.get());
        assertTrue(db.getOpenHelper().getWritableDatabase().isOpen());
        // The user-repository and employee-DAO providers must return exactly the DAOs this db
        // returns, so both go through the one database.
        assertSame(db.userDao(), component.userRepositoryProvider.get());
        assertSame(db.employeeDao(), component.employeeDaoProvider.get());
    }

    @Test
    public void appsWorkerFactoryBuildsTheWorkersByTheirClassNames() {
        App app = (App) RuntimeEnvironment.getApplication();
        // A direct executor runs every task on the calling thread, so the parameters need no
        // background threads.
        Executor executor = Runnable::run;
        // The arguments are: no input data, no tags, run attempt 0 and generation 0. The two nulls
        // are the progress and foreground updaters, which createWorker does not need here.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, executor, new WorkManagerTaskExecutor(executor),
                app.workerFactory, null, null);

        assertTrue(app.workerFactory.createWorker(app,
                UpdateMeetingRecordsWorker.class.getName(), params) instanceof UpdateMeetingRecordsWorker);
        assertTrue(app.workerFactory.createWorker(app,
                UpdateAddShiftsRecordsWorker.class.getName(), params) instanceof UpdateAddShiftsRecordsWorker);
        // Any other worker is left to WorkManager's default factory.
        assertNull(app.workerFactory.createWorker(app, "ru.zalvevel.corpapp.NoSuchWorker", params));
    }

    /**
     * The component's HTTP client (id 3) carries App's own API calls to the company API; its
     * interceptor records each success, and a call needing a token is refused while signed out.
     */
    @Test
    public void componentsApisReachTheCompanyApiThroughItsHttpClient() throws Exception {
        CompanyApiServer server = new CompanyApiServer();
        // start(0) lets the system choose a free port, and the returned port goes into the base
        // URL; the trailing slash is needed because Retrofit base URLs must end in '/'.
        System.setProperty(API_URL_SETTING, "http://localhost:" + server.start(0) + "/");
        try {
            AppComponent component = (AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent();
            // Despite its name, workersCache holds the Retrofit instance built over the
            // component's HTTP client.
            Retrofit retrofit = (Retrofit) component.workersCache.get();
            OffsetDateTime serverTime = ApiModule.INSTANCE.provideCommonApi(retrofit)
                    .getServerTime(CommonApi.Companion.getMAIN_BASE_URL() + "corp/v1/service/currentTime")
                    .blockingGet().getDateTime();
            // A 60-second window allows for clock difference between the server's answer and the
            // test's own clock.
            assertTrue(Duration.between(serverTime, OffsetDateTime.now()).abs().getSeconds() < 60);
            ChangePhonePrefs commonStorage = (ChangePhonePrefs) component.eventsProvider.get();
            // The key defaults to 0 when absent, so any positive value shows that the interceptor
            // stamped a successful request.
            assertTrue(commonStorage.prefs.getLong("ru.zalvevel.prefs_storage.LAST_SUCCESS_REQUEST", 0L) > 0L);

            // No user is signed in within this test, so the server answers 401. Retrofit's RxJava
            // adapter raises that as an HttpException, and fail() catches the case where the call
            // succeeds instead.
            try {
                ApiModule.INSTANCE.provideUserApi(retrofit).getUser(ru.zalvevel.corpapp.core.network.api.user.UserApi.Companion.getUSERS_BASE_URL() + "/").blockingGet();
                fail("signed out, the user call must be refused");
            } catch (HttpException e) {
                assertEquals(401, e.code());
            }
        } finally {
            // Runs even when an assertion fails, so a left-over URL or a running server never
            // reaches later tests.
            System.clearProperty(API_URL_SETTING);
            server.stop();
        }
    }
}
