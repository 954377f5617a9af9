/*
 * Tests, under Robolectric, that the events feed's top icons, its logout question and its create
 * menu's rows open the expected screens. Each test logs in through AuthActivity's form, using the
 * SMS code the local CompanyApiServer issued, and builds the MainActivity that login started. The
 * helpers do the rest of the work. idle pumps the main looper while background calls finish. shown
 * and hosted check which nav destination is on screen. next skips permission-request intents,
 * opened builds the activity that was started, and pick with find taps a dialog row by its text.
 * Before each test the API URL property is pointed at a freshly started server, and after it the
 * property is cleared.
 */
package ru.zalvevel.corpapp.feature.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static ru.zalvevel.slp.network.ApiUrlSettingKt.API_URL_SETTING;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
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
import org.robolectric.shadows.ShadowDialog;

import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;
import ru.zalvevel.corpapp.feature.common.AccidentActivity;
import ru.zalvevel.corpapp.feature.complaint_book.ComplaintBookActivity;
import ru.zalvevel.corpapp.feature.addition_shifts.create_records.CreateBrileVelRecordsActivity;
import ru.zalvevel.corpapp.feature.events_records.create.CreateRecordActivity;
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardActivity;
import ru.zalvevel.corpapp.feature.meeting.create_record.CreateMeetingRecordActivity;
import ru.zalvevel.corpapp.feature.transport.create_records.CreateTransportRecordsActivity;
import ru.zalvevel.corpapp.feature.wh_food.create_records.CreateFoodRecordsActivity;
import ru.zalvevel.corpapp.feature.wh_shifts.create_records.CreateWhShiftsRecordsActivity;

