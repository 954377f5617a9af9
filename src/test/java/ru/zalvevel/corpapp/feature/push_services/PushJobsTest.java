/*
 * Drives the app's push handling end to end under Robolectric. Tests log in, wait until the user
 * profile reports a non-student employee, then pass RemoteMessage maps straight into a newly
 * created HuaweiMessagingService. Results are read from four places: the shadow
 * NotificationManager, RoomDb rows, the preferences-backed BalanceStorage together with the placed
 * widget's views, and the open two-factor screen. The helpers shown and rows turn notifications
 * and query results into values that the awaits can poll. sendCardToMyself posts a card through
 * the HTTP API with the stored access token, so that a later push has something to sync.
 */
package ru.zalvevel.corpapp.feature.push_services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static ru.zalvevel.corpapp.feature.balance.BalanceWidgetJobTest.connected;
import static ru.zalvevel.corpapp.feature.balance.BalanceWidgetJobTest.online;

import android.app.Application;
import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.twofactor.TwoFactorAuthViewModel;

import com.huawei.hms.push.RemoteMessage;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.storage.items.BalanceStorage;
import ru.zalvevel.corpapp.core.storage.items.TokensStorage;
import ru.zalvevel.corpapp.core.storage.di.StorageModule;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;
import ru.zalvevel.corpapp.feature.balance.BalanceWidgetProvider;

