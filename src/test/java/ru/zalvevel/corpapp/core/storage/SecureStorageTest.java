/*
 * Checks that preferences from SecureStorage give back a string and an int after being opened a
 * second time, while the plain preferences file named binaryprefs_default holds neither the key
 * name nor the value in readable form. The AndroidKeyStore security provider is registered first,
 * and only when no provider by that name exists yet, so repeated runs in one JVM add it once.
 */
package ru.zalvevel.corpapp.core.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidkeystore.AndroidKeyStoreProvider;

import java.security.Security;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureStorageTest {

    @Test
    public void keepsPreferencesEncryptedUnderOneSecret() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
        Context context = RuntimeEnvironment.getApplication();
        SecureStorage.Companion.getPreferences(context, false).edit()
                .putString("ru.zalvevel.prefs_storage.ACCESS_TOKEN", "token-1").putInt("count", 3).apply();

        SharedPreferences reopened = SecureStorage.Companion.getPreferences(context, false);
        assertEquals("token-1", reopened.getString("ru.zalvevel.prefs_storage.ACCESS_TOKEN", null));
        assertEquals(3, reopened.getInt("count", 0));

        // getAll().toString() flattens every entry of that file into one string, so the two checks
        // catch the key name or the token wherever they would appear.
        String stored = context.getSharedPreferences("binaryprefs_default", Context.MODE_PRIVATE).getAll().toString();
        assertFalse(stored.contains("ACCESS_TOKEN"));
        assertFalse(stored.contains("token-1"));
    }
}