/** The events feed's top icons and its create menu open their screens, after a login against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EventsFeedActionsTest {
    /**
     * The number typed into the login form; the server also keys smsCode and issueBarcode by it.
     */
    private static final String PHONE = "79990001122";

    /**
     * JUnit builds a new instance for each test, so every test gets its own server.
     */
    private final CompanyApiServer server = new CompanyApiServer();

    @BeforeClass
    public static void installKeyStore() {
        // Providers are registered JVM-wide, so the check skips adding a second AndroidKeyStore
        // provider when one of that name is already installed.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    @Before
    public void start() throws Exception {
        // start(0) binds a free port and returns it, so the URL names this test's server.
        System.setProperty(API_URL_SETTING, "http://localhost:" + server.start(0) + "/");
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, SessionLifecycleService.class);
        // Builds SessionLifecycleService under Robolectric and takes the binder it returns from
        // onBind.
        IBinder binder = Robolectric.buildService(SessionLifecycleService.class, intent).create().get().onBind(intent);
        // From now on, a bindService to this component receives that binder.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), binder);
        // Connections bound before the binder was registered are told of it directly, since they
        // would otherwise never get onServiceConnected.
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
     * Twenty rounds of running the main looper's queue, then sleeping 50 ms, about one second in
     * all; background work such as network calls gets time to post its results back between
     * rounds.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Logs in through the login screen with the SMS code the stand-in sent; returns the main shell it starts. */
    private MainActivity logIn() throws InterruptedException {
        // setup drives the activity through create, start and resume, so its login fragment is in
        // place.
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // The login fragment is attached straight to android.R.id.content.
        AuthFragment login = (AuthFragment) auth.getSupportFragmentManager().findFragmentById(android.R.id.content);
        View view = login.requireView();
        JobTestBase.press(view.findViewById(R.id.et_phone));
        ((EditText) view.findViewById(R.id.et_phone)).setText(PHONE);
        JobTestBase.enterBirthday(login);
        JobTestBase.press(view.findViewById(R.id.btn_send));
        // The code field appears only after the server has answered the send; await polls until it
        // shows.
        idle();
        JobTestBase.await(() -> view.findViewById(R.id.et_code).isShown());
        JobTestBase.press(view.findViewById(R.id.et_code));
        ((EditText) view.findViewById(R.id.et_code)).setText(server.smsCode(PHONE));
        JobTestBase.press(view.findViewById(R.id.btn_confirm));
        idle();
        // The directory is open to this employee (the shell's start checks it).
        server.employees.grantRead(new prefs.UserStorage(new ru.zalvevel.corpapp.core.storage.di.StorageModule()
                .providePreferences(auth.getApplicationContext())).getUserId());
        // AuthActivity started the main shell after login, and that intent is taken from the
        // queue, so the built MainActivity gets the same extras.
        return Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(auth).getNextStartedActivity()).setup().get();
    }

    /** The screen now shown in the main shell's nav host, after it checked that its destination is the one expected. */
    private static Fragment shown(MainActivity main, int destination) throws InterruptedException {
        // Idles first, so any pending navigation has settled before the destination is checked.
        idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_main);
        NavController navController = host.getNavController();
        assertEquals(destination, navController.getCurrentDestination().getId());
        // The primary navigation fragment is the one for the current destination, and its view
        // must be shown.
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(screen.requireView().isShown());
        return screen;
    }

    private static EventsFragment feed(MainActivity main) throws InterruptedException {
        return (EventsFragment) shown(main, R.id.eventsFragment);
    }

    /** The next activity started, passing over the notification permission requests the screens make when they start. */
    private static Intent next() {
        Application app = ApplicationProvider.getApplicationContext();
        // getNextStartedActivity removes each intent from the queue and gives null once the queue
        // is empty, so the loop ends at the first other intent or at null.
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = Shadows.shadowOf(app).getNextStartedActivity();
        }
        return intent;
    }

    /** Checks that the activity the feed started is the one expected, and builds it to see that it shows. */
    private static Activity opened(Class<? extends Activity> expected) throws InterruptedException {
        // Idles first, so an intent started from a click handler or a background result has been
        // sent.
        idle();
        Intent intent = next();
        assertNotNull(intent);
        // With intent.toString as the message, a failure shows which intent had no explicit
        // component.
        assertNotNull(intent.toString(), intent.getComponent());
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Built from the intent itself, so the activity receives what the feed put in it.
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The activity must have inflated something into its content and shown it.
        assertTrue(content.getChildCount() > 0 && content.getChildAt(0).isShown());
        return activity;
    }

    /** The screen the opened activity's nav host shows, after it checked its destination. */
    private static Fragment hosted(Activity activity, int host, int destination) {
        // The host id differs between activities, hence the parameter.
        NavHostFragment navHost = (NavHostFragment) ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentById(host);
        assertEquals(destination, navHost.getNavController().getCurrentDestination().getId());
        Fragment screen = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(screen.requireView().isShown());
        return screen;
    }

    /** Taps the row of the latest sheet that shows the label. */
    private static void pick(String label) throws InterruptedException {
        idle();
        // The latest dialog is the sheet or question just opened by the preceding press.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View row = find(dialog.getWindow().getDecorView(), label);
        // The label is the message, so a failure names the missing row.
        assertNotNull(label, row);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        JobTestBase.press(row);
    }

    private static View find(View view, String text) {
        // Matches the whole text exactly, and returns the first match found depth-first in child
        // order.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the feed's create button and the menu row of the label. */
    private static void create(MainActivity main, int label) throws InterruptedException {
        // The create button opens a sheet, and pick taps the row whose text is the label's string.
        JobTestBase.press(main.findViewById(R.id.fab));
        pick(main.getString(label));
    }

    @Test
    public void thePhoneIconOpensTheSupportContacts() throws Exception {
        MainActivity main = logIn();
        JobTestBase.press(feed(main).requireView().findViewById(R.id.iv_phone));
        // The phone icon stays within the main nav graph, so the check is on the shell's
        // destination, not on a started activity.
        shown(main, R.id.supportContactsFragment);
    }

    @Test
    public void theAccidentIconOpensTheAccidentForm() throws Exception {
        MainActivity main = logIn();
        JobTestBase.press(feed(main).requireView().findViewById(R.id.iv_accident));
        // The accident form is a separate activity, so the check goes through the started intents.
        opened(AccidentActivity.class);
    }

    @Test
    public void theCreateMenuOpensTheShiftsAndComplaintBook() throws Exception {
        MainActivity main = logIn();
        EventsFragment feed = feed(main);
        // Flags that make both rows available; commit writes them synchronously, before the menu
        // is opened.
        feed.userStorage.preferences.edit().putBoolean("ru.zalvevel.prefs_storage.ADDITION_SHIFTS_AVAILABLE", true)
                .putBoolean("ru.zalvevel.prefs_storage.COMPLAINT_BOOK_AVAILABLE", true).commit();
        create(main, R.string.events_create_addition_shifts_records);
        opened(CreateBrileVelRecordsActivity.class);
        // opened has already taken the first activity's intent, so the second check sees only the
        // complaint book's.
        create(main, R.string.events_complaint_book);
        opened(ComplaintBookActivity.class);
    }

    @Test
    public void theCreateMenuOpensTheCorporateEvents() throws Exception {
        MainActivity main = logIn();
        feed(main);
        create(main, R.string.events_records_title);
        // The events record activity's nav host sits in R.id.content and starts on its list.
        hosted(opened(CreateRecordActivity.class), R.id.content, R.id.eventsListFragment);
    }

    @Test
    public void theCreateMenuOpensTheGreetingCardAndMeetingBooking() throws Exception {
        MainActivity main = logIn();
        EventsFragment feed = feed(main);
        // Waits up to ten idle rounds, about ten seconds, for contactsState to turn true before
        // the menu is opened.
        for (int i = 0; i < 10 && !Boolean.TRUE.equals(feed.employeesStorage.contactsState.getValue()); i++) {
            idle();
        }
        create(main, R.string.events_create_greeting_card);
        hosted(opened(CreateGreetingCardActivity.class), R.id.nav_host_create_greeting_card, R.id.createGreetingCardFragment);
        create(main, R.string.events_create_meeting_record);
        // Each activity has its own nav host id and start destination.
        hosted(opened(CreateMeetingRecordActivity.class), R.id.nav_host, R.id.roomsFragment);
    }

    @Test
    public void theLogoutDialogsExitOpensTheLoginScreen() throws Exception {
        MainActivity main = logIn();
        JobTestBase.press(feed(main).requireView().findViewById(R.id.iv_logout));
        idle();
        // The question offers to stay as well.
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.cancel)));
        pick(main.getString(R.string.exit));
        Intent restart = null;
        // Polls up to ten idle rounds for the next started activity, since the logout reaches the
        // login screen only after its work is done.
        for (int i = 0; i < 10 && restart == null; i++) {
            idle();
            restart = next();
        }
        assertEquals(AuthActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void theCreateMenuOpensTheBusAndCanteenBookings() throws Exception {
        MainActivity main = logIn();
        feed(main);
        create(main, R.string.events_create_transport_records);
        opened(CreateTransportRecordsActivity.class);
        create(main, R.string.events_create_diner_and_supper_records);
        opened(CreateFoodRecordsActivity.class);
    }

    @Test
    public void aStudentsCreateMenuOpensTheWarehouseShifts() throws Exception {
        MainActivity main = logIn();
        // The STUDENT flag is stored as the string "true", not as a boolean.
        feed(main).userStorage.preferences.edit().putString("ru.zalvevel.prefs_storage.STUDENT", "true").commit();
        create(main, R.string.wh_shifts_create_records_title);
        opened(CreateWhShiftsRecordsActivity.class);
    }

    @Test
    public void thePassIconShowsThePassCard() throws Exception {
        // The barcode is issued before logIn, so it is on the server from the session's start.
        server.issueBarcode(PHONE, "2000123");
        MainActivity main = logIn();
        EventsFragment feed = feed(main);
        View icon = feed.requireView().findViewById(R.id.iv_pass);
        // The icon shows once the employee's profile is on the device.
        for (int i = 0; i < 20 && !icon.isShown(); i++) {
            idle();
        }
        assertTrue(icon.isShown());
        JobTestBase.press(icon);
        idle();
        // The pass card is a fragment added under the tag "PassCardFragment" to the feed's parent
        // fragment manager, not a nav destination or an activity.
        assertTrue(feed.getParentFragmentManager().findFragmentByTag("PassCardFragment").requireView().isShown());
    }
}
