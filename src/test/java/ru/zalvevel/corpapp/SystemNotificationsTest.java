/*
 * Checks what SystemNotificationsHelper posts for a push by reading it back from Robolectric's
 * shadow NotificationManager. Each test goes through show, which builds the helper over a private
 * preferences file, posts one notification and fetches it by the id the helper returns, after
 * checking that its channel exists. The pending intents behind the tap and each action are
 * unwrapped with shadowOf so their target classes and extras can be compared. The confidential
 * test sets the keyguard and power shadows before showing, so the notification is built under that
 * lock state.
 */
package ru.zalvevel.corpapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.PowerManager;

import androidkeystore.AndroidKeyStoreProvider;

import androidx.core.app.NotificationCompat;
import androidx.test.core.app.ApplicationProvider;

import java.security.Security;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl;
import ru.zalvevel.corpapp.core.storage.items.CommonStorage;

/**
 * A push shown as a system notification: a tap opens the launcher with the push's type and data, a
 * 2FA push offers its two answers, a code push offers to copy the code, and a confidential push
 * hides its text on a locked screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemNotificationsTest {

    /**
     * The provider is added only when none named AndroidKeyStore is registered yet, because the
     * JVM-wide provider list outlives this class and other classes install the same provider.
     */
    @BeforeClass
    public static void installKeyStore() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    private final Context context = ApplicationProvider.getApplicationContext();

    private Notification show(String title, String message, String type, Map<String, String> data) {
        // Both storages are built over one preferences file, and a new helper is built for every
        // call.
        SharedPreferences prefs = context.getSharedPreferences("notifications_test", Context.MODE_PRIVATE);
        SystemNotificationsHelper helper =
                new SystemNotificationsHelper(context, new CommonStorage(prefs), new CurrentDateWrapperImpl(prefs));
        int id = helper.showNotification(title, message, type, data);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The returned id is the key under which the manager holds the notification; an id with
        // nothing posted would give null here.
        Notification notification = shadowOf(manager).getNotification(id);
        // A device drops a notification whose channel App did not create.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        return notification;
    }

    @Test
    public void twoFactorPushOpensTheLauncherAndOffersDeclineAndConfirm() {
        Map<String, String> data = new HashMap<>();
        // The TTL is an ISO-8601 time with an offset, and the assertions expect it to reach the
        // launcher intent as the same string.
        data.put("KEY_2FA_TTL", "2030-01-01T10:00:00+03:00");
        data.put("KEY_2FA_UUID", "req-7");
        Notification notification = show("Вход", "Подтвердите вход", "NOTIFICATION_TYPE_2FA", data);

        // getSavedIntent unwraps the PendingIntent to the Intent it was created with, so its
        // component and extras can be read.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("ru.zalvevel.corpapp.MainActivity", open.getComponent().getClassName());
        assertEquals("NOTIFICATION_TYPE_2FA", open.getStringExtra("KEY_NOTIFICATION_TYPE"));
        assertEquals("2030-01-01T10:00:00+03:00", open.getStringExtra("KEY_2FA_TTL"));

        // Order matters here: index 0 must be the decline action and index 1 the confirm action.
        assertEquals(2, notification.actions.length);
        Intent decline = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        Intent confirm = shadowOf(notification.actions[1].actionIntent).getSavedIntent();
        assertEquals("DECLINE", decline.getStringExtra("action"));
        assertEquals("CONFIRM", confirm.getStringExtra("action"));
        // The UUID given in the push data under KEY_2FA_UUID comes back under the extra name
        // requestUuid.
        assertEquals("req-7", confirm.getStringExtra("requestUuid"));
        assertEquals(
                "ru.zalvevel.corpapp.feature.two_factor_auth.TwoFaBroadcastReceiver",
                confirm.getComponent().getClassName());
    }

    @Test
    public void codePushOffersToCopyTheStandaloneCode() {
        // The code 48213 is the only run of digits in the message, and the data map is null, so
        // the helper runs with no extras at all.
        Notification notification = show("Код подтверждения", "Ваш код 48213 никому не сообщайте",
                "NOTIFICATION_TYPE_DEFAULT", null);

        assertEquals(1, notification.actions.length);
        Intent copy = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        // Only the digits are expected in TEXT, not the whole message.
        assertEquals("48213", copy.getStringExtra("TEXT"));
        assertEquals("ru.zalvevel.corpapp.CopyBroadcastReceiver", copy.getComponent().getClassName());
    }

    @Test
    public void confidentialPushHidesItsTextOnALockedScreen() {
        // Locked and interactive means the screen is on and showing the lock screen when the push
        // arrives.
        shadowOf((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE)).setIsInteractive(true);
        Map<String, String> data = new HashMap<>();
        // The flag is passed as the string "true", since every value in this data map is a string.
        data.put("confidential", "true");
        Notification notification = show("Зарплата", "Начислено 1000", "NOTIFICATION_TYPE_DEFAULT", data);

        // The text shown is the generic new-notification string rather than the amount from the
        // message.
        assertEquals(context.getString(R.string.notif_title_new),
                notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString());
        // The first action's intent is expected to carry the system action for the notification
        // settings.
        assertTrue(shadowOf(notification.actions[0].actionIntent).getSavedIntent().getAction()
                .equals("android.settings.NOTIFICATION_SETTINGS"));
        // Locked with the screen off, the lock screen shows it once the screen wakes: hidden too.
        shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        // The same push is posted a second time, so this assertion covers the screen-off state on
        // a notification of its own.
        assertEquals(context.getString(R.string.notif_title_new), show("Зарплата", "Начислено 1000",
                "NOTIFICATION_TYPE_DEFAULT", data).extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString());
    }
}
