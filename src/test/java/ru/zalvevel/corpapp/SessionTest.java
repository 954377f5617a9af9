package ru.zalvevel.corpapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static ru.zalvevel.slp.network.ApiUrlSettingKt.API_URL_SETTING;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.test.core.app.ApplicationProvider;

import androidkeystore.AndroidKeyStoreProvider;

import auth.AuthFragment;
import com.google.firebase.sessions.SessionLifecycleService;

import companyapi.CompanyApiServer;

import java.security.Security;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import prefs.LockScreenStatePrefs;

import ru.zalvevel.corpapp.feature.authentication.AuthActivity;
import ru.zalvevel.slp.ui.pinlock.PinLockView;

/**
 * The session from the login screen on: the phone and birthday ask the API stand-in for an SMS code, the code logs in
 * to the main shell; after the background timeout the lock screen takes the PIN, and its logout returns to login.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private static final String PHONE = "79990001122";

    private final CompanyApiServer server = new CompanyApiServer();

    @BeforeClass
    public static void installKeyStore() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    @Before
    public void startServer() throws Exception {
        System.setProperty(API_URL_SETTING, "http://localhost:" + server.start(0) + "/");
    }

    /**
     * What a device does for Firebase Sessions, which binds its own lifecycle service at start and reports each move of
     * the app to the background to it: the service answers the binding (Robolectric hands a bound service no binder).
     */
    @Before
    public void bindSessionsService() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, SessionLifecycleService.class);
        IBinder binder = Robolectric.buildService(SessionLifecycleService.class, intent).create().get().onBind(intent);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), binder);
        for (ServiceConnection connection : Shadows.shadowOf(app).getBoundServiceConnections()) {
            connection.onServiceConnected(intent.getComponent(), binder);
        }
    }

    @After
    public void stopServer() {
        System.clearProperty(API_URL_SETTING);
        server.stop();
    }

    /** Runs the main looper until the condition holds (the requests run on Rx's io threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }

    /** Fills the phone and birthday as the employee does and sends them; returns the login screen. */
    private AuthFragment requestCode(AuthActivity auth) throws InterruptedException {
        AuthFragment login = (AuthFragment) auth.getSupportFragmentManager().findFragmentById(android.R.id.content);
        View view = login.requireView();
        JobTestBase.press(view.findViewById(R.id.et_phone));
        ((EditText) view.findViewById(R.id.et_phone)).setText(PHONE);
        JobTestBase.enterBirthday(login);
        JobTestBase.press(view.findViewById(R.id.btn_send));
        await(() -> Integer.valueOf(2).equals(login.getViewModel().stepState.getValue()));
        return login;
    }

    /** Logs in with the code the stand-in sent and opens the activity the login screen starts. */
    private ActivityController<MainActivity> logIn() throws InterruptedException {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        View view = requestCode(auth).requireView();
        await(() -> view.findViewById(R.id.et_code).isShown());
        JobTestBase.press(view.findViewById(R.id.et_code));
        ((EditText) view.findViewById(R.id.et_code)).setText(server.smsCode(PHONE));
        JobTestBase.press(view.findViewById(R.id.btn_confirm));
        await(auth::isFinishing);
        // The directory is open to this employee (the shell's start checks it).
        server.employees.grantRead(new prefs.UserStorage(new ru.zalvevel.corpapp.core.storage.di.StorageModule()
                .providePreferences(auth.getApplicationContext())).getUserId());

        Intent next = Shadows.shadowOf(auth).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    @Test
    public void theSmsCodeLogsInAndShowsTheMainShell() throws Exception {
        MainActivity main = logIn().get();
        assertFalse(main.isFinishing());
        assertNotNull(main.findViewById(R.id.bottom_panel));
        assertEquals(R.id.eventsFragment, androidx.navigation.Navigation.findNavController(main, R.id.nav_host_main).getCurrentDestination().getId());
    }

    @Test
    public void aWrongCodeShowsTheCodeError() throws Exception {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        View view = requestCode(auth).requireView();
        String wrong = server.smsCode(PHONE).equals("000000") ? "000001" : "000000";
        await(() -> view.findViewById(R.id.et_code).isShown());
        JobTestBase.press(view.findViewById(R.id.et_code));
        ((EditText) view.findViewById(R.id.et_code)).setText(wrong);
        JobTestBase.press(view.findViewById(R.id.btn_confirm));
        await(() -> view.findViewById(R.id.tv_code_error).getVisibility() == View.VISIBLE);
        assertEquals(auth.getString(R.string.auth_code_error), ((TextView) view.findViewById(R.id.tv_code_error)).getText().toString());
        assertFalse(auth.isFinishing());
    }

    /**
     * Sends the main shell to the background for longer than its timeout and back, as the process lifecycle reports it,
     * for an employee the directory is open to; returns the lock screen it starts.
     */
    private LockActivity lockAfterBackground(ActivityController<MainActivity> shell) throws InterruptedException {
        MainActivity main = shell.get();
        await(() -> Boolean.TRUE.equals(((App) main.getApplication()).getEmployeesStorage().contactsState.getValue()));
        shell.pause().stop();
        main.lifecycleObserver.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_STOP);
        main.movedToBackgroundTime -= (main.getBackgroundTimeout() + 1) * 1000;
        shell.start().resume();
        main.lifecycleObserver.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START);
        Intent lock = Shadows.shadowOf(main).getNextStartedActivity();
        while (lock.getComponent() == null) {
            lock = Shadows.shadowOf(main).getNextStartedActivity();
        }
        assertEquals(LockActivity.class.getName(), lock.getComponent().getClassName());
        return Robolectric.buildActivity(LockActivity.class, lock).setup().get();
    }

    @Test
    public void afterTheBackgroundTimeoutTheLockScreenTakesThePin() throws Exception {
        ActivityController<MainActivity> shell = logIn();
        LockScreenStatePrefs.instance.setPin("1204");
        LockActivity lock = lockAfterBackground(shell);
        enter(lock, "1204");
        assertTrue(lock.isFinishing());
    }

    /**
     * The process is killed in the background and a new one recreates the shell from its saved state: its process
     * lifecycle starts only with that shell, and then the lock screen comes up.
     */
    @Test
    public void aShellRestoredInANewProcessStillLocks() throws Exception {
        ActivityController<MainActivity> shell = logIn();
        LockScreenStatePrefs.instance.setPin("1204");
        shell.get().lifecycleObserver.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START);
        Bundle saved = new Bundle();
        shell.pause().stop().saveInstanceState(saved).destroy();
        while (Shadows.shadowOf(shell.get()).getNextStartedActivity() != null) {
            // what the killed process started is gone with it
        }
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.setCurrentState(Lifecycle.State.CREATED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shell.get().getIntent()).setup(saved).get();
        process.setCurrentState(Lifecycle.State.RESUMED);
        Intent lock = Shadows.shadowOf(main).getNextStartedActivity();
        while (lock != null && lock.getComponent() == null) {
            lock = Shadows.shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(lock);
        assertEquals(LockActivity.class.getName(), lock.getComponent().getClassName());
    }

    /** Taps the PIN's digits on the lock screen's pad. */
    private static void enter(LockActivity lock, String pin) {
        PinLockView pad = lock.findViewById(R.id.pin_lock_view);
        for (char digit : pin.toCharArray()) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            JobTestBase.press(pad.findViewWithTag(digit - '0'));
        }
    }

    @Test
    public void threeWrongPinsLockThePadForAMinute() throws Exception {
        ActivityController<MainActivity> shell = logIn();
        LockScreenStatePrefs.instance.setPin("1234");
        LockActivity lock = lockAfterBackground(shell);
        enter(lock, "1111");
        enter(lock, "2222");
        TextView message = lock.findViewById(R.id.tv_message);
        assertEquals(lock.getString(R.string.lock_screen_left_attempts, 1), message.getText().toString());
        enter(lock, "3333");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(lock.getString(R.string.lock_screen_next_attempt_after, "1:00"), message.getText().toString());
        assertEquals(View.VISIBLE, lock.findViewById(R.id.pin_blocker).getVisibility());
        // The lock screen opened again goes on with the stored lock-out, a second at a time, until a minute has passed.
        LockActivity again = Robolectric.buildActivity(LockActivity.class, lock.getIntent()).setup().get();
        TextView left = again.findViewById(R.id.tv_message);
        assertTrue(left.isShown() && again.findViewById(R.id.pin_blocker).isShown());
        for (int second = 0; second < 60; second++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(View.GONE, left.getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.pin_blocker).getVisibility());
        enter(again, "1234");
        assertTrue(again.isFinishing());
    }

    @Test
    public void theLockScreensLogoutReturnsToLogin() throws Exception {
        ActivityController<MainActivity> shell = logIn();
        LockScreenStatePrefs.instance.setPin("1234");
        LockActivity lock = lockAfterBackground(shell);
        JobTestBase.press(lock.findViewById(R.id.iv_logout));
        JobTestBase.press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(lock::isFinishing);

        Intent next = Shadows.shadowOf(lock).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).create().get();
        assertEquals(AuthActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
