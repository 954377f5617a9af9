package logout

import android.content.SharedPreferences
import android.os.Looper
import androidkeystore.AndroidKeyStoreProvider
import androidx.lifecycle.c1_2
import app.auth.TokenProvider
import app.di2.AppComponent
import app.flow2.BaseViewModel
import app.storage.DateStorage
import app.storage.SessionCleaner
import java.security.Security
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.AuthTokenStorage
import prefs.ThemeStorage
import retrofit2.HttpException
import retrofit2.Response
import ru.zalvevel.corpapp.App
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.core.database.dao.user.User
import ru.zalvevel.corpapp.core.network.api.user.UserApi
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.di.AppModule
import ru.zalvevel.corpapp.feature.shortcuts.ShortcutsUpdater

/** Logging out wipes the stored token and the database, with the parts the app's component hands out. */
@RunWith(RobolectricTestRunner::class)
class LogoutUseCaseTest {

    companion object {
        /** The storages sit on encrypted preferences whose secrets the device's keystore guards. */
        @BeforeClass
        @JvmStatic
        fun installKeyStore() {
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
        }
    }

    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.generatedComponent() as AppComponent
    private val tokens = component.sessionProvider.get() as AuthTokenStorage
    private val db = component.roomDbField.get() as RoomDb

    /** Built as AppComponent.createSyncRepository builds it. */
    private fun logoutUseCase() = LogoutUseCase(
        app, db, component.userApiProvider.get() as UserApi, component.tnProvider.get() as SessionCleaner,
        component.themeStorageProvider.get() as ThemeStorage, tokens,
        c1_2(app, component.createPreferencesStore(), component.createTokenStore(), tokens, AppModule.provideIoScheduler()),
        component.createTokenRepository(), component.dateStorageProvider.get() as DateStorage,
        ShortcutsUpdater(app, UserStorage(component.employeesProvider.get() as SharedPreferences), component.employeeCacheProvider.get() as ProfileDao),
        component.tokenProvider.get() as TokenProvider, component.analyticsProvider.get() as Analytics
    )

    private fun signIn() {
        tokens.setAccessToken("access-1")
        db.userDao().replaceUser(User("u1", "Ivan", null, true, null, listOf("EMPLOYEE")))
    }

    private fun assertSignedOut() {
        assertNull(tokens.preferences.getString("ru.zalvevel.prefs_storage.ACCESS_TOKEN", null))
        db.query("SELECT COUNT(*) FROM users", null).use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
    }

    /** Lets the main thread run what the logout posts to it until done says it has finished. */
    private fun runMainUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("the logout did not finish", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun logoutClearsTheTokenAndTheDatabase() {
        signIn()
        // The program runs it off the main thread; its last step hops onto the main thread.
        val run = CoroutineScope(Dispatchers.IO).async { logoutUseCase().logout() }
        runMainUntil { run.isCompleted }
        run.getCompleted()
        assertSignedOut()
    }

    @Test
    fun anUnauthorizedAnswerLogsTheViewModelsUserOut() {
        signIn()
        val logout = logoutUseCase()
        val viewModel = object : BaseViewModel() {
            override fun getCoroutineScope() = logout
            override fun isAuthRefreshEnabled() = true
        }
        viewModel.handleError(HttpException(Response.error<Any>(401, "".toResponseBody())), false, true)
        runMainUntil { viewModel.doneEvent.value != null }
        assertSignedOut()
        assertNull(viewModel.errorMessage.value)
        assertEquals(false, viewModel.loadingState.value)
    }
}
