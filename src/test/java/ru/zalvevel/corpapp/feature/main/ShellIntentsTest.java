package ru.zalvevel.corpapp.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static ru.zalvevel.slp.network.ApiUrlSettingKt.API_URL_SETTING;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import prefs.UserStorage;

import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.SystemNotificationsHelper;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl;
import ru.zalvevel.corpapp.core.storage.items.CommonStorage;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;

/**
 * After a login against the API stand-in: the bottom bar's stat tab opens the warehouse statistics, and the launcher
 * opened from a system notification or an education link goes to the notification's or the link's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellIntentsTest {
    /**
     * The login phone; the badge and the SMS code are both tied to this number.
     */
    private static final String PHONE = "79990001122";

    private final CompanyApiServer server = new CompanyApiServer();
    /**
     * The Robolectric application context, used for preferences, the notification manager and the
     * package manager.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void installKeyStore() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    @Before
    public void start() throws Exception {
        // start(0) returns the port the server listens on, and the property points the app's API
        // address at it.
        System.setProperty(API_URL_SETTING, "http://localhost:" + server.start(0) + "/");
        Intent intent = new Intent(app, SessionLifecycleService.class);
        IBinder binder = Robolectric.buildService(SessionLifecycleService.class, intent).create().get().onBind(intent);
        // Later bindService calls for the session service's component receive this binder, and
        // already bound connections are told of it below.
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

    /**
     * Twenty rounds of running the main looper with 50 ms sleeps, about a second in all, let
     * background work post its results.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Logs in through the login screen with the SMS code the stand-in sent; returns the intent that starts the main shell. */
    private Intent logIn() throws InterruptedException {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        AuthFragment login = (AuthFragment) auth.getSupportFragmentManager().findFragmentById(android.R.id.content);
        View view = login.requireView();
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
        // The login's started intent is returned unbuilt, so a caller can publish data first or
        // launch the shell with a different intent.
        return Shadows.shadowOf(auth).getNextStartedActivity();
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

    /** Logs in, shows a push of the type as the program does and opens the launcher by the notification's tap. */
    private MainActivity openFromNotification(String type, Map<String, String> data) throws InterruptedException {
        logIn();
        // A separate preferences file for the helper's storage objects, apart from the app's own.
        SharedPreferences prefs = app.getSharedPreferences("shell_intents_test", Context.MODE_PRIVATE);
        // showNotification returns the id the notification is posted under, which finds it in the
        // shadow notification manager.
        int id = new SystemNotificationsHelper(app, new CommonStorage(prefs), new CurrentDateWrapperImpl(prefs))
                .showNotification("Title", "Message", type, data);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The content PendingIntent's saved intent is what a tap would send; the launcher is built
        // from it directly.
        Intent tap = Shadows.shadowOf(Shadows.shadowOf(manager).getNotification(id).contentIntent).getSavedIntent();
        return Robolectric.buildActivity(MainActivity.class, tap).setup().get();
    }

    /** Logs in and opens the launcher by the link, resolved through the manifest's intent filters. */
    private MainActivity openLink(String link) throws InterruptedException {
        logIn();
        // CATEGORY_BROWSABLE makes the intent match like one from a browser; the assertion checks
        // that the manifest's filters route it to MainActivity.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        // Made explicit only after resolution was checked, so the check above tests the filters
        // alone.
        view.setClassName(app, MainActivity.class.getName());
        return Robolectric.buildActivity(MainActivity.class, view).setup().get();
    }

    /** Logs in as a warehouse employee with a badge, publishes the employee's statistics and taps the stat tab. */
    private MainActivity openStatTab(String check) throws InterruptedException {
        // The badge is issued for the phone before login.
        server.issueBarcode(PHONE, "2000000000017");
        Intent shell = logIn();
        // The user id exists only after login, which is why the statistics are published between
        // login and building the shell.
        String userId = UserStorage.instance.getUserId();
        // Each answer is published under a method name and the user id; the check's JSON decides
        // whether the user is a leader.
        server.publishWhStat("checkWarehouseEmployee", userId, check);
        server.publishWhStat("getEmployeeInfo", userId, STATS);
        server.publishWhStat("getEmployeeList", userId, "{\"list\":[{\"uid\":\"e1\",\"name\":\"Petr\",\"position\":\"picker\"}]}");
        // The calendar is published under 2, the same value as the shiftNumber that the check and
        // STATS give, and holds a single day.
        server.publishWhStat("getCalendar", "2", "{\"calendarYear\":{\"20261221\":\"day\"}}");
        // The shell is built from the login's intent only after every answer is published.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shell).setup().get();
        View stat = main.findViewById(R.id.iv_stat);
        // The tab may not show at once, so await polls until it does before the press.
        JobTestBase.await(stat::isShown);
        JobTestBase.press(stat);
        return main;
    }

    /**
     * One salary block, reused below for both today's and the month's salary.
     */
    private static final String SALARY = "{\"initialSum\":1000,\"finalSum\":1100,\"penalties\":5,\"additions\":100,\"returns\":2}";
    /**
     * Employee info with empty breakdown lists and SALARY for both salary fields; its name Ivan is
     * what the stat screen must show.
     */
    private static final String STATS = "{\"name\":\"Ivan\",\"position\":\"picker\",\"category\":\"A\",\"area\":\"B\","
            + "\"hours\":160,\"shifts\":20,\"shiftNumber\":2,\"additions\":[],\"returns\":[],\"penalties\":[],"
            + "\"previousDays\":[],\"previousMonths\":[],\"multipliers\":[],"
            + "\"todaySalaryData\":" + SALARY + ",\"monthSalaryData\":" + SALARY + "}";

    @Test
    public void theStatTabShowsTheEmployeesWarehouseStatistics() throws Exception {
        // Without isLeader the stat tab lands on the employee's own statistics.
        View screen = shown(openStatTab("{\"isWarehouseStats\":true,\"shiftNumber\":2}"), R.id.norleTiaFragment).requireView();
        assertEquals("Ivan", ((TextView) screen.findViewById(R.id.tv_username)).getText().toString());
    }

    @Test
    public void theStatisticsCalendarIconOpensTheShiftCalendar() throws Exception {
        MainActivity main = openStatTab("{\"isWarehouseStats\":true,\"shiftNumber\":2}");
        JobTestBase.press(shown(main, R.id.norleTiaFragment).requireView().findViewById(R.id.iv_calendar));
        shown(main, R.id.norleTiaCalendarFragment);
    }

    @Test
    public void theStatisticsAdditionsOpenTheirBreakdown() throws Exception {
        MainActivity main = openStatTab("{\"isWarehouseStats\":true,\"shiftNumber\":2}");
        JobTestBase.press(shown(main, R.id.norleTiaFragment).requireView().findViewById(R.id.additions));
        shown(main, R.id.norleTiaAdditionsFragment);
    }

    @Test
    public void aLeadersStatTabListsTheEmployees() throws Exception {
        // With isLeader true the tab lands on the list of employees instead of the own statistics.
        MainActivity main = openStatTab("{\"isWarehouseStats\":true,\"isLeader\":true,\"shiftNumber\":2}");
        RecyclerView list = shown(main, R.id.norleTiaListFragment).requireView().findViewById(R.id.rv_employee_list);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aDefaultPushOpensTheNotificationGroups() throws Exception {
        // A default push with no data opens the notification groups.
        shown(openFromNotification("NOTIFICATION_TYPE_DEFAULT", null), R.id.notificationGroupsFragment);
    }

    @Test
    public void aBirthdayPushOpensTheBirthdays() throws Exception {
        shown(openFromNotification("NOTIFICATION_TYPE_BIRTHDAY", null), R.id.birthdaysFragment);
    }

    @Test
    public void aTwoFactorPushOpensTheTwoFactorScreen() throws Exception {
        Map<String, String> data = new HashMap<>();
        // The TTL is set five minutes after now, so it is still in the future when the screen
        // opens.
        data.put("KEY_2FA_TTL", OffsetDateTime.now().plusMinutes(5).toString());
        data.put("KEY_2FA_UUID", "req-1");
        shown(openFromNotification("NOTIFICATION_TYPE_2FA", data), R.id.twoFactorAuthFragment);
    }

    @Test
    public void anEquipmentPushOpensTheEquipmentWithItsMovement() throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("EQUIPMENT_MOVEMENT_ID", "mv-1");
        Fragment screen = shown(openFromNotification("NOTIFICATION_TYPE_EQUIPMENT", data), R.id.equipmentFragment);
        // The movement id from the push data reaches the equipment screen as its movementId
        // argument.
        assertEquals("mv-1", screen.requireArguments().getString("movementId"));
    }

    @Test
    public void anEducationLinkOpensTheCourseOverTheCatalog() throws Exception {
        // The link's id 42 becomes the course's courseId, and back leads to the catalog, so the
        // course is opened over it.
        MainActivity main = openLink("httpsl://education?id=42");
        assertEquals("42", shown(main, R.id.courseFragment).requireArguments().getString("courseId"));
        main.getOnBackPressedDispatcher().onBackPressed();
        shown(main, R.id.educationCatalogFragment);
    }

    @Test
    public void aPortalCourseLinkOpensTheCourse() throws Exception {
        // The link's last path segment, 7 here, becomes the course's courseId.
        assertEquals("7", shown(openLink("https://corp-team.example/education/course/7"), R.id.courseFragment)
                .requireArguments().getString("courseId"));
    }
}
