/*
 * Resolves the launcher intent from the manifest and creates MainActivity from it with no stored
 * token. It then follows the intent that activity starts into a fully set up AuthActivity, to find
 * the login fragment and its send button.
 */
package ru.zalvevel.corpapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import androidkeystore.AndroidKeyStoreProvider;

import java.security.Security;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ru.zalvevel.corpapp.feature.authentication.AuthActivity;

/** The program's start from the manifest's launcher: with no token it hands on to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @BeforeClass
    public static void installKeyStore() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    @Test
    public void withNoTokenTheLauncherOpensTheLoginScreen() {
        Context context = ApplicationProvider.getApplicationContext();
        // getLaunchIntentForPackage reads the manifest's MAIN/LAUNCHER entry, so the next
        // assertion checks that the entry names MainActivity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // Only create is run; the isFinishing check right after it shows the activity finishes
        // during onCreate.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).create().get();
        assertTrue(main.isFinishing());
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());

        // setup runs create, start and resume, so the login fragment is attached and its view is
        // built by the time it is looked up.
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, next).setup().get();
        Fragment login = auth.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The login fragment sits in android.R.id.content, the activity's root content container.
        assertTrue(login instanceof auth.AuthFragment);
        assertNotNull(login.requireView().findViewById(R.id.btn_send));
    }
}
