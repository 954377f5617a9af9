/*
 * Robolectric creates the manifest's App before the test method runs, so the test only inspects
 * what its onCreate left behind. It looks at the worker factory, the analytics flag, the shared
 * string resources and each channel's importance.
 */
package ru.zalvevel.corpapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;

import androidkeystore.AndroidKeyStoreProvider;

import androidx.test.core.app.ApplicationProvider;

import java.security.Security;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zalvevel.slp.SlpApp;

import workers.InjectingWorkerFactory;

/**
 * The process start: the manifest's App gets its storages from the component, makes its three
 * notification channels and sets the view models' string resources.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The app's start builds storages that need the AndroidKeyStore security provider, which a
     * plain JVM lacks. The provider is added once per class and only when it is absent.
     */
    @BeforeClass
    public static void installKeyStore() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    @Test
    public void onCreateInjectsStoragesAndCreatesTheThreeChannels() {
        App application = ApplicationProvider.getApplicationContext();
        assertTrue(application.getWorkerFactory() instanceof InjectingWorkerFactory);
        assertTrue(application.getAnalytics().isCrashlyticsEnabled());
        // The view models' string resources come from the application base.
        assertEquals("Birthdays", SlpApp.Companion.getStringResources().format(R.string.birthdays_notification_channel_name));
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels are looked up by id, and a missing channel returns null, so one the start did
        // not create fails the test at getImportance.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("default").getImportance());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("birthdays").getImportance());
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("incoming_call").getImportance());
    }
}
