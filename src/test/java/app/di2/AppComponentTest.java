package app.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidkeystore.AndroidKeyStoreProvider;

import java.security.Security;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.UserStorage;
import ru.zalvevel.corpapp.App;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.storage.di.StorageModule;

/** App's component, built through AppBase, hands App its storages and the one RoomDb with its DAOs. */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    /** The storages sit on encrypted preferences whose secrets the device's keystore guards. */
    @BeforeClass
    public static void installKeyStore() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    @Test
    public void appGetsItsStoragesAndRoomDbFromTheComponent() {
        App app = (App) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) app.generatedComponent();

        UserStorage userStorage = component.authInterceptorProvider.get();
        assertSame(app.userStorage, userStorage);
        assertSame(app.themeSettings, component.themeStorageProvider.get());
        assertSame(app.analytics, component.analyticsProvider.get());
        userStorage.setUserId("user-1");
        Context context = app;
        assertEquals("user-1", new UserStorage(new StorageModule().providePreferences(context)).getUserId());

        RoomDb db = component.roomDbField.get();
        assertSame(db, component.roomDbField.get());
        assertTrue(db.getOpenHelper().getWritableDatabase().isOpen());
        assertSame(db.userDao(), component.userRepositoryProvider.get());
        assertSame(db.employeeDao(), component.employeeDaoProvider.get());
    }
}
