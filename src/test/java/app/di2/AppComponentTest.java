package app.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidkeystore.AndroidKeyStoreProvider;

import app.contacts.SettingsCache;

import java.security.Security;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import prefs.ThemeStorage;
import prefs.UserStorage;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.di.DatabaseModule;
import ru.zalvevel.corpapp.core.network.di.NetworkModule;
import ru.zalvevel.corpapp.core.storage.di.StorageModule;

/** The program's component hands out the storages App injects and the one RoomDb with its DAOs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppComponentTest {

    @Test
    public void givesStoragesOverTheEncryptedPrefsAndOneRoomDb() {
        // The storages sit on encrypted preferences whose secrets the Android keystore guards.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
        Context context = RuntimeEnvironment.getApplication();
        // Built as setup.ComponentSupplier builds it for AppBase.
        AppComponent component = new AppComponent(NetworkModule.INSTANCE, new SettingsCache(context, false),
                new DatabaseModule(), new StorageModule());

        UserStorage userStorage = component.authInterceptorProvider.get();
        assertSame(userStorage, component.authInterceptorProvider.get());
        userStorage.setUserId("user-1");
        assertEquals("user-1", new UserStorage(new StorageModule().providePreferences(context)).getUserId());
        ThemeStorage themeStorage = component.themeStorageProvider.get();
        assertSame(themeStorage, component.themeStorageProvider.get());

        RoomDb db = component.roomDbField.get();
        assertSame(db, component.roomDbField.get());
        assertTrue(db.getOpenHelper().getWritableDatabase().isOpen());
        assertSame(db.userDao(), component.userRepositoryProvider.get());
        assertSame(db.employeeDao(), component.employeeDaoProvider.get());
    }
}
