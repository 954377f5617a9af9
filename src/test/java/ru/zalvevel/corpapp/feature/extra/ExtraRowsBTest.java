package ru.zalvevel.corpapp.feature.extra;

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

/** More rows of the extra screen's menu open their screens, after a login against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExtraRowsBTest {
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

    /** Logs in through the login screen with the SMS code the stand-in sent; returns the main shell it starts. */
    private MainActivity logIn() throws InterruptedException {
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
        return Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(auth).getNextStartedActivity()).setup().get();
    }

    /** Opens the extra screen from the bottom bar and taps its row. */
    private static MainActivity tapRow(MainActivity main, int row) throws InterruptedException {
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
    private static android.app.Activity started(MainActivity main, Class<?> expected) throws InterruptedException {
        idle();
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        android.app.Activity activity = (android.app.Activity) Robolectric.buildActivity((Class) expected, intent).setup().get();
        assertTrue(activity.getWindow().getDecorView().isShown());
        return activity;
    }

    @Test
    public void theFeedbackFormOpensFromTheReviewsAndSends() throws Exception {
        MainActivity main = tapRow(logIn(), R.id.tv_review);
        android.widget.TextView wishes = shown(main, R.id.reviewsFragment).requireView().findViewById(R.id.tv_wishes);
        android.text.Spanned text = (android.text.Spanned) wishes.getText();
        text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(wishes);
        ru.zalvevel.corpapp.feature.feedback.FeedbackFragment form =
                (ru.zalvevel.corpapp.feature.feedback.FeedbackFragment) shown(main, R.id.feedbackFragment);
        new hr.FeedbackCallbacks(form, 2).h("The canteen needs more chairs");
        new hr.FeedbackCallbacks(form, 3).h("The canteen needs more chairs");
        shown(main, R.id.reviewsFragment);
        assertTrue(server.feedback().toString(), server.feedback().get(0).contains(": The canteen needs more chairs\n"));
    }

    @Test
    public void theApplicationsRowOpensTheApplications() throws Exception {
        shown(tapRow(logIn(), R.id.tv_applications), R.id.applicationsFragment);
    }

    @Test
    public void theGreetingCardsRowOpensTheCards() throws Exception {
        shown(tapRow(logIn(), R.id.tv_greeting_cards), R.id.dorlaRenListFragment);
    }

    @Test
    public void theIncomingCallRowOpensItsSettings() throws Exception {
        shown(tapRow(logIn(), R.id.tv_incoming_call), R.id.incomingCallFragment);
    }

    @Test
    public void theAccidentRowOpensTheAccidentReport() throws Exception {
        started(tapRow(logIn(), R.id.tv_accident), ru.zalvevel.corpapp.feature.common.AccidentActivity.class);
    }

    @Test
    public void theCovidRowAsksToConfirm() throws Exception {
        tapRow(logIn(), R.id.covid_layout);
        idle();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}
