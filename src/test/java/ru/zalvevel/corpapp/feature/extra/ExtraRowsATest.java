package ru.zalvevel.corpapp.feature.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static ru.zalvevel.slp.network.ApiUrlSettingKt.API_URL_SETTING;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import androidkeystore.AndroidKeyStoreProvider;

import auth.AuthFragment;
import com.google.firebase.sessions.SessionLifecycleService;

import companyapi.CompanyApiServer;

import java.security.Security;

import prefs.ContactsPrefs;
import prefs.UserStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ru.zalvevel.corpapp.App;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.storage.di.StorageModule;
import ru.zalvevel.corpapp.feature.auth_1c.Auth1cActivity;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;
import ru.zalvevel.corpapp.feature.passwords.PasswordsActivity;
import ru.zalvevel.slp.ui.SlpCameraScannerActivity;
import share.QrPlatform;

/** More rows of the extra screen's menu open their screens, after a login against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExtraRowsATest {
    private static final String PHONE = "79990001122";

    private final CompanyApiServer server = new CompanyApiServer();

    @BeforeClass
    public static void installKeyStore() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    @Before
    public void start() throws Exception {
        System.setProperty(API_URL_SETTING, "http://localhost:" + server.start(0) + "/");
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, SessionLifecycleService.class);
        IBinder binder = Robolectric.buildService(SessionLifecycleService.class, intent).create().get().onBind(intent);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), binder);
        for (ServiceConnection connection : Shadows.shadowOf(app).getBoundServiceConnections()) {
            connection.onServiceConnected(intent.getComponent(), binder);
        }
    }

    @After
    public void stop() {
        System.clearProperty(API_URL_SETTING);
        server.stop();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Logs in through the login screen with the SMS code the stand-in sent; returns the login screen's activity. */
    private AuthActivity authenticate() throws InterruptedException {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        AuthFragment login = (AuthFragment) auth.getSupportFragmentManager().findFragmentById(android.R.id.content);
        View view = login.requireView();
        ((EditText) view.findViewById(R.id.et_phone)).setText(PHONE);
        JobTestBase.enterBirthday(login);
        view.findViewById(R.id.btn_send).performClick();
        idle();
        ((EditText) view.findViewById(R.id.et_code)).setText(server.smsCode(PHONE));
        view.findViewById(R.id.btn_confirm).performClick();
        idle();
        return auth;
    }

    /** The main shell the login screen started. */
    private static MainActivity main(AuthActivity auth) {
        return Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(auth).getNextStartedActivity()).setup().get();
    }

    private MainActivity logIn() throws InterruptedException {
        return main(authenticate());
    }

    /** The user as the program stored it. */
    private static UserStorage user() {
        return new UserStorage(new StorageModule().providePreferences(ApplicationProvider.getApplicationContext()));
    }

    /** Opens the extra screen from the bottom bar once the shell's start stored who the user is, and taps its row. */
    private static MainActivity tapRow(MainActivity main, int row) throws InterruptedException {
        for (int i = 0; i < 10 && user().getStudent() == null; i++) {
            idle();
        }
        main.findViewById(R.id.iv_extra).performClick();
        View view = shown(main, R.id.extraFragment).requireView().findViewById(row);
        assertTrue(view.isShown());
        view.performClick();
        return main;
    }

    /** The screen now shown in the main shell's nav host, after it checked that its destination is the one expected. */
    private static Fragment shown(MainActivity main, int destination) throws InterruptedException {
        idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_main);
        NavController navController = host.getNavController();
        assertEquals(destination, navController.getCurrentDestination().getId());
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(screen.requireView().isShown());
        return screen;
    }

    /** The activity the main shell started last, built and shown. */
    private static Activity started(MainActivity main, Class<?> expected) throws InterruptedException {
        idle();
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = (Activity) Robolectric.buildActivity((Class) expected, intent).setup().get();
        assertTrue(activity.getWindow().getDecorView().isShown());
        return activity;
    }

    @Test
    public void theBalanceRowOpensTheBalance() throws Exception {
        shown(tapRow(logIn(), R.id.tv_balance), R.id.balanceFragment);
    }

    @Test
    public void theAppsRowOpensTheApps() throws Exception {
        shown(tapRow(logIn(), R.id.tv_apps), R.id.appsFragment);
    }

    @Test
    public void theShareRowSharesTheLinkOfThePlatformChosen() throws Exception {
        MainActivity main = tapRow(logIn(), R.id.tv_share);
        View share = shown(main, R.id.shareFragment).requireView();
        share.findViewById(R.id.btn_ios).performClick();
        share.findViewById(R.id.shareButton).performClick();
        Intent chooser = Shadows.shadowOf(main).getNextStartedActivity();
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            // The shell's own start asked for the notification permission; the share's chooser comes next.
            chooser = Shadows.shadowOf(main).getNextStartedActivity();
        }
        assertEquals(QrPlatform.IOS.getValue(), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void thePasswordsRowOpensThePasswords() throws Exception {
        started(tapRow(logIn(), R.id.tv_passwords), PasswordsActivity.class);
    }

    @Test
    public void thePassCardRowShowsThePassCard() throws Exception {
        server.issueBarcode(PHONE, "2000123456789");
        MainActivity main = tapRow(logIn(), R.id.tv_pass_card);
        idle();
        DialogFragment card = (DialogFragment) shown(main, R.id.extraFragment).getChildFragmentManager().findFragmentByTag("PassCardFragment");
        assertTrue(card.requireDialog().isShowing());
    }

    @Test
    public void theReceiveOrderRowOpensTheScanner() throws Exception {
        MainActivity main = logIn();
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions("android.permission.CAMERA");
        started(tapRow(main, R.id.tv_receive_order), SlpCameraScannerActivity.class);
    }

    @Test
    public void theAuth1cRowOpensTheAuthenticator() throws Exception {
        AuthActivity auth = authenticate();
        server.publishWhStat("checkWarehouseEmployee", user().getUserId(), "{\"isAuthenticatorAvailable\":true}");
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        MainActivity main = main(auth);
        for (int i = 0; i < 10 && !user().preferences.getBoolean("ru.zalvevel.prefs_storage.AUTH_1C_AVAILABLE", false); i++) {
            idle();
        }
        started(tapRow(main, R.id.tv_auth_1c), Auth1cActivity.class);
    }

    @Test
    public void theEquipmentRowOpensTheEquipmentForADirectoryReader() throws Exception {
        AuthActivity auth = authenticate();
        server.employees.grantRead(user().getUserId());
        MainActivity main = main(auth);
        // The start's directory check grants the contacts, which the extra screen's privileged rows read.
        ContactsPrefs contacts = ((App) main.getApplication()).getEmployeesStorage();
        for (int i = 0; i < 10 && !Boolean.TRUE.equals(contacts.contactsState.getValue()); i++) {
            idle();
        }
        shown(tapRow(main, R.id.tv_equipment), R.id.equipmentFragment);
    }
}
