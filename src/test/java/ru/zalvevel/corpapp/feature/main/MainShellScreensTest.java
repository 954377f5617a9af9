/*
 * Logs in through the real login screen against a local CompanyApiServer and checks that three
 * entry points reach their screens. Those are the contacts tab, Extra's profile row and the events
 * bell's first notification group. start points the app at the server and wires the Firebase
 * session service binding before each test, and stop undoes both. logIn returns a built
 * MainActivity. shown idles, then asserts the nav controller's current destination and that the
 * screen is visible.
 */
package ru.zalvevel.corpapp.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static ru.zalvevel.slp.network.ApiUrlSettingKt.API_URL_SETTING;

import android.app.Application;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import androidkeystore.AndroidKeyStoreProvider;

import auth.AuthFragment;
import com.google.firebase.sessions.SessionLifecycleService;

import companyapi.CompanyApiServer;

import java.security.Security;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;

/** The main shell's bottom bar and the extra screen open their screens after a login against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainShellScreensTest {
    private static final String PHONE = "79990001122";

    /**
     * A new server per test instance; start gives it a port and stop shuts it down.
     */
    private final CompanyApiServer server = new CompanyApiServer();

    @BeforeClass
    public static void installKeyStore() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    @Before
    public void start() throws Exception {
        // start(0) returns the port the server listens on, and the property points the app's API
        // address at it on localhost.
        System.setProperty(API_URL_SETTING, "http://localhost:" + server.start(0) + "/");
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, SessionLifecycleService.class);
        // A binder from a built session service is registered for that service's component, so
        // later bindService calls for it receive this binder.
        IBinder binder = Robolectric.buildService(SessionLifecycleService.class, intent).create().get().onBind(intent);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), binder);
        // Connections that were bound before the registration are told of the binder by hand.
        for (ServiceConnection connection : Shadows.shadowOf(app).getBoundServiceConnections()) {
            connection.onServiceConnected(intent.getComponent(), binder);
        }
    }

    @After
    public void stop() {
        // Clearing the property and stopping the server keeps the next test from reaching this
        // one's server.
        System.clearProperty(API_URL_SETTING);
        server.stop();
    }

    private static void idle() throws InterruptedException {
        // Twenty rounds of running the main looper with 50 ms sleeps, about a second in all, let
        // background work post its results to the main thread.
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Logs in through the login screen with the SMS code the stand-in sent; returns the main shell it starts. */
    private MainActivity logIn() throws InterruptedException {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        AuthFragment login = (AuthFragment) auth.getSupportFragmentManager().findFragmentById(android.R.id.content);
        View view = login.requireView();
        // Each field is pressed before its text is set, as a tap would focus it.
        JobTestBase.press(view.findViewById(R.id.et_phone));
        ((EditText) view.findViewById(R.id.et_phone)).setText(PHONE);
        JobTestBase.enterBirthday(login);
        JobTestBase.press(view.findViewById(R.id.btn_send));
        idle();
        JobTestBase.await(() -> view.findViewById(R.id.et_code).isShown());
        JobTestBase.press(view.findViewById(R.id.et_code));
        ((EditText) view.findViewById(R.id.et_code)).setText(server.smsCode(PHONE));
        JobTestBase.press(view.findViewById(R.id.btn_confirm));
        idle();
        // The directory is open to this employee (the shell shows its tab then).
        server.employees.grantRead(new prefs.UserStorage(new ru.zalvevel.corpapp.core.storage.di.StorageModule()
                .providePreferences(auth.getApplicationContext())).getUserId());
        // The user id is read from the preferences the login wrote, and the shell is then built
        // from the intent the login screen started.
        return Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(auth).getNextStartedActivity()).setup().get();
    }

    /** The screen now shown in the main shell's nav host, after it checked that its destination is the one expected. */
    private static Fragment shown(MainActivity main, int destination) throws InterruptedException {
        idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_main);
        NavController navController = host.getNavController();
        // Fails if the navigation landed elsewhere; the primary navigation fragment is the screen
        // the controller now shows.
        assertEquals(destination, navController.getCurrentDestination().getId());
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(screen.requireView().isShown());
        return screen;
    }

    @Test
    public void theContactsTabShowsTheDirectory() throws Exception {
        MainActivity main = logIn();
        // The tab may not show at once after login, so this polls until it does before pressing
        // it.
        JobTestBase.await(() -> main.findViewById(R.id.iv_contacts).isShown());
        JobTestBase.press(main.findViewById(R.id.iv_contacts));
        shown(main, R.id.employersFragment);
    }

    @Test
    public void theExtraTabOpensTheProfile() throws Exception {
        MainActivity main = logIn();
        JobTestBase.press(main.findViewById(R.id.iv_extra));
        JobTestBase.press(shown(main, R.id.extraFragment).requireView().findViewById(R.id.tv_profile));
        shown(main, R.id.profileFragment);
    }

    @Test
    public void theEventsBellOpensTheNotificationsOfAGroup() throws Exception {
        MainActivity main = logIn();
        JobTestBase.press(main.findViewById(R.id.iv_notifications));
        RecyclerView groups = shown(main, R.id.notificationGroupsFragment).requireView().findViewById(R.id.rv_groups);
        // The start's updater fetches the groups off the main thread.
        for (int i = 0; i < 10 && groups.getChildCount() == 0; i++) {
            idle();
        }
        // Ten idles give the groups about ten seconds to arrive before the first row is pressed.
        JobTestBase.press(groups.getChildAt(0));
        shown(main, R.id.notificationsFragment);
    }
}