/** Pushes as the device's push service delivers them after login: a notification by type, and the syncs they start. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest extends JobTestBase {

    /**
     * A title-and-body push is shown with its title as sub-text and a Share action. An FCM
     * broadcast reaches FcmMessagingService but shows nothing. A push carrying
     * equipmentMovementUid opens the equipment screen for that movement.
     */
    @Test
    public void aPushShowsItsNotificationByType() throws Exception {
        logIn();
        // The await times out if the profile loads as a student, because only an explicit false
        // ends it; a null value keeps it waiting.
        await(() -> Boolean.FALSE.equals(user().getStudent()));
        NotificationManager manager = ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class);
        // With no type keys in the map, the body becomes the notification text and the title its
        // EXTRA_SUB_TEXT, as the next assertions check.
        huawei().onMessageReceived(new RemoteMessage(Map.of("title", "Canteen", "body", "Lunch is served")));
        Notification lunch = shown(manager, "Lunch is served");
        assertEquals("Canteen", lunch.extras.getString(Notification.EXTRA_SUB_TEXT));
        // The Share action is expected first in the actions array; a notification without actions
        // would throw here instead of failing the assertion.
        assertEquals("Share", lunch.actions[0].title.toString());

        // An FCM message (high priority) comes to firebase-messaging's receiver, which hands it to FcmMessagingService.
        // This device has no Google services: the FCM service leaves the message to the Huawei one.
        Application app = ApplicationProvider.getApplicationContext();
        // setPackage keeps the broadcast inside the app's own receivers. The extras reuse the
        // title and body keys of the Huawei pushes, so only the delivery path differs.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND).putExtra("title", "Canteen").putExtra("body", "Dinner is served"));
        // A one-element array lets the lambda record the intent it finds, since a Java lambda can
        // only capture effectively final locals.
        Intent[] delivered = new Intent[1];
        await(() -> {
            // Each poll drains every service start the shadow application has recorded and keeps
            // the last one aimed at FcmMessagingService; any other started service is discarded.
            for (Intent started; (started = Shadows.shadowOf(app).getNextStartedService()) != null; ) {
                if (started.getComponent() != null && started.getComponent().getClassName().equals(FcmMessagingService.class.getName())) {
                    delivered[0] = started;
                }
            }
            return delivered[0] != null;
        });
        // Robolectric records the start but does not run the service itself, so the test builds
        // FcmMessagingService with the captured intent and calls startCommand. idle then lets any
        // posted work finish before the check.
        Robolectric.buildService(FcmMessagingService.class, delivered[0]).create().startCommand(0, 1);
        idle();
        // shown returns null when no notification carries that text, so this asserts that the FCM
        // path displayed nothing.
        assertNull(shown(manager, "Dinner is served"));

        huawei().onMessageReceived(new RemoteMessage(Map.of("title", "Equipment", "body", "Accept the laptop", "equipmentMovementUid", "m-1")));
        // getSavedIntent reads the intent stored in the notification's PendingIntent, which is
        // what a tap would open.
        Bundle opens = Shadows.shadowOf(shown(manager, "Accept the laptop").contentIntent).getSavedIntent().getExtras();
        assertEquals("NOTIFICATION_TYPE_EQUIPMENT", opens.getString("KEY_NOTIFICATION_TYPE"));
        assertEquals("m-1", opens.getString("EQUIPMENT_MOVEMENT_ID"));
    }

    /**
     * The inventoryMovementError flag alone is enough for the equipment type; with no movement
     * uid, the opening intent carries no movement id extra.
     */
    @Test
    public void anInventoryErrorPushWithoutAMovementIsShownAsAnEquipmentNotification() throws Exception {
        logIn();
        await(() -> Boolean.FALSE.equals(user().getStudent()));
        NotificationManager manager = ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class);
        huawei().onMessageReceived(new RemoteMessage(Map.of("title", "Equipment", "body", "The inventory does not match", "inventoryMovementError", "true")));
        Bundle opens = Shadows.shadowOf(shown(manager, "The inventory does not match").contentIntent).getSavedIntent().getExtras();
        assertEquals("NOTIFICATION_TYPE_EQUIPMENT", opens.getString("KEY_NOTIFICATION_TYPE"));
        assertNull(opens.getString("EQUIPMENT_MOVEMENT_ID"));
    }

    /** The notification shown with the text, or null. */
    private static Notification shown(NotificationManager manager, String text) {
        // Returns the first notification, in the shadow's list order, whose EXTRA_TEXT equals the
        // text exactly.
        for (Notification notification : Shadows.shadowOf(manager).getAllNotifications()) {
            if (text.equals(notification.extras.getString(Notification.EXTRA_TEXT))) {
                // A device drops a notification whose channel App did not create.
                assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
                return notification;
            }
        }
        return null;
    }

    /**
     * A helpdesk push and a new-postcard push each start a sync that copies server data into
     * RoomDb; the rows are polled until they appear.
     */
    @Test
    public void pushesSyncTheSupportChatAndTheGreetingCards() throws Exception {
        online();
        logIn();
        await(() -> Boolean.FALSE.equals(user().getStudent()));
        // Settling the main looper first means the support answer below is added only after the
        // work started by logging in has run.
        idle();
        // The answer exists only on the server until a sync copies it into support_messages.
        server.answerSupport(user().getUserId(), "We fixed the printer");
        huawei().onMessageReceived(new RemoteMessage(Map.of("title", "Support", "body", "New answer", "isHelpdesk", "true")));
        connected();
        // rows joins the first column of every row with newlines, so contains finds the message
        // anywhere in that dump.
        await(() -> rows("SELECT message FROM support_messages").contains("We fixed the printer"));

        // The card is posted through the API before the push arrives, so the sync the push starts
        // finds it on the server.
        sendCardToMyself("Happy birthday");
        huawei().onMessageReceived(new RemoteMessage(Map.of("title", "Greeting card", "body", "You have a card", "isNewPostcard", "true")));
        connected();
        await(() -> rows("SELECT text FROM greeting_cards").contains("Happy birthday"));
    }

    /**
     * A payment push subtracts the amount from the cached balance, records today as the last
     * purchase and redraws the widget. A payment larger than the balance leaves zero.
     */
    @Test
    public void aPaymentPushLowersTheCachedBalanceAndThePlacedWidget() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        online();
        logIn();
        await(() -> Boolean.FALSE.equals(user().getStudent()));
        idle();
        // The server holds 500, which the widget update fetches before any payment push.
        server.balance.deposit(user().getUserId(), 500);
        ComponentName provider = new ComponentName(context, BalanceWidgetProvider.class);
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(context));
        // Binding id 7 to the provider gives the shadow manager a widget view to inflate;
        // widgetText always reads id 7.
        widgets.bindAppWidgetId(7, provider);
        // The update broadcast goes straight to a provider instance, with id 7 as the only widget
        // to refresh.
        new BalanceWidgetProvider().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {7}));
        connected();
        // The widget shows the sum without decimals: 500 is drawn as "500".
        await(() -> "500".equals(widgetText(widgets, R.id.tv_balance)));

        // The checks that follow have no await, so the deduction and the widget redraw are
        // finished when onMessageReceived returns: 500 − 120 leaves 380.
        huawei().onMessageReceived(new RemoteMessage(Map.of("title", "Canteen", "body", "Paid 120", "payment", "120")));
        // A new BalanceStorage over the app's preferences reads back what the push handling
        // stored.
        BalanceStorage balance = new BalanceStorage(new StorageModule().providePreferences(context));
        assertEquals(380.0, balance.getBalanceSum(), 0.001);
        assertEquals(LocalDate.now(), balance.getLastPurchase());
        assertEquals("380", widgetText(widgets, R.id.tv_balance));

        // A payment above the cached balance leaves zero, not a debt.
        huawei().onMessageReceived(new RemoteMessage(Map.of("title", "Canteen", "body", "Paid 1000", "payment", "1000")));
        assertEquals(0.0, balance.getBalanceSum(), 0.001);
        assertEquals("0", widgetText(widgets, R.id.tv_balance));
    }

    private static String widgetText(ShadowAppWidgetManager widgets, int id) {
        // Reads a view from the layout inflated for widget id 7; the cast fails if that id is not
        // a TextView.
        return ((TextView) widgets.getViewFor(7).findViewById(id)).getText().toString();
    }

    /**
     * The two-factor screen is opened through the extra menu. A push carrying a request id in
     * rdpSession then makes the open screen show that request's message.
     */
    @Test
    public void aTwoFactorPushReloadsTheOpenTwoFactorScreen() throws Exception {
        AuthActivity auth = authenticate();
        server.publishWhStat("checkWarehouseEmployee", user().getUserId(), "{}");
        MainActivity main = main(auth);
        // The menu's two-factor entry is pressed only after the stored 2FA_AVAILABLE flag turns
        // true.
        await(() -> user().preferences.getBoolean("ru.zalvevel.prefs_storage.2FA_AVAILABLE", false));
        await(() -> Boolean.FALSE.equals(user().getStudent()));
        press(main.findViewById(R.id.iv_extra));
        press(shown(main, R.id.extraFragment).requireView().findViewById(R.id.tv_two_factor_auth));
        View screen = shown(main, R.id.twoFactorAuthFragment).requireView();
        // The screen's own first load ends before the request is made, so it can't clear what the push shows.
        await(() -> Boolean.FALSE.equals(TwoFactorAuthViewModel.Companion.getInstance().getStatusLive().getValue()));
        TextView message = screen.findViewById(R.id.tv_request_message);
        // Before any request exists, the message view is hidden or empty.
        assertTrue(!message.isShown() || message.getText().length() == 0);

        String request = server.twoFactor.requestLogin(user().getUserId(), "Login to VPN", 120);
        // The push carries the request id as rdpSession and, as ttl, an ISO-8601 offset time two
        // minutes ahead. The screen is expected to show the server's request text, "Login to VPN",
        // not the push body.
        huawei().onMessageReceived(new RemoteMessage(Map.of("title", "Two-factor login", "body", "Confirm the VPN login",
                "rdpSession", request, "ttl", OffsetDateTime.now().plusMinutes(2).toString())));
        await(() -> message.isShown() && "Login to VPN".equals(message.getText().toString()));
    }

    private static HuaweiMessagingService huawei() {
        // Each call builds and creates a new service instance, so no service state carries over
        // from one push to the next.
        return Robolectric.buildService(HuaweiMessagingService.class).create().get();
    }

    private static String rows(String query) {
        StringBuilder found = new StringBuilder();
        // Queries the app's singleton RoomDb, the database the syncs write to; try-with-resources
        // closes the cursor even when a read throws.
        try (Cursor cursor = RoomDb.getInstance().getOpenHelper().getReadableDatabase().query(query)) {
            while (cursor.moveToNext()) {
                found.append(cursor.getString(0)).append('\n');
            }
        }
        return found.toString();
    }

    /** A colleague's card, as the greeting-card screen sends it (here from the employee, to the employee). */
    private void sendCardToMyself(String text) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        String token = new TokensStorage(new StorageModule().providePreferences(context)).getAccessToken();
        // The text is spliced into the JSON unescaped, so callers pass plain text without quotes
        // or backslashes. delivery_date is the current time with nanoseconds dropped.
        String card = "{\"to_user_uuids\":[\"" + user().getUserId() + "\"],\"to_department_uuids\":[],\"theme\":\"valentine\",\"photo_uuid\":\"img-1\","
                + "\"photo_name\":\"card.png\",\"message\":\"" + text + "\",\"anonymously\":false,\"delivery_date\":\"" + OffsetDateTime.now().withNano(0) + "\"}";
        // The path is appended directly to the corpapp.api.url property, so that value must end
        // with a slash.
        Request request = new Request.Builder().url(System.getProperty("corpapp.api.url") + "corp/v1/greetingCards/cards")
                .header("Authorization", "Bearer " + token).post(RequestBody.create(card, MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            // Any non-2xx answer fails the test here, before a push is sent for the card.
            assertTrue(response.isSuccessful());
        }
    }
}
