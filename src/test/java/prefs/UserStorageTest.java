/*
 * Writes an access token, a user id and a main user id through three different storages on one
 * preferences file. It then reads them back through prefs.UserStorage and TokensStorage, so each
 * writer and reader must agree on keys. Setting null must leave nothing to read.
 */
package prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.zalvevel.corpapp.core.storage.items.TokensStorage;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserStorageTest {

    @Test
    public void keepsAndReadsBackTokenAndIds() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("user_storage_test", Context.MODE_PRIVATE);
        new AuthTokenStorage(prefs).setAccessToken("token-1");
        new UserStorage(prefs).setUserId("user-1");
        // This is the core UserStorage class, which shares its simple name with prefs.UserStorage,
        // so it is named in full.
        new ru.zalvevel.corpapp.core.storage.items.UserStorage(prefs).saveMainUserId("main-1");

        UserStorage users = new UserStorage(prefs);
        assertEquals("user-1", users.getUserId());
        assertEquals("main-1", users.getMainUserId());
        assertTrue(users.hasMainUserId());
        assertEquals("token-1", new TokensStorage(prefs).getAccessToken());

        // Setting null must remove the values, not store empty strings, because the reads after it
        // expect null.
        users.setUserId(null);
        new AuthTokenStorage(prefs).setAccessToken(null);
        assertNull(users.getUserId());
        assertNull(new TokensStorage(prefs).getAccessToken());
    }
}
