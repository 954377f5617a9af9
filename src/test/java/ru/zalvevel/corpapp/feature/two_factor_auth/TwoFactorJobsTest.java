package ru.zalvevel.corpapp.feature.two_factor_auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.huawei.hms.push.RemoteMessage;

import java.time.OffsetDateTime;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;
import ru.zalvevel.corpapp.feature.push_services.HuaweiMessagingService;

/** A login to a company system waits for the employee, who confirms it on Extra's two-factor screen. */
@RunWith(RobolectricTestRunner.class)
public class TwoFactorJobsTest extends JobTestBase {

    @Test
    public void aPendingLoginIsConfirmedOnTheTwoFactorScreen() throws Exception {
        AuthActivity auth = authenticate();
        // The warehouse check stores the two-factor flag, on unless it says otherwise.
        server.publishWhStat("checkWarehouseEmployee", user().getUserId(), "{}");
        // Made at second 0 of this minute: its time is written with ":00" seconds, as the screen reads it.
        String request = server.twoFactor.requestLogin(user().getUserId(), "Login to RDP server TS-01", 120,
                OffsetDateTime.now().withSecond(0).withNano(0));
        View screen = openScreen(auth);
        await(() -> seen(screen, "Login to RDP server TS-01") != null);
        assertNull(seen(screen, "Retry"));
        assertNotNull(seen(screen, "Decline"));
        press(seen(screen, "Confirm"));
        await(() -> "confirmed".equals(server.twoFactor.status(request)));
        await(() -> !screen.findViewById(R.id.btn_confirm).isEnabled() && !screen.findViewById(R.id.btn_decline).isEnabled());
    }

    /** With no pending request the screen says so and offers no answer; a pull fetches the request that came since. */
    @Test
    public void withNoRequestTheScreenSaysSoAndAPullFetchesANewOne() throws Exception {
        AuthActivity auth = authenticate();
        server.publishWhStat("checkWarehouseEmployee", user().getUserId(), "{}");
        View screen = openScreen(auth);
        await(() -> seen(screen, "No data") != null);
        assertNull(seen(screen, "Confirm"));
        assertNull(seen(screen, "Decline"));
        server.twoFactor.requestLogin(user().getUserId(), "Login to RDP server TS-02", 120);
        pull(screen.findViewById(R.id.refresher));
        await(() -> seen(screen, "Login to RDP server TS-02") != null && seen(screen, "Confirm") != null);
        assertNull(seen(screen, "No data"));
    }

    /** Opens the two-factor screen from Extra's row in the main shell the login screen started. */
    private static View openScreen(AuthActivity auth) throws InterruptedException {
        MainActivity main = main(auth);
        await(() -> user().preferences.getBoolean("ru.zalvevel.prefs_storage.2FA_AVAILABLE", false));
        press(main.findViewById(R.id.iv_extra));
        View row = shown(main, R.id.extraFragment).requireView().findViewById(R.id.tv_two_factor_auth);
        assertTrue(row.isShown());
        press(row);
        return shown(main, R.id.twoFactorAuthFragment).requireView();
    }

    /** A 2FA push shows its notification; its confirm button, pressed as the system fires it, answers the request, and decline the next. */
    @Test
    public void theNotificationsButtonsConfirmAndDeclineALogin() throws Exception {
        logIn();
        await(() -> Boolean.FALSE.equals(user().getStudent()));
        NotificationManager manager = ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class);
        String first = server.twoFactor.requestLogin(user().getUserId(), "Login to RDP server TS-01", 120);
        push(first, "Confirm the login to TS-01");
        Notification confirming = shown(manager, "Confirm the login to TS-01");
        assertEquals(2, confirming.actions.length);
        confirming.actions[1].actionIntent.send();
        await(() -> "confirmed".equals(server.twoFactor.status(first)));
        await(() -> shown(manager, "Confirm the login to TS-01") == null);

        String second = server.twoFactor.requestLogin(user().getUserId(), "Login to RDP server TS-02", 120);
        push(second, "Confirm the login to TS-02");
        shown(manager, "Confirm the login to TS-02").actions[0].actionIntent.send();
        await(() -> "declined".equals(server.twoFactor.status(second)));

        // Past its ttl the button only removes the notification; the request is left unanswered.
        String late = server.twoFactor.requestLogin(user().getUserId(), "Login to RDP server TS-03", 120);
        push(late, "Confirm the login to TS-03", OffsetDateTime.now().minusSeconds(1));
        shown(manager, "Confirm the login to TS-03").actions[1].actionIntent.send();
        await(() -> shown(manager, "Confirm the login to TS-03") == null);
        idle();
        assertEquals("in process", server.twoFactor.status(late));
    }

    private static void push(String request, String body) {
        push(request, body, OffsetDateTime.now().plusMinutes(2));
    }

    private static void push(String request, String body, OffsetDateTime ttl) {
        Robolectric.buildService(HuaweiMessagingService.class).create().get().onMessageReceived(new RemoteMessage(Map.of(
                "title", "Two-factor login", "body", body, "rdpSession", request, "ttl", ttl.toString())));
    }

    /** The notification shown with the text, or null. */
    private static Notification shown(NotificationManager manager, String text) {
        for (Notification notification : Shadows.shadowOf(manager).getAllNotifications()) {
            if (text.equals(notification.extras.getString(Notification.EXTRA_TEXT))) {
                return notification;
            }
        }
        return null;
    }
}
