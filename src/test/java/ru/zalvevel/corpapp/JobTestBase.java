package ru.zalvevel.corpapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static ru.zalvevel.slp.network.ApiUrlSettingKt.API_URL_SETTING;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import androidkeystore.AndroidKeyStoreProvider;

import auth.AuthFragment;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.sessions.SessionLifecycleService;

import companyapi.CompanyApiServer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.Security;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import prefs.UserStorage;

import ru.zalvevel.corpapp.core.storage.di.StorageModule;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;

/**
 * What the jobs' tests share: the API stand-in on a free port, the device pieces a login needs, and an employee's way
 * into the program (the login screen with the SMS code the stand-in sent, then the main shell the login screen starts).
 */
public abstract class JobTestBase {
    protected static final String PHONE = "79990001122";

    protected final CompanyApiServer server = new CompanyApiServer();

    /** The activities the test started, each with its controller, to be closed as the system closes them. */
    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    @BeforeClass
    public static void installKeyStore() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    /** Starts the stand-in and answers Firebase Sessions' binding of its lifecycle service, as a device does. */
    @Before
    public void startServer() throws Exception {
        System.setProperty(API_URL_SETTING, "http://localhost:" + server.start(0) + "/");
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, SessionLifecycleService.class);
        IBinder binder = Robolectric.buildService(SessionLifecycleService.class, intent).create().get().onBind(intent);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), binder);
        for (ServiceConnection connection : Shadows.shadowOf(app).getBoundServiceConnections()) {
            connection.onServiceConnected(intent.getComponent(), binder);
        }
    }

    /** A device's process reads FileProvider's roots afresh; here each test has its own data folder in the same JVM. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** A device's process starts Glide afresh, on its own app's HTTP client; here the tests share one JVM. */
    @Before
    public void forgetGlide() {
        // What the last test's screens left queued loads its images on the Glide that it started, before that one goes.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Glide.tearDown();
    }

    @After
    public void stopServer() {
        System.clearProperty(API_URL_SETTING);
        server.stop();
        controllers.clear();
    }

    /** Runs the main looper for a second (the requests run on background threads). */
    protected static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }

    /** Logs in through the login screen with the SMS code the stand-in sent; returns the login screen's activity. */
    protected AuthActivity authenticate() throws InterruptedException {
        AuthActivity auth = kept(Robolectric.buildActivity(AuthActivity.class).setup());
        AuthFragment login = (AuthFragment) auth.getSupportFragmentManager().findFragmentById(android.R.id.content);
        View view = login.requireView();
        press(view.findViewById(R.id.et_phone));
        ((EditText) view.findViewById(R.id.et_phone)).setText(PHONE);
        enterBirthday(login);
        press(view.findViewById(R.id.btn_send));
        await(() -> view.findViewById(R.id.et_code).isShown());
        press(view.findViewById(R.id.et_code));
        ((EditText) view.findViewById(R.id.et_code)).setText(server.smsCode(PHONE));
        press(view.findViewById(R.id.btn_confirm));
        closed(auth);
        return auth;
    }

    /** Picks the employee's birthday (17 May 1990) as a user does: the birthday field's date picker, typed in its text mode. */
    public static void enterBirthday(AuthFragment login) {
        press(login.requireView().findViewById(R.id.tv_birthday));
        Dialog picker = ((DialogFragment) login.getParentFragmentManager().findFragmentByTag("DatePicker")).requireDialog();
        press(picker.findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle));
        // The picker's text mode takes the locale's short date with a four-digit year.
        String pattern = ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT)).toPattern()
                .replaceAll("d+", "dd").replaceAll("M+", "MM").replaceAll("y+", "yyyy");
        TextInputLayout date = picker.findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date);
        date.getEditText().setText(LocalDate.of(1990, 5, 17).format(DateTimeFormatter.ofPattern(pattern)));
        press(picker.findViewById(com.google.android.material.R.id.confirm_button));
        assertEquals(LocalDate.of(1990, 5, 17), login.getViewModel().birthday.getValue());
    }

    /** The main shell the login screen started. */
    protected static MainActivity main(AuthActivity auth) {
        return Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(auth).getNextStartedActivity()).setup().get();
    }

    protected MainActivity logIn() throws InterruptedException {
        return main(authenticate());
    }

    /** Grants the permissions as a device does: only those the manifest's uses-permission lists. */
    protected static void grantDeclared(String... permissions) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        String[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        for (String permission : permissions) {
            assertTrue(permission + " is not in the manifest", Arrays.asList(declared).contains(permission));
        }
        Shadows.shadowOf(app).grantPermissions(permissions);
    }

    /** The user as the program stored it. */
    protected static UserStorage user() {
        return new UserStorage(new StorageModule().providePreferences(ApplicationProvider.getApplicationContext()));
    }

    /** The screen shown in the main shell's nav host, after it checked that its destination is the one expected. */
    protected static Fragment shown(MainActivity main, int destination) throws InterruptedException {
        idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_main);
        NavController navController = host.getNavController();
        assertEquals(destination, navController.getCurrentDestination().getId());
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(screen.requireView().isShown());
        return screen;
    }

    /** The activity the given one started last, built and shown, after it checked its class. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static <T extends Activity> T started(Activity from, Class<T> expected) throws InterruptedException {
        idle();
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = (T) kept(Robolectric.buildActivity((Class) expected, intent).setup());
        assertTrue(activity.getWindow().getDecorView().isShown());
        return activity;
    }

    /** The activity its controller set up, kept to be closed as the system closes it. */
    protected static <T extends Activity> T kept(ActivityController<T> controller) {
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Takes the activity to the background and back, as the home button and the recent apps do: stopped and restarted with its views kept. */
    protected static void backgroundedAndBack(Activity activity) throws InterruptedException {
        controllers.get(activity).pause().stop().restart().resume();
        idle();
    }

    /** Waits for the activity the test started to finish, then pauses, stops and destroys it, as the system does. */
    protected static void closed(Activity activity) throws InterruptedException {
        await(activity::isFinishing);
        controllers.remove(activity).pause().stop().destroy();
        idle();
    }

    /**
     * Pulls the refresher's list down with a finger: a drag from its top through the window, as a user refreshes it. The
     * spinner starts the refresh when its animation ends, which a device's shown window draws; Robolectric keeps the window
     * hidden and only simulates view animations, so the window is shown and the animation's frames drawn for real.
     */
    protected static void pull(SwipeRefreshLayout refresher) {
        ReflectionHelpers.callInstanceMethod(refresher.getViewRootImpl(), "dispatchAppVisibility", ClassParameter.from(boolean.class, true));
        ShadowView.setUseRealViewAnimations(true);
        int[] at = new int[2];
        refresher.getLocationInWindow(at);
        float x = at[0] + refresher.getWidth() / 2f;
        float y = at[1] + 5;
        View window = refresher.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x, y + step * 30, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, x, y + 300, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ShadowView.setUseRealViewAnimations(false);
    }

    /**
     * Presses the view as a finger does: it is shown, enabled and inside its window, brought in first by the screen that
     * scrolls it (a scroll view or a list), then clicked through its own handler.
     */
    public static void press(View view) {
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " is disabled", view.isEnabled());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Rect inWindow = new Rect();
        View window = view.getRootView();
        assertTrue(view + " is outside the window", view.getGlobalVisibleRect(inWindow)
                && inWindow.intersect(0, 0, window.getWidth(), window.getHeight()));
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the view under root that shows the label (its text or its description) where a user sees it. */
    public static void press(View root, String label) {
        View view = labelled(root, label);
        assertTrue("no \"" + label + "\" is shown", view != null);
        press(view);
    }

    /** The shown view under root whose text or description is the label; null if none is. */
    private static View labelled(View root, String label) {
        if (!root.isShown()) {
            return null;
        }
        if (label.contentEquals(root.getContentDescription() == null ? "" : root.getContentDescription())
                || root instanceof TextView && label.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = labelled(((ViewGroup) root).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view under root that shows the text where a user sees it (shown, and inside the window); null if none does. */
    public static View seen(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root.isShown() && root.getGlobalVisibleRect(new Rect()) ? root : null;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = seen(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
